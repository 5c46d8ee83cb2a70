/*
 * Server transport that takes each connection from the wrapped server and opens a server-side
 * WhisperLinkTransport on it, for one channel and reliability setting. If the open fails, only
 * that connection is closed and the error is rethrown. Any other failure while accepting also
 * closes the wrapped server.
 */
package app.transport;

import channel.EncodeException;
import channel.Serializer;
import http.HttpStatusException;
import server.ServerTransport;

public final class WhisperLinkServerTransport extends WrappedServerTransport {
    public final String channel;
    public final boolean reliable;

    @Override
    public Serializer acceptImpl() throws EncodeException {
        try {
            com.facebook.internal.i_2.b("TWhisperLinkServerTransport", "WL Transport AcceptImpl chan=" + channel, null);
            // Server side (false) for this channel and reliability. The other arguments are left
            // null or 0, to be filled by the open handshake or unused on this side.
            final WhisperLinkTransport p = new WhisperLinkTransport(serverTransport.accept(), null, null, null, null, false, channel, null, reliable, null, 0, null, null, null);
            try {
                p.doOpen();
            } catch (final HttpStatusException e) {
                com.facebook.internal.i_2.c("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e);
                p.close();
                throw new HttpStatusException(e.type, e);
            } catch (final EncodeException e) {
                com.facebook.internal.i_2.c("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e);
                p.close();
                throw new EncodeException(e);
            }
            return p;
        } catch (final HttpStatusException e) {
            throw e;
        } catch (final EncodeException e) {
            throw e;
        } catch (final Exception e) {
            com.facebook.internal.i_2.b("TWhisperLinkServerTransport", "Problem accepting connection", e);
            try {
                serverTransport.close();
            } catch (Exception e2) {
                // nothing to do
            }
            throw new EncodeException(e);
        }
    }

    /**
     * Delegates with reliable set to true.
     */
    public WhisperLinkServerTransport(final ServerTransport forServer, final String channel, final int mode) {
        this(forServer, channel, true);
    }

    public WhisperLinkServerTransport(final ServerTransport serverTransport, final String channel, final boolean reliable) {
        super(serverTransport);
        this.channel = channel;
        this.reliable = reliable;
    }
}
