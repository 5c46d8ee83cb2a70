// Stand-in for the ads library's ad unit config: adUnitId is the unit a banner loads.
package adunits

class AdUnitConfig(@JvmField val adUnitId: String)
