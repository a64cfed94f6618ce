// Stand-in for Material Components' MaterialCardView (not served on Maven Central): a CardView with
// a stroke colour/width and a checked state.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements Checkable {
    private ColorStateList mStrokeColor;
    private int mStrokeWidth;
    private boolean mCheckable;
    private boolean mChecked;

    public MaterialCardView(Context context) { this(context, null); }
    public MaterialCardView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setStrokeColor(int strokeColor) { setStrokeColor(ColorStateList.valueOf(strokeColor)); }
    /**
     * Stroke colour and width are only stored here; Material Components draws them as the card's
     * border.
     */
    public void setStrokeColor(ColorStateList strokeColor) { mStrokeColor = strokeColor; }
    public int getStrokeColor() { return mStrokeColor == null ? -1 : mStrokeColor.getDefaultColor(); }
    public ColorStateList getStrokeColorStateList() { return mStrokeColor; }
    public void setStrokeWidth(int strokeWidth) { mStrokeWidth = strokeWidth; }
    public int getStrokeWidth() { return mStrokeWidth; }

    public boolean isCheckable() { return mCheckable; }
    public void setCheckable(boolean checkable) { mCheckable = checkable; }
    @Override public boolean isChecked() { return mChecked; }
    @Override public void setChecked(boolean checked) { if (mCheckable || !checked) mChecked = checked; refreshDrawableState(); }
    @Override public void toggle() { if (mCheckable && isEnabled()) setChecked(!mChecked); }
}
