package injectors;

/**
 * Hilt's generated injector for SmartMirrorFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_SmartMirrorFragment casts its component to it before filling the fields.
 */
public interface SmartMirrorFragment_GeneratedInjector {}
