/*
 * Matches expirable entries expiring at or before threshold, reading both under the entry's lock.
 */
package app.network2

class ExpiredEntryPredicate(
    val threshold: Long
) : Function1<TimedEntry, Boolean> {

    override fun invoke(entry: TimedEntry): Boolean = synchronized(entry) {
        entry.expirable && entry.expiresAt <= threshold
    }
}
