package app.device.rpc;

public class DeviceQuery {
}
