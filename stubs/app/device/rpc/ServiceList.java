package app.device.rpc;

public class ServiceList {
}
