// Stand-in for appcompat's internal text view helper: it holds its text view.
package textview

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
