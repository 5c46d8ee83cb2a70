// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// the measurement components: the collection default and the logger.
package measurement;

public class AppComponents {
    public Boolean defaultCollection;
    public MeasurementLogger logger = new MeasurementLogger();

    /** Collection is on only where the default says so. */
    public boolean isCollectionEnabled() {
        return defaultCollection != null && defaultCollection;
    }

    public void setDefaultCollection(boolean enabled) {
        defaultCollection = enabled;
    }

    public static void checkReady(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(MeasurementLogger logger) {
        checkReady(logger);
    }
}
