// Stand-in for Google Mobile Ads internals (ads stand-in): a flag with its default value in a.
package com.google.android.gms.internal.ads

class oh_2(@JvmField val a: Any?)
