package injectors;

/**
 * Hilt's generated injector for DisconnectDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_DisconnectDialogFragment casts its component to it before filling the fields.
 */
public interface DisconnectDialogFragmentComponent {}
