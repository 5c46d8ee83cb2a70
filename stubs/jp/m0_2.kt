// Stand-in for a kotlinx-coroutines handle type under its recovered name (the shrinker's m0_2); only the type is used.
package jp

interface m0_2
