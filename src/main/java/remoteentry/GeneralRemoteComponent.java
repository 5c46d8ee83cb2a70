package remoteentry;

/**
 * Hilt's generated injector for GeneralRemoteFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_GeneralRemoteFragment casts its component to it before filling the fields.
 */
public interface GeneralRemoteComponent {}
