// Stand-in for kotlin-reflect's platform declaration filter (the shrinker's name c_2): j says whether
// a class's function is available.
package ln

interface c_2 {
    fun j(classDescriptor: wo.j_2, functionDescriptor: wo.s_2): Boolean
}
