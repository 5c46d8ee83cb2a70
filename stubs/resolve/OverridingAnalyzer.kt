// Stand-in for kotlin-reflect's internal override checker, built on the pair that it compares
// (context). checkOverride(superMember, subMember, owner, checkReturnType) answers result code 1
// (overridable) when the two declarations have the same name and 0 (incompatible) otherwise.
package resolve

import com.bumptech.glide.manager.q_2
import descriptors.Declaration

class OverridingAnalyzer(@JvmField val context: q_2) {

    fun checkOverride(superMember: Declaration, subMember: Declaration, owner: Any?, checkReturnType: Boolean): Result =
        Result(if (superMember.getName() == subMember.getName()) 1 else 0)

    class Result(private val code: Int) {
        fun resultCode(): Int = code
    }
}
