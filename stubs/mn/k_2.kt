// Stand-in for kotlin-reflect's internal Java type parameter descriptor (no member is called).
package mn

interface k_2
