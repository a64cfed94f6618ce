package results;

/**
 * Rethrows the failure held in a coroutine's resume value (kotlin.Result), as the stdlib does.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failure form of a resume value, which throwOnFailure rethrows. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
