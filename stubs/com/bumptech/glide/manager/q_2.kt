// Stand-in for a Google Mobile Ads internal class filed under this package (ads stand-in): a platform future callback that holds its source, its failure callback and its flag.
package com.bumptech.glide.manager

import com.google.android.gms.internal.ads.aa1
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.fz0

class q_2(@JvmField val a: fz0, @JvmField val b: bz0, @JvmField val c: Boolean) : aa1
