package app.platform;

public interface PlatformFactory {
}
