package app.di

import com.google.android.gms.internal.measurement.l4_2
import com.syleto.core.app.AbstractApplication
import com.syleto.core.di.adapter.BooleanAdapter
import com.syleto.core.di.adapter.DoubleAdapter
import com.syleto.core.di.adapter.IntegerAdapter
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.mjpeg.helper.MjpegHelper
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import eq.f0_2
import eq.g0_2
import eq.h_2
import app.startup.AdFlowController
import ads.AdManagerImpl
import app.startup.AdPlan
import app.startup.RewardAd
import app.network.NetworkChecker
import app.network.TrustAllCertsManager
import app.settings.store.PreferencesRepository
import app.viewmodel2.AppViewModelFactory
import app.media.EventTrackerManager
import app.remote2.RemoteConnection
import preferences.PreferenceFlows
import samsungtv.TvConnector
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

@Suppress("UNCHECKED_CAST")
class AppModuleProvider<T>(private val module: AppComponent, private val switchId: Int) : bm.a_2<T> {
  override fun get(): T = when (switchId) {
    0 -> with(module) { SharedPrefsSettings(sharedPreferences.get(), gson.get()) }
    1 -> with(module) { ci.a_2.a(holder).getSharedPreferences("Demo", 0) }
    2 -> {
      val booleanAdapter = BooleanAdapter()
      val integerAdapter = IntegerAdapter()
      val doubleAdapter = DoubleAdapter()
      val builder = com.google.gson.k_2()
      builder.b(booleanAdapter, Boolean::class.java)
      builder.b(integerAdapter, Int::class.java)
      builder.b(doubleAdapter, Double::class.java)
      builder.k = true
      builder.a()
    }
    3 -> with(module) { TvConnector(sharePrefs.get() as AppPreferences) }
    4 -> with(module) {
      val application = ci.a_2.a(holder)
      // The HTTP client is resolved here but not handed to the connection
      okHttpClient.get()
      RemoteConnection(application, gson.get())
    }
    5 -> with(module) {
      val httpCache = cache.get()
      val requestInterceptor = interceptor.get()
      val socketFactory = sslSocketFactory.get()
      val trustAllCerts = trustManager.get()
      val connectivityInterceptor = connectivityChecker.get()
      val builder = f0_2()
      builder.k = httpCache
      val interceptors = builder.c
      interceptors.add(requestInterceptor)
      val unit = TimeUnit.SECONDS
      builder.z = fq.c_2.b(60L, unit)
      builder.A = fq.c_2.b(60L, unit)
      builder.y = fq.c_2.b(60L, unit)
      builder.a(socketFactory, trustAllCerts)
      interceptors.add(connectivityInterceptor)
      val hostnameVerifier = eg.a_2(0)
      if (hostnameVerifier != builder.u) {
        builder.D = null
      }
      builder.u = hostnameVerifier
      g0_2(builder)
    }
    6 -> with(module) { h_2(ci.a_2.a(holder).cacheDir) }
    7 -> TrustAllCertsManager()
    8 -> with(module) {
      val trust = trustManager.get()
      val instance = SSLContext.getInstance("SSL")
      instance.init(null, arrayOf(trust), SecureRandom())
      instance.socketFactory
    }
    9 -> be.b_2(1)
    10 -> with(module) { NetworkChecker(ci.a_2.a(holder)) }
    11 -> with(module) {
      val context = holder.b
      com.bumptech.glide.d_2.g(context)
      val interstitial = interstitialAd.get()
      val reward = rewardAd.get()
      val open = openAd.get()
      AdManagerImpl(context, interstitial, open, reward)
    }
    12 -> with(module) {
      val context = holder.b
      com.bumptech.glide.d_2.g(context)
      AdPlan(context, sharePrefs.get() as AppPreferences)
    }
    13 -> with(module) {
      val context = holder.b
      com.bumptech.glide.d_2.g(context)
      RewardAd(context, sharePrefs.get() as AppPreferences)
    }
    14 -> with(module) {
      val context = holder.b
      com.bumptech.glide.d_2.g(context)
      AdFlowController(context, sharePrefs.get() as AppPreferences)
    }
    15 -> with(module) { EventTrackerManager(ci.a_2.a(holder), sharePrefs.get() as AppPreferences) }
    16 -> with(module) { SonyClient(okHttpClient.get(), gson.get()) }
    17 -> with(module) { PreferencesRepository(dataStore.get()) }
    18 -> with(module) {
      val application = ci.a_2.a(holder)
      val fileProducer = u0.y_2(application, 13)
      val migrations = jm.r_2.b
      val dispatcher = jp.k0_2.c
      val job = com.facebook.appevents.o_2.b()
      val scope = l4_2.a(v6.i_2.T(dispatcher, job))
      val storage = x0.d_2(fileProducer, 0)
      val corruptionHandler = y6.d_2()
      val initTasks = jn.l0_2.T(u0.d_2(migrations, null))
      val store = u0.k0_2(storage, initTasks, corruptionHandler, scope)
      x0.c_2(store)
    }
    19 -> with(module) { AppViewModelFactory(ci.a_2.a(holder) as AbstractApplication) }
    20 -> with(module) { PreferenceFlows(dataStore.get()) }
    21 -> with(module) { MjpegHelper(ci.a_2.a(holder)) }
    else -> throw AssertionError(switchId)
  } as T
}
