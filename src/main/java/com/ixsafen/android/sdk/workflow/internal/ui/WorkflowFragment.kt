package com.ixsafen.android.sdk.workflow.internal.ui

import androidx.fragment.app.Fragment

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager

/**
 * The workflow's screen. Its fragment results and back presses are posted as events to its
 * [WorkflowViewModel], set by whoever builds the screen.
 */
internal class WorkflowFragment : Fragment() {

    internal lateinit var workflowViewModel: WorkflowViewModel

    /** The navigator of the screen's fragments; a back press posts its screens to the view model. */
    @JvmField
    internal val h: Lazy<FragmentNavigationManager> = lazy { FragmentNavigationManager() }

    /** The screen's view model. */
    fun w(): WorkflowViewModel = workflowViewModel

    companion object
}
