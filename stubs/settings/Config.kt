// Stand-in for a library's configuration type that one merged constructor takes (and ignores).
package settings

interface Config
