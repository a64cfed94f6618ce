// Stand-in for Material Components' ClippableRoundedCornerLayout (not served on Maven Central): a
// FrameLayout that clips its content to a rounded rectangle of the current corner radius.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    private float mCornerRadius;

    public ClippableRoundedCornerLayout(Context context) { this(context, null); }
    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
    }

    public float getCornerRadius() { return mCornerRadius; }

    public void updateCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        setClipToOutline(cornerRadius > 0);
        invalidateOutline();
    }
}
