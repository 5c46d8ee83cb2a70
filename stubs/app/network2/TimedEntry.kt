// Stand-in for a server library's cache entry that can expire (the type ExpiredEntryPredicate reads):
// only the two fields it reads, under the entry's lock.
package app.network2

open class TimedEntry(@JvmField var expirable: Boolean, @JvmField var expiresAt: Long)
