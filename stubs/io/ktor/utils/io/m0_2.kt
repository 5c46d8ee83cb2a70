// Stand-in for a Ktor channel type under its recovered name (the shrinker's m0_2); only the type is used.
package io.ktor.utils.io

interface m0_2
