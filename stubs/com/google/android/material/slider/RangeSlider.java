// Stand-in for Material Components' RangeSlider (not served on Maven Central): a View holding the
// range (valueFrom..valueTo), step, minimum separation and thumb values, telling change listeners
// when the values change. No drawing or touch dragging.
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangeSlider extends View {
    private float mValueFrom;
    private float mValueTo = 1f;
    private float mStepSize;
    private float mMinSeparation;
    private final ArrayList<Float> mValues = new ArrayList<>();
    private final List<OnChangeListener> mChangeListeners = new ArrayList<>();
    private final List<OnSliderTouchListener> mTouchListeners = new ArrayList<>();
    private ColorStateList mTrackActiveTintList, mTrackInactiveTintList, mThumbTintList;

    public RangeSlider(Context context) { this(context, null); }
    public RangeSlider(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mValues.add(mValueFrom);
    }

    public float getValueFrom() { return mValueFrom; }
    /**
     * Nothing here checks that valueFrom is below valueTo, or that the values lie in range and on
     * a step; Material Components throws IllegalStateException for such a setup when it validates
     * before drawing.
     */
    public void setValueFrom(float valueFrom) { mValueFrom = valueFrom; }
    public float getValueTo() { return mValueTo; }
    public void setValueTo(float valueTo) { mValueTo = valueTo; }
    public float getStepSize() { return mStepSize; }
    public void setStepSize(float stepSize) {
        if (stepSize < 0) throw new IllegalArgumentException("The stepSize must be 0, or a factor of the valueFrom-valueTo range");
        mStepSize = stepSize;
    }
    public float getMinSeparation() { return mMinSeparation; }
    /**
     * Only stored; nothing here checks this value or uses it to keep thumbs apart.
     */
    public void setMinSeparationValue(float minSeparation) { mMinSeparation = minSeparation; }

    public List<Float> getValues() { return new ArrayList<>(mValues); }

    public void setValues(Float... values) {
        List<Float> list = new ArrayList<>();
        Collections.addAll(list, values);
        setValues(list);
    }

    public void setValues(List<Float> values) {
        if (values.isEmpty()) throw new IllegalArgumentException("At least one value must be set");
        List<Float> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        boolean changed = !sorted.equals(mValues);
        mValues.clear();
        mValues.addAll(sorted);
        if (changed) {
            for (OnChangeListener l : new ArrayList<>(mChangeListeners)) {
                for (Float v : mValues) l.onValueChange(this, v, false);
            }
        }
        invalidate();
    }

    public void addOnChangeListener(OnChangeListener listener) { mChangeListeners.add(listener); }
    public void removeOnChangeListener(OnChangeListener listener) { mChangeListeners.remove(listener); }
    public void clearOnChangeListeners() { mChangeListeners.clear(); }
    /**
     * Touch listeners are kept but never called, since this stub handles no touch; Material
     * Components calls them when a drag starts and stops.
     */
    public void addOnSliderTouchListener(OnSliderTouchListener listener) { mTouchListeners.add(listener); }
    public void removeOnSliderTouchListener(OnSliderTouchListener listener) { mTouchListeners.remove(listener); }

    public ColorStateList getTrackActiveTintList() { return mTrackActiveTintList; }
    public void setTrackActiveTintList(ColorStateList tint) { mTrackActiveTintList = tint; invalidate(); }
    public ColorStateList getTrackInactiveTintList() { return mTrackInactiveTintList; }
    public void setTrackInactiveTintList(ColorStateList tint) { mTrackInactiveTintList = tint; invalidate(); }
    public ColorStateList getThumbTintList() { return mThumbTintList; }
    public void setThumbTintList(ColorStateList tint) { mThumbTintList = tint; invalidate(); }

    public interface OnChangeListener {
        void onValueChange(RangeSlider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchListener {
        void onStartTrackingTouch(RangeSlider slider);
        void onStopTrackingTouch(RangeSlider slider);
    }
}
