/*
 * Three singleton modes are the values stored in SessionTransitions; with no equals override, each
 * instance equals only itself.
 */
package app.connectivity;

public final class TransitionMode extends TransitionModeBase {
    public static final TransitionMode ACCEPT = new TransitionMode();
    public static final TransitionMode DEFER = new TransitionMode();
    public static final TransitionMode REJECT = new TransitionMode();
}
