// Stand-in for the cascading menu popup's state (library-internal): i is the handler that posts
// its sub-menu runnables and k the menus it is showing. Only the members that the project reads.
package j

import android.os.Handler

class i_2(
    @JvmField val i: Handler,
    @JvmField val k: MutableList<h_2>,
)
