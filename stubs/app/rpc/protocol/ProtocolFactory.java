package app.rpc.protocol;

public class ProtocolFactory {
}
