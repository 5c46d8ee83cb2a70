package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each layout that the app's data-binding mapper knows is inflated through DataBindingUtil, as the
 * screens do, and bound by the class the mapper picks for its tag: a missing id, a tag beyond the
 * slot array or a view of another type than the binding's cast fails here instead of on a screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyMappedLayoutBinds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        val lookup = com.syleto.tvcast.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        for (i in 0 until lookup.size()) {
            val id = lookup.keyAt(i)
            val name = app.resources.getResourceEntryName(id)
            try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            } catch (t: Throwable) {
                failures += "$name: $t"
            }
        }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
    }
}
