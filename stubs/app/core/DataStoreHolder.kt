// Stand-in for the preferences DataStore's single-process store under its recovered names
// (DataStoreHolder, FileStore): the function that gives its file, its state, and the files that
// active stores hold (with their lock).
package app.core

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class DataStoreHolder(@JvmField val produceFile: () -> File) {
    val file: File by lazy { produceFile() }

    val stateFlow: MutableStateFlow<StoreState> = MutableStateFlow(UninitializedState)

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}

typealias FileStore = DataStoreHolder
