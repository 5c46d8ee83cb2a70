/*
 * Queues commands in a deque whose own monitor guards it, tracks a state of IDLE, RUNNING,
 * SHUTDOWN or TERMINATED, and hands work to the delegate executor. execute enqueues under the
 * lock, submits the drainer field to the delegate outside the lock, removes the queued entry again
 * if submission throws, and finally re-checks version and state under the lock.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.logging.Logger

class SerialExecutor(
    val delegate: Executor
) : Executor {

    companion object {
        val logger: Logger = Logger.getLogger(SerialExecutor::class.java.name)

        private const val IDLE = 1
        private const val RUNNING = 2
        private const val SHUTDOWN = 3
        private const val TERMINATED = 4
    }

    val tasks = ArrayDeque<Runnable>()
    var state = IDLE
    var version = 0L

    override fun execute(command: Runnable) {
        val oldVersion: Long
        val task: Drainer

        synchronized(tasks) {
            // Once SHUTDOWN or TERMINATED, the raw command is only queued and the delegate is not
            // called.
            if (state == SHUTDOWN || state == TERMINATED) {
                tasks.add(command)
                return
            } else {
                // Captured under the lock so the final check can compare against the version seen
                // at enqueue time.
                oldVersion = version
                task = Drainer(this, command)
                tasks.add(task)
                state = RUNNING
            }
        }
        try {
            delegate.execute(drainer)
        } catch (e: RuntimeException) {
            // Becomes false when the entry is removed below, so the exception then propagates.
            var success = true
            synchronized(tasks) {
                if ((state == IDLE || state == RUNNING)
                    && tasks.removeLastOccurrence(task)
                ) {
                    success = false
                }
            }
            // A rejection is swallowed only while the task is still queued.
            if (e is RejectedExecutionException && success) {
                return
            }
            throw e
        } catch (e: Error) {
            synchronized(tasks) {
                if (state == IDLE || state == RUNNING) {
                    tasks.removeLastOccurrence(task)
                }
            }
            throw e
        }
        // state is read here without holding the lock.
        if (state != RUNNING) {
            return
        }
        synchronized(tasks) {
            if (version == oldVersion && state == RUNNING) {
                state = SHUTDOWN
            }
        }
    }

    override fun toString(): String {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}"
    }

    val drainer = Drainer(this, 0)
}
