// Stand-in for kotlin-reflect's private table of a deserialized enum class's entries: the entries'
// metadata by name and the lazy member names that each entry's class gets.
package enumtables

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class EnumEntriesTable(val entries: Map<Name, ProtoBuf.EnumEntry>, val valueFactory: NotNullLazyValue<Set<Name>>)
