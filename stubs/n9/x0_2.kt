// Stand-in for the consent SDK's internal error (the shrinker's name n9.x0_2): a code and a
// message, and b() is the same as the public FormError.
package n9

import com.google.android.ump.FormError

class x0_2(private val code: Int, private val text: String) {
    fun b(): FormError = FormError(code, text)
}
