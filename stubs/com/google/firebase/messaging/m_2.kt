// Stand-in for a Firebase messaging task (the shrinker's name m_2): a() works out its result.
package com.google.firebase.messaging

abstract class m_2 {
    abstract fun a(): Any?
}
