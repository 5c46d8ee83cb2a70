package app.device.rpc;

public class ServiceFlags {
}
