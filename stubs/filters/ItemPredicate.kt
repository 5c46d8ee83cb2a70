// Stand-in for the predicate role of the merged holder: test says whether an item passes.
package filters

interface ItemPredicate {
    fun test(o: Any?): Boolean
}
