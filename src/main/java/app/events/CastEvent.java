package app.events;

/**
 * An event handed to the mirror session (app.connectivity.CastSession); SessionTransitions looks up
 * its rule by the event's class.
 */
public abstract class CastEvent {
}
