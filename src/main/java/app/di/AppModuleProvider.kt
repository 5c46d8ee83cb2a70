/*
 * Builds one dependency of the application graph per call, choosing the recipe by switchId and
 * taking its inputs from the AppComponent's provider fields and the application context holder.
 * Recipes chain through those providers: the HTTP client recipe pulls the cache, both
 * interceptors, the socket factory and the trust manager, and the socket factory recipe pulls the
 * trust manager too. The result is cast unchecked to T, so each id must be paired with the type
 * its caller expects.
 */
package app.di

import com.syleto.core.app.AbstractApplication
import com.syleto.core.di.adapter.BooleanAdapter
import com.syleto.core.di.adapter.DoubleAdapter
import com.syleto.core.di.adapter.IntegerAdapter
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.mjpeg.helper.MjpegHelper
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import app.startup.AdFlowController
import ads.AdManagerImpl
import app.startup.AdPlan
import app.startup.RewardAd
import app.network.NetworkChecker
import app.network.PlatformTrustManager
import app.network.RequestInterceptor
import app.settings.store.PreferencesRepository
import app.viewmodel2.Navigator as AppViewModelFactory
import app.media.EventTrackerManager
import preferences.PreferenceFlows
import remote.connection.RemoteControllers
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import java.io.File
import java.security.SecureRandom
import javax.inject.Provider
import javax.net.ssl.HostnameVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

@Suppress("UNCHECKED_CAST")
class AppModuleProvider<T>(private val module: AppComponent, private val switchId: Int) : Provider<T> {
  /**
   * Each call runs the selected branch again, so branches that call a constructor yield a new
   * object every time; because T is erased, a wrong pairing fails with ClassCastException where
   * the caller uses the result, not here.
   */
  override fun get(): T = when (switchId) {
    0 -> with(module) { SharedPrefsSettings(sharedPreferences.get(), gson.get()) }
    // Mode 0 is Context.MODE_PRIVATE, so only this app can open the "Demo" preferences file.
    1 -> with(module) { ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder).getSharedPreferences("Demo", 0) }
    2 -> {
      val booleanAdapter = BooleanAdapter()
      val integerAdapter = IntegerAdapter()
      val doubleAdapter = DoubleAdapter()
      val builder = GsonBuilder()
      // In Kotlin, Boolean::class.java, Int::class.java and Double::class.java are the primitive
      // classes, so these adapters are keyed to primitive-typed fields rather than boxed ones.
      builder.registerTypeAdapter(Boolean::class.java, booleanAdapter)
      builder.registerTypeAdapter(Int::class.java, integerAdapter)
      builder.registerTypeAdapter(Double::class.java, doubleAdapter)
      // Maps whose keys are objects are written as arrays of key/value pairs instead of using each
      // key's toString().
      builder.enableComplexMapKeySerialization()
      builder.create()
    }
    // The Samsung connector and the Android TV connection are RemoteControllers' singletons, so
    // the injected fields and RemoteConnectionManager share one of each.
    3 -> RemoteControllers.samSungRemoteController
    4 -> with(module) {
      // The HTTP client is resolved here but not handed to the connection
      okHttpClient.get()
      RemoteControllers.androidRemoteManager
    }
    5 -> with(module) {
      val httpCache = cache.get()
      val requestInterceptor = interceptor.get()
      val socketFactory = sslSocketFactory.get()
      val trust = trustManager.get()
      val connectivityInterceptor = connectivityChecker.get()
      val builder = OkHttpClient.Builder()
      builder.cache(httpCache)
      val interceptors = builder.interceptors()
      // interceptors() returns the builder's own list, and application interceptors run in list
      // order, so requestInterceptor sees each call before connectivityInterceptor.
      interceptors.add(requestInterceptor)
      val unit = TimeUnit.SECONDS
      // Read, write and connect each allow 60 seconds, against OkHttp's default of 10.
      builder.readTimeout(60L, unit)
      builder.writeTimeout(60L, unit)
      builder.connectTimeout(60L, unit)
      // OkHttp takes the trust manager that backs the socket factory together with it.
      builder.sslSocketFactory(socketFactory, trust)
      interceptors.add(connectivityInterceptor)
      // Host names are checked as OkHttp does by default, like the certificates above.
      val hostnameVerifier: HostnameVerifier = OkHostnameVerifier
      builder.hostnameVerifier(hostnameVerifier)
      builder.build()
    }
    // The recovered call kept only the directory; the 10 MiB size is set here.
    6 -> with(module) { Cache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder).cacheDir, 10L * 1024 * 1024) }
    7 -> PlatformTrustManager()
    8 -> with(module) {
      val trust = trustManager.get()
      val instance = SSLContext.getInstance("SSL")
      // With null key managers no client certificate is offered; the one trust manager judges
      // server certificates, and a fresh SecureRandom seeds the context.
      instance.init(null, arrayOf(trust), SecureRandom())
      instance.socketFactory
    }
    9 -> RequestInterceptor()
    10 -> with(module) { NetworkChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder)) }
    11 -> with(module) {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(holder)
      // checkNotNullFromProvides throws NullPointerException on a null context, so the ad objects
      // here and in the next three branches never receive null.
      Preconditions.checkNotNullFromProvides(context)
      val interstitial = interstitialAd.get()
      val reward = rewardAd.get()
      val open = openAd.get()
      // Arguments are passed as interstitial, open, reward, which differs from the order they are
      // fetched above.
      AdManagerImpl(context, interstitial, open, reward)
    }
    12 -> with(module) {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(holder)
      Preconditions.checkNotNullFromProvides(context)
      // The cast throws ClassCastException if sharePrefs yields anything that is not an
      // AppPreferences; branches 13 to 15 rely on the same cast.
      AdPlan(context, sharePrefs.get() as AppPreferences)
    }
    13 -> with(module) {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(holder)
      Preconditions.checkNotNullFromProvides(context)
      RewardAd(context, sharePrefs.get() as AppPreferences)
    }
    14 -> with(module) {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(holder)
      Preconditions.checkNotNullFromProvides(context)
      AdFlowController(context, sharePrefs.get() as AppPreferences)
    }
    15 -> with(module) { EventTrackerManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder), sharePrefs.get() as AppPreferences) }
    16 -> with(module) { SonyClient(okHttpClient.get(), gson.get()) }
    17 -> with(module) { PreferencesRepository(dataStore.get()) }
    18 -> with(module) {
      val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder)
      // The preferences file "user_settings" under files/datastore, as DispatchingSupplier's
      // index 13 names it.
      val fileProducer = { File(application.applicationContext.filesDir, "datastore/user_settings.preferences_pb") }
      val migrations = emptyList<androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>>()
      val dispatcher = Dispatchers.IO
      // A SupervisorJob keeps one failing child coroutine from cancelling the scope the store runs
      // in.
      val job = SupervisorJob()
      val scope = CoroutineScope(dispatcher + job)
      // With a null corruption handler, an unreadable file surfaces as CorruptionException on
      // read; DataStore also allows only one active instance per file in a process.
      PreferenceDataStoreFactory.create(null, migrations, scope, fileProducer)
    }
    // The cast throws ClassCastException unless the application is an AbstractApplication.
    19 -> with(module) { AppViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder) as AbstractApplication) }
    20 -> with(module) { PreferenceFlows(dataStore.get()) }
    21 -> with(module) { MjpegHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder)) }
    else -> throw AssertionError(switchId)
  } as T
}
