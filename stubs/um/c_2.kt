// Stand-in for a server library's fallback handler (the shrinker's name c_2); only the type is used.
package um

interface c_2
