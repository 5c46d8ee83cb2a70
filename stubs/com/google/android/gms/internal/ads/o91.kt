// Stand-in for Google Mobile Ads internals (ads stand-in): a callback of a catching future (no member is called).
package com.google.android.gms.internal.ads

interface o91
