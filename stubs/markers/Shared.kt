// Stand-in for a library marker interface under its recovered name; it has no members.
package markers

interface Shared
