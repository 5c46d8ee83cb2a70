package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of the app's HTTP client (AppModuleProvider, before NetworkChecker): it
 * hands each request on unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
