/*
 * Tells the user that stored biometric data was cleared, using the same layout as the promotion
 * dialog with only the dismiss button shown. Closing it reports nothing back, and all texts come
 * from string resources.
 */
package com.cylanix.android.awwebview.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cylanix.android.awwebview.R

internal class BiometricsFailedDialog : DialogFragment() {
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var ctaButton: Button
    private lateinit var dismissButton: Button

    companion object {
        internal fun onDismissClicked(dialog: BiometricsFailedDialog, view: View) {
            dialog.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = layoutInflater.inflate(R.layout.styled_full_screen_dialog, null)
        // Looks up the same view ids as BiometricPromoteDialog, so the shared layout must contain
        // title, subtitle, cta and dismiss.
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)
        dismissButton = rootView.findViewById(R.id.dismiss)
        ctaButton = rootView.findViewById(R.id.cta)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        ctaButton.visibility = View.GONE
        dismissButton.setOnClickListener { view -> onDismissClicked(this, view) }
        title.text = getString(R.string.aw_webview_dialog_biometric_clear_title)
        subtitle.text = getString(R.string.aw_webview_dialog_biometric_clear_message)
        dismissButton.text = getString(R.string.aw_webview_dialog_biometric_clear_dismiss)
    }
}
