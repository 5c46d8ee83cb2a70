package util

/** A callback with no argument and no result: run when a load ends, whether or not it worked. */
typealias Action = () -> Unit
