/*
 * Keeps a label fixed at construction; toString passes the simple class name, "[", the label and
 * "]" to ae.c_2 helpers.
 */
package app.connectivity;

public abstract class TaggedValue {
    public final String label;

    public TaggedValue(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return ae.c_2.m(ae.c_2.r(getClass().getSimpleName(), "["), this.label, "]");
    }
}
