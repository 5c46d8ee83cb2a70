package injectors;

/**
 * Hilt's generated injector for AllFileTabFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_AllFileTabFragment casts its component to it before filling the fields.
 */
public interface AllFileTabFragmentComponent {}
