/*
 * Root state type whose final toString prints the concrete class's simple name.
 */
package app.network2;

public abstract class State {
    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
