// Recovered names of the Kotlin function types that app.callback's listeners take: Action is a
// no-argument function, BooleanCallback a one-argument one (a click hands it the view).
package app.callback2

typealias Action = () -> Any?
typealias BooleanCallback = (Any?) -> Any?
