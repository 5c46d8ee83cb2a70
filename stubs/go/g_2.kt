// Stand-in for kotlin-reflect's internal JVM metadata version (no member is read).
package go

class g_2
