// Stand-in for a font library's loaded-font result: its weight and whether it is italic.
package fonts

open class FontResult(@JvmField val weight: Int, @JvmField val italic: Boolean)
