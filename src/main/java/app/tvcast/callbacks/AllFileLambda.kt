/*
 * Zero-argument callback that either handles a click on a file or opens it, depending on the index
 * it was built with.
 */
package app.tvcast.callbacks

import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment

class AllFileLambda(
    val fragment: AllFileTabFragment,
    val file: FileModel,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Index 0 goes to onFileClicked; every other index opens the file directly.
        if (index == 0) {
            fragment.onFileClicked(file)
        } else {
            fragment.openFile(file)
        }
        return Unit
    }
}
