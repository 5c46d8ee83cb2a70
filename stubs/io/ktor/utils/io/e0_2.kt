// Stand-in for Ktor's byte write channel under its recovered name (the type SwitchLambda kind 23
// holds; its implementation is d0_2).
package io.ktor.utils.io

interface e0_2
