/*
 * Wraps a callback target so it can be handed to RxJava as a Consumer; at each emission the
 * opcode, fixed at construction, chooses which static ExternalEventTracker method receives the
 * target and the emitted value.
 */
package com.telrofen.welcome_sdk.analytics;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards a value to the ExternalEventTracker handler selected by the opcode.
public final class ExternalEventConsumer implements Consumer {
    public final int opcode;
    /**
     * Holds a Function1 for opcodes 0 to 4 but an ExternalEventTracker for every other opcode,
     * which is why it is typed as Object; a mismatched target makes the cast in accept throw
     * ClassCastException.
     */
    public final Object target;

    public ExternalEventConsumer(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.opcode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ExternalEventTracker.acceptIds((Function1) obj2, obj);
                return;
            case 1:
                ExternalEventTracker.acceptQuickShotResult((Function1) obj2, obj);
                return;
            case 2:
                ExternalEventTracker.forwardToCallback((Function1) obj2, obj);
                return;
            case 3:
                ExternalEventTracker.forwardEvent((Function1) obj2, obj);
                return;
            case 4:
                ExternalEventTracker.forwardValue((Function1) obj2, obj);
                return;
            default:
                ExternalEventTracker.handleTrackerEvent((ExternalEventTracker) obj2, obj);
                return;
        }
    }
}
