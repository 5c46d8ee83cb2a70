// Shrinker-merged statics of kotlinx.coroutines: s(...) is BuildersKt.launch with its
// default-argument mask (bit 1: no context given, bit 2: default start). Only called members are
// written, each handing on to the served call. o(value, property) reads a kotlin-reflect internal
// lazy value for a delegated property, a library body not in this build, so it is not run here.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class l4_2 {

    private l4_2() {
    }

    /** launch(scope, context, start, block), with the masked arguments left at their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job s(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, st, block);
    }

    /** Reads the lazy value behind a delegated property (kotlin-reflect internal; not run here). */
    public static Object o(Object value, Object property) {
        throw new UnsupportedOperationException("library body not in this build");
    }
}
