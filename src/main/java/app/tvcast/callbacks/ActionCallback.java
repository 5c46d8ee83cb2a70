/*
 * Empty marker interface with no methods to implement.
 */
package app.tvcast.callbacks;

public interface ActionCallback {
}
