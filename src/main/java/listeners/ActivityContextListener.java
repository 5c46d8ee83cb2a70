/*
 * Injects fields into one activity, chosen by kind. Each case casts the held activity to its
 * Hilt_* base, returns early if that base's injected flag is already set, and sets the flag. It
 * then reaches the AppComponent through the activity's generated ActivityComponentImpl, casts the
 * activity to its concrete subclass, and assigns each field from a component provider's get(). The
 * injected flag on the activity is the only state the calls share. An activity held under the
 * wrong kind fails at its first cast. A kind outside 1 to 23 throws AssertionError.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ads.AdManager;

import app.di.AppComponent;
import app.events.SharePrefs;
import app.media.EventTrackerManager;
import app.remote2.RemoteConnection;

import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity;
import com.syleto.tvcast.ui.browser.activity.Hilt_CastBrowserActivity;
import com.syleto.tvcast.ui.browser.activity.Hilt_YoutubeBrowserActivity;
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity;
import com.syleto.tvcast.ui.intro.activity.Hilt_IntroActivity;
import com.syleto.tvcast.ui.intro.activity.Hilt_SplashActivity;
import com.syleto.tvcast.ui.intro.activity.IntroActivity;
import com.syleto.tvcast.ui.intro.activity.SplashActivity;
import com.syleto.tvcast.ui.main.activity.AlbumDetailActivity;
import com.syleto.tvcast.ui.main.activity.CastImageActivity;
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity;
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity;
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_AlbumDetailActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_CastImageActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_CastImageMediaSourceActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_ConnectDeviceActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_GoogleDriverActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_ImagesActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_MainActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_MusicsActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_PlayAudioActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_PlayVideoActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_ScreenMirrorActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_VideosActivity;
import com.syleto.tvcast.ui.main.activity.Hilt_WebViewActivity;
import com.syleto.tvcast.ui.main.activity.ImagesActivity;
import com.syleto.tvcast.ui.main.activity.MainActivity;
import com.syleto.tvcast.ui.main.activity.MusicsActivity;
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity;
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity;
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity;
import com.syleto.tvcast.ui.main.activity.VideosActivity;
import com.syleto.tvcast.ui.main.activity.WebViewActivity;
import com.syleto.tvcast.ui.remote.activity.Hilt_RemoteActivity;
import com.syleto.tvcast.ui.remote.activity.RemoteActivity;
import com.syleto.tvcast.ui.setting.activity.FAQActivity;
import com.syleto.tvcast.ui.setting.activity.Hilt_FAQActivity;
import com.syleto.tvcast.ui.setting.activity.Hilt_LanguageActivity;
import com.syleto.tvcast.ui.setting.activity.Hilt_MirrorGuideActivity;
import com.syleto.tvcast.ui.setting.activity.Hilt_QuickCastGuideActivity;
import com.syleto.tvcast.ui.setting.activity.Hilt_RemoteGuideActivity;
import com.syleto.tvcast.ui.setting.activity.LanguageActivity;
import com.syleto.tvcast.ui.setting.activity.MirrorGuideActivity;
import com.syleto.tvcast.ui.setting.activity.QuickCastGuideActivity;
import com.syleto.tvcast.ui.setting.activity.RemoteGuideActivity;
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient;
import app.settings.store.MjpegSettings;

import component.ComponentProvider;

import di.ActivityComponentImpl;

import samsungtv.TvConnector;

/**
 * The members injector of the Hilt_* activities: each adds one in its constructor, with its own
 * kind, and once the activity has a context this fills that activity's @Inject fields from the
 * singleton component, once.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
  /**
   * Held as Object so one listener type can serve every activity; each case casts it to the Hilt_*
   * class matching kind, so a kind that does not match the activity's class ends in a
   * ClassCastException at that first cast.
   */
  public final Object activity;
  /**
   * Selects the case in onContextAvailable, 1 to 23. For example, kind 4 treats the activity as a
   * SplashActivity and fills its sharePrefs and adManager.
   */
  public final int kind;

  /**
   * Stores both values and does nothing else; no field is filled until onContextAvailable runs.
   */
  public ActivityContextListener(Object activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  /**
   * Needs the activity to be a ComponentProvider whose generatedComponent() is an
   * ActivityComponentImpl; it then reads that object's appComponent field, from which every
   * provider below is taken. Either cast fails with ClassCastException if the activity does not
   * match.
   */
  private static AppComponent appComponent(Object activity) {
    return ((ActivityComponentImpl) ((ComponentProvider) activity).generatedComponent()).appComponent;
  }

  /**
   * The context argument is not read; the work depends only on kind and activity, so a later call
   * for the same activity returns at the injected check.
   */
  @Override
  public void onContextAvailable(Context context) {
    // Every case has the same order: flag check, flag set, component lookup, then field
    // assignments. The flag is set before any provider runs, so if a get() throws, the flag stays
    // set and a later call returns without retrying.
    switch (kind) {
      case 1: {
        // The Hilt_* cast reaches the injected flag; the second cast to the concrete class reaches
        // its fields.
        Hilt_CastBrowserActivity a = (Hilt_CastBrowserActivity) activity;
        // This guard makes the injection run once per activity instance, however often the context
        // becomes available.
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        CastBrowserActivity x = (CastBrowserActivity) a;
        // Each get() result is cast to the field's declared type.
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        return;
      }
      case 2: {
        Hilt_YoutubeBrowserActivity a = (Hilt_YoutubeBrowserActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        YoutubeBrowserActivity x = (YoutubeBrowserActivity) a;
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        return;
      }
      case 3: {
        // Case 3 fills only sharePrefs.
        Hilt_IntroActivity a = (Hilt_IntroActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        IntroActivity x = (IntroActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 4: {
        // Case 4 fills sharePrefs and then adManager, from two providers.
        Hilt_SplashActivity a = (Hilt_SplashActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        SplashActivity x = (SplashActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        return;
      }
      case 5: {
        // Cases 5, 9, 10, 12, 16 and 17 each fill only sharePrefs.
        Hilt_AlbumDetailActivity a = (Hilt_AlbumDetailActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        AlbumDetailActivity x = (AlbumDetailActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 6: {
        // Case 6 fills sharePrefs, eventTracker and adManager, in that order.
        Hilt_CastImageActivity a = (Hilt_CastImageActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        CastImageActivity x = (CastImageActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        return;
      }
      case 7: {
        // Case 7 fills sharePrefs and eventTracker, with no ad manager.
        Hilt_CastImageMediaSourceActivity a = (Hilt_CastImageMediaSourceActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        CastImageMediaSourceActivity x = (CastImageMediaSourceActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        return;
      }
      case 8: {
        // Case 8 has the most fields, six. Their providers are called in the order written, from
        // sharePrefs down to the remote connection.
        Hilt_ConnectDeviceActivity a = (Hilt_ConnectDeviceActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        ConnectDeviceActivity x = (ConnectDeviceActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        // The field sonyRemoteManager receives the value of sonyClientProvider, cast to
        // SonyClient.
        x.sonyRemoteManager = (SonyClient) c.sonyClientProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        // The field samSungRemoteController receives the value of tvConnectorProvider, cast to
        // TvConnector.
        x.samSungRemoteController = (TvConnector) c.tvConnectorProvider.get();
        // The field androidRemoteManager receives the value of remoteConnectionProvider, cast to
        // RemoteConnection.
        x.androidRemoteManager = (RemoteConnection) c.remoteConnectionProvider.get();
        return;
      }
      case 9: {
        Hilt_GoogleDriverActivity a = (Hilt_GoogleDriverActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        GoogleDriverActivity x = (GoogleDriverActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 10: {
        Hilt_ImagesActivity a = (Hilt_ImagesActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        ImagesActivity x = (ImagesActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 11: {
        // Case 11 fills sharePrefs and eventTracker.
        Hilt_MainActivity a = (Hilt_MainActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        MainActivity x = (MainActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        return;
      }
      case 12: {
        Hilt_MusicsActivity a = (Hilt_MusicsActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        MusicsActivity x = (MusicsActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 13: {
        // Cases 13 and 14 fill the same three fields as case 6, in the same order.
        Hilt_PlayAudioActivity a = (Hilt_PlayAudioActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        PlayAudioActivity x = (PlayAudioActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        return;
      }
      case 14: {
        Hilt_PlayVideoActivity a = (Hilt_PlayVideoActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        PlayVideoActivity x = (PlayVideoActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        x.eventTracker = (EventTrackerManager) c.eventTrackerManagerProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        return;
      }
      case 15: {
        // Case 15 fills sharePrefs, mjpegSettings, adManager and samSungRemoteController.
        Hilt_ScreenMirrorActivity a = (Hilt_ScreenMirrorActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        ScreenMirrorActivity x = (ScreenMirrorActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        // The field mjpegSettings receives the value of preferencesRepositoryProvider, cast to
        // MjpegSettings; any other type fails here with ClassCastException.
        x.mjpegSettings = (MjpegSettings) c.preferencesRepositoryProvider.get();
        x.adManager = (AdManager) c.adManagerProvider.get();
        x.samSungRemoteController = (TvConnector) c.tvConnectorProvider.get();
        return;
      }
      case 16: {
        Hilt_VideosActivity a = (Hilt_VideosActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        VideosActivity x = (VideosActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 17: {
        Hilt_WebViewActivity a = (Hilt_WebViewActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        WebViewActivity x = (WebViewActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 18: {
        // Cases 18 through 23 each fill only sharePrefs.
        Hilt_RemoteActivity a = (Hilt_RemoteActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        RemoteActivity x = (RemoteActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 19: {
        Hilt_FAQActivity a = (Hilt_FAQActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        FAQActivity x = (FAQActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 20: {
        Hilt_LanguageActivity a = (Hilt_LanguageActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        LanguageActivity x = (LanguageActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 21: {
        Hilt_MirrorGuideActivity a = (Hilt_MirrorGuideActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        MirrorGuideActivity x = (MirrorGuideActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 22: {
        Hilt_QuickCastGuideActivity a = (Hilt_QuickCastGuideActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        QuickCastGuideActivity x = (QuickCastGuideActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      case 23: {
        Hilt_RemoteGuideActivity a = (Hilt_RemoteGuideActivity) activity;
        if (a.injected) return;
        a.injected = true;
        AppComponent c = appComponent(a);
        RemoteGuideActivity x = (RemoteGuideActivity) a;
        x.sharePrefs = (SharePrefs) c.sharePrefsProvider.get();
        return;
      }
      // Reached for any kind outside 1 to 23. The AssertionError carries the kind, and the
      // activity's injected flag is left as it was.
      default:
        throw new AssertionError(kind);
    }
  }
}
