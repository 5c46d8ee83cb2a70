/*
 * Exposes WebService.isServerRunning as a property; every read and write passes straight through,
 * and nothing is stored here.
 */
package com.syleto.tvcast.model.service

object WebServiceStatus {
    var isServerRunning: Boolean
        get() = WebService.isServerRunning
        set(value) {
            WebService.isServerRunning = value
        }
}
