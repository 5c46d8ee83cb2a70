// Stand-in for Google Mobile Ads internals (ads stand-in): a provider interface (no member is called).
package com.google.android.gms.internal.ads

interface d71
