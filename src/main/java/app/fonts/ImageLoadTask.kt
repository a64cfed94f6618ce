/*
 * Normalizes the asset folder and extension into slash-terminated paths and the file extension
 * into a dotted one, then calls the loader in a loop until the state reports loaded. Each result
 * and the final error are written to the state and its listener while the state's lock is held,
 * and only while the state is not interrupted.
 */
package app.fonts

import android.content.Context
import composition.FontFamily
import state.StateHolder

/**
 * Loads a [FontFamily] and publishes it to the state, retrying while [onRetry] allows it. When loading never
 * succeeds, the last error is published unless the state is already complete.
 */
internal class ImageLoadTask(
  private val onRetry: suspend (retry: Int, t: Throwable) -> Boolean,
  private val context: Context,
  private val source: CrashReport,
  private val assetsFolder: String?,
  private val assetsExtension: String?,

  private val fileExtension: String,
  private val fileName: String,
  private val stateHolder: StateHolder<FontFamilyState>
) {
  suspend fun run() {
    var retry = 0
    var exception: Throwable? = null

    fun isFinished(): Boolean {
      // "Finished" here means the state's interrupted flag is set, not that loading succeeded.
      return this.stateHolder.getValue().getInterrupted()
    }

    val folder = this.assetsFolder
    // A null or blank folder becomes null, "fonts" becomes "fonts/", and "fonts/" is kept as it
    // is.
    val folderWithSlash: String? =
      if ((folder == null) || folder.isBlank()) {
        null
      } else {
        if (folder.endsWith('/')) {
          folder
        } else {
          "$folder/"
        }
      }

    val extension = this.assetsExtension
    // The extension gets the same treatment as the folder, so "ttf" becomes "ttf/".
    val extensionWithSlash: String? =
      if ((extension == null) || extension.isBlank()) {
        null
      } else {
        if (extension.endsWith('/')) {
          extension
        } else {
          "$extension/"
        }
      }

    // Retry until the state holds a loaded result or onRetry gives up
    while (!this.stateHolder.getValue().getLoaded()) {
      // onRetry is asked only after a failure; retry counts failures, so the first call sees retry
      // 1 with the latest throwable.
      if (retry != 0) {
        if (!this.onRetry(retry, exception!!)) {
          break
        }
      }

      try {
        val fileExtension = this.fileExtension

        // "ttf" becomes ".ttf"; blank or already dotted values pass through unchanged.
        val fileExtensionWithDot: String = if (fileExtension.isBlank() || fileExtension.startsWith(".")) {
          fileExtension
        } else {
          ".$fileExtension"
        }

        var result: FontFamily = com.bumptech.glide.c_2.x(
          this.context, this.source, folderWithSlash, extensionWithSlash, fileExtensionWithDot,
          fileName
        )

        val state = this.stateHolder.getValue()
        synchronized(state) {
          // The interrupted flag is checked again under the lock, because it may change between
          // reading the state and publishing.
          if (!state.getInterrupted()) {
            state.setLazyData(result)
            state.getListener().onResult(result)
          }
        }
      } catch (throwable: Throwable) {
        exception = throwable
        // Only a failed attempt raises the count that is passed to onRetry next time.
        ++retry
      }
    }

    val finalException = exception

    // After the loop, the error is published only if at least one attempt failed and the state is
    // not interrupted; the check is repeated under the lock below.
    if (!isFinished() && finalException != null) {
      val state = this.stateHolder.getValue()
      synchronized(state) {
        if (!state.getInterrupted()) {
          state.setLazyError(finalException)
          state.getListener().onError(finalException)
        }
      }
    }
  }
}
