package app.coroutine;

import java.util.HashMap;

/** A {@link MapState} backed by the given map. */
public final class MapBackedState extends MapState {
    /**
     * Passes the given map straight to the MapState constructor.
     */
    public MapBackedState(HashMap map) { super(map); }
}
