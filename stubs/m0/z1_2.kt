// Stand-in for the window-insets builder implementation for API 29 (private in androidx.core):
// the public WindowInsetsCompat.Builder picks the level itself, so it is b2_2 as it is.
package m0

import androidx.core.view.WindowInsetsCompat

class z1_2(insets: WindowInsetsCompat? = null) : b2_2(insets)
