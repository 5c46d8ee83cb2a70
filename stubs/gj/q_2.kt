// Stand-in for Ktor's connection under its recovered name (the type SwitchLambda kind 18 holds).
package gj

interface q_2
