// Stand-in for a Firebase measurement callable that the shrinker named o_2: b() calls it in a scope
// with the given arguments and returns the outcome.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface o_2 {
    Object b(com.google.firebase.messaging.s_2 scope, List<?> args);
}
