// Stand-in: the recovered name of the builder that socket-adapter factories configure; its
// registry keeps the socket class-name prefixes registered with it.
package handlers

class HandlerBuilder {
    @JvmField val registry = Registry()

    class Registry {
        val prefixes = mutableListOf<String>()

        fun register(prefix: String) {
            prefixes += prefix
        }
    }
}
