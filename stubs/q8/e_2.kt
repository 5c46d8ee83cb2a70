// Stand-in for a Cast framework class (the shrinker's name q8.e_2) that the project only casts to.
package q8

class e_2
