package mainentry;

/**
 * Hilt's generated injector for WaitingDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_WaitingDialogFragment casts its component to it before filling the fields.
 */
public interface WaitingDialogComponent {}
