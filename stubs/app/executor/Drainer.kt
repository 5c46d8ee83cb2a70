// Stand-in for the serial executor's runnable, a class the shrinker merged from two: Drainer(executor,
// command) is a queued command (it runs it); Drainer(executor, 0) is the executor's one worker, which
// marks the executor running and runs the queued tasks in order until the queue is empty.
package app.executor

class Drainer private constructor(
    private val executor: SerialExecutor,
    private val command: Runnable?,
    private val kind: Int
) : Runnable {

    constructor(executor: SerialExecutor, command: Runnable) : this(executor, command, -1)

    constructor(executor: SerialExecutor, kind: Int) : this(executor, null, kind)

    override fun run() {
        if (command != null) {
            command.run()
            return
        }
        var marked = false
        while (true) {
            val task: Runnable
            synchronized(executor.tasks) {
                if (!marked) {
                    // The executor's states: 1 idle, 2 worker handed to the delegate, 3 queued there,
                    // 4 worker running. A worker that finds another one running leaves.
                    if (executor.state == 4) return
                    executor.version++
                    executor.state = 4
                    marked = true
                }
                val next = executor.tasks.poll()
                if (next == null) {
                    executor.state = 1
                    return
                }
                task = next
            }
            try {
                task.run()
            } catch (e: RuntimeException) {
                SerialExecutor.logger.severe("Exception while executing runnable $task: $e")
            }
        }
    }

    override fun toString(): String = command?.toString() ?: "Drainer{$executor}"
}
