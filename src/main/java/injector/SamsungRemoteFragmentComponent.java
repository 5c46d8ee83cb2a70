package injector;

/**
 * Hilt's generated injector for SamsungRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SamsungRemoteFragment casts its component to it before filling the fields.
 */
public interface SamsungRemoteFragmentComponent {}
