// Stand-in for a server library's plugin installer (the shrinker's name m_2): c installs into the
// pipeline with the plugin's data.
package jj

interface m_2 {
    fun c(pInjectContext: d_2, pData: Any?)
}
