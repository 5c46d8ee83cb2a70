// Stand-in for a library object that holds the reader configuration p (TaskLambda kind 5). Only
// the member that the project reads is written.
package uo

open class m_2(@JvmField val p: io.i_2)
