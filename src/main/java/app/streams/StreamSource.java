package app.streams;

/** The source a kind-2 GenericDelegate is built around. */
public interface StreamSource {}
