package app.device.rpc;

public class ServiceListener {
}
