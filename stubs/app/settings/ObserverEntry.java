package app.settings;

public class ObserverEntry {
}
