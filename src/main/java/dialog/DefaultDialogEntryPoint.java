package dialog;

/**
 * Hilt's generated injector for DefaultDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_DefaultDialogFragment casts its component to it before filling the fields.
 */
public interface DefaultDialogEntryPoint {}
