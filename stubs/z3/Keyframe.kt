// Stand-in for an animation library's keyframe: isStatic tells whether its value never changes.
package z3

interface Keyframe {
    fun isStatic(): Boolean
}
