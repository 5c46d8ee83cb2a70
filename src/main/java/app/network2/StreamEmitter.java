package app.network2;

import app.streams.StreamSource;

import java.io.ByteArrayOutputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * CollectorFlow's collector for its modes other than 0 and 1, kept with the buffer and source it
 * is given. No caller in the project builds CollectorFlow in such a mode, so emit only hands each
 * value on to the downstream collector.
 */
public final class StreamEmitter implements FlowCollector {
    public final FlowCollector downstream;
    public final ByteArrayOutputStream buffer;
    public final StreamSource source;

    public StreamEmitter(FlowCollector downstream, ByteArrayOutputStream buffer, StreamSource source) {
        this.downstream = downstream;
        this.buffer = buffer;
        this.source = source;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        return downstream.emit(value, completion);
    }
}
