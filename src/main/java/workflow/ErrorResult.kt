/*
 * Wraps an exception as a failed workflow result, printed as Error(...).
 */
package workflow

internal data class ErrorResult(val exception: Exception) : WorkflowResult() {
    override fun toString(): String = "Error(exception=$exception)"
}
