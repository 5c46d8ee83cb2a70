// Stand-in for a server library's exception for a module function that cannot be loaded
// (ModuleFunctionLoader, TaskLambda kind 3).
package rj

open class c_2(message: String) : RuntimeException(message)
