package app.state;

/** The empty holder a kind-3 GenericDelegate keeps as its delegate. */
public final class ValueHolder {}
