// The recovered name of androidx.webkit's internal factory that the boundary calls to make a reply
// proxy's peer once: it is kind 0 of the first commit's merged class app.dispatch.BackgroundTask.
package webbridge

typealias ReplyProxyFactory = app.dispatch.BackgroundTask
