package com.syleto.tvcast.model.service

/**
 * An empty singleton object with no functions or state declared.
 */
object NotificationUtils {

}
