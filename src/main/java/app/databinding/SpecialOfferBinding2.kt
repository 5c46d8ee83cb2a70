/*
 * Binds a special-offer layout to a SpecialOfferViewModel, keeping four TextViews in step with the
 * model's four ObservableField<String> values and striking through one of them. dirtyFlags holds
 * one bit per source: 0x1 discountText, 0x2 originalPriceText, 0x4 countdownText, 0x8 priceText,
 * 0x10 a new view model, and 0x20 set by invalidateAll. onFieldChange sets a field's bit when that
 * observed field changes, and setVariable sets 0x10. executeBindings reads and clears the flags
 * under one lock, re-reads and re-registers each field whose mask matched, and then writes only
 * the matching views.
 */
package app.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import com.tvcast.chromecast.tv.syleto.R

class SpecialOfferBinding2 : SpecialOfferBinding {

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x20.
   */
  @JvmField
  var dirtyFlags: Long = -1
  /**
   * These two views are not passed to the superclass constructor, so this class assigns them
   * itself from bindings[2] and bindings[3].
   */
  @JvmField
  val tvOriginalPrice: TextView
  @JvmField
  val tvOriginalPriceDiscount: TextView

  constructor(root: View): this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds))

  private constructor(root: View, bindings: Array<Any?>) : super(null, root
      , bindings[5] as AppCompatImageView
      , bindings[7] as LinearLayoutCompat
      , bindings[4] as TextView
      , bindings[8] as TextView
      , bindings[9] as TextView
      , bindings[1] as TextView
      , bindings[15] as TextView
      , bindings[17] as TextView) {
    (bindings[0] as LinearLayoutCompat).tag = null
    this.tvOriginalPrice = bindings[2] as TextView
    this.tvOriginalPrice.tag = null
    this.tvOriginalPriceDiscount = bindings[3] as TextView
    this.tvOriginalPriceDiscount.tag = null
    this.textView1.tag = null
    this.textView4.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 0x20 alone forces a full pass, because every mask tested in executeBindings includes it.
      dirtyFlags = 0x20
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
      14 -> {
        this.viewModel = variable as SpecialOfferViewModel?
        synchronized(this) {
          // 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all
          // four fields.
          dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(14)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  // a field id of 0 means that any property of the observed field changed
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Local ids 0 to 3 must match the updateRegistration ids in executeBindings. The method
    // returns true only when it set a bit; an unknown local id, or a nonzero fieldId, returns
    // false and leaves the flags unchanged.
    when (localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
          }
          return true
        }
        return false
      }
      1 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
          }
          return true
        }
        return false
      }
      2 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
          }
          return true
        }
        return false
      }
      3 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
          }
          return true
        }
        return false
      }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    var ViewModelPriceTextGet: String? = null
    var ViewModelCountdownTextGet: String? = null
    var ViewModelOriginalPriceTextGet: String? = null
    var ViewModelDiscountTextGet: String? = null
    var ViewModelPriceText: ObservableField<String>? = null
    var ViewModelCountdownText: ObservableField<String>? = null
    var ViewModel: SpecialOfferViewModel? = viewModel
    var ViewModelOriginalPriceText: ObservableField<String>? = null
    var ViewModelDiscountText: ObservableField<String>? = null

    // 0x3f is the OR of all six bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlagsLocal and 0x3fL) != 0L) {
        // Example: a discountText change alone gives flags 0x1, so only this block and the
        // textView1 write run. The other three locals stay null, and their views are not touched.
        if ((dirtyFlagsLocal and 0x31L) != 0L) {
                if (ViewModel != null) {
                    // read ViewModel.discountText
                    ViewModelDiscountText = ViewModel.discountText
                }
                // Runs even when the field is null, so the observer under local id 0 always
                // follows the current model's field.
                updateRegistration(0, ViewModelDiscountText)
                if (ViewModelDiscountText != null) {
                    // read ViewModel.discountText.get()
                    ViewModelDiscountTextGet = ViewModelDiscountText.get()
                }
        }
        if ((dirtyFlagsLocal and 0x32L) != 0L) {
                if (ViewModel != null) {
                    // read ViewModel.originalPriceText
                    ViewModelOriginalPriceText = ViewModel.originalPriceText
                }
                updateRegistration(1, ViewModelOriginalPriceText)
                if (ViewModelOriginalPriceText != null) {
                    // read ViewModel.originalPriceText.get()
                    ViewModelOriginalPriceTextGet = ViewModelOriginalPriceText.get()
                }
        }
        if ((dirtyFlagsLocal and 0x34L) != 0L) {
                if (ViewModel != null) {
                    // read ViewModel.countdownText
                    ViewModelCountdownText = ViewModel.countdownText
                }
                updateRegistration(2, ViewModelCountdownText)
                if (ViewModelCountdownText != null) {
                    // read ViewModel.countdownText.get()
                    ViewModelCountdownTextGet = ViewModelCountdownText.get()
                }
        }
        if ((dirtyFlagsLocal and 0x38L) != 0L) {
                if (ViewModel != null) {
                    // read ViewModel.priceText
                    ViewModelPriceText = ViewModel.priceText
                }
                updateRegistration(3, ViewModelPriceText)
                if (ViewModelPriceText != null) {
                    // read ViewModel.priceText.get()
                    ViewModelPriceTextGet = ViewModelPriceText.get()
                }
        }
    }
    if ((dirtyFlagsLocal and 0x38L) != 0L) {
        // A null model or field reaches setText as null text, because the local stays at its
        // initial null.
        TextViewBindingAdapter.setText(this.tvOriginalPrice, ViewModelPriceTextGet)
    }
    if ((dirtyFlagsLocal and 0x34L) != 0L) {
        TextViewBindingAdapter.setText(this.tvOriginalPriceDiscount, ViewModelCountdownTextGet)
    }
    if ((dirtyFlagsLocal and 0x20L) != 0L) {
        // Only invalidateAll's bit applies the strike-through, and the OR keeps the existing paint
        // flags.
        this.tvOriginalPriceDiscount.paintFlags = this.tvOriginalPriceDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    if ((dirtyFlagsLocal and 0x31L) != 0L) {
        TextViewBindingAdapter.setText(this.textView1, ViewModelDiscountTextGet)
    }
    if ((dirtyFlagsLocal and 0x32L) != 0L) {
        TextViewBindingAdapter.setText(this.textView4, ViewModelOriginalPriceTextGet)
    }
  }
  /**
   * Gives each view mapped by id its slot in the 19-entry bindings array; slots 0 to 4 are the
   * tagged views cast in the constructor.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.ivClose, 5)
        sViewsWithIds.put(R.id.guideline1, 6)
        sViewsWithIds.put(R.id.llTime, 7)
        sViewsWithIds.put(R.id.tvHours, 8)
        sViewsWithIds.put(R.id.tvMinute, 9)
        sViewsWithIds.put(R.id.guideline2, 10)
        sViewsWithIds.put(R.id.guideline, 11)
        sViewsWithIds.put(R.id.ctContent, 12)
        sViewsWithIds.put(R.id.tvOffer, 13)
        sViewsWithIds.put(R.id.ctPrice, 14)
        sViewsWithIds.put(R.id.tvTrialEnds, 15)
        sViewsWithIds.put(R.id.llDiscount, 16)
        sViewsWithIds.put(R.id.tvTryItNow, 17)
        sViewsWithIds.put(R.id.tvMessage1, 18)
    }
  }
}
