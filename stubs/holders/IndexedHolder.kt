// Stand-in for a shrinker-merged holder class: value (none when null) for the kind given.
package holders

class IndexedHolder(@JvmField var value: Any?, @JvmField val kind: Int)
