// Stand-in for kotlin-reflect's JVM built-ins customizer, whose settings are private: it holds the
// module and storage manager it is given and computes the settings once, on first read. Only the
// members that the project's merged lambdas use.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class BuiltInsCustomizer(
    val module: ModuleDescriptor,
    val storageManager: StorageManager,
    settingsComputation: () -> JvmBuiltIns.Settings
) {
    val settings: JvmBuiltIns.Settings by lazy(settingsComputation)
}
