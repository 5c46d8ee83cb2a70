// Stand-in for a library-internal class that a merged case only casts to.
package f

class n0_2
