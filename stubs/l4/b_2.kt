// Stand-in for a library type under the shrinker's name that only names a constructor overload (no
// members are used).
package l4

class b_2
