// Glide's executor (the served GlideExecutor) under the merged holder's name.
package executors

typealias JobExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
