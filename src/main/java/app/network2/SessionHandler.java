/*
 * Outgoing response body that bundles the request context, pipeline context, channel writer,
 * session key, byte buffers and an AtomicReference passed in by its creator. It does no work
 * itself: every field is final and set once in the constructor, getContext returns the stored
 * RequestContext and getPhase returns ContentBody.DEFAULT.
 */
package app.network2;

import app.http.body.OutgoingBody;
import flows.ChannelWriter;
import http.ContentBody;
import http.RequestContext;
import pipeline.PipelineContext;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHandler extends OutgoingBody {
    @Override
    public ContentBody getPhase() {
        return phase;
    }

    public final PipelineContext client;
    public final ChannelWriter channel;
    public final SessionKey sessionKey;
    public final byte[] buffer;
    public final AtomicReference reference;
    public final byte[] headerBuffer;
    public final byte[] chunk;
    public final byte[] trailer;
    /**
     * Initialized at declaration, so every instance reports the same phase whatever the
     * constructor receives.
     */
    public final ContentBody phase = ContentBody.DEFAULT;
    public final RequestContext context;

    public SessionHandler(RequestContext context, PipelineContext client, ChannelWriter channel, SessionKey sessionKey, byte[] buffer, AtomicReference reference, byte[] headerBuffer, byte[] chunk, byte[] trailer) {
        this.client = client;
        this.channel = channel;
        this.sessionKey = sessionKey;
        this.buffer = buffer;
        this.reference = reference;
        this.headerBuffer = headerBuffer;
        this.chunk = chunk;
        this.trailer = trailer;
        this.context = context;
    }

    @Override
    public RequestContext getContext() {
        return context;
    }
}
