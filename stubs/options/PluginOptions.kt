// Stand-ins for a plug-in's options under their recovered names: the configured value, the snapshot
// taken of it at install, and the call handler (a suspending lambda's frame) that reads it.
package options

class PluginOptions(@JvmField val value: Any?)

class OptionsSnapshot(@JvmField val value: Any?)

class OptionsHandler(@JvmField val snapshot: OptionsSnapshot, @JvmField val continuation: Any?, @JvmField val label: Int)
