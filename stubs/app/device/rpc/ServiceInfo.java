package app.device.rpc;

public class ServiceInfo {
}
