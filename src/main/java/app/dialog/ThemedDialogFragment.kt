package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dialogs.OnOptionClickListener

/**
 * The app's info dialog (AppListener.newInfoDialog): title, subtitle and button texts travel in the
 * arguments, so the dialog survives recreation; the primary button runs [onOptionClickListener], which
 * the screen sets again after a recreation (it finds the dialog by its tag). A secondary button is
 * shown only when its text is set, and only closes the dialog.
 */
class ThemedDialogFragment : DialogFragment() {
    var onOptionClickListener: OnOptionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title_bundle_key"))
            .setMessage(args.getString("subtitle_bundle_key"))
            .setPositiveButton(args.getString("primary_button_text_bundle_key")) { _, _ ->
                onOptionClickListener?.onOptionClick()
            }
        args.getString("secondary_button_text_bundle_key")?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }
}
