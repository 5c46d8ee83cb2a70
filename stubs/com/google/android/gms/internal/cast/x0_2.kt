// Stand-in for a Cast framework listener (the shrinker's name x0_2) kept in zzw's list.
package com.google.android.gms.internal.cast

interface x0_2
