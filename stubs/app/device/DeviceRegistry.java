package app.device;

public class DeviceRegistry {
}
