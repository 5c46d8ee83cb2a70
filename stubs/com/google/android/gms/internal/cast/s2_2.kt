// Stand-in for a Cast framework class (the shrinker's name s2_2) that the project only casts to.
package com.google.android.gms.internal.cast

class s2_2
