package workflow

/**
 * The screen closed with an error.
 */
object ScreenError : ScreenEvent()
