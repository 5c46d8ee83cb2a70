// Stand-in for a Firebase measurement interface that the shrinker named d0_2: g() evaluates the value
// into a new scope.
package com.google.android.gms.internal.measurement;

public interface d0_2 {
    com.google.firebase.messaging.s_2 g(n_2 value);
}
