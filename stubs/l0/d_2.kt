// Stand-in for a library-internal type that a merged case only casts to.
package l0

interface d_2
