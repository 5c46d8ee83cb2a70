// The recovered name of OkHttp's Conscrypt platform (isSupported: Conscrypt is on the classpath and usable).
package platform

typealias ConscryptSupport = okhttp3.internal.platform.ConscryptPlatform
