package castinjection;

/**
 * Hilt's generated injector for CastFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_CastFragment casts its component to it before filling the fields.
 */
public interface CastFragmentComponent {}
