package injectors;

/**
 * Hilt's generated injector for QuickCastGuideDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_QuickCastGuideDialogFragment casts its component to it before filling the fields.
 */
public interface QuickCastGuideDialogFragment_GeneratedInjector {}
