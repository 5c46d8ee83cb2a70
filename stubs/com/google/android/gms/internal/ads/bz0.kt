// Stand-in for Google Mobile Ads internals (ads stand-in): a failure callback (no member is called).
package com.google.android.gms.internal.ads

interface bz0
