/*
 * Rounded-corner image view that keeps its measured height equal to its measured width, so it is
 * always square with a side set by the width the parent allows.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {
    private static int counter = 1;
    private static int state;
    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        counter = (state + 79) % 128;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the parent measure so the width is settled; passing the width twice discards
        // the measured height, e.g. a 300 by 120 result becomes 300 by 300.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        int i = state + 21;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
