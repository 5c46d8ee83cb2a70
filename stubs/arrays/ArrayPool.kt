// Glide's array pool (the served ArrayPool) under the name the merged holder imports.
package arrays

typealias ArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
