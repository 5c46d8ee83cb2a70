// Stand-in for a shrinker-merged lambda class of Ktor: kinds 0 and 1 append an entry's values to the
// builder under its name.
package values

import builders.MapBuilders

class EntryCollector(val builder: MapBuilders.Builder, val kind: Int) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        builder.map.getOrPut(name) { ArrayList() }.addAll(values)
    }
}
