// Stand-in for kotlin-reflect's internal type projection: its type, its projection kind b() and whether it is a star projection c().
package yo

interface f1_2 {
    fun getType(): z_2

    fun b(): q1_2

    fun c(): Boolean
}
