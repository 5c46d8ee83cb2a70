// Stand-in for kotlin-reflect's type attributes under their recovered name; only the type is used.
package typesystem

interface TypeAttributes
