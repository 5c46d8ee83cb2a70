// Stand-in for androidx.core's internal content-info builder from API 31 on: it holds the clip and
// its source.
package viewcompat

import android.content.ClipData

class ContentInfoBuilderApi31(@JvmField val clip: ClipData, @JvmField val source: Int)
