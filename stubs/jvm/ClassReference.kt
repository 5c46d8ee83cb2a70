// Stand-in for the class reference that kotlin-reflect resolves a built-in class from: its fully
// qualified name.
package jvm

import kotlin.reflect.jvm.internal.impl.name.FqName

class ClassReference(val fqName: FqName)
