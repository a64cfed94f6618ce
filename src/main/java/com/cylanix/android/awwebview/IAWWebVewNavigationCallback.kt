package com.cylanix.android.awwebview

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * The interface to use for navigation and UI calls for an AWWebView.
 */
interface IAWWebVewNavigationCallback {

    /**
     * Instructs the navigation controller that the current web view has been closed.
     */
    fun closeRequested() {}

    /**
     * After the currently displayed web page has transitioned into a logged in user session.
     */
    fun loginFlowCompleted()

    /**
     * Dismisses any child views currently being displayed to reveal the current web view.
     */
    fun dismissChildren()

    /**
     * Instructs a dialog fragment to be displayed to the user.
     *
     * @param - dialog - The dialog fragment to display.
     * @param - tag - Unique tag for displayed view
     */
    fun presentDialogFragment(dialog: DialogFragment, tag: String)

    /**
     * Request for the startActivityForResult flow
     *
     * @param - intent - The intent to start
     * @param - callback - The callback that receives the result of the start activity call
     *
     */
    fun requestStartActivityForResult(intent: Intent, callback: ((ActivityResult) -> Unit)?)

    /**
     * Request to start activity
     *
     * @param - intent - The intent to start
     */
    fun requestStartActivity(intent: Intent)

    /**
     * Request to request permission
     *
     * @param permission - The permission to request
     * @param callback - The callback that receives the result of the permission request
     */
    fun requestPermission(permission: String, callback: ((Boolean) -> Unit)?)

    /**
     * Present biometric prompt
     */
    fun presentBiometricPrompt(executor: Executor, promptInfo: BiometricPrompt.PromptInfo, cipher: Cipher, callback: BiometricPrompt.AuthenticationCallback)
}
