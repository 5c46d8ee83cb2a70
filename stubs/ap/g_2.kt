// Stand-in for kotlin-reflect's internal error type.
package ap

abstract class g_2 : yo.z_2()
