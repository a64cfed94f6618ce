// Stand-in for Jetpack Compose UI's focus manager under renamed names (package textfield, not served on Maven
// Central): SearchTextCallback = FocusManager, TextFieldController = FocusOwnerImpl (clearFocus(force,
// refreshFocusEvents) drops the focus). Plain: nothing holds the focus without a composition, so there is none to clear.
package textfield

interface SearchTextCallback

open class TextFieldController : SearchTextCallback {
    /** Whether some node holds the focus. */
    var hasFocus: Boolean = false
        private set

    fun clearFocus(force: Boolean, refreshFocusEvents: Boolean) {
        hasFocus = false
    }
}
