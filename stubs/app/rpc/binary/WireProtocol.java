package app.rpc.binary;

public class WireProtocol {
}
