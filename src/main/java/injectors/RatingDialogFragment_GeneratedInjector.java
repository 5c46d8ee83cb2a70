package injectors;

/**
 * Hilt's generated injector for RatingDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_RatingDialogFragment casts its component to it before filling the fields.
 */
public interface RatingDialogFragment_GeneratedInjector {}
