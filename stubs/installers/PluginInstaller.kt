// Stand-in for the embedded web server's plug-in installer under its recovered name: installing a
// plug-in (for the application or for one route) marks it installed, and its hooks run from then on.
package installers

import plugins.PluginSetup

object PluginInstaller {
    @JvmStatic
    fun install(setup: PluginSetup) {
        setup.installed = true
    }
}
