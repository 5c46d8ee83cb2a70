/*
 * Base for operators that keep the SourceFlowable they subscribe to.
 */
package app.reactive;

public abstract class OperatorSource extends vk.e_2 {
    public final ts.a_2 source;

    public OperatorSource(SourceFlowable source) {
        this.source = source;
    }
}
