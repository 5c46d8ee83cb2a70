package maininjection;

/**
 * Hilt's generated injector for ExitDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_ExitDialogFragment casts its component to it before filling the fields.
 */
public interface ExitDialogComponent {}
