/*
 * Describes a TV app by id, icon and name; defaultSamsungChannels supplies a fixed list of nine
 * common apps keyed by string ids.
 */
package com.syleto.tvcast.model.model

data class TVApp(val id: String, val icon: String, val name: String) {
    companion object {

        /**
         * Every entry has an empty icon; the returned list is fixed-size and built anew on each
         * call.
         */
        fun defaultSamsungChannels(): List<TVApp> {
            return arrayOf(
                TVApp("3201907018807", "", "Netflix"),
                TVApp("111299001912", "", "YouTube"),
                TVApp("3201601007625", "", "Hulu"),
                TVApp("3201910019365", "", "Prime Video"),
                TVApp("3201901017640", "", "Disney+"),
                TVApp("3201807016597", "", "Apple TV"),
                TVApp("3201907018784", "", "Internet"),
                TVApp("3201910019378", "", "SmartThings"),
                TVApp("3201606009684", "", "Spotify"),
            ).asList()
        }
    }
}
