// The recovered names of OkHttp's public socket adapters: SocketHandler is its SocketAdapter,
// ConscryptHandler its Conscrypt one.
package sockets

typealias SocketHandler = okhttp3.internal.platform.android.SocketAdapter
typealias ConscryptHandler = okhttp3.internal.platform.android.ConscryptSocketAdapter
