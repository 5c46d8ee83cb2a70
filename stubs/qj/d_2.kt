// Stand-in for a server library's application environment: o holds the fully qualified names of
// the module functions and e the module callbacks (TaskLambda kind 3). a loads and runs one module
// function by name, which is ModuleFunctionLoader's module case (kind 2). Only the members that the
// project uses are written.
package qj

import app.callbacks.ModuleFunctionLoader

open class d_2(@JvmField val o: List<String>, @JvmField val e: List<*>) {
    companion object {
        @JvmStatic
        fun a(environment: d_2, fqName: String, classLoader: ClassLoader, application: jj.a_2) {
            ModuleFunctionLoader(environment, classLoader, fqName, application, 2).invoke()
        }
    }
}
