// Stand-in for kotlin-reflect's internal JVM signature of a Kotlin property: f its signature proto (flags c; getter g and setter h, each with name d and descriptor f), g the name resolver.
package dn

abstract class n_2 {
    abstract val f: PropertySignature

    abstract val g: Names

    abstract class PropertySignature {
        abstract val c: Int

        abstract val g: MethodSignature?

        abstract val h: MethodSignature?
    }

    abstract class MethodSignature {
        abstract val d: Int

        abstract val f: Int
    }

    interface Names {
        fun getString(index: Int): String
    }
}
