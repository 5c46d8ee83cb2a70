// Stand-in for an HTTP client library's internal request wrapper: b holds the request whose
// headers the cookie case of app.tasks2.DispatchingSupplier reads.
package fe

class b_2(@JvmField val b: Any?)
