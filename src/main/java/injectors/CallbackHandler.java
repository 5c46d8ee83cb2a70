package injectors;

/**
 * Hilt's generated injector for DirectMirrorFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_DirectMirrorFragment casts its component to it before filling the fields.
 */
public interface CallbackHandler {}
