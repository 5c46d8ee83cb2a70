// Stand-in for the nullability/mutability qualifiers of one type position in kotlin-reflect's Java
// type enhancement. Only EMPTY, the no-qualifier value, is used by the project's merged callback.
package qualifiers

class TypeQualifiers {
    companion object {
        @JvmField
        val EMPTY = TypeQualifiers()
    }
}
