package injector;

/**
 * Hilt's generated injector for RemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_RemoteFragment casts its component to it before filling the fields.
 */
public interface RemoteFragmentComponent {}
