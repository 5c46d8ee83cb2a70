// Stand-in for Google Mobile Ads internals (ads stand-in): a signal request (no member is read).
package com.google.android.gms.internal.ads

open class mx0
