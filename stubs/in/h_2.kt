// Stand-in for kotlin-reflect's internal JVM built-ins holder: f holds the provider of its
// settings until it is used once.
package `in`

class h_2(@JvmField var f: (() -> Any?)?)
