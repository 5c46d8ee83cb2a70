// Stand-in for a library-internal style reader that the shrinker filed here: j(font) gives a font
// entry's weight and m(font) whether it is italic. Only the members that the project implements.
package androidx.appcompat.widget

interface g2 {
    fun j(font: Any?): Int

    fun m(font: Any?): Boolean
}
