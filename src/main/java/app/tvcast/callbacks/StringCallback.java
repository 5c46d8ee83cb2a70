/*
 * Callback that receives one String value through accept.
 */
package app.tvcast.callbacks;

public interface StringCallback {
    void accept(String value);
}
