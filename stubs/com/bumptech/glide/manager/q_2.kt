// Stand-in for a shrinker-merged lambda class filed under Glide's package: the case that builds it
// as q_2(first, second, equivalentCallables) is kotlin-reflect's equivalence test, which hands it to
// the override checker as the pair being compared. It only holds what it is given.
package com.bumptech.glide.manager

import descriptors.Declaration

class q_2(
    @JvmField val first: Declaration,
    @JvmField val second: Declaration,
    @JvmField val equivalentCallables: Boolean
)
