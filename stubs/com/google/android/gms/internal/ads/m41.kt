// Stand-in for Google Mobile Ads internals (ads stand-in): a fallback function of a catching future (no member is called).
package com.google.android.gms.internal.ads

interface m41
