package injectors;

/**
 * Hilt's generated injector for AdsLoadingDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_AdsLoadingDialogFragment casts its component to it before filling the fields.
 */
public interface AdsLoadingDialogFragmentComponent {}
