// Stand-in for the Firebase transport runtime (the shrinker's name w7.t): a() is the runtime and d
// its uploader, whose a(destination, attempt) uploads what is queued there. No transport backend
// is present here, so nothing is queued or uploaded.
package w7

class t private constructor(@JvmField val d: Uploader) {
    class Uploader {
        fun a(destination: r_2.Destination, attempt: Int) {
        }
    }

    companion object {
        private val runtime = t(Uploader())

        @JvmStatic
        fun a(): t = runtime
    }
}
