/*
 * A TypefaceSpan that measures and draws text with a given Typeface object instead of a family
 * name. When the paint's previous typeface had bold or italic that the new one lacks, it fakes
 * them with fake-bold text and a text skew.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * {@link MetricAffectingSpan} changing the typeface of the styled text
 * by replacing the {@link TextPaint#setTypeface(Typeface) TextPaint#setTypeface(Typeface)}.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private static int flowCounter = 1;
    private static int flowIndex;
    private Typeface typeface;

    protected CustomTypefaceSpan(Typeface typeface) {
        // The family name is null because the Typeface object is applied directly in
        // applyTypeface.
        super((String) null);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        flowCounter = (flowIndex + 13) % 128;

        applyTypeface(ds, typeface);
        int i = flowIndex + 45;
        flowCounter = i % 128;

        if (i % 2 == 0) {
            int trap = 72 / 0;
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        int i = flowCounter + 85;
        flowIndex = i % 128;

        if (i % 2 != 0) {
            applyTypeface(paint, typeface);
            throw null;
        }
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int i = flowCounter + 81;
        flowIndex = i % 128;

        if (i % 2 != 0) {
            paint.getTypeface();
            throw null;
        }

        // This is read before setTypeface at the end, because the comparison needs the paint's
        // previous style.
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is synthesized.
        int oldStyle = old == null ? 0 : old.getStyle();
        // This keeps only the style bits the old typeface had and tf lacks. For example, an old
        // BOLD_ITALIC (3) over a tf of ITALIC (2) gives 1, so only fake bold is switched on.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            flowIndex = (flowCounter + 37) % 128;

            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            flowIndex = (flowCounter + 71) % 128;

            // A skew of -0.25 slants the glyphs to the right to stand in for italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
