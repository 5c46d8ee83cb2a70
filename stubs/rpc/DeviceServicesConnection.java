package rpc;

public class DeviceServicesConnection {
}
