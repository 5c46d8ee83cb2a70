package sheet;

/**
 * Hilt's generated injector for AppBottomSheetDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_AppBottomSheetDialogFragment casts its component to it before filling the fields.
 */
public interface AppBottomSheetEntryPoint {}
