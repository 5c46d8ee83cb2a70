// Stand-in for kotlin-reflect's internal Kotlin class finder (no member is called here).
package ao

interface x_2
