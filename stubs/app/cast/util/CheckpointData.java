package app.cast.util;

/**
 * Stand-in: the data a cast library's {@link Checkpoint} pairs with its timestamp. The sources hold
 * neither the class nor a caller that reads it, so it has no members.
 */
public class CheckpointData {
}
