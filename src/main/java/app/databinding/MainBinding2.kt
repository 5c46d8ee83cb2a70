/*
 * Binds a layout holding a bottom bar, a constraint layout container and a view pager to a
 * MainViewModel, pushing the model's menuItems into the bottom bar. Pending work is tracked in
 * dirtyFlags: bit 0x1 marks a new view model and bit 0x2 is set by invalidateAll, each change
 * guarded by synchronized(this). setVariable or invalidateAll sets its bit and requests a rebind.
 * executeBindings then reads and clears the flags in one locked step and updates the bottom bar
 * when either bit was set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.syleto.tvcast.ui.main.viewmodel.MainViewModel
import com.syleto.tvcast.ui.main.widget.bottombar.BottomBarView
import com.tvcast.chromecast.tv.syleto.R

class MainBinding2 : MainActivityBinding {

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2.
   */
  @JvmField
  var dirtyFlags: Long = -1

  constructor(root: View): this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

  private constructor(root: View, bindings: Array<Any?>) : super(null, root
      , bindings[4] as LinearLayoutCompat
      , bindings[1] as BottomBarView
      , bindings[0] as ConstraintLayout
      , bindings[3] as ViewPager2) {
    this.bottomBar.tag = null
    this.container.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2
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
    when (variableId) {
      // 14 is the view model variable id; any other id leaves state untouched and reports false.
      14 -> {
        this.mViewModel = variable as MainViewModel?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(14)
        requestRebind()
      }
      else -> variableSet = false
    }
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
    val viewModel = mViewModel
    // read viewModel.menuItems
    val viewModelBottomBarItems = if ((dirtyFlagsLocal and 0x3L) != 0L && viewModel != null) viewModel.menuItems else null

    // The mask 0x3 covers both bits, so a new view model and a full invalidation both refresh the
    // bar, and a null model clears it.
    if ((dirtyFlagsLocal and 0x3L) != 0L) {
        // an empty list is shown when there are no items
        this.bottomBar.data = viewModelBottomBarItems ?: ArrayList()
    }
  }
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.ivBackground, 2)
        sViewsWithIds.put(R.id.viewPager, 3)
        sViewsWithIds.put(R.id.adContainer, 4)
    }
  }
}
