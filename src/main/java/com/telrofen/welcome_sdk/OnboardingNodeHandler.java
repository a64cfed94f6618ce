/*
 * Forwards a ResponseWorkflowNode from a Consumer2 callback to IncodeWelcome together with the
 * stored instance, Context and OnboardingListener: variant 0 calls handleWorkflowNode, and any
 * other value calls handleWorkflowNodeUpdate.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;

public final class OnboardingNodeHandler implements Consumer2 {

    /**
     * Only 0 is special-cased; every other number selects the update path.
     */
    public final int variant;

    public final IncodeWelcome welcome;

    public final Context context;

    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingNodeHandler(IncodeWelcome welcome, Context context, IncodeWelcome.OnboardingListener listener, int variant) {
        this.variant = variant;
        this.welcome = welcome;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        IncodeWelcome welcome = this.welcome;
        Context context = this.context;
        IncodeWelcome.OnboardingListener listener = this.listener;
        // Cast before the switch, so both variants require a ResponseWorkflowNode and anything
        // else throws ClassCastException.
        ResponseWorkflowNode node = (ResponseWorkflowNode) obj;
        switch (i) {
            case 0:
                IncodeWelcome.handleWorkflowNode(welcome, context, listener, node);
                return;
            default:
                IncodeWelcome.handleWorkflowNodeUpdate(welcome, context, listener, node);
                return;
        }
    }
}
