/*
 * Adapts static DocumentLivenessService helpers to the RxJava Function and Consumer interfaces, so
 * one class can serve as several callbacks, chosen by the mode fixed at construction.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class LivenessResultHandler implements Function, Consumer {
    public final int mode;
    public final DocumentLivenessService service;

    public LivenessResultHandler(DocumentLivenessService documentLivenessService, int i11) {
        this.mode = i11;
        this.service = documentLivenessService;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // The mode is ignored here: every item is cast to Throwable and passed with the service to
        // handleError.
        DocumentLivenessService.handleError(this.service, (Throwable) obj);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Mode 0 sends a List to mapUploadList, mode 2 sends an Object[] to combineResults, and 1
        // or any other value, such as 7, falls to mapResultList; a wrong input type fails its
        // cast.
        switch (this.mode) {
            case 0:
                return DocumentLivenessService.mapUploadList(this.service, (List) obj);
            case 1:
            default:
                return DocumentLivenessService.mapResultList(this.service, (List) obj);
            case 2:
                return DocumentLivenessService.combineResults(this.service, (Object[]) obj);
        }
    }
}
