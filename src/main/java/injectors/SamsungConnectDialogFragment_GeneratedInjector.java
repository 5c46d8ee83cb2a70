package injectors;

/**
 * Hilt's generated injector for SamsungConnectDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SamsungConnectDialogFragment casts its component to it before filling the fields.
 */
public interface SamsungConnectDialogFragment_GeneratedInjector {}
