package app.plugin;

public class PluginRegistry {
}
