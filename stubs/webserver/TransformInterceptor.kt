// Stand-in for the embedded web server's receive-transform interceptor (a suspend lambda with its
// continuation). Its own work is not part of this build.
package webserver

class TransformInterceptor(val continuation: Any?)
