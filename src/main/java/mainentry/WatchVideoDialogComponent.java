package mainentry;

/**
 * Hilt's generated injector for WatchVideoDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_WatchVideoDialogFragment casts its component to it before filling the fields.
 */
public interface WatchVideoDialogComponent {}
