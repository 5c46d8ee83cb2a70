package handler

/**
 * Marks the handler of a remote session (samsungtv.RemoteSession.handler); the callers only hold
 * it, they call no member of it.
 */
interface ConnectionHandler
