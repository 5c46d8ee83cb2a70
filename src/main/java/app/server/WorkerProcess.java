/*
 * Serves one accepted client connection on a pool thread. It registers a ConnectionInfo with the
 * owner and writes response headers. It then stores the transport in the thread context and
 * pendingInstances and picks the protocol. The service processor runs message by message until the
 * owner stops or process returns false. A finally block undoes every registration and closes the
 * transport. cancel, called from another thread, closes the transport under lock, which ends
 * processing; in one-per-device mode a finishing worker wakes any submitWithRetry waiting on the
 * listener.
 */
package app.server;

import protocol.ProxyAdapter;
import channel.EncodeException;
import channel.Serializer;
import app.ads.base.AbstractProtocol;
import errors.DeviceLookupException;
import app.rpc.ServiceProcessor;
import app.task.ExecutorTask;
import app.transport.WhisperLinkTransport;

import com.bumptech.glide.d_2;
import com.facebook.internal.i_2;

public final class WorkerProcess extends ExecutorTask {
    public final TransportListener server;
    /**
     * Shared by the header write in doWork and the close in cancel, so the transport is not closed
     * partway through writing headers.
     */
    public final Object lock = new Object();
    public final Serializer transport;
    public final ServiceProcessor service;

    public WorkerProcess(final TransportListener server, final String n, final Serializer transport, ServiceProcessor service) {
        super(n, null);
        this.server = server;
        this.transport = transport;
        this.service = service;
    }

    /**
     * Removes the entry by building an equal ConnectionInfo from the same transport fields; this
     * relies on ConnectionInfo.equals.
     */
    public final void untrack() {
        if (transport instanceof WhisperLinkTransport) {
            WhisperLinkTransport whisperLinkTransport = (WhisperLinkTransport) transport;
            server.owner.connectionInfos.remove(new ConnectionInfo(whisperLinkTransport.device.uuid, whisperLinkTransport.service.sid, whisperLinkTransport.connectionId, whisperLinkTransport.channel));
            i_2.b("WPServer", describe(false) + " count=" + server.owner.connectionInfos.size(), (Throwable) null);
        }
    }

    public final String describe(boolean starting) {
        if (transport instanceof WhisperLinkTransport) {
            WhisperLinkTransport whisperLinkTransport = (WhisperLinkTransport) transport;
            return String.format("WorkerProcess: %s UUID: %s Service Id: %s, Connection Id: %s Channel: %s ", starting ? "Starting" : "Closing", whisperLinkTransport.device.uuid, whisperLinkTransport.service.sid, whisperLinkTransport.connectionId, whisperLinkTransport.channel);
        } else {
            return "WorkerProcess:";
        }
    }

    @Override
    public final void doWork() {
        String remoteId;

        if (transport instanceof WhisperLinkTransport) {
            WhisperLinkTransport whisperLinkTransport = (WhisperLinkTransport) transport;
            // Added here and removed by untrack in the finally block, so connectionInfos counts
            // running WhisperLink workers.
            server.owner.connectionInfos.add(new ConnectionInfo(whisperLinkTransport.device.uuid, whisperLinkTransport.service.sid, whisperLinkTransport.connectionId, whisperLinkTransport.channel));
            i_2.b("WPServer", describe(true) + " count=" + server.owner.connectionInfos.size(), (Throwable) null);
        }
        synchronized (lock) {
            if (transport instanceof WhisperLinkTransport) {
                try {
                    // Headers are written only to an open transport; an encode failure here is
                    // reported and processing still goes on.
                    if (transport.isOpen()) {
                        WhisperLinkTransport whisperLinkTransport2 = (WhisperLinkTransport) transport;
                        whisperLinkTransport2.writeResponseHeaders();
                    }
                } catch (EncodeException e2) {
                    i_2.c("WPServer", "Fail to flush the headers back", e2);
                }
            }
        }
        // Both per-thread registrations are removed in the finally block, so a pooled thread does
        // not keep this transport.
        WpServer.threadContext.set(transport);
        WpServer.pendingInstances.put(Thread.currentThread(), transport);
        Serializer serializer = null;
        Serializer serializer2 = null;
        try {
            serializer = transport;
            serializer2 = transport;
            // WhisperLink transports replace the factory protocol with a handler cached on the
            // transport: a ProxyAdapter when the protocol is null or "bp", otherwise the result of
            // d_2.l.
            AbstractProtocol protocol = server.owner.protocolFactory.createProtocol(serializer);
            Serializer serializer3 = transport;
            if (serializer3 instanceof WhisperLinkTransport) {
                WhisperLinkTransport whisperLinkTransport3 = (WhisperLinkTransport) serializer3;
                if (whisperLinkTransport3.protocolHandler == null) {
                    remoteId = whisperLinkTransport3.protocol;
                    if (remoteId == null || "bp".equals(remoteId)) {
                        whisperLinkTransport3.protocolHandler = new ProxyAdapter(whisperLinkTransport3);
                    } else {
                        whisperLinkTransport3.protocolHandler = d_2.l(whisperLinkTransport3.protocol, whisperLinkTransport3);
                    }
                }
                protocol = whisperLinkTransport3.protocolHandler;
            }

            // Keep processing messages until the server stops or the processor reports no more input
            while (!(server.owner).stopped && service.process(protocol, protocol)) {
            }

        } catch (final EncodeException e) {
            // EncodeExceptions of types 4 and 5 end the connection without a report; other types
            // are reported as a dead client.
            if (!(e.type == 5) && !(e.type == 4)) {
                i_2.k("WPServer",
                        "Client " + transport + " has died, closing silently.", e);
            }

        } catch (DeviceLookupException e2) {
            i_2.c("WPServer",
                    "Thrift error occurred during processing of message.", e2);
        } catch (Exception e3) {
            i_2.c("WPServer",
                    "Error occurred during processing of message.", e3);
        } finally {
            // The device entry is removed first, before the worker leaves activeConnections and
            // connectionInfos. serializer and serializer2 both refer to transport, so the second
            // close is skipped and the transport is closed once.
            TransportListener.removeConnection(server, this);
            this.server.activeConnections.remove(this);
            untrack();
            WpServer.pendingInstances.remove(Thread.currentThread());
            WpServer.threadContext.remove();
            if (serializer != null) {
                serializer.close();
            }
            if (serializer2 != serializer && serializer2 != null) {
                serializer2.close();
            }
        }

        TransportListener transportListener = this.server;
        // Only in one-per-device mode can a submitWithRetry be waiting, because
        // interruptPreviousConnection returns true only then.
        if ((transportListener).onePerDevice) {
            Object waitLock = transportListener.waitLock;
            synchronized (waitLock) {
                this.server.waitLock.notifyAll();
            }
        }
    }

    /**
     * Closes the transport under lock so it does not overlap the header write. A failure to close
     * is reported and not thrown, so callers that cancel several workers carry on.
     */
    @Override
    public final void cancel() {
        synchronized (lock) {
            try {
                transport.close();
            } catch (Exception e) {
                i_2.k("WPServer", "Failed to interrupt connection.", e);
            }
        }
    }
}
