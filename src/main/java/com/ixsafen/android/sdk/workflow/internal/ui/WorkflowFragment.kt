package com.ixsafen.android.sdk.workflow.internal.ui

import androidx.fragment.app.Fragment

/**
 * The workflow's screen. Its fragment results and back presses are posted as events to its
 * [WorkflowViewModel], set by whoever builds the screen.
 */
internal class WorkflowFragment : Fragment() {

    internal lateinit var workflowViewModel: WorkflowViewModel

    /** The screen's view model. */
    fun w(): WorkflowViewModel = workflowViewModel

    companion object
}
