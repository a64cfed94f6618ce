package dialog

/**
 * The two answers of a restriction dialog with a positive and a negative button (the location
 * permission dialogs: app.session3.LocationPermissionAction).
 */
interface DialogCallback {
    fun onPositiveClick()

    fun onNegativeClick()
}
