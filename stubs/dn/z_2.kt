// Stand-in for kotlin-reflect's internal class wrapper: c is its Java class (TaskLambda kind 4).
// Only the member that the project reads is written.
package dn

open class z_2(@JvmField val c: Class<*>)
