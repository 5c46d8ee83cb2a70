// Stand-in for a shrinker-merged class of lambda singletons: w turns one cookie match into a
// name/value pair and x finishes a pair. The fields hold what the library sets.
package androidx.activity

object y_2 {
    lateinit var w: (MatchResult) -> Pair<String, String>

    lateinit var x: (Pair<String, String>) -> Pair<String, String>
}
