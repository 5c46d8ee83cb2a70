// Stand-in for kotlin-reflect's internal Kotlin JVM binary class (no member is read here).
package ao

class b0_2
