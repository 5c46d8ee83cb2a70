// Stand-ins for the barcode library's public types under the shrinker's names (ZXing is not in the
// build): a_2 the barcode formats (in the library's order, which the writers' choice by ordinal
// follows), b_2 the encoding hints, e_2 a barcode writer.
package ge

enum class a_2 {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417,
    QR_CODE, RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION
}

enum class b_2 { DATA_MATRIX_SHAPE, MIN_SIZE, MAX_SIZE }

interface e_2 {
    fun c(contents: String, format: a_2, width: Int, height: Int, hints: Map<Any?, Any?>?): ie.b_2
}
