package app.dns;

public class ServiceInfo {
}
