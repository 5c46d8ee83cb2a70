// AndroidX's accessibility node provider as the merged holder uses it: NodeInfo is the served
// AccessibilityNodeInfoCompat; NodeProvider is the framework provider that the compat provider
// (owner) builds; ViewCommand is the accessibility action that moves a view back.
package views

import android.view.View

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class NodeProvider(@JvmField val owner: Any) : android.view.accessibility.AccessibilityNodeProvider()

interface ViewCommand {
    fun scrollBackward(v: View?): Boolean
}
