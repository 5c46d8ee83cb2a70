// Stand-in for a Firebase measurement flag group interface (the shrinker's name c8_2); z7_2.c
// supplies its one implementation, b8_2.
package com.google.android.gms.internal.measurement

interface c8_2
