/*
 * Base for services whose description is a public field that is null until assigned; the final
 * getDescription returns that field unchanged. The constructor puts each class from
 * getRequiredClasses into a local map with null values, and adds nothing when the array is null or
 * empty.
 */
package app.server;

import app.device.rpc.ServiceDescription2;

import java.util.HashMap;

public abstract class ConfiguredService extends DefaultService {
    public ServiceDescription2 description = null;

    public ConfiguredService() {
        Class[] classes = getRequiredClasses();
        HashMap classmap = new HashMap();
        if (classes != null) {
            if (classes.length != 0)
                for (Class cls : classes)
                    classmap.put(cls, null);
        }
    }

    public Class[] getRequiredClasses() {
        return null;
    }

    @Override
    public final ServiceDescription2 getDescription() {
        return description;
    }
}
