// Stand-in for a shrinker-merged class filed under Glide's package that holds three values, as its
// two callers build it: a Google Mobile Ads platform future callback (ads stand-in) holding its
// source, its failure callback and its flag, q_2(source, callback, flag); and kotlin-reflect's
// equivalence test, which hands q_2(first, second, equivalentCallables) to the override checker as
// the pair being compared. It only holds what it is given.
package com.bumptech.glide.manager

import com.google.android.gms.internal.ads.aa1

class q_2(@JvmField val a: Any, @JvmField val b: Any, @JvmField val c: Boolean) : aa1
