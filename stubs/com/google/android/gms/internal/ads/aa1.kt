// Stand-in for Google Mobile Ads internals (ads stand-in): a future callback (no member is called).
package com.google.android.gms.internal.ads

interface aa1
