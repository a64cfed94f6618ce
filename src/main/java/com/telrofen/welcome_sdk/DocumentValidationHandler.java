/*
 * Adapts a Consumer2 callback into a call on IncodeWelcome, passing the stored consumer, document
 * type and listener along with the received value. The variant picks the target: 0 treats the
 * value as a ProcessResult, and any other number treats it as a DocumentValidationResult.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.BiConsumer;
import processing.ProcessResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

public final class DocumentValidationHandler implements Consumer2 {

    /**
     * Fixed at construction; it must match the type of the value accept will receive, or the cast
     * throws ClassCastException.
     */
    public final int variant;

    public final BiConsumer consumer;

    public final DocumentType documentType;

    public final BaseListener listener;

    public DocumentValidationHandler(BiConsumer consumer, DocumentType documentType, BaseListener listener, int variant) {
        this.variant = variant;
        this.consumer = consumer;
        this.documentType = documentType;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        DocumentType documentType = this.documentType;
        BiConsumer consumer = this.consumer;
        BaseListener listener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleDocumentProcessResult(consumer, documentType, listener, (ProcessResult) obj);
                return;
            default:
                IncodeWelcome.handleDocumentValidationResult(consumer, documentType, listener, (DocumentValidationResult) obj);
                return;
        }
    }
}
