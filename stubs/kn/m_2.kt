// Stand-in for kotlin-reflect's internal mapped constant: name is the entry name it stands for.
package kn

interface m_2 {
    val name: String
}
