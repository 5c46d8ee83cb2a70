package app.analytics;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} which runs the task immediately in the calling thread.
 */
public final class DirectExecutor implements Executor {
  /**
   * Stateless, so one shared instance serves all callers; an exception thrown by the task reaches
   * the caller directly.
   */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable cmd) {
    cmd.run();
  }
}
