// Stand-in for androidx.core's internal content-info builder before API 31: it holds the clip and
// its source.
package viewcompat

import android.content.ClipData

class ContentInfoBuilderLegacy(@JvmField val clip: ClipData, @JvmField val source: Int)
