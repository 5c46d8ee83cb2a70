// Stand-in for a library-internal type that a merged case only casts to.
package u8

interface i_2
