// Stand-in for a type argument (projection) in the type model of kotlin-reflect's Java type
// enhancement.
package types

interface TypeProjectionModel
