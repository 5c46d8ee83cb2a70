// Stand-in for the factory role of the merged holder (Glide's pool factory): create makes a new object.
package factories

interface ObjectFactory {
    fun create(): Any
}
