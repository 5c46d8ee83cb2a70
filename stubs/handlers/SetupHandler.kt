// Stand-in for the embedded web server's call-setup handler (a suspending lambda's frame) under its
// recovered name: the plug-in it belongs to and its continuation.
package handlers

import plugins.PluginSetup

class SetupHandler(@JvmField val setup: PluginSetup?, @JvmField val continuation: Any?)
