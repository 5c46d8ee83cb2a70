/*
 * Resolves one value for the wrapped component, choosing the branch by the integer index: invoke
 * switches on the index and either builds the value inline or calls a helper that switches on the
 * same index again. The component must be of the type that index expects, or the cast throws
 * ClassCastException. Values range from view-model stores, preferences and saved-state arguments
 * to a compiled statement, an open helper, an ad view, a billing client and a lock-guarded set of
 * active data-store files. invoke keeps no result, so each call repeats the work and any side
 * effect.
 */
package app.core

import adapters.BindingAdapters
import ads.ActivityAdListener
import ads.ActivityLifecycleObserver
import adunits.AdUnitConfig
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import billing.InAppBilling
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.d_2
import com.connectsdk.service.capability.KeyControl
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.MediaSourceHolder
import com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel
import com.syleto.core.ui.base.TMVVMBottomSheetDialogFragment
import com.syleto.core.ui.base.TMVVMDialogFragment
import com.syleto.core.ui.base.TMVVMFragment
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.base.activity.AppBaseActivity
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.base.fragment.AppBaseFragment
import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment
import com.syleto.tvcast.ui.browser.fragment.MediaDialogFragment
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import com.syleto.tvcast.ui.main.fragment.WatchVideoDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel
import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel
import com.tvcast.chromecast.tv.syleto.R
import database.SupportDatabase
import app.databinding.PlayAudioBinding
import app.databinding.PlayVideoBindingBase
import remote.connection.RemoteConnectionManager as DeviceManager
import app.events.EventTracker
import holders.IndexedHolder
import ids.IdParts
import intro.IntroAppConfig as IntroAppState
import java.io.File
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import openhelper.FileOpenHelper
import openhelper.OpenHelperConfig
import query.QueryHolder

