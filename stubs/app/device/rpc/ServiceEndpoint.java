package app.device.rpc;

public interface ServiceEndpoint {
}
