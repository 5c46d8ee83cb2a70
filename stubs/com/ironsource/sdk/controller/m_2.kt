// Stand-in for an ad SDK's controller message (the shrinker's name m_2): a command with its
// parameters, made by its builder b_2(command, parameters).a().
package com.ironsource.sdk.controller

class m_2(@JvmField val command: String, @JvmField val parameters: Any?) {
    class b_2(private val command: String, private val parameters: Any?) {
        fun a(): m_2 = m_2(command, parameters)
    }
}
