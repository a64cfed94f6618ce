package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.mohegan.casino.R

/**
 * The dialog shown when the device is outside the US: "try again" runs [onRetry], "close" runs
 * [onClose].
 */
class OutOfUsDialogBuilder {
    fun build(context: Context, onRetry: () -> Unit, onClose: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.out_of_us_title)
            .setMessage(R.string.out_of_us_message)
            .setPositiveButton(R.string.out_of_us_retry) { _, _ -> onRetry() }
            .setNegativeButton(R.string.out_of_us_close) { _, _ -> onClose() }
            .setCancelable(false)
            .create()
}
