package app.device.rpc;

public class DeviceServices {
}
