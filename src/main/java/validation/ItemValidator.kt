package validation

import com.syleto.core.data.model.ItemBottomSheetData

/**
 * Checks a row of BottomSheetAdapter before it is bound: every row must be an ItemBottomSheetData.
 */
object ItemValidator {
    fun check(item: Any?) {
        if (item !is ItemBottomSheetData) {
            throw ClassCastException("Not an ItemBottomSheetData: $item")
        }
    }
}
