package app.common

/** Base of the immutable UI states a service or view model publishes. */
abstract class BaseState
