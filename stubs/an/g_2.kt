// Stand-in for a library's function-reference type: a module callback that is one has a Java
// method (ws.f_2.q) to name it by (TaskLambda kind 3).
package an

interface g_2 : kotlin.reflect.KFunction<Any?>
