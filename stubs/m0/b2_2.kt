// Stand-in for the window-insets builder implementation (private in androidx.core): b() builds the
// insets through the public WindowInsetsCompat.Builder, started from the given insets if any.
package m0

import androidx.core.view.WindowInsetsCompat

open class b2_2(insets: WindowInsetsCompat?) {
    private val builder: WindowInsetsCompat.Builder =
        if (insets == null) WindowInsetsCompat.Builder() else WindowInsetsCompat.Builder(insets)

    fun b(): WindowInsetsCompat = builder.build()
}
