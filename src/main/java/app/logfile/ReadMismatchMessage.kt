package app.logfile

/**
 * Message implementation only to evaluate on invoke.
 *
 * @param operation the operation value.
 * @param expectedBytes the expected bytes value.
 * @param actualBytes the actual read bytes value.
 */
@Suppress("UNUSED")
class ReadMismatchMessage(
  private val operation: String,
  private val expectedBytes: Int,
  private val actualBytes: Int
) : () -> String {
  /**
   * The string is concatenated only on invoke. For example, ("read", 8, 5) gives "...expected=8,
   * actual=5".
   */
  override fun invoke() = "Number of bytes read for operation='$operation' " +
    "doesn't match with expected: expected=$expectedBytes, actual=$actualBytes"
}
