/*
 * Turns a tap into one of many actions, chosen by the integer kind given at construction. Each
 * branch casts target and payload to the types it expects, so a mismatched pair throws
 * ClassCastException only when the view is tapped. Several branches share one selection pattern
 * for video quality, bottom bar tabs and languages: they flip the rows' selection flags and
 * refresh the old and new rows. Other branches open screens for folders, files and settings, open
 * store pages with a web fallback, or launch an app on the connected TV. The file branches read
 * the connection state of DeviceManager's singleton to choose between opening the file and
 * starting the device picker. Kinds other than 0 to 12 fall through to the settings branch.
 */
package peldero

import analytics.event.LanguageEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.bottombar.BottomBarAdapter
import app.bottombar.BottomBarMenu
import app.callback2.RemoteActionCallback
import app.callbacks.FileAdapterHolder
import app.callbacks.MediaBinding
import app.callbacks.MediaItemBinding
import app.callbacks.TabSelectionHandler
import app.cast.handlers.CastDeviceList
import app.cast.ui.YoutubeVideoAction
import remote.connection.RemoteConnectionManager as DeviceManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import intro.IntroAppConfig as IntroAppState
import language.LanguageSelectListener as LanguageHolder
import services.AppServiceLocator
import app.media.ui.VideoQualityHolder
import app.media4.MediaAdapter
import app.remote.handler.ConnectedDeviceCallback
import app.remote.handler.LaunchCallback
import app.settings.SettingHolder
import app.tvcast.callbacks.AlbumTabHolder
import app.tvcast.store.ActionLambda
import app.ui.base.RecyclerTitleBinding
import app.ui3.BottomSheetAdapter
import app.util.BindingAdapters
import app.util.Delays
import app.util.TaskRunner
import app.util.showFeedback
import com.connectsdk.service.capability.Launcher
import com.google.android.gms.internal.ads.rm0
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.api.services.drive.model.File
import com.ironsource.v7_2
import com.syleto.browser.model.YoutubeVideo
import com.syleto.core.base.fragment.AppBottomSheetDialogFragment
import com.syleto.core.introapp.ui.fragment.IntroAppDialogFragment
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.CastMenu
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.LanguageItem
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.model.model.SettingItem
import com.syleto.tvcast.model.model.SettingsItem
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.model.TVApp as TvApp
import com.syleto.tvcast.model.model.canCastFree
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.AlbumDetailActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.WebViewActivity
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel
import com.syleto.tvcast.ui.setting.activity.FAQActivity
import com.syleto.tvcast.ui.setting.activity.LanguageActivity
import com.syleto.tvcast.ui.setting.activity.MirrorGuideActivity
import com.syleto.tvcast.ui.setting.activity.QuickCastGuideActivity
import com.syleto.tvcast.ui.setting.activity.RemoteGuideActivity
import ui.adapter.MultiTypeAdapter
import com.syleto.tvcast.ui.setting.fragment.HowToUseFragment
import com.syleto.tvcast.ui.setting.fragment.SettingFragment
import com.tvcast.chromecast.tv.syleto.R
import logging.Logger

/**
 * Holds no state beyond its three constructor values, and kind never changes, so one instance
 * always performs the same action on the same target and payload when its view is tapped.
 */
