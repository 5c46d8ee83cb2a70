// Stand-in for Google Mobile Ads internals (ads stand-in): an executor service (no member is called).
package com.google.android.gms.internal.ads

interface ga1
