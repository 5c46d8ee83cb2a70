// Stand-in for Ktor's parameters over a map of names to values.
package params

class ParametersImpl(val values: Map<String, List<String>>) : Parameters {
    override fun forEach(body: (String, List<String>) -> Unit) = values.forEach { (name, list) -> body(name, list) }
}
