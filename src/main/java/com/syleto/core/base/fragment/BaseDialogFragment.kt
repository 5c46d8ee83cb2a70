/*
 * Base class for data-bound dialog fragments that takes languageCode from stored settings and
 * falls back to "en" when the stored code is empty. The property is final, so subclasses cannot
 * change it.
 */
package com.syleto.core.base.fragment

import androidx.databinding.ViewDataBinding
import com.syleto.core.ui.base.TMVVMDialogFragment
import com.syleto.tvcast.model.model.SharedPrefsSettings
import javax.inject.Inject
import kotlin.reflect.KClass
import app.events.SharePrefs
import app.viewmodel.base.BaseViewModel2

abstract class BaseDialogFragment<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) :
    TMVVMDialogFragment<B, V>(classViewModel) {
    @Inject
    lateinit var sharePrefs: SharePrefs
    final override val languageCode: String
        get() {
            val sharedPrefs = sharePrefs as SharedPrefsSettings
            return sharedPrefs.currentCodeLang.ifEmpty { "en" }
        }
}
