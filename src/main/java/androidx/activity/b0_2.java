/*
 * Handles a back press in one of three ways, chosen by the constructor used. The enabled-flag
 * constructor forwards the press to a function. The fragment-manager constructor hands it to that
 * manager. The workflow-fragment constructor posts a snapshot of the current screens as a UI
 * event.
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager;
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowFragment;

import workflow.BackstackSnapshotData;

import kotlin.jvm.functions.Function1;

public final class b0_2 extends r_2 {
    /**
     * Branch selector fixed by the constructor: 0 is a function, 1 is a fragment manager, and any
     * other value is a workflow fragment.
     */
    public final int a;
    /**
     * Target of the press; its runtime type must match the kind in a, or the cast in
     * handleOnBackPressed fails.
     */
    public final Object b;

    public b0_2(boolean enabled, Function1 function1) {
        super(enabled);
        this.a = 0;
        this.b = function1;
    }

    @Override
    public final void handleOnBackPressed() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((Function1) target).invoke(this);
                return;
            case 1:
                FragmentManager fragmentManager = (FragmentManager) target;
                fragmentManager.y(true);
                // When the manager's h callback is enabled, the manager handles the press through
                // R; otherwise the press goes on to g.c().
                if (fragmentManager.h.isEnabled()) {
                    fragmentManager.R();
                    return;
                } else {
                    fragmentManager.g.c();
                    return;
                }
            default:
                WorkflowFragment workflowFragment = (WorkflowFragment) target;
                // The screen list comes from the navigation manager held in the fragment's h.
                workflowFragment.w().postUiEvent(new BackstackSnapshotData((java.util.List) ((FragmentNavigationManager) workflowFragment.h.getValue()).getCurrentScreensSnapshot()));
                return;
        }
    }

    public b0_2(FragmentManager fragmentManager) {
        // Starts disabled, so the dispatcher skips it until it is enabled.
        super(false);
        this.a = 1;
        this.b = fragmentManager;
    }

    public b0_2(WorkflowFragment workflowFragment) {
        // Starts enabled.
        super(true);
        this.a = 2;
        this.b = workflowFragment;
    }
}
