// Stand-in for kotlin-reflect's type parameter upper-bound eraser under its recovered name; only the
// type is used.
package typesystem

interface UpperBoundEraser
