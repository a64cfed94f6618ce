/*
 * Defers a notification to a Visitor. An action of 0 reports a frame change carrying the stored
 * value. Any other action reports an enabled change, pairing that value with the target record's
 * enabled flag. The flag is read when invoke runs, not when the consumer is built.
 */
package app.adapter;

import media.Frame;
import media.Visitor;

import v4.Action2;

public final class ActionConsumer implements Action2 {
    public final int action;
    public final Record target;
    public final int value;

    /**
     * Callers pass the value first, ahead of the action code and the target.
     */
    public ActionConsumer(int value, int action, Record target) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        int action = this.action;
        int value = this.value;
        Record target = this.target;
        Visitor visitor = (Visitor) o;
        switch (action) {
            case 0:
                Frame frame = target.frame;
                visitor.onFrameChanged(value);
                return;
            default:
                visitor.onEnabledChanged(value, target.enabled);
                return;
        }
    }
}
