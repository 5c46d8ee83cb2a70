// Stand-in for a library base class (the shrinker's MapState) made over a map, or over none (null); only
// its constructor is called.
package app.coroutine

abstract class MapState(@JvmField val map: HashMap<*, *>?)
