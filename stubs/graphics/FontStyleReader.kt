// Stand-in for androidx.core's internal font style reader, as compat.BridgeAdapter implements it
// for fontloading.FontResult.
package graphics

interface FontStyleReader {
    fun getWeight(font: Any?): Int

    fun isItalic(font: Any?): Boolean
}
