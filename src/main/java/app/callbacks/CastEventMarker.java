/*
 * Empty marker interface; it declares nothing, so implementers gain no methods.
 */
package app.callbacks;

public interface CastEventMarker {
}
