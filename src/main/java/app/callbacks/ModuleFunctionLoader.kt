/*
 * Holds one deferred action in four untyped slots whose meaning depends on variant, and casts them
 * when invoked. Variant 0 may store a secondary device on ConnectDeviceActivity, then calls
 * connectOrDisconnect for the target device. Variant 1 sets a shared flag, closes a lazily created
 * resource only if it was initialized, calls a() on another object and deletes a file. Any other
 * variant resolves a fully qualified name to a class and function through reflection. It then runs
 * that function with the environment and application objects through ws.f_2.c.
 */
package app.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.functions
import kotlin.reflect.jvm.kotlinFunction

/**
 * Deferred action selected by [variant]: 0 connects a device, 1 releases a temporary file,
 * any other value loads and runs a module function by its fully qualified name.
 */
class ModuleFunctionLoader(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : () -> Unit {

    /**
     * Maps the named arguments onto the slots as first = device, second = secondaryDevice, third =
     * targetDevice and fourth = activity, with variant 0.
     */
    constructor(
        device: ConnectableDevice?,
        connectDeviceActivity: ConnectDeviceActivity,
        secondaryDevice: ConnectableDevice?,
        targetDevice: ConnectableDevice?
    ) : this(device, secondaryDevice, targetDevice, connectDeviceActivity, 0)

    override fun invoke() {
        when (variant) {
            0 -> {
                // secondaryDevice is overwritten only when device is non-null, and then it may be
                // set to null. The target device in third must be non-null or the cast throws.
                if ((first as ConnectableDevice?) != null) {
                    (fourth as ConnectDeviceActivity).secondaryDevice = second as ConnectableDevice?
                }
                val activity = fourth as ConnectDeviceActivity
                ConnectDeviceActivity.connectOrDisconnect(third as ConnectableDevice, activity)
            }
            1 -> {
                (first as Ref.BooleanRef).element = true
                val lazy = second as Lazy<*>
                // Checking isInitialized avoids creating the lazy value just to close it.
                if (lazy.isInitialized()) {
                    (lazy.value as mk.g_2).close()
                }
                (third as dj.a0_2).a()
                (fourth as File).delete()
            }
            else -> {
                val environment = first as qj.d_2
                val classLoader = second as ClassLoader
                val fqName = third as String
                val application = fourth as jj.a_2

                // The name is split at its last '.' or '#'. For "a.b.Mod#start" the class is
                // "a.b.Mod" and the function is "start", and "a.b.Mod.start" splits the same way.
                // A name with neither character is rejected.
                val delimiters = ".#".toCharArray()
                val dot = fqName.lastIndexOfAny(delimiters, fqName.lastIndex, false)
                if (dot == -1) {
                    throw rj.c_2("Module function cannot be found for the fully qualified name '$fqName'")
                }
                val className = fqName.substring(0, dot)
                val functionName = fqName.substring(dot + 1)

                var clazz: Class<*>? = null
                // A missing class is reported with the same rj.c_2 error as a missing delimiter,
                // not as ClassNotFoundException.
                try {
                    clazz = classLoader.loadClass(className)
                } catch (e: ClassNotFoundException) {
                }
                if (clazz == null) {
                    throw rj.c_2("Module function cannot be found for the fully qualified name '$fqName'")
                }

                // First pass: public static JVM methods with the wanted name that map to a Kotlin
                // function and pass rj.a_2.b. rj.a_2.a then reduces that list to one function or
                // null.
                val staticMethods = ArrayList<Method>()
                for (method in clazz.methods) {
                    if (method.name == functionName && Modifier.isStatic(method.modifiers)) {
                        staticMethods.add(method)
                    }
                }

                val staticFunctions = ArrayList<KFunction<*>>()
                for (method in staticMethods) {
                    val function = method.kotlinFunction
                    if (function != null) {
                        staticFunctions.add(function)
                    }
                }

                val applicableFunctions = ArrayList<KFunction<*>>()
                for (function in staticFunctions) {
                    if (rj.a_2.b(function)) {
                        applicableFunctions.add(function)
                    }
                }
                val staticFunction = rj.a_2.a(applicableFunctions)

                if (staticFunction != null) {
                    // A chosen function that still needs an instance falls through to the lambda
                    // and class-instance paths below.
                    val hasNoInstanceParameter = staticFunction.parameters.none {
                        it.kind == KParameter.Kind.INSTANCE
                    }
                    if (hasNoInstanceParameter) {
                        ws.f_2.c(environment, null, staticFunction, application)
                        return
                    }
                }

                try {
                    // A compiled lambda class is instantiated and invoked with the application
                    if (Function1::class.java.isAssignableFrom(clazz)) {
                        val constructor: Constructor<*> = jm.k_2.V0(clazz.declaredConstructors)
                        // The constructor returned by jm.k_2.V0 must take no parameters, because
                        // no captured values are available to pass.
                        if (constructor.parameterCount != 0) {
                            throw rj.c_2("Module function with captured variables cannot be instantiated '$fqName'")
                        }
                        constructor.isAccessible = true
                        val moduleLambda = constructor.newInstance()
                        @Suppress("UNCHECKED_CAST")
                        (moduleLambda as (jj.a_2) -> Unit).invoke(application)
                        return
                    }
                } catch (e: NoSuchMethodError) {
                }

                // Reached when the class is not a Function1, or after a NoSuchMethodError was
                // swallowed above. Only classes whose Kotlin Metadata kind equals 1 are searched
                // further; any other class raises rj.c_2.
                val metadata: Metadata? = clazz.getAnnotation(Metadata::class.java)
                val kotlinClass = if (metadata != null && metadata.kind == 1) clazz.kotlin else null
                if (kotlinClass == null) {
                    throw rj.c_2("Module function cannot be found for the fully qualified name '$fqName'")
                }

                // This pass searches all Kotlin functions of the class, members included, filtered
                // by name and rj.a_2.b. If none is chosen it throws ClassNotFoundException rather
                // than rj.c_2.
                val namedFunctions = ArrayList<KFunction<*>>()
                for (function in kotlinClass.functions) {
                    if (function.name == functionName && rj.a_2.b(function)) {
                        namedFunctions.add(function)
                    }
                }
                val moduleFunction = rj.a_2.a(namedFunctions)
                    ?: throw ClassNotFoundException(
                        "Module function cannot be found for the fully qualified name '$fqName'"
                    )

                // An object declaration supplies its singleton instance; any other class gets a
                // new instance.
                var instance: Any? = kotlinClass.objectInstance
                if (instance == null) {
                    // Only constructors whose every parameter can be supplied are usable
                    val applicableConstructors = ArrayList<KFunction<*>>()
                    for (constructor in kotlinClass.constructors) {
                        val allParametersSupplied = constructor.parameters.all {
                            it.isOptional || rj.a_2.d(it, rj.a_2.b) || rj.a_2.c(it)
                        }
                        if (allParametersSupplied) {
                            applicableConstructors.add(constructor)
                        }
                    }
                    val constructor = rj.a_2.a(applicableConstructors)
                        ?: throw RuntimeException("There are no applicable constructors found in class $kotlinClass")
                    // The chosen constructor runs through ws.f_2.c with no receiver, and its
                    // result becomes the receiver for the module function call below.
                    instance = ws.f_2.c(environment, null, constructor, application)
                }
                ws.f_2.c(environment, instance, moduleFunction, application)
            }
        }
    }
}
