package app.device.rpc;

public class ConnectionRequest {
}
