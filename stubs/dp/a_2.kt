// Stand-in for kotlin-reflect's internal approximation bounds: the lower bound in a, the upper in b.
package dp

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
