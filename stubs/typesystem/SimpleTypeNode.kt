// Stand-in for kotlin-reflect's simple type under its recovered name.
package typesystem

interface SimpleTypeNode : TypeRef
