// Stand-in for kotlin-reflect's member deserializer, whose deserialization context is private: it
// holds the context. Only the member that the project's merged lambdas read.
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext

class MemberDeserializer(val context: DeserializationContext)
