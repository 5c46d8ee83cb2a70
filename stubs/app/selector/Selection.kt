// Stand-ins for Ktor's socket selector pieces under the names the copy coroutines use (Ktor is not
// served): Operation is the interest (read or write), Session.markPending sets or clears that
// interest, Waiter.await suspends until the session is ready for it.
package app.selector

enum class Operation { READ, WRITE }

interface Session {
    fun markPending(operation: Operation, pending: Boolean)
}

interface Waiter {
    suspend fun await(session: Session, operation: Operation)
}
