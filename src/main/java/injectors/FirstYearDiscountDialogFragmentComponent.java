package injectors;

/**
 * Hilt's generated injector for FirstYearDiscountDialogFragment: the fragment component (di.FragmentComponentImpl)
 * implements it, and Hilt_FirstYearDiscountDialogFragment casts its component to it before filling the fields.
 */
public interface FirstYearDiscountDialogFragmentComponent {}
