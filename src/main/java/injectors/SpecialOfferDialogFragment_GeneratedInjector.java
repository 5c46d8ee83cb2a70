package injectors;

/**
 * Hilt's generated injector for SpecialOfferDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SpecialOfferDialogFragment casts its component to it before filling the fields.
 */
public interface SpecialOfferDialogFragment_GeneratedInjector {}
