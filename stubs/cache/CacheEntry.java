// Stand-in for Glide's disk LRU cache entry (DiskLruCache.Entry), whose private fields the recovered
// editor reads; they hold what the cache set.
package cache;

import java.io.File;

public class CacheEntry {
    public Object currentEditor;
    public boolean readable;
    public File[] dirtyFiles;
}
