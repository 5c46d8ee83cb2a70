// Stand-in for kotlin-reflect's internal package descriptor: identity() is its fully qualified
// name. Only the members that the project calls are written.
package descriptors

interface PackageDescriptor : Descriptor {
    fun identity(): String
}
