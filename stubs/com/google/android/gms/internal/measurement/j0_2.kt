// Stand-in for the install-referrer service interface that the measurement SDK binds to (a name
// that the shrinker gave).
package com.google.android.gms.internal.measurement

interface j0_2
