// Stand-in for kotlin-reflect's internal property accessor: w() the property it belongs to, u() whether it is bound, v() its descriptor. The property gives its container j, descriptor s(), declaring container h (l finds a method by name and descriptor), backing field l and bound receiver k.
package dn

import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class d1_2 {
    abstract fun w(): Property

    abstract fun u(): Boolean

    abstract fun v(): Any?

    abstract class Property {
        abstract val j: Any?

        abstract val h: Container

        abstract val l: Lazy<Field?>

        abstract val k: Any?

        abstract fun s(): Descriptor
    }

    interface Container {
        fun l(name: String, descriptor: String): Method?
    }

    /** A declaration: j_4() is the one that contains it. */
    interface Declaration {
        fun j_4(): Declaration
    }

    interface Descriptor : Declaration {
        fun getVisibility(): Any?

        fun getAnnotations(): kn.h_2

        fun getType(): yo.z_2
    }
}
