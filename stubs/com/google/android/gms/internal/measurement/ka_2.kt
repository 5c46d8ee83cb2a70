// Stand-in for a Firebase measurement flag group interface (the shrinker's name ka_2) that ha_2.c
// supplies.
package com.google.android.gms.internal.measurement

interface ka_2
