package workflow

/**
 * The screen closed with a text value, such as the id of a submitted document.
 */
class StringWrapper(val value: String) : ScreenEvent()
