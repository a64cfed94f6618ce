/*
 * Immutable toolbar settings whose defaults hide the back button.
 */
package workflow

data class ToolbarState(
    val showBackButton: Boolean = false,
    val toolbarTitle: String = "",
)
