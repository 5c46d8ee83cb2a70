/*
 * Base for singleton events; toString yields the concrete subclass's simple name.
 */
package app.connectivity;

import app.events.CastEvent;

public abstract class SessionState extends CastEvent {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
