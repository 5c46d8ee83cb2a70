package app.device.rpc;

public class ServiceDescription {
}
