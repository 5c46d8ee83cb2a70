package app.tvcast.callbacks;

/**
 * Stand-in: the interface that {@code app.media3.ActivityHolder} implements, under the shrinker's
 * name. The sources hold neither it nor a caller that reads it, so it has no members.
 */
public interface o0_2 {
}
