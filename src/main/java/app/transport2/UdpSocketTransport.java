/*
 * Holds the datagram socket shared by the UDP client and server transports. open creates it lazily
 * and only when none exists. close releases it and clears the field, so a later open creates a
 * fresh one.
 */
package app.transport2;

import channel.EncodeException;
import channel.Serializer;

import com.facebook.internal.i_2;

import java.net.DatagramSocket;
import java.net.SocketException;

public abstract class UdpSocketTransport extends Serializer {
    public volatile DatagramSocket socket = null;

    public UdpSocketTransport() {
    }

    @Override
    public void close() {
        if(this.socket != null) {
            this.socket.close();
            this.socket = null;
            i_2.b("TUdpBase", "Closing the Datagram socket", null);
        }

    }

    @Override
    public final boolean isOpen() {
        return this.socket != null && !this.socket.isClosed();
    }

    @Override
    public void open() throws EncodeException {
        if(this.socket == null) {
            try {
                // The no-argument constructor binds to the wildcard address on an ephemeral port.
                // Traffic class 16 is the low-delay value listed for
                // DatagramSocket.setTrafficClass.
                this.socket = new DatagramSocket();
                this.socket.setTrafficClass(16);
            } catch (SocketException e) {
                throw new EncodeException("Could not open a datagram socket");
            }
        }

    }
}
