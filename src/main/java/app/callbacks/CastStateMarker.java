package app.callbacks;

/**
 * Empty marker interface; implementers provide nothing.
 */
public interface CastStateMarker {
}
