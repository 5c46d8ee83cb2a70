// Stand-in for a library entry that the comparator of kind 2 orders by its index. Only the member
// that the project reads is written.
package layout

class IndexedEntry(@JvmField val order: Int)
