/*
 * Implements the web view navigation callback by launching activities from the held activity with
 * rising request codes and finishing them all on dismissal; the dialog, biometric, permission,
 * result and login-completion hooks do nothing.
 */
package app.flow3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import com.cylanix.android.awwebview.IAWWebVewNavigationCallback
import java.util.concurrent.Executor
import javax.crypto.Cipher

class ActivityNavigationCallback(@JvmField val activity: Activity?) : IAWWebVewNavigationCallback {
    /**
     * Last request code handed out; codes issued so far run from 1 to this value.
     */
    @JvmField
    var requestCount = 0
    override fun dismissChildren() {
        // Finishes every request code issued so far, e.g. after three launches it finishes codes
        // 1, 2 and 3.
        for (i in 1..requestCount) {
            activity?.finishActivity(i)
        }
    }

    override fun presentDialogFragment(dialog: DialogFragment, tag: String) {

    }

    override fun presentBiometricPrompt(executor: Executor, promptInfo: BiometricPrompt.PromptInfo, cipher: Cipher, callback: BiometricPrompt.AuthenticationCallback) {

    }

    override fun requestPermission(permission: String, callback: ((allGranted: Boolean) -> Unit)?) {

    }

    override fun requestStartActivity(intent: Intent) {
        activity?.startActivityIfNeeded(intent, ++requestCount)
    }

    override fun requestStartActivityForResult(intent: Intent, callback: ((ActivityResult) -> Unit)?) {

    }

    override fun loginFlowCompleted() {

    }
}
