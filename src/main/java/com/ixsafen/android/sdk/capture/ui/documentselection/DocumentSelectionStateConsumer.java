/*
 * Forwards each received value into a BehaviorSubject, first casting it to a document selection
 * state, a WorkflowState or a ToolbarState according to the action number.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import workflow.WorkflowState;
import workflow.ToolbarState;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class DocumentSelectionStateConsumer implements Consumer {
    public final int action;
    public final BehaviorSubject subject;

    public DocumentSelectionStateConsumer(BehaviorSubject behaviorSubject, int i11) {
        this.action = i11;
        this.subject = behaviorSubject;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i11 = this.action;
        BehaviorSubject behaviorSubject = this.subject;
        // Action 0 casts to DocumentSelectionViewModel.State, 1 to WorkflowState, and 2 or any
        // other value to ToolbarState; the subject keeps the latest value and replays it to new
        // subscribers.
        switch (i11) {
            case 0:
                behaviorSubject.onNext((DocumentSelectionViewModel.State) obj);
                return;
            case 1:
                behaviorSubject.onNext((WorkflowState) obj);
                return;
            default:
                behaviorSubject.onNext((ToolbarState) obj);
                return;
        }
    }
}
