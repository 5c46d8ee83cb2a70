package entries;

public class DeviceEntry {
}
