// Stand-in for a shrinker-merged exception class (in the ads SDK's package): an error with its
// message, kind selecting the error it stands for.
package com.google.android.gms.internal.ads

class u91(message: String?, val kind: Int) : RuntimeException(message)
