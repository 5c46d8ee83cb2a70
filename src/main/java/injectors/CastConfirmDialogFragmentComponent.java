package injectors;

/**
 * Hilt's generated injector for CastConfirmDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_CastConfirmDialogFragment casts its component to it before filling the fields.
 */
public interface CastConfirmDialogFragmentComponent {}
