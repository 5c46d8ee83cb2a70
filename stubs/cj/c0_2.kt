// Stand-in for an HTTP client library's request whose l() and j() together key it (AppHelper's
// requestKey). Only those members are called.
package cj

interface c0_2 {
    fun l(): Any?
    fun j(): Any?
}
