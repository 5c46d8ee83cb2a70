// Stand-in for the position of a type use that kotlin-reflect's Java type enhancement checks
// annotations against. Only the constant that the project's merged callback compares with.
package resolution

enum class TypeUsagePosition {
    TYPE_PARAMETER_BOUNDS,
}
