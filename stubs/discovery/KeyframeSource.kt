// Stand-in for an animation library's internal keyframe holder interface: getKeyframes lists the
// keyframes and isStatic tells whether they never change. AbstractProtocol implements it.
package discovery

interface KeyframeSource {
    fun getKeyframes(): List<Any?>?

    fun isStatic(): Boolean
}
