package serviceevents;

public class ServiceEventRecord {
}
