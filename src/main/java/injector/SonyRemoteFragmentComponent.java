package injector;

/**
 * Hilt's generated injector for SonyRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SonyRemoteFragment casts its component to it before filling the fields.
 */
public interface SonyRemoteFragmentComponent {}
