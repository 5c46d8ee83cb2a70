// Stand-in for the animation library's holder of an application context (compat.BridgeAdapter's
// network cache reads it).
package graphics

import android.content.Context

class ContextRef(@JvmField val context: Context)
