package injectors;

/**
 * Hilt's generated injector for PremiumDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_PremiumDialogFragment casts its component to it before filling the fields.
 */
public interface PremiumDialogFragment_GeneratedInjector {}
