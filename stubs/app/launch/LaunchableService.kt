// Stand-in for the device-link SDK's registered service that can be started on demand.
package app.launch

interface LaunchableService {
    fun launch()
}
