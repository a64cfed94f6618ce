// Stand-in for AndroidX CardView (not served on Maven Central): a FrameLayout with a rounded
// background colour, corner radius, elevation and content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private ColorStateList mBackgroundColor = ColorStateList.valueOf(0xFFFFFFFF);
    private float mRadius;
    private float mMaxElevation;
    private boolean mUseCompatPadding;
    private boolean mPreventCornerOverlap = true;

    public CardView(Context context) { this(context, null); }
    public CardView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setColor(mBackgroundColor);
        setBackground(mBackground);
    }

    public void setCardBackgroundColor(int color) { setCardBackgroundColor(ColorStateList.valueOf(color)); }
    public void setCardBackgroundColor(ColorStateList color) {
        mBackgroundColor = color != null ? color : ColorStateList.valueOf(0);
        mBackground.setColor(mBackgroundColor);
    }
    public ColorStateList getCardBackgroundColor() { return mBackgroundColor; }

    public void setRadius(float radius) { mRadius = radius; mBackground.setCornerRadius(radius); }
    public float getRadius() { return mRadius; }

    public void setCardElevation(float elevation) { setElevation(elevation); }
    public float getCardElevation() { return getElevation(); }
    /**
     * Max elevation, compat padding and corner-overlap prevention are only stored and never change
     * padding or drawing. Content padding is plain view padding.
     */
    public void setMaxCardElevation(float maxElevation) { mMaxElevation = maxElevation; }
    public float getMaxCardElevation() { return mMaxElevation; }

    public void setContentPadding(int left, int top, int right, int bottom) { setPadding(left, top, right, bottom); }
    public int getContentPaddingLeft() { return getPaddingLeft(); }
    public int getContentPaddingTop() { return getPaddingTop(); }
    public int getContentPaddingRight() { return getPaddingRight(); }
    public int getContentPaddingBottom() { return getPaddingBottom(); }

    public void setUseCompatPadding(boolean useCompatPadding) { mUseCompatPadding = useCompatPadding; }
    public boolean getUseCompatPadding() { return mUseCompatPadding; }
    public void setPreventCornerOverlap(boolean preventCornerOverlap) { mPreventCornerOverlap = preventCornerOverlap; }
    public boolean getPreventCornerOverlap() { return mPreventCornerOverlap; }
}
