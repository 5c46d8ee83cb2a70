package app.rpc.transport;

public class StreamTransport {
}
