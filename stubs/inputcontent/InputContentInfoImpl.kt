// Stand-in for androidx.core's input-content interface (its implementation over the platform's
// InputContentInfo is compat.BridgeAdapter kind 9). Only the members that class implements are
// written.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface InputContentInfoImpl {
    fun getInputContent(): Any?

    fun getContentUri2(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri2(): Uri?

    fun requestPermission2()
}
