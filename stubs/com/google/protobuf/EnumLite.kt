// Stand-ins for protobuf-lite's enum types under the shrinker's names: i1_2 an enum value with a
// number, j1_2 the map from numbers to an enum's values.
package com.google.protobuf

interface i1_2

interface j1_2<T> {
    fun a(number: Int): T?
}
