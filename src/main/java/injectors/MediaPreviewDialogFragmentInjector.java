package injectors;

/**
 * Hilt's generated injector for MediaPreviewDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_MediaPreviewDialogFragment casts its component to it before filling the fields.
 */
public interface MediaPreviewDialogFragmentInjector {}
