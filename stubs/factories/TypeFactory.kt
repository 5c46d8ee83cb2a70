// Stand-in for a kotlin-reflect merged factory under its recovered name, made with the kind it plays;
// nothing calls it.
package factories

class TypeFactory(@JvmField val kind: Int)
