/*
 * An interface with no members, so a class that implements it takes on no methods.
 */
package app.runtime;

public interface PlatformInitializer {
}
