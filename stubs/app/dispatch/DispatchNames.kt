// The recovered name of androidx.webkit's internal JavaScript reply proxy that BackgroundTask's
// kind 0 makes: it is the stand-in webbridge.ReplyProxy.
package app.dispatch

typealias JsReplyProxy = webbridge.ReplyProxy
