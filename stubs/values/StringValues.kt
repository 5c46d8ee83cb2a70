// Stand-in for Ktor's string values (a name to its list of values), walked entry by entry.
package values

interface StringValues {
    fun forEach(body: (String, List<String>) -> Unit)
}
