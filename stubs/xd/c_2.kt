// Stand-in for a library's task failure exception (the shrinker's name xd.c_2).
package xd

class c_2(message: String?) : Exception(message)
