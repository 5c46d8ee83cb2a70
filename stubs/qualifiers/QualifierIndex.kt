// Stand-in for the qualifiers that kotlin-reflect's Java type enhancement keeps per type index
// (an index of a type position to its qualifiers).
package qualifiers

class QualifierIndex(val byIndex: Map<Int, TypeQualifiers>?)
