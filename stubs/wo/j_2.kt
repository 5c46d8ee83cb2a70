// Stand-in for kotlin-reflect's class descriptor (the shrinker's name j_2); only the type is used.
package wo

interface j_2
