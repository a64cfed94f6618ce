// Stand-in for Material Components' MaterialCheckBox (not served on Maven Central): a CheckBox with
// the three-way checked state (unchecked, checked, indeterminate), its listeners and a button icon.
package com.google.android.material.checkbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import java.util.LinkedHashSet;

public class MaterialCheckBox extends CheckBox {
    public static final int STATE_UNCHECKED = 0;
    public static final int STATE_CHECKED = 1;
    public static final int STATE_INDETERMINATE = 2;

    private final LinkedHashSet<OnCheckedStateChangedListener> mListeners = new LinkedHashSet<>();
    private int mCheckedState = STATE_UNCHECKED;
    private Drawable mButtonIconDrawable;
    private boolean mBroadcasting;

    public MaterialCheckBox(Context context) { this(context, null); }
    public MaterialCheckBox(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.checkboxStyle); }
    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCheckedState = isChecked() ? STATE_CHECKED : STATE_UNCHECKED;
    }

    @Override
    public void setChecked(boolean checked) { setCheckedState(checked ? STATE_CHECKED : STATE_UNCHECKED); }

    @Override
    public void toggle() { setChecked(!isChecked()); }

    public int getCheckedState() { return mCheckedState; }

    public void setCheckedState(int checkedState) {
        if (mCheckedState == checkedState && isChecked() == (checkedState == STATE_CHECKED)) return;
        mCheckedState = checkedState;
        super.setChecked(checkedState == STATE_CHECKED);
        refreshDrawableState();
        if (mBroadcasting) return;
        mBroadcasting = true;
        try {
            for (OnCheckedStateChangedListener l : new LinkedHashSet<>(mListeners)) l.onCheckedStateChangedListener(this, mCheckedState);
        } finally {
            mBroadcasting = false;
        }
    }

    public boolean isIndeterminate() { return mCheckedState == STATE_INDETERMINATE; }

    public void addOnCheckedStateChangedListener(OnCheckedStateChangedListener listener) { mListeners.add(listener); }
    public void removeOnCheckedStateChangedListener(OnCheckedStateChangedListener listener) { mListeners.remove(listener); }
    public void clearOnCheckedStateChangedListeners() { mListeners.clear(); }

    /**
     * The drawable is only stored and a redraw requested; Material Components builds the check
     * box's button from it, so it shows.
     */
    public void setButtonIconDrawable(Drawable drawable) { mButtonIconDrawable = drawable; invalidate(); }
    public void setButtonIconDrawableResource(int drawableResId) {
        setButtonIconDrawable(drawableResId != 0 ? getContext().getDrawable(drawableResId) : null);
    }
    public Drawable getButtonIconDrawable() { return mButtonIconDrawable; }

    private boolean mUseMaterialThemeColors = true;
    private android.content.res.ColorStateList mButtonIconTintList;
    /**
     * Only stored here, with no change to the box's tint; Material Components reapplies its tints
     * when this changes.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) { mUseMaterialThemeColors = useMaterialThemeColors; }
    public boolean isUseMaterialThemeColors() { return mUseMaterialThemeColors; }
    /**
     * Stored without being applied to any drawable; Material Components tints the button icon with
     * it.
     */
    public void setButtonIconTintList(android.content.res.ColorStateList tintList) { mButtonIconTintList = tintList; invalidate(); }
    public android.content.res.ColorStateList getButtonIconTintList() { return mButtonIconTintList; }

    public interface OnCheckedStateChangedListener {
        void onCheckedStateChangedListener(MaterialCheckBox checkBox, int state);
    }
}
