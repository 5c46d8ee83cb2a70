// Stand-in for kotlin-reflect's internal Kotlin class file of one package part. Only the type is
// used.
package ao

interface b0_2
