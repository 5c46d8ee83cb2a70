package app.common

/** An error a published state carries to the screen that shows it. */
open class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
