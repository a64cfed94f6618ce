/*
 * Shows the promote dialog, with texts and positive-button visibility taken from a serialized
 * BiometricAlertData argument. The host context becomes the listener on attach. A button tap hands
 * off to DialogButtonClickListener, which either starts the biometric prompt or emits NoCipher,
 * then clears the listener and dismisses. Any other dismissal emits NoCipher from onDismiss. Both
 * paths reach the BiometricAuthHandler through the host's viewModel.
 */
package app.biometrics.prompt

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.biometric.BiometricAlertData
import com.cylanix.core.libs.accountbiometrics.prompt.BiometricsPromptActivity
import com.mohegan.casino.R
import kotlinx.coroutines.launch

/**
 * Promote and Set credentials Dialog
 */
internal class BiometricsPromptDialog : DialogFragment() {

    /**
     * Null when the host does not implement BiometricsDialogListener; then taps only dismiss and
     * onDismiss emits nothing.
     */
    internal var listener: BiometricsDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BiometricsDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_biometrics_dialog, container, false)

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Button taps null the listener before dismissing, so only other dismissals reach this
     * emission and no result is sent twice. The casts throw if the host is not a
     * BiometricsPromptActivity or its viewModel value is not a BiometricAuthHandler.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.let {
            val authHandler = (
                it as BiometricsPromptActivity
                ).viewModel.value as BiometricAuthHandler
            authHandler.coroutineScope.launch { authHandler.events.emit(NoCipher) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The edited attributes are assigned back to the window so the full width and wrapped
        // height take effect.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the four texts falls back to a string resource when the argument or that field
        // is null or blank; a title of " " shows the default promote title.
        val alertData = getAlertData()
        val title = alertData?.title
        this.view?.findViewById<TextView>(R.id.biometrics_dialog_title)?.apply {
            text = title.takeUnless { it.isNullOrBlank() } ?: getString(
                R.string.account_biometrics_dialog_promote_title
            )
        }
        val message = alertData?.description
        this.view?.findViewById<TextView>(R.id.biometrics_dialog_message)?.apply {
            text = message.takeUnless { it.isNullOrBlank() } ?: getString(
                R.string.account_biometrics_dialog_promote_message
            )
        }
        val positiveButtonLabel = alertData?.positiveButton
        this.view?.findViewById<TextView>(R.id.biometrics_dialog_positive_button)?.apply {
            text =
                positiveButtonLabel.takeUnless { it.isNullOrBlank() }
                    ?: getString(R.string.account_biometrics_dialog_promote_positive)
        }
        val negativeButtonLabel = alertData?.negativeButton
        this.view?.findViewById<TextView>(R.id.biometrics_dialog_negative_button)?.apply {
            text = negativeButtonLabel.takeUnless { it.isNullOrBlank() }
                ?: getString(R.string.account_biometrics_dialog_promote_dismiss)
        }
        // Hidden unless alert data exists and sets isPositiveButtonVisible, so a dialog without
        // arguments offers only the negative button.
        view.findViewById<Button>(R.id.biometrics_dialog_positive_button).apply {
            setOnClickListener(
                DialogButtonClickListener(
                    this@BiometricsPromptDialog,
                    DEFAULT_REQUEST_CODE
                )
            )
            visibility = when (alertData != null && alertData.isPositiveButtonVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Code 1 takes the listener's non-default branch; any value other than 0 would behave the
        // same.
        view.findViewById<Button>(R.id.biometrics_dialog_negative_button).setOnClickListener(
            DialogButtonClickListener(
                this@BiometricsPromptDialog,
                1
            )
        )
    }

    /**
     * API 33 and later use the typed overload; older versions cast, which yields null when the
     * stored value has another type.
     */
    private fun getAlertData(): BiometricAlertData? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arguments?.getSerializable("ALERT_DATA_KEY", BiometricAlertData::class.java)
            else ->
                arguments?.getSerializable("ALERT_DATA_KEY") as? BiometricAlertData
        }

    internal companion object {
        /**
         * Selects the positive-button branch in DialogButtonClickListener.
         */
        internal const val DEFAULT_REQUEST_CODE = 0
    }
}
