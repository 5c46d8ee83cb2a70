package manager;

public class DeviceManager {
}
