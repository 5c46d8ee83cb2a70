// Stand-in for the text-direction library's heuristics under their recovered names: Heuristic is
// AndroidX core's TextDirectionHeuristicCompat, standard its left-to-right heuristic.
package bidi

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat

typealias Heuristic = TextDirectionHeuristicCompat

object Heuristics {
    @JvmField
    val standard: Heuristic = TextDirectionHeuristicsCompat.LTR
}
