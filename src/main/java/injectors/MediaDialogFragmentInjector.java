package injectors;

/**
 * Hilt's generated injector for MediaDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_MediaDialogFragment casts its component to it before filling the fields.
 */
public interface MediaDialogFragmentInjector {}
