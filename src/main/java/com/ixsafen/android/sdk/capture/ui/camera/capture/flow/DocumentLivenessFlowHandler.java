/*
 * Adapts a DocumentLivenessFlow to two callback interfaces. As an RxJava Consumer it takes a Long
 * and forwards it to one of three static flow methods, chosen by the int given at construction. As
 * an error-dialog listener it finishes the flow's activity whatever the id is.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

import io.reactivex.rxjava3.functions.Consumer;

// Shared callback class; callbackId selects which flow callback accept() runs
public final class DocumentLivenessFlowHandler implements ErrorDialogFeature.Listener, Consumer {
    public final int callbackId;
    public final DocumentLivenessFlow flow;

    public DocumentLivenessFlowHandler(DocumentLivenessFlow documentLivenessFlow, int i) {
        this.callbackId = i;
        this.flow = documentLivenessFlow;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        DocumentLivenessFlow documentLivenessFlow = this.flow;
        // The cast throws ClassCastException if the emitted item is not a Long.
        Long l = (Long) obj;
        // Id 1 shows the next step and 2 turns the torch on. Every other value, including 0 and
        // negatives, stops the video; for example, id 3 with item 5 calls
        // stopVideoAfterDelay(flow, 5).
        switch (i) {
            case 1:
                DocumentLivenessFlow.showNextAfterDelay(documentLivenessFlow, l);
                return;
            case 2:
                DocumentLivenessFlow.torchOnAfterDelay(documentLivenessFlow, l);
                return;
            default:
                DocumentLivenessFlow.stopVideoAfterDelay(documentLivenessFlow, l);
                return;
        }
    }

    @Override
    public final void onErrorDialogClose() {
        // This ignores callbackId, so every instance finishes the activity when the dialog closes.
        DocumentLivenessFlow.finishFlowActivity(this.flow);
    }
}
