package com.syleto.tvcast.ui.setting.viewmodel

import analytics.event.LanguageEvent
import android.app.Activity
import app.events.SharePrefs
import com.syleto.tvcast.model.model.LanguageItem
import org.greenrobot.eventbus.EventBus
import androidx.databinding.ObservableArrayList
import com.google.android.gms.internal.measurement.l4_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.session.ViewModelScopeUtils
import language.DefaultLanguageSelector
import language.Language
import services.AppServiceLocator
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

@HiltViewModel
class LanguageViewModel @Inject constructor(
    override val navigator: Navigator
) : BaseViewModel2(navigator) {
    val items = ObservableArrayList<Any>()
    /**
     * Built once on first access and reused afterwards; later changes to the shown languages are
     * not picked up.
     */
    val languages by lazy {
        Language.getShowLanguages()
    }
    /**
     * Must be assigned before it is first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePrefs: SharePrefs

    /** The saved settings, read by [DefaultLanguageSelector] for the current language code. */
    val lazyLanguages = lazy { AppServiceLocator.getInstance().settings() }

    override fun onCreate() {
        super.onCreate()
        // Fill the list in a coroutine started in this view model's scope
        l4_2.s(ViewModelScopeUtils.scopeOf(this), null, 0, { _, _ ->
            // Clearing before adding stops a repeated onCreate from listing each language twice.
            items.clear()
            DefaultLanguageSelector(this).select()
        }, 3)
    }

    /**
     * Save in selection mode: posts a LanguageEvent with the code of the selected row (the code a
     * row tap already stored and applied) and closes the screen. Nothing is posted when no row is
     * selected.
     */
    fun applyLanguageChange(activity: Activity) {
        val selected = items.firstOrNull { (it as LanguageItem).isSelected } as LanguageItem?
        if (selected != null) {
            EventBus.getDefault().post(LanguageEvent(selected.code))
        }
        activity.finish()
    }
}
