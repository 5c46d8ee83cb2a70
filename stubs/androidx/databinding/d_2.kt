// Stand-in for the data-binding runtime's weak-listener factory (the shrinker's name d_2; private in
// ViewDataBinding): q makes the weak listener of one observed field of a binding.
package androidx.databinding

import java.lang.ref.ReferenceQueue

interface d_2 {
    fun q(ref: u_2, localFieldId: Int, g: ReferenceQueue<*>): v_2
}
