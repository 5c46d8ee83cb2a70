// Stand-in for a Ktor connection's state under its recovered name: g and h its two resources, which
// SwitchLambda kind 16 releases.
package mj

class w_2(@JvmField val g: Any?, @JvmField val h: Any?)
