// Stand-in for kotlin-reflect's internal declaration type, which the comparators of kinds 18 and 19
// order by qualified name (names.NameResolver). Only the member that resolver reads is written.
package members

interface Declaration {
    val qualifiedName: String
}
