/*
 * Marker subtype of ManagedResource that adds no members of its own.
 */
package app.coroutine;

public interface ManagedStream extends ManagedResource { }
