// Stand-in for the recovered device-link SDK's socket transport: a byte transport over a socket,
// with its read timeout.
package app.io;

import channel.Serializer;

import java.net.Socket;

public abstract class AbstractSocketTransport extends Serializer {
    public Socket socket;
    public int readTimeout;
}
