// Stand-in for kotlin-reflect's internal captured type constructor: d() is the projection it captured.
package lo

interface b_2 : yo.z_2.Constructor {
    fun d(): yo.f1_2
}
