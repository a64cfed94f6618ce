/*
 * Shows a full-screen dialog offering to keep a namespace's credentials behind biometrics, and
 * reports the user's choice to an IBiometricUseCase. onCreate reads the texts, credentials and
 * namespace from the fragment arguments. onCreateView binds the views and onViewCreated wires
 * them, so that order matters: the lateinit views must be set before they are used. The creator
 * must call setUseCase itself, because the use case is not carried in the arguments. If no use
 * case is set, the buttons still close the dialog but report nothing.
 */
package com.cylanix.android.awwebview.biometrics

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cylanix.android.awwebview.R

internal class BiometricPromoteDialog : DialogFragment() {
    private var useCase: IBiometricUseCase? = null
    private var titleDialog: String? = null
    private var messageDialog: String? = null
    private var okButtonDialog: String? = null
    private var cancelButtonDialog: String? = null
    private var credentials: String? = null
    private var namespace: String? = null

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var ctaButton: Button
    private lateinit var dismissButton: Button

    companion object {
        /**
         * Calls promotionAccepted only when both the namespace and credentials arguments were
         * supplied; otherwise accepting just closes the dialog.
         */
        private fun onAcceptClicked(dialog: BiometricPromoteDialog, view: View) {
            val namespace = dialog.namespace
            val credentials = dialog.credentials
            if (namespace != null && credentials != null) {
                dialog.useCase?.promotionAccepted(namespace, credentials)
            }
            dialog.dismiss()
        }

        private fun onDeclineClicked(dialog: BiometricPromoteDialog, view: View) {
            dialog.useCase?.promotionDeclined()
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any argument may be absent; onViewCreated then shows the matching string resource
        // instead.
        titleDialog = arguments?.getString("titleDialog")
        messageDialog = arguments?.getString("messageDialog")
        okButtonDialog = arguments?.getString("okButtonDialog")
        cancelButtonDialog = arguments?.getString("cancelButtonDialog")
        credentials = arguments?.getString("credentials")
        namespace = arguments?.getString("namespace")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container are not used.
        val rootView = layoutInflater.inflate(R.layout.styled_full_screen_dialog, null)
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)
        ctaButton = rootView.findViewById(R.id.cta)
        dismissButton = rootView.findViewById(R.id.dismiss)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctaButton.setOnClickListener { view -> onAcceptClicked(this, view) }
        dismissButton.setOnClickListener { view -> onDeclineClicked(this, view) }
        title.text = titleDialog ?: getString(R.string.aw_webview_dialog_biometric_promote_title)
        subtitle.text = messageDialog ?: getString(R.string.aw_webview_dialog_biometric_promote_message)
        ctaButton.text = okButtonDialog ?: getString(R.string.aw_webview_dialog_biometric_promote_positive)
        dismissButton.text = cancelButtonDialog ?: getString(R.string.aw_webview_dialog_biometric_promote_dismiss)
    }

    /**
     * Back press or an outside tap counts as a decline. Buttons close the dialog with dismiss(),
     * which does not reach onCancel, so a choice is not reported twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        useCase?.promotionDeclined()
    }

    fun setUseCase(useCase: IBiometricUseCase?) {
        this.useCase = useCase
    }
}
