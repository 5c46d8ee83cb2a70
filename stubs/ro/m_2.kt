// Stand-in for kotlin-reflect's internal member scope. Only the type is used.
package ro

interface m_2
