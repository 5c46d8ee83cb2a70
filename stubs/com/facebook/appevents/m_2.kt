// Stand-in for a shrinker-merged callback class of the analytics SDK, built as m_2(kind); it only
// holds its kind (the feature checks that would call it never run here).
package com.facebook.appevents

class m_2(@JvmField val kind: Int)
