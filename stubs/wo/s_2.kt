// Stand-in for kotlin-reflect's function descriptor (the shrinker's name s_2); only the type is used.
package wo

interface s_2
