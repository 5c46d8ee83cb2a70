// Stand-in for Google Mobile Ads internals (ads stand-in): the source a platform listener reports for (no member is called).
package com.google.android.gms.internal.ads

interface fz0
