package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Asks the player to turn location on: a title, a message and one action button that runs the
 * listener set with [setOnOptionClickListener]. The texts travel in the arguments, so the dialog
 * survives recreation; the listener is set again by the screen (it looks the dialog up by tag).
 */
class LocationEnableDialogFragment : DialogFragment() {
    private var listener: OnOptionClickListener? = null

    fun setOnOptionClickListener(listener: OnOptionClickListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_ACTION)) { _, _ -> listener?.onOptionClick() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ACTION = "action"

        fun newInstance(title: String, message: String, action: String): LocationEnableDialogFragment =
            LocationEnableDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_ACTION, action)
                }
            }
    }
}
