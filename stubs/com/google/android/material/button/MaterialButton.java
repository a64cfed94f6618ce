// Stand-in for Material Components' MaterialButton (not served on Maven Central): a Button that keeps
// its icon (drawn as a compound drawable at the icon gravity), corner radius and stroke.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public static final int ICON_GRAVITY_START = 0x1;
    public static final int ICON_GRAVITY_TEXT_START = 0x2;
    public static final int ICON_GRAVITY_END = 0x3;
    public static final int ICON_GRAVITY_TEXT_END = 0x4;
    public static final int ICON_GRAVITY_TOP = 0x10;
    public static final int ICON_GRAVITY_TEXT_TOP = 0x20;

    private Drawable mIcon;
    private int mIconGravity = ICON_GRAVITY_TEXT_START;
    private int mIconPadding;
    private int mIconSize;
    private ColorStateList mIconTint;
    private int mCornerRadius;
    private ColorStateList mStrokeColor;
    private int mStrokeWidth;
    private ColorStateList mRippleColor;

    public MaterialButton(Context context) { this(context, null); }
    public MaterialButton(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.buttonStyle); }
    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Drawable getIcon() { return mIcon; }
    public void setIcon(Drawable icon) { mIcon = icon; updateIcon(); }
    public void setIconResource(int iconResourceId) { setIcon(iconResourceId != 0 ? getContext().getDrawable(iconResourceId) : null); }
    public int getIconGravity() { return mIconGravity; }
    public void setIconGravity(int iconGravity) { mIconGravity = iconGravity; updateIcon(); }
    public int getIconPadding() { return mIconPadding; }
    public void setIconPadding(int iconPadding) { mIconPadding = iconPadding; setCompoundDrawablePadding(iconPadding); }
    public int getIconSize() { return mIconSize; }
    /**
     * A negative size is taken here and clamped to zero in the icon bounds; Material Components
     * throws IllegalArgumentException for it.
     */
    public void setIconSize(int iconSize) { mIconSize = iconSize; updateIcon(); }
    public ColorStateList getIconTint() { return mIconTint; }
    public void setIconTint(ColorStateList iconTint) { mIconTint = iconTint; updateIcon(); }
    public void setIconTintResource(int iconTintResourceId) { setIconTint(getContext().getColorStateList(iconTintResourceId)); }

    private void updateIcon() {
        Drawable icon = mIcon;
        if (icon != null) {
            icon = icon.mutate();
            if (mIconTint != null) icon.setTintList(mIconTint);
            int w = mIconSize != 0 ? mIconSize : icon.getIntrinsicWidth();
            int h = mIconSize != 0 ? mIconSize : icon.getIntrinsicHeight();
            icon.setBounds(0, 0, Math.max(0, w), Math.max(0, h));
        }
        // The TEXT_ gravities place the icon at the button's edge, like their plain forms;
        // Material Components pads the icon so it sits next to the text.
        boolean end = mIconGravity == ICON_GRAVITY_END || mIconGravity == ICON_GRAVITY_TEXT_END;
        boolean top = mIconGravity == ICON_GRAVITY_TOP || mIconGravity == ICON_GRAVITY_TEXT_TOP;
        setCompoundDrawablesRelative(!end && !top ? icon : null, top ? icon : null, end ? icon : null, null);
    }

    public int getCornerRadius() { return mCornerRadius; }
    /**
     * Corner radius, stroke and ripple setters only store their values here; Material Components
     * rebuilds the button's background from them, so they show.
     */
    public void setCornerRadius(int cornerRadius) { mCornerRadius = cornerRadius; }
    public void setCornerRadiusResource(int cornerRadiusResourceId) { setCornerRadius(getResources().getDimensionPixelSize(cornerRadiusResourceId)); }
    public ColorStateList getStrokeColor() { return mStrokeColor; }
    public void setStrokeColor(ColorStateList strokeColor) { mStrokeColor = strokeColor; }
    public void setStrokeColorResource(int strokeColorResourceId) { setStrokeColor(getContext().getColorStateList(strokeColorResourceId)); }
    public int getStrokeWidth() { return mStrokeWidth; }
    public void setStrokeWidth(int strokeWidth) { mStrokeWidth = strokeWidth; }
    public ColorStateList getRippleColor() { return mRippleColor; }
    public void setRippleColor(ColorStateList rippleColor) { mRippleColor = rippleColor; }
}
