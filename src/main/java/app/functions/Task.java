package app.functions;

/** A piece of work with no input and no result (GenericDelegate runs one). */
public interface Task {
  void run();
}
