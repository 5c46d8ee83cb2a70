/*
 * Sets up plugins from the given environment. The constructor reads the context from the
 * ContextHolder and tries to instantiate every class named in PluginRegistry.classNames.
 * getService and hasService look up entries in the inherited plugins map by class.
 */
package app.platform;

import android.content.Context;

import com.facebook.internal.i_2;

import app.plugin.PluginRegistry;

import java.util.HashMap;
import java.util.List;

public class PluginInitializer extends PlatformInitializerBase {

    public static final int FLAG;

    static {
        FLAG = 0;
    }

    public PluginInitializer(PlatformEnvironment factory) {
        super();
        // The environment must be a ContextHolder; any other type makes this cast throw and
        // construction fail.
        holder = (ContextHolder) factory;
        Context context = this.context = this.holder.context;
        List pluginNames = PluginRegistry.classNames;
        i_2.b("PluginResolver", "ENTER Activate Plugins", null);
        context.getApplicationContext();
        // Each class name is handled on its own. A missing class, a failed instantiation, an
        // access error or any other exception is caught, and the loop continues with the next
        // name.
        for (String className : (List<String>) PluginRegistry.classNames) {
            try {
                i_2.b("PluginResolver", "Loading class:" + className, null);
                Class.forName(className).newInstance();
                i_2.c("PluginResolver", "Not a Plug In:".concat(className), null);
                throw new RuntimeException("Not a Plugin:".concat(className));
            } catch (ClassNotFoundException ex) {
                i_2.g("PluginResolver", "Plugin ClassNotFoundException; ignore; class=" + className, null);
                continue;
            } catch (InstantiationException ex) {
                i_2.c("PluginResolver", "Cannot create plugin.", ex);
                continue;
            } catch (IllegalAccessException ex) {
                i_2.c("PluginResolver", "Exception loading plugin.", ex);
                continue;
            } catch (Exception ex) {
                i_2.c("PluginResolver", "Exception configuring plugin.", ex);
                continue;
            }
        }
        i_2.b("PluginResolver", "EXIT Activate Plugins", null);
    }

    public final PlatformService getService(Class tag) {
        HashMap map = plugins;
        // An absent class raises MissingPluginException instead of returning null. A class that is
        // present but mapped to null returns null.
        if (!map.containsKey(tag)) {
            throw new MissingPluginException();
        } else {
            return (PlatformService) map.get(tag);
        }
    }

    public final boolean hasService(Class tag) {
        return plugins.containsKey(tag);
    }
}
