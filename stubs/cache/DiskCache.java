// Stand-in for Glide's disk LRU cache (DiskLruCache), whose private members the recovered editor
// reads: the cache directory, the values per entry, and completing an edit.
package cache;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public File directory;
    public int valueCount;

    /** Ends the editor's edit: the entry is no longer being edited by it. */
    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
    }
}
