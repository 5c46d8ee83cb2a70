package app.device.rpc;

public interface Registrar {
}
