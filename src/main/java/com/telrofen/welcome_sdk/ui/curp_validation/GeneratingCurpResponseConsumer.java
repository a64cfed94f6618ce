/*
 * Receives one result from an asynchronous CURP generation call and hands it to
 * GeneratingCurpFragment, with the case index picking the success or the failure handler.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;

public final class GeneratingCurpResponseConsumer implements Consumer2 {
    public final int caseIndex;
    public final GeneratingCurpFragment fragment;

    public GeneratingCurpResponseConsumer(GeneratingCurpFragment generatingCurpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = generatingCurpFragment;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object value) {
        // Index 0 treats the value as a ResponseAddCurpV2 for onCurpGenerated, and any other index
        // casts it to Throwable for onCurpGenerationFailed. The index must therefore match the
        // kind of value delivered.
        switch (this.caseIndex) {
            case 0:
                GeneratingCurpFragment.onCurpGenerated(this.fragment, (ResponseAddCurpV2) value);
                return;
            default:
                GeneratingCurpFragment.onCurpGenerationFailed(this.fragment, (Throwable) value);
                return;
        }
    }
}
