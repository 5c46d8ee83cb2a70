// Glide's encoder (the served Encoder: write data to a file) under the merged holder's names: its
// writeStreamToFile is encode, and Options is Glide's.
package load

import java.io.File

typealias Options = com.bumptech.glide.load.Options

interface Encoder : com.bumptech.glide.load.Encoder<Any> {
    fun writeStreamToFile(o: Any?, file: File?, options: Options): Boolean

    override fun encode(data: Any, file: File, options: Options): Boolean = writeStreamToFile(data, file, options)
}
