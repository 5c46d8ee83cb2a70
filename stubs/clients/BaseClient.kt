// Stand-in for Play services' base client of a bound service: getService() is the service
// interface it holds once connected.
package clients

open class BaseClient {
    @JvmField
    var service: Any? = null

    fun getService(): Any? = service
}