// One lazily computed value per index; the component is cast to the type that index expects.
class DispatchingSupplier(
  val component: Any,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Index 9 reads the store of a bottom-sheet dialog fragment and 10 that of a dialog fragment; 11
   * and any other index fall to TMVVMFragment.
   */
  fun lifecycleStore(): ViewModelStore = when (index) {
    9 -> (component as TMVVMBottomSheetDialogFragment<*, *>).viewModelStore
    10 -> (component as TMVVMDialogFragment<*, *>).viewModelStore
    else -> (component as TMVVMFragment<*, *>).viewModelStore
  }

  /**
   * Reached from invoke for 14, 15, 16, 22, 25 and 26; 26 falls to the else branch and so needs a
   * WatchVideoDialogFragment. For 22, 25 and 26 the sharePrefs value is cast to AppPreferences,
   * which throws if it holds another type.
   */
  fun preferences(): AppPreferences = when (index) {
    14 -> (component as AppBaseActivity<*, *>).appModel
    15 -> (component as BaseCastActivity<*, *>).getUserModel()
    16 -> (component as AppBaseFragment<*, *>).model
    22 -> (component as AllFileTabFragment).sharePrefs as AppPreferences
    25 -> (component as SpecialOfferDialogFragment).sharePrefs as AppPreferences
    else -> (component as WatchVideoDialogFragment).sharePrefs as AppPreferences
  }

  /**
   * Index 27 reads the AlbumViewModel's saved state and 28 the AllFileViewModel's; either yields
   * null when the state is missing, the key is absent or, below API 33, the stored value is not a
   * MediaType2.
   */
  fun fileType(): MediaType2? = when (index) {
    27 -> {
      val state = (component as AlbumViewModel).savedState
      if (state != null) {
        // API 33 added the typed overload; older releases use the untyped call followed by a safe
        // cast.
        if (Build.VERSION.SDK_INT >= 33) {
          state.getSerializable("FILE_TYPE", MediaType2::class.java)
        } else {
          state.getSerializable("FILE_TYPE") as? MediaType2
        }
      } else {
        null
      }
    }
    else -> {
      val state = (component as AllFileViewModel).savedState
      if (state != null) {
        if (Build.VERSION.SDK_INT >= 33) {
          state.getSerializable("FILE_TYPE", MediaType2::class.java)
        } else {
          state.getSerializable("FILE_TYPE") as? MediaType2
        }
      } else {
        null
      }
    }
  }

  /**
   * Index 0 registers the produced file in a shared set; 13 falls to the else branch and calls
   * d_2.a0 with the component as Application and the name user_settings.
   */
  fun dataStoreFile(): File = when (index) {
    0 -> {
      val file = (component as DataStoreHolder).produceFile.invoke() as File
      val absolutePath = file.absolutePath
      // The check and the add run under one lock, so two threads producing the same path cannot
      // both pass the check. Nothing here removes the path, so a second call for the same file
      // throws IllegalStateException.
      synchronized(DataStoreHolder.activeFilesLock) {
        val activeFiles = DataStoreHolder.activeFiles
        check(!activeFiles.contains(absolutePath)) {
          "There are multiple DataStores active for the same file: " + file +
            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
        }
        activeFiles.add(absolutePath)
      }
      file
    }
    else -> d_2.a0(component as Application, "user_settings")
  }

  /**
   * Index 20 needs a PlayAudioActivity and 21 a PlayVideoActivity; both build the same observer
   * over the activity's adContainer view with the SMALL size.
   */
  fun bannerLoader(): ActivityLifecycleObserver = when (index) {
    20 -> {
      val activity = component as PlayAudioActivity
      val adContainer = activity.findViewById<android.view.ViewGroup>(R.id.adContainer)
      val adConfig = BindingAdapters.bannerConfig(activity.adManager)
      ActivityLifecycleObserver(activity, adContainer, adConfig, ads.AdSize2.SMALL)
    }
    else -> {
      val activity = component as PlayVideoActivity
      val adContainer = activity.findViewById<android.view.ViewGroup>(R.id.adContainer)
      val adConfig = BindingAdapters.bannerConfig(activity.adManager)
      ActivityLifecycleObserver(activity, adContainer, adConfig, ads.AdSize2.SMALL)
    }
  }

  /**
   * Index 23 reads DEVICE from a DeviceConnectedDialogFragment's arguments and 24 from a
   * DisconnectDialogFragment's; missing arguments or a missing key give an empty string.
   */
  fun deviceName(): String = when (index) {
    23 -> (component as DeviceConnectedDialogFragment).arguments?.getString("DEVICE") ?: ""
    else -> (component as DisconnectDialogFragment).arguments?.getString("DEVICE") ?: ""
  }

  /**
   * Indices above 28 fall to the final branch, which needs a CastImageMediaSourceViewModel.
   */
  override fun invoke(): Any? {
    return when (index) {
      0 -> dataStoreFile()
      1 -> (component as ViewModelStoreOwner).viewModelStore
      2 -> {
        val holder = component as QueryHolder
        val sql = holder.sqlText()
        val db = holder.database as SupportDatabase
        // Both checks run before the writable database is opened and the SQL compiled, so a
        // failure in either stops the work before any statement exists.
        db.checkThread()
        db.checkTransaction()
        db.openHelper().writableDatabase().compileStatement(sql)
      }
      3 -> {
        val config = component as OpenHelperConfig
        val helper: SQLiteOpenHelper
        // Only a named database with useNoBackupDirectory set is placed in the no-backup
        // directory, passed as an absolute path; otherwise name is passed unchanged, null
        // included.
        if (config.name != null && config.useNoBackupDirectory) {
          val context = config.context
          val noBackupFilesDir = context.noBackupFilesDir
          val file = File(noBackupFilesDir, config.name)
          helper = FileOpenHelper(config.context, file.absolutePath, IndexedHolder(null, 14), config.callback, config.allowDataLoss)
        } else {
          helper = FileOpenHelper(config.context, config.name, IndexedHolder(null, 14), config.callback, config.allowDataLoss)
        }
        // The write-ahead flag from the config is applied to the helper before it is returned.
        helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
        helper
      }
      4 -> {
        val parts = component as IdParts
        // Packs three values into one number as first shifted left 64 bits, second shifted left 32
        // bits, with third OR'd in; for first 1, second 2, third 3 that is 18446744073709551616 +
        // 8589934592 + 3 = 18446744082299486211.
        BigInteger.valueOf(parts.first.toLong()).shiftLeft(32).or(BigInteger.valueOf(parts.second.toLong())).shiftLeft(32)
          .or(BigInteger.valueOf(parts.third.toLong()))
      }
      5 -> {
        val observer = component as ActivityLifecycleObserver
        val view = AdView(observer.context)
        // Ordinal 1 picks LARGE_BANNER and ordinal 2 MEDIUM_RECTANGLE; ordinal 0 or any other
        // falls back to BANNER.
        when (observer.adSize.ordinal) {
          1 -> view.setAdSize(AdSize.LARGE_BANNER)
          2 -> view.setAdSize(AdSize.MEDIUM_RECTANGLE)
          else -> view.setAdSize(AdSize.BANNER)
        }
        view.adUnitId = (observer.adConfig as AdUnitConfig).adUnitId
        view.layoutParams = LinearLayout.LayoutParams(-1, -2)
        view.adListener = ActivityAdListener(observer)
        view
      }
      6 -> {
        // When the context reference no longer yields a context, the result is null instead of an
        // analytics instance.
        val context = (component as EventTracker).contextRef.get() as Context?
        if (context != null) FirebaseAnalytics.getInstance(context) else null
      }
      7 -> {
        val billing = component as InAppBilling
        // A missing application stops the build with IllegalArgumentException before any client is
        // created.
        val application = billing.application
          ?: throw IllegalArgumentException("Please provide a valid Context.")
        val listener: InAppBilling? = billing
        if (listener == null) {
          throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        BillingClient.newBuilder(application).setListener(listener).build()
      }
      8 -> {
        val state = (component as IntroAppViewModel).savedState
        val introState: IntroAppState? = if (state != null) {
          if (Build.VERSION.SDK_INT >= 33) {
            state.getSerializable("SHOW_INTRO_APP", IntroAppState::class.java)
          } else {
            state.getSerializable("SHOW_INTRO_APP") as? IntroAppState
          }
        } else {
          null
        }
        // The field is created even when no intro state was saved, holding null in that case.
        ObservableField(introState)
      }
      9, 10, 11 -> lifecycleStore()
      12 -> {
        // Opens this app's details page in the system settings for the activity's package and
        // returns Unit, since the branch produces no value.
        val context: Context = component as FragmentActivity
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addFlags(268435456)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
        Unit
      }
      13 -> dataStoreFile()
      14, 15, 16 -> preferences()
      17 -> {
        // When no device is connected or it lacks KeyControl, the fragment shows its not-supported
        // message and null is returned.
        val device = DeviceManager.getInstance().device
        val keyControl = device?.getCapability(KeyControl::class.java)
        if (keyControl == null) {
          (component as BaseRemoteFragment<*, *>).showNotSupported()
        }
        keyControl
      }
      18 -> {
        // Yields the MediaSourceHolder stored under MEDIA_SOURCES, or null when the arguments, the
        // key or, below API 33, a matching type is missing.
        val arguments = (component as MediaDialogFragment).arguments
        if (arguments != null) {
          if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("MEDIA_SOURCES", MediaSourceHolder::class.java)
          } else {
            arguments.getParcelable<Parcelable>("MEDIA_SOURCES") as? MediaSourceHolder
          }
        } else {
          null
        }
      }
      19 -> {
        // The waiting dialog is created with the localized downloading text; this branch only
        // returns it and does not show it.
        val downloading = (component as GoogleDriverActivity).getString(R.string.downloading)
        WaitingDialogFragment.newInstance(downloading)
      }
      20, 21 -> bannerLoader()
      22 -> preferences()
      23, 24 -> deviceName()
      25, 26 -> preferences()
      27, 28 -> fileType()
      else -> {
        // Missing state or a missing list both yield a new empty list, so this branch never
        // returns null.
        val state = (component as CastImageMediaSourceViewModel).savedState
        if (state != null) {
          val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 33) {
            state.getParcelableArrayList("MEDIA_SOURCES", MediaSource::class.java)
          } else {
            state.getParcelableArrayList<MediaSource>("MEDIA_SOURCES")
          }
          if (list != null) {
            return list
          }
        }
        ArrayList<MediaSource>()
      }
    }
  }
}
