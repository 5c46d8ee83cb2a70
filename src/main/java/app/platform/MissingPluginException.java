/*
 * Unchecked exception that PluginInitializer.getService throws when no plugin is registered for
 * the requested class.
 */
package app.platform;

public final class MissingPluginException extends RuntimeException {

    private static final long serialVersionUID = 1L;

}
