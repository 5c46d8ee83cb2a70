package app.analytics;

public class ServiceManager {
}
