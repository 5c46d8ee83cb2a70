/*
 * Decorates a transport so that the first open exchanges an optional Device. The client writes one
 * presence byte, 1 or 0, followed by the Device when present. The server side reads it back
 * through ProxyAdapter.hasDevice and Device.read. The two flags make repeated open calls skip the
 * exchange.
 */
package app.transport;

import java.io.IOException;

import app.device.rpc.Device;
import channel.EncodeException;
import channel.Serializer;
import errors.DeviceLookupException;
import protocol.ProxyAdapter;

/**
 * A transport wrapper which exchanges a Device upon opening the transport:
 * the server side reads it, the client side writes it.
 */
public final class TBridgeTransport extends DelegatingTransport {
    public final boolean isServer;
    public boolean deviceWritten, deviceRead;
    public Device device;

    @Override
    public final void open() throws EncodeException {
        // Only the client opens the underlying transport; a server-side wrapper receives a
        // connection already opened by accept.
        if (!transport.isOpen() && !this.isServer) {
            transport.open();
        }
        if (this.isServer) {
            if (deviceRead) {
                // Do nothing, we've already read the device.
            } else /* server side */ {
                try {
                    final ProxyAdapter p = new ProxyAdapter(transport);
                    if (p.hasDevice()) {
                        device = new Device();
                        device.read(p);
                    }
                    // Set even when no Device was sent, so a later open does not try to read the
                    // presence byte again.
                    deviceRead = true;
                } catch (final DeviceLookupException e) {
                    com.facebook.internal.i_2.c("TBridgeTransport", "Open Server Error:", e);
                    // Logs the DeviceLookupException, then rethrows it wrapped as the
                    // EncodeException that open declares.
                    throw new EncodeException("Bad read of Device", e);
                }
            }
        } else /* client side */ {
            if (deviceWritten) {
                // do nothing, we've already sent the device.
            } else {
                try {
                    final ProxyAdapter p = new ProxyAdapter(transport);
                    p.writeByte(device != null ? (byte) 1 : (byte) 0);
                    if (device != null) {
                        device.write(p);
                    }
                    // Set only after a successful write; after a failure, a later open retries the
                    // write.
                    deviceWritten = true;
                } catch (final DeviceLookupException e) {
                    com.facebook.internal.i_2.c("TBridgeTransport", "Open Client Error:", e);
                    throw new EncodeException("Bad write of Device", e);
                }
            }
        }
    }

    public TBridgeTransport(final Serializer t, final Device device, final boolean isServer) {
        super(t);
        this.device = device;
        this.isServer = isServer;
    }
}
