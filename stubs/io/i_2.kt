// Stand-in for the library reader configuration (uo.m_2.p) that TaskLambda kind 5 passes on.
package io

open class i_2
