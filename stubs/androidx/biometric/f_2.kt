// Stand-in for the biometric library's object that the merged holder keeps for its kind 5 (the
// shrinker's name; the biometric library is not in the build).
package androidx.biometric

class f_2
