// Stand-in for a library's internal value that a supplier hands back as is. Only the type is used.
package us

interface a_2
