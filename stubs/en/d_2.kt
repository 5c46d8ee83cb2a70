// Stand-in for kotlin-reflect's internal reflective caller (no member is called here).
package en

interface d_2
