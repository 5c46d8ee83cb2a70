// Stand-in for an ad SDK's web controller (the shrinker's name v_2): r() is the parameters it
// sends with a command, and V the channel its messages go out on.
package com.ironsource.sdk.controller

class v_2(@JvmField val V: Channel, private val parameters: Any?) {
    fun r(): Any? = parameters

    fun interface Channel {
        fun a(message: m_2)
    }
}
