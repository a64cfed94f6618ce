// Stand-in for Material Components' MaskableFrameLayout (not served on Maven Central): a
// FrameLayout with a shape appearance. Shrunk a = the corner-size operator it applies to that
// shape (here: the size unchanged).
package com.google.android.material.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaskableFrameLayout extends FrameLayout {
    private ShapeAppearanceModel mShapeAppearanceModel = new ShapeAppearanceModel();

    public MaskableFrameLayout(Context context) { this(context, null); }
    public MaskableFrameLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public static CornerSize a(CornerSize cornerSize) { return cornerSize; }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        mShapeAppearanceModel = model.withTransformedCornerSizes(MaskableFrameLayout::a);
        invalidate();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() { return mShapeAppearanceModel; }
}
