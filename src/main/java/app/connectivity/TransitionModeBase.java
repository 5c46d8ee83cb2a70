/*
 * Empty abstract base with no members, extended by TransitionMode.
 */
package app.connectivity;

public abstract class TransitionModeBase {
}
