// Stand-in for kotlin-reflect's package-private result of looking a Kotlin binary class up in a Java
// package scope (found, not found, or a synthetic class).
package lookup

abstract class ClassLookupResult
