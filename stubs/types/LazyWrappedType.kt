// Stand-in for kotlin-reflect's lazily computed wrapped type, whose computation is private: it holds
// the computation. Only the member that the project's merged lambdas read.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class LazyWrappedType(val computation: () -> KotlinType)
