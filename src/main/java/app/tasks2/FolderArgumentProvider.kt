/*
 * Reads one saved argument from the view model's saved state, chosen by kind. Kind 0 yields the
 * media type and any other kind yields the folder. It returns null when there is no saved state or
 * the stored value has another type.
 */
package app.tasks2

import android.os.Build
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel

class FolderArgumentProvider(
    private val model: AlbumDetailViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val h = model.savedState ?: return null
                // From API 33 the typed getters are used. Older releases fall back to the untyped
                // getters plus a safe cast, which also yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= 33) {
                    h.getSerializable(
                        "FILE_TYPE",
                        MediaType2::class.java
                    )
                } else {
                    h.getSerializable("FILE_TYPE") as? MediaType2
                }
            }
            else -> {
                val h = model.savedState ?: return null
                if (Build.VERSION.SDK_INT >= 33) {
                    h.getParcelable(
                        "FOLDER",
                        FolderData::class.java
                    )
                } else {
                    h.getParcelable("FOLDER") as? FolderData
                }
            }
        }
    }
}
