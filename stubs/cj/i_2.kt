// Stand-in for an HTTP client library's class of statics: a is the pattern that one Cookie header
// is matched with. The field holds what the library sets.
package cj

object i_2 {
    lateinit var a: Regex
}
