package app.functions;

/** Tells whether one value passes. */
public interface ValueFilter {
  boolean test(Object value);
}
