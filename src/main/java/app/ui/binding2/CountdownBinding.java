/*
 * Binds a four-unit countdown layout in which days, hours, minutes and seconds each have a wrapper
 * row, two digit views and a label. The public constructor gets a slot array from mapBindings. The
 * private one casts each slot into the base class's fields, clears the tag on the slot-0 layout,
 * sets the root tag and marks the binding dirty. The flag methods only record whether a rebind is
 * pending, and executeBindings writes nothing to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lobbyview.utils.DigitTextView;
import com.mohegan.casino.R;

public final class CountdownBinding extends CountdownBindingBase {

    /**
     * Slots come in runs of four per unit (wrapper, decimal, units, label), so a unit's label sits
     * at four times its position. Hours is unit 2, so its label is slot 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // textDaysWrapper => SparseIntArray[1]
    // textDaysDecimal => SparseIntArray[2]
    // textDaysUnits => SparseIntArray[3]
    // labelDays => SparseIntArray[4]
    // textHoursWrapper => SparseIntArray[5]
    // textHoursDecimal => SparseIntArray[6]
    // textHoursUnits => SparseIntArray[7]
    // labelHours => SparseIntArray[8]
    // textMinutesWrapper => SparseIntArray[9]
    // textMinutesDecimal => SparseIntArray[10]
    // textMinutesUnits => SparseIntArray[11]
    // labelMinutes => SparseIntArray[12]
    // textSecondsWrapper => SparseIntArray[13]
    // textSecondsDecimal => SparseIntArray[14]
    // textSecondsUnits => SparseIntArray[15]
    // labelSeconds => SparseIntArray[16]

    // StaticViews:
    static {
        viewIds.put(R.id.textDaysWrapper, 1);
        viewIds.put(R.id.textDaysDecimal, 2);
        viewIds.put(R.id.textDaysUnits, 3);
        viewIds.put(R.id.labelDays, 4);
        viewIds.put(R.id.textHoursWrapper, 5);
        viewIds.put(R.id.textHoursDecimal, 6);
        viewIds.put(R.id.textHoursUnits, 7);
        viewIds.put(R.id.labelHours, 8);
        viewIds.put(R.id.textMinutesWrapper, 9);
        viewIds.put(R.id.textMinutesDecimal, 10);
        viewIds.put(R.id.textMinutesUnits, 11);
        viewIds.put(R.id.labelMinutes, 12);
        viewIds.put(R.id.textSecondsWrapper, 13);
        viewIds.put(R.id.textSecondsDecimal, 14);
        viewIds.put(R.id.textSecondsUnits, 15);
        viewIds.put(R.id.labelSeconds, 16);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public CountdownBinding(View root) {
        // Asks for 17 slots: the 16 mapped views plus slot 0, which the private constructor casts
        // to the root LinearLayout.
        this(root, mapBindings(root, 17, null, viewIds));
    }

    private CountdownBinding(View root, Object[] views) {
        // The base takes the four labels first (slots 4, 8, 12, 16), then each unit's decimal,
        // units and wrapper (2, 3, 1, then 6, 7, 5, and so on). The twelve DigitTextView arguments
        // share a type, so a misplaced slot still compiles.
        super((Object) null, root,
                (TextView) views[4],
                (TextView) views[8],
                (TextView) views[12],
                (TextView) views[16],
                (DigitTextView) views[2],
                (DigitTextView) views[3],
                (LinearLayout) views[1],
                (DigitTextView) views[6],
                (DigitTextView) views[7],
                (LinearLayout) views[5],
                (DigitTextView) views[10],
                (DigitTextView) views[11],
                (LinearLayout) views[9],
                (DigitTextView) views[14],
                (DigitTextView) views[15],
                (LinearLayout) views[13]);

        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        // Runs last, replacing the initial -1 with 1 and requesting a rebind.
        invalidateAll();
    }

    /**
     * After this, hasPendingBindings returns false until invalidateAll sets the flags to 1.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
