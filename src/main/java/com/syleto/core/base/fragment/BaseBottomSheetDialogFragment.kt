/*
 * Base class for data-bound bottom sheet dialogs that takes its UI language from stored settings,
 * using "en" when the stored code is empty. onViewCreated is final, so subclasses cannot override
 * it and must rely on the parent class's hooks instead.
 */
package com.syleto.core.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.syleto.core.ui.base.TMVVMBottomSheetDialogFragment
import com.syleto.tvcast.model.model.SharedPrefsSettings
import javax.inject.Inject
import kotlin.reflect.KClass
import app.events.SharePrefs
import app.ui.sheet.BottomSheetLayoutListener
import app.viewmodel.base.BaseViewModel2

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) :
    TMVVMBottomSheetDialogFragment<B, V>(classViewModel) {
    @Inject
    lateinit var sharePrefs: SharePrefs
    final override val languageCode: String
        get() {
            val sharedPrefs = sharePrefs as SharedPrefsSettings
            return sharedPrefs.currentCodeLang.ifEmpty { "en" }
        }
    val skipGlobalLayoutListener: Boolean = true

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener gets this fragment and is added after super.onViewCreated, once the view
        // tree exists.
        if (!skipGlobalLayoutListener) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(BottomSheetLayoutListener(this))
        }
    }
}
