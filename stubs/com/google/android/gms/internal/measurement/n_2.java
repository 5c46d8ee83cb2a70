// Stand-in for a Firebase measurement value that the shrinker named n_2 (only passed on by the
// project).
package com.google.android.gms.internal.measurement;

public class n_2 {
}
