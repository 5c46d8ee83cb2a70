// Stand-in for a JavaScript-evaluator library's result callback: it holds the task that gets the
// evaluated result.
package app.jseval

import app.tasks.BridgeTask

class JsResultCallback(@JvmField val task: BridgeTask)
