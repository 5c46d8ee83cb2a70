/*
 * Hilt's application-wide dependency graph. The constructor gives each dependency one lazily built
 * provider, keyed by an id that AppModuleProvider resolves with this component in hand. Several
 * fields are second names for the same provider. Activity-retained and service components are
 * built from it on demand and keep a reference back, so what they inject comes from these
 * singletons. Members injection appears only on the service path: ForegroundService takes two
 * settings objects from these providers and a NotificationHelper made anew at each injection.
 */
package app.di;

import android.app.Service;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.events.SharePrefs;
import app.settings.store.MjpegSettings;
import app.network.NetworkChecker;
import app.network.PlatformTrustManager;
import app.startup.AdFlowController;
import app.startup.AdPlan;
import app.startup.RewardAd;

import com.google.gson.Gson;
import com.syleto.tvcast.model.mjpeg.ForegroundService;
import com.syleto.tvcast.model.mjpeg.ForegroundServiceComponent;
import com.syleto.tvcast.model.mjpeg.ForegroundServiceMembersInjector;
import com.syleto.tvcast.model.mjpeg.helper.NotificationHelper;
import com.syleto.tvcast.model.model.AppPreferences;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The singleton component: one per application, built by GenericDelegate for Hilt_App's
 * ApplicationComponentManager. Every object it hands out is made once, on first get, by
 * AppModuleProvider with the id noted beside its provider. Activity-retained components
 * (AppModule) and service components are built from it.
 */
@SuppressWarnings("unchecked")
public final class AppComponent
    implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  /** The application context, as Hilt's ApplicationContextModule. */
  public final ApplicationContextModule holder;

  public final Provider<SharedPreferences> sharedPreferences;
  public final Provider<Gson> gson;
  /** SharePrefs (the app's settings). */
  public final Provider<SharePrefs> sharePrefs;
  /**
   * The same provider object as sharePrefs, not a second singleton, so both names hand out one
   * instance.
   */
  public final Provider sharePrefsProvider;
  /** TvConnector (Samsung). App reads it as tracker. */
  public final Provider tvConnectorProvider;
  /**
   * An alias of tvConnectorProvider: the tracker and the Samsung connector are one object.
   */
  public final Provider trackerProvider;
  /** RemoteConnection (Android TV remote). App reads it as notifier. */
  public final Provider remoteConnectionProvider;
  public final Provider notifierProvider;
  public final Provider<Cache> cache;
  public final Provider<PlatformTrustManager> trustManager;
  public final Provider<SSLSocketFactory> sslSocketFactory;
  public final Provider<Interceptor> interceptor;
  public final Provider<NetworkChecker> connectivityChecker;
  public final Provider<OkHttpClient> okHttpClient;
  public final Provider<AdPlan> interstitialAd;
  public final Provider<RewardAd> rewardAd;
  public final Provider<AdFlowController> openAd;
  public final Provider adManagerProvider;
  public final Provider eventTrackerManagerProvider;
  public final Provider eventTrackerProvider;
  public final Provider sonyClientProvider;
  public final Provider<DataStore<Preferences>> dataStore;
  /** PreferencesRepository, the MjpegSettings. */
  public final Provider preferencesRepositoryProvider;
  /** The Navigator every view model is built with. */
  public final Provider navigatorProvider;
  public final Provider preferenceFlowsProvider;
  public final Provider mjpegHelperProvider;

  /**
   * The ids are not assigned in numeric order. Each field keeps the id written beside it, and
   * AppModuleProvider resolves that id, not the field's position.
   */
  public AppComponent(ApplicationContextModule holder) {
    this.holder = holder;
    // Each is made once, on its first get; a provider that needs another gets it through this.
    this.sharedPreferences = single(1);
    this.gson = single(2);
    this.sharePrefs = single(0);
    this.sharePrefsProvider = sharePrefs;
    this.tvConnectorProvider = single(3);
    this.trackerProvider = tvConnectorProvider;
    this.cache = single(6);
    this.trustManager = single(7);
    this.sslSocketFactory = single(8);
    this.interceptor = single(9);
    this.connectivityChecker = single(10);
    this.okHttpClient = single(5);
    this.remoteConnectionProvider = single(4);
    // An alias: the notifier is the Android TV remote connection itself.
    this.notifierProvider = remoteConnectionProvider;
    this.interstitialAd = single(12);
    this.rewardAd = single(13);
    this.openAd = single(14);
    this.adManagerProvider = single(11);
    this.eventTrackerManagerProvider = single(15);
    // An alias: the event tracker and its manager are the same singleton.
    this.eventTrackerProvider = eventTrackerManagerProvider;
    this.sonyClientProvider = single(16);
    this.dataStore = single(18);
    this.preferencesRepositoryProvider = single(17);
    this.navigatorProvider = single(19);
    this.preferenceFlowsProvider = single(20);
    this.mjpegHelperProvider = single(21);
  }

  /**
   * DoubleCheck makes the first get build the object under a lock, and every later get returns the
   * cached instance. The raw Provider type lets this one helper fill fields of every type.
   */
  private Provider single(int id) {
    return DoubleCheck.provider(new AppModuleProvider<Object>(this, id));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a builder that makes a fresh AppModule bound to this component.
    return () -> new AppModule(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        // The service is not kept, since the component it builds injects only application-wide
        // objects.
        return this;
      }

      @Override
      public ServiceComponent build() {
        // A new service component per build, sharing this component's singletons.
        return new ServiceComponentImpl(AppComponent.this);
      }
    };
  }

  /** No @DisableFragmentGetContextFix binding: the fix stays on. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * A service's component. The mirror service (ForegroundService) takes the app's settings, the
   * MJPEG settings (PreferencesRepository) and a new NotificationHelper on the application context.
   */
  public static final class ServiceComponentImpl
      implements ServiceComponent, GeneratedComponent, ForegroundServiceComponent {
    /**
     * Kept so each injection reads the application singletons at the time it runs.
     */
    public final AppComponent appComponent;

    ServiceComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectForegroundService(ForegroundService service) {
      // Cast from the SharePrefs provider, so the injected settings are the app-wide singleton
      // seen as AppPreferences.
      ForegroundServiceMembersInjector.injectAppSettings(
          service, (AppPreferences) appComponent.sharePrefs.get());
      ForegroundServiceMembersInjector.injectMjpegSettings(
          service, (MjpegSettings) appComponent.preferencesRepositoryProvider.get());
      // Built outside any provider, so two injected services never share a helper.
      ForegroundServiceMembersInjector.injectNotificationHelper(
          service,
          new NotificationHelper(
              ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.holder)));
    }
  }
}
