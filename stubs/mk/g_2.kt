// Stand-in for a library's internal value that a lazy holds. Only the type is used.
package mk

interface g_2
