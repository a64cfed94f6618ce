package dialogs

/**
 * What a location dialog's action button does.
 */
fun interface OnOptionClickListener {
    fun onOptionClick()
}
