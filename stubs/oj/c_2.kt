// Stand-in for Ktor's selectable under its recovered name (the type SwitchLambda kind 20 holds).
package oj

interface c_2
