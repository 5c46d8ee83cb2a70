// Stand-in for the entry that the merged holder's predicate role filters: enabled says whether it passes.
package entries

open class Entry(@JvmField var enabled: Boolean = false)
