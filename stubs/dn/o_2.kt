// Stand-in for kotlin-reflect's internal JVM signature of a mapped property: getter c and setter d, each holding in c the method name a and descriptor b.
package dn

abstract class o_2 {
    abstract val c: Accessor

    abstract val d: Accessor?

    abstract class Accessor {
        abstract val c: Signature
    }

    abstract class Signature {
        abstract val a: String

        abstract val b: String
    }
}
