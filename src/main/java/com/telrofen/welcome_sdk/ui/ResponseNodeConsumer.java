/*
 * Adapts a Kotlin Function1 to an androidx Consumer, so each workflow node it accepts is passed,
 * together with the function, to a static onNextWorkflowNode handler.
 */
package com.telrofen.welcome_sdk.ui;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;

import kotlin.jvm.functions.Function1;

public final class ResponseNodeConsumer implements Consumer 
{
    public final int index;
    public final Function1 function;
    public ResponseNodeConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }
    @Override 
    public final void accept(Object workflowNode) {
        // Index 0 uses BaseModulePresenter and any other index uses BaseViewModel; the argument
        // must be a ResponseWorkflowNode, or the cast throws.
        switch (index) {
            case 0: BaseModulePresenter.onNextWorkflowNode(function, (ResponseWorkflowNode) workflowNode);
                break;
            case 1: BaseViewModel.onNextWorkflowNode(function, (ResponseWorkflowNode) workflowNode);
                break;
            default: BaseViewModel.onNextWorkflowNode(function, (ResponseWorkflowNode) workflowNode);
                break;
        }
    }
}
