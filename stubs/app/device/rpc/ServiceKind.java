package app.device.rpc;

public class ServiceKind {
}
