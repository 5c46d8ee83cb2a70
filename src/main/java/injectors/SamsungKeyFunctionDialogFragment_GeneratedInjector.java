package injectors;

/**
 * Hilt's generated injector for SamsungKeyFunctionDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SamsungKeyFunctionDialogFragment casts its component to it before filling the fields.
 */
public interface SamsungKeyFunctionDialogFragment_GeneratedInjector {}
