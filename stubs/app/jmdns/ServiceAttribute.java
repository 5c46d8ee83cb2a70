package app.jmdns;

public class ServiceAttribute {
}
