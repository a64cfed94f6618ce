/*
 * Bridges a Consumer2 callback to a stored androidx Consumer, passing each value on cast to
 * ResponseWorkflowNode, so a value of any other type throws ClassCastException before the consumer
 * sees it.
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;

public final class WorkflowNodeConsumer implements Consumer2 {

    public final int variant;

    public final Consumer consumer;

    public WorkflowNodeConsumer(Consumer consumer, int variant) {
        this.variant = variant;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        this.consumer.accept((ResponseWorkflowNode) obj);
    }
}
