package app.logfile

/**
 * Error message only evaluated on invoke; [kind] 0 gives the encryption error, any other value the read error.
 */
class EncryptionErrorMessage(
  private val kind: Int
) : () -> String {
  override fun invoke(): String = when (kind) {
    0 -> "Encryption of non-empty data produced empty result, aborting write operation."
    else -> "ERROR_READ.format(Locale.US, file.path)"
  }

  companion object {
    @JvmField
    val ERROR_READ = EncryptionErrorMessage(1)
  }
}
