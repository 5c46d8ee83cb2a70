// Stand-in for kotlin-reflect's internal deserialization components: d gives the member scope of
// one package part (null when it has none).
package un

import ao.b0_2
import wo.q_2

interface a_2 {
    val d: ScopeFactory

    interface ScopeFactory {
        fun a(owner: Any?, part: b0_2): q_2?
    }
}
