package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.tvcast.chromecast.tv.syleto.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each layout that a compiled binding class reads is inflated and handed to that class's (View)
 * constructor, as the mappers do: a missing id, a tag beyond the slot array or a view of another
 * type than the constructor's cast fails here instead of on a screen.
 *
 * Layouts with includes (activity_faq, activity_images, activity_language, activity_mirror_guide, activity_music,
 * activity_quickcast_guide, activity_remote, activity_remote_guide, activity_screen_mirror, activity_videos, fragment_setting,
 * fragment_remote) are left out until com.syleto.tvcast.DataBinderMapperImpl compiles: their
 * included toolbar is bound through DataBindingUtil, which finds no mapper for it before then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val layouts = listOf(
        "action_change_channel" to "app.databinding.ChannelControlBinding",
        "action_change_volum" to "app.databinding.VolumeBindingImpl",
        "action_directional_layout" to "app.databinding.DirectionPadBinding",
        "activity_splash" to "app.databinding.LoadingImageBinding",
        "activity_web_view" to "app.databinding.WebViewBinding",
        "button_remote_view" to "app.databinding.ImageTitleBindingImpl",
        "fragment_ads_loading" to "app.databinding.LoadingStateBindingImpl",
        "fragment_cast_confirm_dialog" to "app.databinding.ConfirmDialogBinding",
        "fragment_device_connected_dialog" to "app.databinding.DialogMessageBinding",
        "fragment_direct_mirror" to "app.databinding.DirectMirrorBinding",
        "fragment_disconnect_dialog" to "app.databinding.DisconnectBindingImpl",
        "fragment_exit_dialog" to "app.databinding.ConfirmDialogBinding2",
        "fragment_how_to_connect_dialog" to "app.databinding.ExperienceBinding",
        "fragment_how_to_use" to "app.databinding.HowToUseBindingImpl",
        "fragment_keyboard_dialog" to "app.databinding.InputDialogBinding",
        "fragment_media_dialog" to "app.databinding.MediaTypesBindingImpl",
        "fragment_media_preview_dialog" to "app.databinding.MediaPreviewBinding",
        "fragment_pin_code_dialog" to "app.databinding.PinCodeBinding2",
        "fragment_quickcast_guide_dialog" to "app.databinding.CloseableContentBinding",
        "fragment_rating_dialog" to "app.databinding.FeedbackBindingImpl",
        "fragment_samsung_connect_dialog" to "app.databinding.CardConfirmBinding",
        "fragment_smart_mirror" to "app.databinding.StartButtonBinding",
        "fragment_video_quanlity_bottom_sheet" to "app.databinding.VideoQualityBindingImpl",
        "fragment_waiting_dialog" to "app.databinding.LoadingMessageBinding",
        "fragment_watch_video_dialog" to "app.databinding.PremiumPromoBinding",
        "fragment_web_mirror" to "app.databinding.WebMirrorBinding",
        "item_app_layout" to "app.databinding.ItemAppBinding",
        "item_bottom_bar_view" to "app.databinding.RecyclerBinding",
        "item_cast_device_layout" to "app.databinding.DeviceItemBinding",
        "item_cast_menu_layout" to "app.databinding.DeviceItemBinding2",
        "item_driver_layout" to "app.databinding.IconNameItemBinding",
        "item_empty_device_view" to "app.databinding.NotFoundDeviceBinding",
        "item_feature_layout" to "app.databinding.ItemIconNameBinding",
        "item_file_item_layout" to "app.databinding.FileItemBinding2",
        "item_gift_view" to "app.databinding.GiftBoxBinding",
        "item_language_layout" to "app.databinding.LanguageItemBindingImpl",
        "item_media_control_view" to "app.databinding.PlayerControlsBindingImpl",
        "item_media_source_layout" to "app.databinding.FileItemBinding",
        "item_music_layout" to "app.databinding.FileItemBindingImpl",
        "item_premium_update_trial_layout" to "app.databinding.PremiumPlanItemBinding",
        "item_premium_upgrade_item_layout" to "app.databinding.SubscriptionPlanBinding",
        "item_premium_upgrade_new_item_layout" to "app.databinding.PlanItemBinding",
        "item_premium_view" to "app.databinding.ToastMessageBinding",
        "item_setting_header" to "app.databinding.PremiumCardBinding",
        "item_youtube_layout" to "app.databinding.YoutubeVideoBinding",
        "toolbar_app" to "app.databinding.ToolbarAppBindingImpl",
        "toolbar_language" to "app.databinding.TitleBarBinding",
        "toolbar_main" to "app.databinding.CastHeaderBinding",
        "fragment_app_bottom_sheet_dialog" to "app.ui.base.ListDialogBinding",
        "fragment_default_dialog" to "app.ui.base.DialogMessageBinding",
        "fragment_intro_app_dialog" to "app.ui.base.IntroAppBinding2",
        "item_banner_layout" to "app.ui.base.BannerCardBinding",
        "item_bottom_sheet_layout" to "app.ui.base.EmptyActionBinding",
        "item_empty_data_view" to "app.ui.base.EmptyStateBinding",
        "item_inappads_item_layout" to "app.ui.base.GuidelineContentBinding",
        "toolbar" to "app.ui.base.ToolbarBinding",
    )

    @Test
    fun everyCompiledBindingBindsItsLayout() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        for ((name, className) in layouts) {
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                val view = inflater.inflate(id, null, false)
                assertEquals("layout/${name}_0", view.tag)
                val binding = Class.forName(className).getConstructor(View::class.java).newInstance(view) as ViewDataBinding
                assertEquals(view, binding.root)
            } catch (t: Throwable) {
                val cause = if (t is java.lang.reflect.InvocationTargetException) t.targetException else t
                failures += "$name ($className): $cause"
            }
        }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
    }
}
