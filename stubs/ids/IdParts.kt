// Stand-in for a library's internal three-part id (first, second, third), which case 4 of
// app.core.DispatchingSupplier packs into one number.
package ids

class IdParts(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int)
