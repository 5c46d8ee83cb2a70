/*
 * TaggedValue whose label is null; its constructor is protected.
 */
package app.connectivity;

public final class UnlabeledValue extends TaggedValue {
    protected UnlabeledValue() {
        super(null);
    }
}
