package app.mediaroute

import android.os.Bundle

/** Describes the properties of a route provider.  */
class MediaRouteProviderDescriptor {
    /** Gets the list of routes offered by the provider.  */
    var routes: List<MediaRouteDescriptor?>

    /** Returns true if the provider supports connecting multiple routes at a time.  */
    var supportsDynamicGroups = false

    val kind: Int

    constructor(
        prefEditor: Int,
        isVector: Boolean,
        routes: List<MediaRouteDescriptor?>?
    ) {
        kind = prefEditor
        // Kind 2 requires a non-null route list and throws otherwise. Any other kind treats null
        // as an empty list.
        when (prefEditor) {
            2 -> {
                kotlin.jvm.internal.k_2.h(routes, "descriptors")
                this.routes = routes!!
                supportsDynamicGroups = isVector
            }
            else -> {
                this.routes = routes ?: emptyList()
                supportsDynamicGroups = isVector
            }
        }
    }

    /** Returns true if the route provider has all required properties.  */
    val isValid: Boolean
        get() {
            val count = routes.size
            for (i in 0 until count) {
                val route = routes[i]
                // One null or invalid route makes the whole descriptor invalid. An empty list is
                // valid.
                if (route == null || !route.isValid()) {
                    return false
                }
            }
            return true
        }

    override fun toString(): String {
        return when(kind){
            // Only kind 1 lists the routes. Other kinds use the default Object string.
            1 ->
                "MediaRouteProviderDescriptor{ " +
                        "routes=" + routes.toTypedArray().contentToString() +
                        ", isValid=" + isValid +
                        " }"

            else -> super.toString()
        }
    }

    companion object {
        /**
         * Converts a media route provider descriptor from a bundle.
         *
         * @param bundle The bundle, or null if none.
         * @return The media route provider descriptor, or null if the bundle was null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle?): MediaRouteProviderDescriptor? {
            if (bundle != null) {
                var routes: ArrayList<MediaRouteDescriptor?>? = null
                val routeBundles = bundle.getParcelableArrayList<Bundle>("routes")
                // A missing or empty "routes" list passes null, which the constructor turns into
                // an empty list.
                if (routeBundles != null && !routeBundles.isEmpty()) {
                    val count = routeBundles.size
                    routes = ArrayList<MediaRouteDescriptor?>(count)
                    for (i in 0 until count) {
                        val routeBundle = routeBundles[i]
                        // A null bundle entry stays in the list as null, so isValid later returns
                        // false.
                        routes.add(
                            if (routeBundle != null)
                                MediaRouteDescriptor(routeBundle)
                            else
                                null
                        )
                    }
                }
                // If the key is absent, dynamic groups are reported as unsupported.
                val supportsDynamicGroupRoute = bundle.getBoolean("supportsDynamicGroupRoute", false)
                return MediaRouteProviderDescriptor(1, supportsDynamicGroupRoute, routes)
            }
            return null
        }
    }
}
