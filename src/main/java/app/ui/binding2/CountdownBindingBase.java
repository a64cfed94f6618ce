/*
 * Holds the sixteen countdown views as final public fields: four labels, plus a wrapper layout and
 * two DigitTextViews for each of days, hours, minutes and seconds. A subclass finds the views and
 * hands them up through the single constructor. That constructor passes the root and binding
 * component to DataBinding with a fixed 0 and otherwise only stores references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DataBinding;
import com.example.lobbyview.utils.DigitTextView;

public abstract class CountdownBindingBase extends DataBinding {
    public final TextView labelDays;
    public final TextView labelHours;
    public final TextView labelMinutes;
    public final TextView labelSeconds;
    public final DigitTextView textDaysDecimal;
    public final DigitTextView textDaysUnits;
    public final LinearLayout textDaysWrapper;
    public final DigitTextView textHoursDecimal;
    public final DigitTextView textHoursUnits;
    public final LinearLayout textHoursWrapper;
    public final DigitTextView textMinutesDecimal;
    public final DigitTextView textMinutesUnits;
    public final LinearLayout textMinutesWrapper;
    public final DigitTextView textSecondsDecimal;
    public final DigitTextView textSecondsUnits;
    public final LinearLayout textSecondsWrapper;

    /**
     * Parameter order is not field order: the labels come first, then decimal, units and wrapper
     * for each unit in turn. Twelve parameters are DigitTextView and four are TextView, so
     * swapping two of the same type compiles silently and shows digits in the wrong place.
     */
    public CountdownBindingBase(Object bindingComponent, View root, TextView labelDays, TextView labelHours, TextView labelMinutes, TextView labelSeconds, DigitTextView textDaysDecimal, DigitTextView textDaysUnits, LinearLayout textDaysWrapper, DigitTextView textHoursDecimal, DigitTextView textHoursUnits, LinearLayout textHoursWrapper, DigitTextView textMinutesDecimal, DigitTextView textMinutesUnits, LinearLayout textMinutesWrapper, DigitTextView textSecondsDecimal, DigitTextView textSecondsUnits, LinearLayout textSecondsWrapper) {
        super(root, 0, (Object) bindingComponent);
        this.labelDays = labelDays;
        this.labelHours = labelHours;
        this.labelMinutes = labelMinutes;
        this.labelSeconds = labelSeconds;
        this.textDaysDecimal = textDaysDecimal;
        this.textDaysUnits = textDaysUnits;
        this.textDaysWrapper = textDaysWrapper;
        this.textHoursDecimal = textHoursDecimal;
        this.textHoursUnits = textHoursUnits;
        this.textHoursWrapper = textHoursWrapper;
        this.textMinutesDecimal = textMinutesDecimal;
        this.textMinutesUnits = textMinutesUnits;
        this.textMinutesWrapper = textMinutesWrapper;
        this.textSecondsDecimal = textSecondsDecimal;
        this.textSecondsUnits = textSecondsUnits;
        this.textSecondsWrapper = textSecondsWrapper;
    }
}
