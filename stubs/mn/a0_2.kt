// Stand-in for kotlin-reflect's internal package view: i is its member scope.
package mn

import ro.m_2

interface a0_2 {
    val i: m_2
}
