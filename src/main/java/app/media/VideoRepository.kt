package app.media

class VideoRepository : ContentQueryHelper() {

    companion object {
        @Volatile
        private var INSTANCE: VideoRepository? = null

        /**
         * Returns the shared instance, creating it on the first call.
         */
        fun newInstance(): VideoRepository {
            if (INSTANCE == null) {
                INSTANCE = VideoRepository()
            }
            return INSTANCE!!
        }
    }
}
