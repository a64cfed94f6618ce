/*
 * Reports one property of a Record to a Visitor, with the property fixed by kind at construction.
 * Every value is read from the target when invoke runs, so a stored applier always reports the
 * current state. Kinds 0 to 7 each map to their own callback, and any other kind falls through to
 * a state report.
 */
package app.adapter;

import media.Visitor;

import v4.Action2;

public final class PropertyApplier implements Action2 {
    public final int kind;
    public final Record target;

    public PropertyApplier(Record target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object o) {
        int kind = this.kind;
        Record target = this.target;
        Visitor visitor = (Visitor) o;
        // kind selects which property of the target is reported
        switch (kind) {
            case 0:
                visitor.onStatusChanged(target.status);
                return;
            case 1:
                // isRunning is computed at call time, not stored in a field.
                visitor.onRunningChanged(target.isRunning());
                return;
            case 2:
                visitor.onSettingsChanged(target.settings);
                return;
            case 3:
                visitor.onErrorChanged(target.error);
                return;
            case 4:
                // Reads the same error field as kind 3 but reports it through onError instead of
                // onErrorChanged.
                visitor.onError(target.error);
                return;
            case 5:
                // Reports the selection's current value, not the selection object itself.
                visitor.onSelectionChanged(target.selection.current);
                return;
            case 6:
                boolean loading = target.loading;
                visitor.onLoadingChanged(target.loading);
                return;
            case 7:
                visitor.onStateAndEnabledChanged(target.state, target.enabled);
                return;
            default:
                // Covers kind 8 and also any out-of-range code, negatives included.
                visitor.onStateChanged(target.state);
                return;
        }
    }
}
