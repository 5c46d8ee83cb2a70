// Stand-in for the preferences DataStore's single-process store under its recovered name: the
// function that gives its file, and the files that active stores hold (with their lock).
package app.core

import java.io.File

class DataStoreHolder(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
