// Stand-in for Ktor's blocking adapter under its recovered name: b the continuation it resumes.
package io.ktor.utils.io.jvm.javaio

import kotlin.coroutines.Continuation

class c_2(@JvmField val b: Continuation<Any?>)
