// Stand-in for kotlin-reflect's flexible type deserializer under its recovered name: createFlexibleType
// makes a flexible type from its serialized form and bounds.
package deserialization

import proto.TypeProto
import typesystem.SimpleTypeNode
import typesystem.TypeRef

interface FlexibleTypeCreator {
    fun createFlexibleType(proto: TypeProto, flexibleId: String, lowerBound: SimpleTypeNode, upperBound: SimpleTypeNode): TypeRef
}
