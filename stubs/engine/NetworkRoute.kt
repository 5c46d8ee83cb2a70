// Stand-in for Glide's source generator (package-private in Glide): the load it is running
// (activeRequest), the key it was asked for, data waiting to be cached, the helper holding the disk
// cache strategy, and the callback told about fetched data or failures.
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader

class NetworkRoute(@JvmField val helper: Helper, @JvmField val callback: Callback) {
    @JvmField
    var activeRequest: ModelLoader.LoadData<*>? = null

    @JvmField
    var originalKey: Key? = null

    @JvmField
    var pendingData: Any? = null

    class Helper(@JvmField val cachePolicy: DiskCacheStrategy)

    interface Callback {
        fun onFetchFailed(key: Key?, error: Exception, fetcher: DataFetcher<*>, source: DataSource)

        fun onFetchReady(key: Key?, data: Any?, fetcher: DataFetcher<*>, source: DataSource, originalKey: Key?)

        fun reschedule()
    }
}
