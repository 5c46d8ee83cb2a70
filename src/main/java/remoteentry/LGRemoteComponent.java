package remoteentry;

/**
 * Hilt's generated injector for LGRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_LGRemoteFragment casts its component to it before filling the fields.
 */
public interface LGRemoteComponent {}
