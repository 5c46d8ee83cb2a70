/*
 * Binds a two-text layout whose only dynamic work is underlining titleView. The constructor's
 * invalidateAll sets bit 0x1 under synchronized(this) and requests a rebind. executeBindings then
 * reads and clears the flags in one locked step and adds the underline paint flag. setVariable
 * reports true for any id but stores nothing, and no fields are observed.
 */
package app.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.tvcast.chromecast.tv.syleto.R

class NotFoundDeviceBinding : TwoTextBinding {

  @JvmField
  var dirtyFlags: Long = -1

  constructor(root: View): this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds))

  private constructor(root: View, bindings: Array<Any?>) : super(null, root
      , bindings[1] as TextView
      , bindings[3] as TextView) {
    (bindings[0] as LinearLayoutCompat).tag = null
    this.titleView.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    return variableSet
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    if ((dirtyFlagsLocal and 0x1L) != 0L) {
        // The OR keeps any paint flags already set, so a later rebind leaves the view as it was
        // after the first.
        this.titleView.paintFlags = this.titleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.searchingView, 2)
        sViewsWithIds.put(R.id.tvNotFoundDevice, 3)
    }
  }
}
