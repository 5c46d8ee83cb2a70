package remoteentry;

/**
 * Hilt's generated injector for KeyboardDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_KeyboardDialogFragment casts its component to it before filling the fields.
 */
public interface KeyboardComponent {}
