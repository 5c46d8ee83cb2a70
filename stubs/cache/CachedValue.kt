// Stand-in for the value that a library's data store (cache.ValueCache) keeps; no member is read.
package cache

class CachedValue
