package workflow

/**
 * A failed result, as ErrorUtils2.unwrap gives it for a failed Result.
 */
class ErrorResult2(val error: Throwable)
