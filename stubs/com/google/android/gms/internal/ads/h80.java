// Stand-in for a class that the shrinker filled with statics (in the ads SDK's package): f hands on
// to kotlin-reflect's ReflectKotlinClass.Factory.create. Only the members that the project calls.
package com.google.android.gms.internal.ads;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

public final class h80 {
    private h80() {}

    public static ReflectKotlinClass f(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }
}
