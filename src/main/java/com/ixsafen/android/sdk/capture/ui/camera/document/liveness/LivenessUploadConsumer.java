/*
 * Stores an emitted DocumentMediaUploadResponse into the DocumentLivenessResponse held by this
 * consumer, through one of three static DocumentLivenessService helpers picked by the mode given
 * at construction.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import com.ixsafen.api.client.data.DocumentMediaUploadResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class LivenessUploadConsumer implements Consumer {
    public final DocumentLivenessResponse livenessResponse;
    public final int mode;

    public LivenessUploadConsumer(DocumentLivenessResponse documentLivenessResponse, int i11) {
        this.mode = i11;
        this.livenessResponse = documentLivenessResponse;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i11 = this.mode;
        DocumentLivenessResponse documentLivenessResponse = this.livenessResponse;
        // Any item that is not a DocumentMediaUploadResponse throws ClassCastException before a
        // store helper runs.
        DocumentMediaUploadResponse documentMediaUploadResponse = (DocumentMediaUploadResponse) obj;
        // Mode 0 calls storeFirstUploadResponse, 1 calls storeSecondUploadResponse, and 2 or any
        // other value, such as -1, calls storeThirdUploadResponse.
        switch (i11) {
            case 0:
                DocumentLivenessService.storeFirstUploadResponse(documentLivenessResponse, documentMediaUploadResponse);
                return;
            case 1:
                DocumentLivenessService.storeSecondUploadResponse(documentLivenessResponse, documentMediaUploadResponse);
                return;
            default:
                DocumentLivenessService.storeThirdUploadResponse(documentLivenessResponse, documentMediaUploadResponse);
                return;
        }
    }
}
