package injector;

/**
 * Hilt's generated injector for RokuRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_RokuRemoteFragment casts its component to it before filling the fields.
 */
public interface RokuRemoteFragmentComponent {}
