/*
 * Empty interface that declares no methods or constants.
 */
package app.discovery2;

public interface Marker {
}
