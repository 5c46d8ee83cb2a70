package app.runtime;

public class PlatformRuntime {
}
