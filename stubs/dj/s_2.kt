// Stand-in for a library's internal task whose e() ends it (SwitchLambda kind 14).
package dj

interface s_2 {
    fun e()
}
