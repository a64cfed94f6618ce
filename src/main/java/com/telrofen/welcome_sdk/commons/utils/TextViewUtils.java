package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

/**
 * Utilities for controlling how a TextView resizes its text to fit the available space.
 */
public class TextViewUtils {

    private static WeakHashMap<TextView, Float> savedTextSizes = new WeakHashMap<>();

    /** Snapshots the current text size so it can be restored after auto-sizing. */
    public static void saveTextSize(TextView textView) {
        savedTextSizes.put(textView, textView.getTextSize());
    }

    /** Restores the text size that was saved via {@link #saveTextSize(TextView)}. */
    private static void restoreTextSize(TextView textView) {
        Float saved = savedTextSizes.get(textView);
        if (saved != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, saved.intValue());
        }
    }

    /**
     * Re-applies the TextView's auto-size configuration. When auto-sizing is off
     * the saved text size is restored; otherwise auto-sizing is reset, the saved
     * size restored and, if a valid min/max range is set, uniform auto-sizing is
     * configured again.
     */
    public static void autoSizeText(TextView textView) {
        int autoSizeMode = TextViewCompat.getAutoSizeTextType(textView);

        if (autoSizeMode == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            restoreTextSize(textView);
            return;
        }

        int minSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);

        boolean hasMinMax = (minSize > 0 && maxSize > minSize);
        boolean hasGranularity = (stepGranularity >= 0);

        if (!hasGranularity) {
            stepGranularity = 1;
        }

        // Reset before (re-)applying to ensure the TextView starts from a clean state.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
                textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        restoreTextSize(textView);

        if (hasMinMax) {
            textView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            textView.requestLayout();
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView, minSize, maxSize, stepGranularity, TypedValue.COMPLEX_UNIT_PX);
        }
    }
}
