// Stand-in for a library-internal marker interface; the project uses none of its members.
package k6

interface b_2
