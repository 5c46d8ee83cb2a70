// Stand-in for Ktor's byte read channel (no member is called on it here).
package io.ktor.utils.io

interface g0_2
