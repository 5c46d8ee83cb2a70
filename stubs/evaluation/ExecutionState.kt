// Stand-in for a library's execution state; scope is the state's current scope (replaced by the
// caller).
package evaluation

class ExecutionState(@JvmField var scope: Any?)