class ClickDispatcher(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Both values are cast before anything else runs; when the owner's nullable member
                // is null, the safe call makes the tap do nothing.
                val owner = target as v7_2
                val viewName = payload as v7_2.b_2
                owner.i?.a(viewName)
            }
            1 -> {
                target as BottomSheetAdapter
                Logger.log(payload)
                throw NullPointerException()
            }
            2 -> {
                val binding = target as RecyclerTitleBinding
                val fragment = payload as AppBottomSheetDialogFragment
                // The safe cast gives null when the list has no adapter or an adapter of another
                // type, and then nothing is logged; otherwise only the first item, if there is
                // one, is logged.
                val adapter = binding.recyclerView.adapter as? BottomSheetAdapter
                val items = adapter?.items
                if (items != null) {
                    val iterator = items.iterator()
                    if (iterator.hasNext()) {
                        Logger.log(iterator.next())
                    }
                }
                val dialog = fragment.dialog
                if (dialog is BottomSheetDialog) {
                    // Reading the behavior creates it when it does not exist yet
                    dialog.behavior
                }
                // The fragment is dismissed whether or not its dialog is a BottomSheetDialog.
                fragment.dismiss()
            }
            3 -> {
                val fragment = target as IntroAppDialogFragment
                val state = payload as IntroAppState
                val context: android.content.Context = fragment.requireContext()
                val packageName = state.packageName
                // Tries the store app's market scheme first; if no activity handles it,
                // ActivityNotFoundException switches to the https store page for the same package
                // name.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (ignore: ActivityNotFoundException) {
                    // This second start is not wrapped in a try, so if nothing handles the web
                    // page either, the exception leaves onClick.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                        )
                    )
                }
            }
            4 -> {
                val adapter = target as MediaAdapter
                val quality = payload as YoutubeVideo
                // Both indexes come from indexOfFirst, so each is -1 when no row matches; for
                // qualities A, B, C with A selected and C tapped, they are 0 and 2.
                val selectedIndex = adapter.items.indexOfFirst { (it as YoutubeVideo).isSelected }
                val newQualityIndex = adapter.items.indexOfFirst { (it as YoutubeVideo).quality == quality.quality }
                // Flags are rewritten and rows redrawn only when the selection changes; in the
                // example the loop leaves only row 2 flagged, and rows 0 and 2 are refreshed,
                // while a tap on the already selected row goes straight on to the listener.
                if (selectedIndex != newQualityIndex) {
                    val videos = adapter.items as ArrayList<YoutubeVideo>
                    // Every row whose quality equals the tapped one is flagged, so if two rows
                    // shared a quality both would be flagged while only the first is refreshed.
                    for (i in 0 until videos.size) {
                        videos[i].isSelected = videos[i].quality == quality.quality
                    }
                    adapter.notifyItemChanged(selectedIndex)
                    adapter.notifyItemChanged(newQualityIndex)
                }
                // The sheet is reached through the adapter's data, so this branch requires data to
                // be a VideoQualityHolder.
                val sheet = (adapter.data as VideoQualityHolder).sheet
                val listener = sheet.listener
                if (listener != null) {
                    // The listener variant decides which screen receives the chosen video
                    val callback = listener as rm0
                    val owner = callback.c
                    when (callback.b) {
                        // Both routes hand the action to Delays.runDelayed with 500 ms, and
                        // sheet.dismiss below is called without waiting for it.
                        0 -> Delays.runDelayed(500L, YoutubeVideoAction(owner as YoutubeBrowserActivity, quality, 0))
                        else -> Delays.runDelayed(500L, ActionLambda(owner as VideoQualityBottomSheet, 4, quality))
                    }
                }
                // The sheet is dismissed whether or not a listener is set.
                sheet.dismiss()
            }
            5 -> {
                val adapter = target as MediaAdapter
                val folder = payload as FolderData
                val fragment = (adapter.data as AlbumTabHolder).fragment
                val context: android.content.Context = fragment.requireContext()
                // The folder and the view model's current media type go to AlbumDetailActivity as
                // the FOLDER and FILE_TYPE arguments.
                val folderArg = Pair("FOLDER", folder)
                // The !! on the next line throws NullPointerException when mediaType.value is
                // null, so a media type must be set before a folder row can be tapped.
                val fileType = (fragment.viewModel as AlbumViewModel).mediaType.value as MediaType2?
                val fileTypeArg = Pair("FILE_TYPE", fileType!!)
                val intent = Intent(context, AlbumDetailActivity::class.java)
                BindingAdapters.putArgs(intent, *arrayOf(folderArg, fileTypeArg))
                context.startActivity(intent)
            }
            6 -> {
                val adapter = target as MediaAdapter
                val menu = payload as CastMenu
                val fragment = (adapter.data as CastDeviceList).fragment
                // Menu types that canCastFree allows go straight to CastFragment.handleHomeClick;
                // the others show the premium dialog, whose callback wraps the same fragment and
                // menu in RemoteActionCallback with kind 6.
                if (fragment.model.canCastFree(menu.type)) {
                    CastFragment.handleHomeClick(fragment, menu)
                } else {
                    val app = App.instance
                    // The child fragment manager hosts the premium dialog inside the cast fragment
                    // rather than in its activity.
                    val fragmentManager = fragment.childFragmentManager
                    app.showPremiumDialog(
                        fragmentManager,
                        null,
                        { RemoteActionCallback(fragment, 6, menu).invoke(it) }
                    )
                }
            }
            7 -> {
                val adapter = target as MediaAdapter
                val file = payload as File
                val binding = adapter.data as MediaItemBinding
                // Opens a Drive File through the activity held by the MediaItemBinding; no
                // connection check is made here, unlike kinds 8 and 9.
                binding.activity.openFile(file)
            }
            8 -> {
                val adapter = target as MediaAdapter
                val file = payload as FileModel
                val binding = adapter.data as MediaBinding
                // A binding kind of 0 means the owner is an AlbumDetailActivity and any other
                // value means an AllFileTabFragment; a wrong pairing throws ClassCastException.
                val bindingKind = binding.kind
                val owner = binding.owner

                when (bindingKind) {
                    0 -> {
                        val activity = owner as AlbumDetailActivity
                        // selectedFile is set before the connection check, so it is already stored
                        // whether the file opens now or the device picker is started.
                        activity.selectedFile = file
                        // With a connected device the file opens at once; otherwise
                        // ConnectDeviceActivity starts through the activity's result launcher, so
                        // its result is delivered to that launcher's callback.
                        if (DeviceManager.getInstance().isConnected()) {
                            activity.openFileWithType(
                                file
                            )
                        } else {
                            val intent =
                                Intent(
                                    activity,
                                    ConnectDeviceActivity::class.java
                                )
                            intent.putExtra("IS_PICK_DEVICE", true)
                            activity.resultLauncher.launch(intent)
                        }
                    }
                    else -> {
                        // Same flow as the activity branch, but the intent's context comes from
                        // requireContext, which throws IllegalStateException if the fragment is
                        // not attached.
                        val fragment = owner as AllFileTabFragment
                        fragment.selectedFile = file
                        // The file is opened through the fragment's onFileClicked only when
                        // DeviceManager reports a connection; otherwise the picker is launched
                        // with IS_PICK_DEVICE set to true.
                        if (DeviceManager.getInstance().isConnected()) {
                            fragment.onFileClicked(
                                file
                            )
                        } else {
                            val intent =
                                Intent(
                                    fragment.requireContext(),
                                    ConnectDeviceActivity::class.java
                                )
                            intent.putExtra("IS_PICK_DEVICE", true)
                            fragment.resultLauncher.launch(intent)
                        }
                    }
                }
            }
            9 -> {
                val adapter = target as MediaAdapter
                val file = payload as FileModel
                // Repeats the kind 8 logic, reached through a FileAdapterHolder instead of a
                // MediaBinding; a change to one branch needs the same change in the other for both
                // lists to act alike.
                val holder = adapter.data as FileAdapterHolder
                val holderKind = holder.kind
                val owner = holder.owner
                when (holderKind) {
                    0 -> {
                        val activity = owner as AlbumDetailActivity
                        activity.selectedFile =
                            file
                        if (DeviceManager.getInstance().isConnected()) {
                            activity.openFileWithType(
                                file
                            )
                        } else {
                            val intent =
                                Intent(
                                    activity,
                                    ConnectDeviceActivity::class.java
                                )
                            intent.putExtra("IS_PICK_DEVICE", true)
                            activity.resultLauncher.launch(intent)
                        }
                    }
                    else -> {
                        val fragment = owner as AllFileTabFragment
                        fragment.selectedFile =
                            file
                        if (DeviceManager.getInstance().isConnected()) {
                            fragment.onFileClicked(
                                file
                            )
                        } else {
                            val intent =
                                Intent(
                                    fragment.requireContext(),
                                    ConnectDeviceActivity::class.java
                                )
                            intent.putExtra("IS_PICK_DEVICE", true)
                            fragment.resultLauncher.launch(intent)
                        }
                    }
                }
            }
            10 -> {
                val menu = payload as BottomBarMenu
                val adapter = target as BottomBarAdapter
                // Tabs match by type; for tabs of types X, Y, Z with X selected and Y tapped, the
                // indexes are 0 and 1, and only row 1 stays flagged after the loop.
                val selectedIndex = adapter.items.indexOfFirst { (it as BottomBarMenu).selected }
                val newIndex = adapter.items.indexOfFirst { (it as BottomBarMenu).type == menu.type }

                if (selectedIndex != newIndex) {
                    val items = adapter.items as ArrayList<BottomBarMenu>
                    for (i in items.indices) {
                        items[i].selected = items[i].type == menu.type
                    }
                    adapter.notifyItemChanged(selectedIndex)
                    adapter.notifyItemChanged(newIndex)
                }

                // The listener is told about every tap, including a tap on the tab that is already
                // selected, because this call sits outside the change check.
                val listener = adapter.listener.bottomBar.listener
                if (listener != null) {
                    (listener as TabSelectionHandler).onMenuItemSelected(menu)
                }
            }
            11 -> {
                val adapter = target as MediaAdapter
                val app = payload as TvApp
                val fragment = (adapter.data as ConnectedDeviceCallback).fragment
                // With no connected device the tap does nothing; when one is connected, the
                // service name picks how the app is launched.
                val device = DeviceManager.getInstance().device
                if (device != null) {
                    // Sony launches by the device's IP address string and the app id; Samsung
                    // needs an open session and posts ActionLambda kind 8 through TaskRunner;
                    // every other service uses the Launcher capability, with LaunchCallback
                    // getting the result, and does nothing when the device lacks that capability.
                    when (DeviceManager.getInstance().serviceName) {
                        "SonyTV" -> fragment.sonyRemoteManager.launchApp(device.ipAddress.toString(), app.id)
                        "SamsungTV" -> {
                            val session = fragment.samsungRemoteController.session
                            if (session != null) {
                                TaskRunner.post { ActionLambda(session, 8, app.id).invoke() }
                            }
                        }
                        else -> {
                            val launcher = device.getCapability(Launcher::class.java)
                            if (launcher != null) {
                                launcher.launchApp(app.id, LaunchCallback(fragment))
                            }
                        }
                    }
                }
            }
            12 -> {
                val language = payload as LanguageItem
                val adapter = target as MultiTypeAdapter
                // Languages match by languageName; the saved code and the locale both come from
                // the row that the loop below flags.
                val currentIndex = adapter.items.indexOfFirst { (it as LanguageItem).isSelected }
                val newLanguageIndex = adapter.items.indexOfFirst { (it as LanguageItem).languageName == language.languageName }

                // A tap on the language that is already selected changes nothing: no save, no
                // locale change, no event and no finish.
                if (currentIndex != newLanguageIndex) {
                    val items = adapter.items as ArrayList<LanguageItem>
                    for (i in items.indices) {
                        items[i].isSelected = language.languageName == items[i].languageName
                    }

                    adapter.notifyItemChanged(currentIndex)
                    adapter.notifyItemChanged(newLanguageIndex)

                    val holder = adapter.context as LanguageHolder
                    // first finds the row the loop just flagged; it throws NoSuchElementException
                    // if the tapped language is not in the list.
                    val selected = items.first { it.isSelected }
                    val activity = holder.activity

                    // The chosen code is saved first and then passed to BindingAdapters.setLocale
                    // for the application context, the base context and the activity itself, in
                    // that order.
                    val preferences = activity.sharePrefs
                    (preferences as SharedPrefsSettings).currentCodeLang = selected.code
                    val applicationContext: android.content.Context = activity.applicationContext
                    BindingAdapters.setLocale(applicationContext, selected.code)
                    val baseContext: android.content.Context = activity.baseContext
                    BindingAdapters.setLocale(baseContext, selected.code)
                    BindingAdapters.setLocale(activity, selected.code)
                    // The title is read through getString after the setLocale calls, so it shows
                    // the new language when those calls have updated the activity's resources.
                    holder.binding.toolbarBinding.tvTitle.setText(activity.getString(R.string.language))

                    // In selection mode the activity stays open; otherwise a LanguageEvent with
                    // the new code is posted on the default EventBus and the activity finishes.
                    if (!activity.isSelectionMode) {
                        val event = LanguageEvent(selected.code)
                        EventDispatcher.getDefault().post(event)
                        activity.finish()
                    }
                }
            }
            else -> {
                val setting = payload as SettingItem
                val adapter = target as MediaAdapter
                // A holder kind of 0 means the fragment is a HowToUseFragment serving the three
                // guide items; any other kind means a SettingFragment serving the remaining items.
                // A setting type that the chosen list does not handle does nothing.
                val holder = adapter.data as SettingHolder
                val fragment = holder.fragment
                when (holder.kind) {
                    0 -> {
                        when (setting.type) {
                            SettingsItem.CAST_GUIDE -> {
                                val context: android.content.Context =
                                    (fragment as HowToUseFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    QuickCastGuideActivity::class.java
                                )
                                // putArgs gets an empty argument array, so this call adds no
                                // extras to the guide screen's intent.
                                BindingAdapters.putArgs(
                                    intent,
                                    *emptyArray<Pair<String, Any?>>()
                                )
                                context.startActivity(intent)
                            }
                            SettingsItem.MIRROR_GUIDE -> {
                                val context: android.content.Context =
                                    (fragment as HowToUseFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    MirrorGuideActivity::class.java
                                )
                                BindingAdapters.putArgs(
                                    intent,
                                    *emptyArray<Pair<String, Any?>>()
                                )
                                context.startActivity(intent)
                            }
                            SettingsItem.REMOTE_GUIDE -> {
                                val context: android.content.Context =
                                    (fragment as HowToUseFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    RemoteGuideActivity::class.java
                                )
                                BindingAdapters.putArgs(
                                    intent,
                                    *emptyArray<Pair<String, Any?>>()
                                )
                                context.startActivity(intent)
                            }
                            else                                     -> {}
                        }
                    }
                    else -> {
                        when (setting.type) {
                            SettingsItem.FAQ -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    FAQActivity::class.java
                                )
                                BindingAdapters.putArgs(
                                    intent,
                                    *emptyArray<Pair<String, Any?>>()
                                )
                                context.startActivity(intent)
                            }
                            SettingsItem.LANGUAGE -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    LanguageActivity::class.java
                                )
                                BindingAdapters.putArgs(
                                    intent,
                                    *emptyArray<Pair<String, Any?>>()
                                )
                                context.startActivity(intent)
                            }
                            SettingsItem.SHARE -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireActivity()
                                // Shares a plain-text store link built from this app's own package
                                // name; the intent goes straight to startActivity with no chooser.
                                val packageName = context.getPackageName()
                                val intent = Intent()
                                intent.setAction(Intent.ACTION_SEND)
                                intent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Hi there! Start Note for free here: https://play.google.com/store/apps/details?id=" + packageName
                                )
                                intent.setType("text/plain")
                                context.startActivity(intent)
                            }
                            SettingsItem.RATE_US -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireContext()
                                val uri =
                                    Uri.parse("market://details?id=" + context.getPackageName())
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // The flags are added only to the market intent, not to the web
                                // fallback.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                )
                                // On ActivityNotFoundException the http store page for the same
                                // package opens instead; as in kind 3, the fallback start is not
                                // guarded.
                                try {
                                    context.startActivity(intent)
                                } catch (ignore: ActivityNotFoundException) {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                "http://play.google.com/store/apps/details?id=" + context.getPackageName()
                                            )
                                        )
                                    )
                                }
                            }
                            // Hands the fragment's context to the showFeedback extension imported
                            // from app.util.
                            SettingsItem.CONTACT_US -> (fragment as SettingFragment).requireContext()
                                .showFeedback()
                            SettingsItem.PRIVACY -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    WebViewActivity::class.java
                                )
                                // The web screen gets the page address under LINK_URL; the privacy
                                // and terms items differ only in that address.
                                BindingAdapters.putArgs(
                                    intent,
                                    *arrayOf<Pair<String, Any?>>("LINK_URL" to "https://legal.example/privacy-policy")
                                )
                                context.startActivity(intent)
                            }
                            SettingsItem.TERM_OF_USE -> {
                                val context: android.content.Context =
                                    (fragment as SettingFragment).requireContext()
                                val intent = Intent(
                                    context,
                                    WebViewActivity::class.java
                                )
                                BindingAdapters.putArgs(
                                    intent,
                                    *arrayOf<Pair<String, Any?>>("LINK_URL" to "https://legal.example/terms-of-use")
                                )
                                context.startActivity(intent)
                            }
                            else                                       -> {}
                        }
                    }
                }
            }
        }
    }
}
