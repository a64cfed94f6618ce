/*
 * A bold name/value row that inflates its layout into itself, shows a name taken from the
 * onboard_sdk_name XML attribute, and shows a value whose text and color come from setValue. Both
 * setValue overloads store into the text and status fields, and updateText then pushes them to the
 * bound TextView, so a status set through the Pair overload keeps coloring later plain-text
 * values. Every method also advances the static flowState and flowStep counters, which all
 * instances share.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

import android.util.Pair;

public class PropertyViewBold extends LinearLayout {
    /**
     * Static counters shared by all instances. Each step is add-then-mod-128, which keeps them in
     * 0..127; for example flowStep 1 in setValue(Pair) gives flowState (1 + 125) % 128 = 126.
     */
    private static int flowState;
    private static int flowStep = 1;

    private OnboardSdkResultsPropertyViewBoldBinding binding;

    /**
     * Last text and status given to setValue; updateText reads both, so a status stays in effect
     * until another Pair replaces it.
     */
    private String text;
    private ResultsStatus status;

    /**
     * Chains to the two-argument constructor and then to the three-argument one with defStyleAttr
     * 0, so initViews runs once per construction.
     */
    public PropertyViewBold(Context context) {
        this(context, null);

    }

    public PropertyViewBold(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewBold(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    /**
     * Treats first as the String text and second as the ResultsStatus; a null pair changes
     * nothing, and a Pair holding other types fails with ClassCastException.
     */
    public void setValue(Pair result) {
        flowState = (flowStep + 125) % 128;
        if (result == null) return;

        text = (String) result.first;
        status = (ResultsStatus) result.second;
        updateText();
        flowStep = (flowState + 73) % 128;
    }

    /**
     * Replaces only the text and keeps any earlier status and its color; null text leaves the view
     * unchanged.
     */
    public void setValue(String text) {
        int next = (flowStep + 11) % 128;
        flowState = next;
        if (text == null) {
            next += 81;
            flowStep = next % 128;
            return;
        }
        this.text = text;
        updateText();
    }

    private void updateText() {
        flowState = (flowStep + 85) % 128;
        // Color is applied only when a status exists, so a view fed only strings keeps the
        // layout's own text color.
        if (status != null)
            binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        binding.tvValue.setText(text);
        int next = flowState + 93;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void initViews(@Nullable AttributeSet attrs) {
        int next = flowState + 39;
        flowStep = next % 128;
        if (next % 2 == 0) {
            binding = OnboardSdkResultsPropertyViewBoldBinding.bindPropertyViewBold(View.inflate(getContext(),
                    R.layout.onboard_sdk_results_property_view_bold, this));
            throw null;
        }
        // Inflates the layout with this view as parent, so its children attach directly to this
        // LinearLayout, then binds them.
        binding = OnboardSdkResultsPropertyViewBoldBinding.bindPropertyViewBold(View.inflate(getContext(),
                R.layout.onboard_sdk_results_property_view_bold, this));

        if (attrs != null) {

            // No default style attribute or resource is given, so values come only from the XML
            // attributes and theme; a missing name yields resource id 0 and tvName keeps its
            // layout text.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);

            int nameId = a.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (nameId != 0) {
                int check = flowState + 51;
                flowStep = check % 128;
                if (check % 2 == 0) {
                    binding.tvName.setText(nameId);
                    throw null;
                }
                binding.tvName.setText(nameId);
            }

            // TypedArray is a pooled object and must be recycled after reading and not used
            // afterwards.
            a.recycle();
        }
        int last = flowStep + 73;
        flowState = last % 128;
        if (last % 2 != 0) {
            int unused = 93 / 0;
        }
    }
}
