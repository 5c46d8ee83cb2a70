package remoteentry;

/**
 * Hilt's generated injector for AndroidRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_AndroidRemoteFragment casts its component to it before filling the fields.
 */
public interface AndroidRemoteComponent {}
