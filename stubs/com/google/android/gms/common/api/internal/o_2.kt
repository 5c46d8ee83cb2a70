// Stand-in for Play services' remote call (a call run against a connected client, completing a task
// source), which the shrinker named o_2.
package com.google.android.gms.common.api.internal

interface o_2<A, B> {
    fun accept(client: A, source: B)
}
