/*
 * Shows a retry screen whose title, description and button text come from a lazily obtained view
 * descriptor. Retrying posts an empty fragment result to the parent fragment manager, where the
 * workflow host can listen under that request key.
 */
package workflow

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.databinding.IxsafenWorkflowRetryFragmentBinding
import com.ixsafen.android.sdk.capture.ui.nfc.permission.ClickDispatchListener

import app.lobby.ui.DispatchFunction

internal class WorkflowRetryFragment : Fragment(R.layout.ixsafen_workflow_retry_fragment) {

    /**
     * Resolved on first access in onViewCreated. The cast throws ClassCastException if
     * DispatchFunction returns another type.
     */
    private val viewState: RetryWorkflowViewDescriptor by lazy { DispatchFunction(this, 12).invoke() as RetryWorkflowViewDescriptor }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Binds the view already inflated from the constructor's layout resource instead of
        // inflating again.
        val binding = IxsafenWorkflowRetryFragmentBinding.bind(view)

        binding.title.text = viewState.titleText
        binding.description.text = viewState.descriptionText

        binding.retryButton.apply {
            text = viewState.buttonText
            setOnClickListener(ClickDispatchListener(this@WorkflowRetryFragment, 6))
        }
    }

    companion object {
        /** The retry button: tells the workflow host (request_key_retry_workflow) to run the workflow again. */
        @JvmStatic
        fun onRetryClicked(fragment: WorkflowRetryFragment, view: View) {
            // The empty Bundle carries no data, so the request key alone signals the retry.
            fragment.parentFragmentManager.setFragmentResult("request_key_retry_workflow", Bundle())
        }
    }
}
