// Stand-in for kotlin-reflect's deserialized class descriptor, whose view of itself as a proto
// container is internal: it holds its deserialization context and that container. Only the members
// that the project's merged lambdas read.
package deserialized

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class DeserializedClass(val c: DeserializationContext, val protoContainer: ProtoContainer)
