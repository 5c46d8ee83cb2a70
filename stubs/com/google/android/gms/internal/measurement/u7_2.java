// Stand-in for a Firebase measurement value that the shrinker named u7_2: it wraps the execution
// state it is made over.
package com.google.android.gms.internal.measurement;

import evaluation.ExecutionState;

public final class u7_2 {
    public final ExecutionState state;

    public u7_2(ExecutionState state) {
        this.state = state;
    }
}
