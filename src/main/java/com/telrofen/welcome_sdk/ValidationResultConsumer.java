/*
 * Implements androidx Consumer rather than Consumer2 and hands the value to an IncodeWelcome
 * handler picked by variant. target is cast per variant: a Consumer for 0 (tax ID result) and 1
 * (government validation result), and an IncodeWelcome for any other value (workflow node
 * response).
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;

public final class ValidationResultConsumer implements Consumer {

    public final int variant;

    /**
     * Held as Object because its type depends on variant.
     */
    public final Object target;

    public ValidationResultConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0:
                IncodeWelcome.handleTaxIdValidationResult((Consumer) target, (TaxIdValidationResult) obj);
                return;
            case 1:
                IncodeWelcome.handleGovernmentValidationResult((Consumer) target, (GovernmentValidationResult) obj);
                return;
            default:
                IncodeWelcome.handleWorkflowNodeResponse((IncodeWelcome) target, (ResponseWorkflowNode) obj);
                return;
        }
    }
}
