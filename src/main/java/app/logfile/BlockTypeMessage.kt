package app.logfile

/**
 * Function implementation to only evaluate on invocation.
 *
 * @param blockType the block type value.
 * @param block the [LogBlockType] value.
 */
@Suppress("UNUSED")
class BlockTypeMessage(
  private val blockType: Short,
  private val block: LogBlockType
) : () -> String {
  /**
   * Both the short that was read and the expected block's identifier are shown, so the mismatch
   * can be compared directly.
   */
  override fun invoke() = "Unexpected block type identifier=$blockType met, was expecting ${block}(${block.identifier})"
}
