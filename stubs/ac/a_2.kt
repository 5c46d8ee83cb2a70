// Stand-in for Firebase App Check's token type (the shrinker's name ac.a_2).
package ac

abstract class a_2
