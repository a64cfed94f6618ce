// Stand-in for Material Components' MaterialToolbar (not served on Maven Central): an AppCompat
// Toolbar whose navigation icon can be tinted.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    private Integer mNavigationIconTint;

    public MaterialToolbar(Context context) { this(context, null); }
    public MaterialToolbar(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setNavigationIcon(Drawable drawable) {
        if (drawable != null && mNavigationIconTint != null) {
            drawable = drawable.mutate();
            drawable.setTint(mNavigationIconTint);
        }
        super.setNavigationIcon(drawable);
    }

    public void setNavigationIconTint(int navigationIconTint) {
        mNavigationIconTint = navigationIconTint;
        Drawable icon = getNavigationIcon();
        if (icon != null) setNavigationIcon(icon);
    }

    public Integer getNavigationIconTint() { return mNavigationIconTint; }
}
