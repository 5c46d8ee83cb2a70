/*
 * Table indexed by Lifecycle.Event ordinal in which ON_RESUME holds 1 and every other event keeps
 * the array default of 0.
 */
package com.syleto.tvcast.model.billing;

import androidx.lifecycle.Lifecycle;

// Ordinal-to-branch table for switches over lifecycle events.
public abstract class LifecycleEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
