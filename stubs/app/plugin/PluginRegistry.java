// Stand-in for the device-link SDK's plugin registry: the class names of the plugins to load (none are listed).
package app.plugin;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    public static final List<String> classNames = new ArrayList<>();
}
