package injectors;

/**
 * Hilt's generated injector for PinCodeDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_PinCodeDialogFragment casts its component to it before filling the fields.
 */
public interface PinCodeDialogFragment_GeneratedInjector {}
