// Stand-in for the crash reporter's feature flags under the shrinker's name: collect reports, ANRs
// and build ids.
package t5

class l_2(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
