package listeners

/**
 * Told of an AppSwitch's new checked state after the user toggles it.
 */
interface SwitchListener {
    fun onChange(isChecked: Boolean)
}
