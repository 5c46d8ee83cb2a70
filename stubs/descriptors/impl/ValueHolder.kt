// Stand-in for kotlin-reflect's internal value descriptor implementation: key is what it stands
// for, and two holders are the same value when their keys are equal.
package descriptors.impl

open class ValueHolder(@JvmField val key: Any?)
