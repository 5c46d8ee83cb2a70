package app.functions;

/** Takes one value and returns nothing. */
public interface ValueConsumer {
  void accept(Object value);
}
