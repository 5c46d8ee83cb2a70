/*
 * Binds an intro screen's views to the IntroAppConfig held in an IntroAppViewModel's observable
 * state. The constructor maps the layout into a ten-slot array, SPARSE fixes four slots by id, and
 * init marks everything dirty. setVariable, onFieldChange and invalidateAll set bits in dirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, reads
 * the config and pushes title, subtitle, description, items and button color into the views.
 */
package app.ui.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.internal.m0_2
import com.google.android.gms.internal.measurement.p0_2
import com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel
import com.tvcast.chromecast.tv.syleto.R
import intro.IntroAppConfig
import me.relex.circleindicator.CircleIndicator2
import utils.setTextOrGone

class IntroAppBinding2 private constructor(
    rootView: View,
    bindings: Array<Any?>
) : IntroAppBinding(
    null,
    rootView,
    bindings[8] as CircleIndicator2?,
    bindings[9] as AppCompatImageView?,
    bindings[7] as AppCompatImageView?,
    bindings[4] as RecyclerView?,
    bindings[1] as TextView?,
    bindings[3] as TextView?,
    bindings[5] as TextView?,
    bindings[2] as TextView?
) {
    /**
     * Starts at -1, every bit set, until init's invalidateAll sets it to 0x4. Bit 0x1 marks a
     * changed state field, 0x2 a replaced view model, and 0x4 a full refresh.
     */
    @JvmField
    var dirtyFlags: Long = -1

    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, SPARSE))

    init {
        val llHeader = bindings[6] as LinearLayoutCompat?
        val rlEnd = bindings[0] as ConstraintLayout
        // Tags are cleared once the views have been mapped into the bindings array.
        rlEnd.tag = null
        pager.tag = null
        titleText.tag = null
        subtitleText.tag = null
        nextButton.tag = null
        positiveText.tag = null
        // Lets the binding be looked up again from its root view.
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModelState = viewModel
        var isSubtitleVisible = false
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var items: ArrayList<*>? = null
        var startColor = 0

        if ((dirtyFlags and 0x7L) != 0L) {
            val state = viewModelState?.state?.value as ObservableField<*>?
            updateRegistration(0, state)
            val copied = state?.get() as IntroAppConfig?
            if (copied != null) {
                title = copied.title
                subtitle = copied.subtitle
                val colorHex = copied.buttonColor
                startColor = try {
                    if (colorHex.isEmpty()) {
                        0
                    } else {
                        // An 8-character value such as "#1234567" becomes "#01234567", which
                        // parses as alpha-red-green-blue. An empty string gives 0.
                        Color.parseColor(if (colorHex.length == 8) colorHex.replace("#", "#0") else colorHex)
                    }
                } catch (e: Exception) {
                    0 // Default color if parsing fails
                }
                items = copied.items
                description = copied.description
            }
            // Hidden only when the subtitle is present but empty
            isSubtitleVisible = !(subtitle?.isEmpty() ?: false)
        }

        // Any of the three bits pushes values to the views, including the null and zero defaults
        // when no view model or config is present.
        if ((dirtyFlags and 0x7L) != 0L) {
            p0_2.e(pager, items)
            titleText.setTextOrGone(title)
            m0_2.g(subtitleText, isSubtitleVisible)
            // subtitleText receives the description and positiveText the subtitle, and both get
            // the same flag.
            subtitleText.setTextOrGone(description)
            m0_2.g(positiveText, isSubtitleVisible)
            positiveText.setTextOrGone(subtitle)
            // backgroundTintList exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                nextButton.backgroundTintList = ColorStateList.valueOf(startColor)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        obj as ObservableField<*>?
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 14 is accepted. It replaces the view model, sets bit 0x2 and schedules
        // a rebind.
        if (14 == variableId) {
            viewModel = variable as IntroAppViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            notifyPropertyChanged(14)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Maps four view ids to fixed slots 6 to 9 of the ten-slot bindings array, which the primary
     * constructor then reads by position.
     */
    companion object {
        @JvmField
        val SPARSE: SparseIntArray = SparseIntArray().apply {
            put(R.id.llHeader, 6)
            put(R.id.ivLogo, 7)
            put(R.id.indicator, 8)
            put(R.id.ivClose, 9)
        }
    }
}
