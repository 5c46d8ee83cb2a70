// Stand-in for Firebase's value encoder: id says which output it writes to (a copy writes to the
// same one).
package encoding

class Encoder(@JvmField val id: Any?)
