// Stand-in for kotlin-reflect's internal JVM built-ins settings. Only the type is used.
package `in`

interface g_2
