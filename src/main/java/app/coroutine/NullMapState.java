package app.coroutine;

/** A {@link MapState} without a map. */
public final class NullMapState extends MapState {
    /**
     * Passes null as the map. Being protected in a final class, it can only be called from this
     * package.
     */
    protected NullMapState() { super(null); }
}
