// Stand-in for Google Mobile Ads internals (ads stand-in): a task handed to an executor (no member is called).
package com.google.android.gms.internal.ads

interface n91
