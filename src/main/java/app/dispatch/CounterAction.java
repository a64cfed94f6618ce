/*
 * Applies a listener action picked by kind: kind 0 casts the subscriber to SessionState2 and adds
 * both Stats counts to its totals, while kinds 1, 2 and any other value only cast the subscriber
 * to Observer2.
 */
package app.dispatch;

import app.adapter.Stats;
import app.event.Action2;

/**
 * Listener action chosen by the kind field; kind 0 adds the given stats to the session totals.
 */
public final class CounterAction implements Action2 {
    public final int kind;
    public final Stats stats;

    public CounterAction(ContextHolder _finishActionListener, Stats stats, int kind) {
        this.kind = kind;
        this.stats = stats;
    }

    @Override
    public void invoke(Object subscriber) {
        switch (this.kind) {
            case 0:
                SessionState2 subscriber2 = (SessionState2) subscriber;
                // Totals build up across calls, so running the same action twice counts its stats
                // twice.
                subscriber2.primaryTotal = subscriber2.primaryTotal + this.stats.primaryCount;
                subscriber2.secondaryTotal = subscriber2.secondaryTotal + this.stats.secondaryCount;
                return;

            case 1:
            case 2:
            default:
                ((Observer2) subscriber).getClass();
        }
    }
}
