// Stand-in for the two-argument function type that valmero.functions.LoadFunctionReference
// implements under this name: Kotlin's own Function2.
package um

interface Comparison : Function2<Any, Any, Any?>
