package app.observers;

/** Told once that the work it watches has finished. */
public interface CompletionObserver {
  void onComplete();
}
