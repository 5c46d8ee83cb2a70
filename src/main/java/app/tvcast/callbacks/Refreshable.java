/*
 * Single-method callback for anything that can be asked to refresh.
 */
package app.tvcast.callbacks;

public interface Refreshable {
    void refresh();
}
