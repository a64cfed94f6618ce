/*
 * Implements IxsafenWorkflow by turning a WorkflowConfig into an intent for IxsafenActivity, and
 * by mapping that activity's result back onto a ResultListener. createIntent builds an
 * IxsafenConfig, stores or clears the locale in preferences, and initialises the SdkController
 * before returning the intent, so it must run before the activity starts. startActivityForResult
 * wraps it. handleActivityResult reads the result code and extras and calls exactly one listener
 * method.
 */
package workflow

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.common.preferences.PreferencesManager
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.workflow.IxsafenWorkflow
import com.ixsafen.android.sdk.workflow.WorkflowConfig

internal class WorkflowLauncher(private val context: Context) : IxsafenWorkflow {

    val appContext = context.applicationContext
    /**
     * Created on first use, so a launcher that only handles results never builds a
     * PreferencesManager.
     */
    private val preferencesManager by lazy { PreferencesManager(context) }

    override fun createIntent(workflowConfig: WorkflowConfig): Intent {
        val config = IxsafenConfig.builder(context)
            .withSDKToken(workflowConfig.sdkToken)
            .withWorkflowConfig(workflowConfig)
            .also {
                // withLocale is called only for a non-null locale; otherwise the builder keeps its
                // own default.
                val locale = workflowConfig.locale
                if (locale != null) {
                    it.withLocale(locale)
                }
            }
            .build()

        // The locale is read back from the built config, not from the input. When present it is
        // saved; otherwise the stored locale is reset.
        val locale = config.locale
        locale?.let {
            preferencesManager.saveLocale(it)
        } ?: preferencesManager.resetLocale()

        // Passes the application context rather than the given context to the SDK controller.
        SdkController.getInstance().init(appContext, config)

        return IxsafenActivity.create(context, config)
    }

    override fun startActivityForResult(activity: Activity, requestCode: Int, workflowConfig: WorkflowConfig) {
        activity.startActivityForResult(createIntent(workflowConfig), requestCode)
    }

    override fun handleActivityResult(resultCode: Int, data: Intent?, resultListener: IxsafenWorkflow.ResultListener) {
        // Built up front but invoked only for result codes or extras this method does not
        // recognise, where it reports a WorkflowException.
        val fallback = ResultFallbackFunction(resultCode, data, resultListener)

        // May be null. Only the cancel branch below uses it.
        val exitCode = IxsafenActivity.getErrorCodeFrom(data)

        when {
            resultCode == Activity.RESULT_OK -> resultListener.onUserCompleted()
            // Result code -2 carries its exception as a serializable extra. A missing extra, or
            // one that is not a WorkflowException, falls back to the generic report.
            resultCode == -2 -> {
                when (val workflowException = data?.getSerializableExtra("ixsafen_exception_result")) {
                    is IxsafenWorkflow.WorkflowException -> resultListener.onException(workflowException)
                    else -> fallback()
                }
            }
            // A cancel with no error code is not treated as a user exit. Like any other code, for
            // example 5, it reaches the fallback.
            resultCode == Activity.RESULT_CANCELED && exitCode != null -> {
                resultListener.onUserExited(exitCode)
            }
            else -> fallback()
        }
    }
}
