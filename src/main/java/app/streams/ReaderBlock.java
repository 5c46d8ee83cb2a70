package app.streams;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch action ahead of a preference read: an IOException from the preferences file becomes
 * empty preferences, so each key falls back to its default; any other error is rethrown.
 */
public final class ReaderBlock implements Function3<FlowCollector, Throwable, Continuation, Object> {
    public final int kind;
    public final Continuation completion;

    public ReaderBlock(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    /** Returns what emit returns, so a suspended emit suspends the catch stage too. */
    @Override
    public Object invoke(FlowCollector collector, Throwable cause, Continuation continuation) {
        if (cause instanceof IOException) {
            Preferences empty = PreferencesFactory.createEmpty();
            return collector.emit(empty, continuation);
        }
        throw ReaderBlock.<RuntimeException>rethrow(cause);
    }

    /** Rethrows the cause unchanged, checked or not, as the catch action's own throw would. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable cause) throws E {
        throw (E) cause;
    }
}
