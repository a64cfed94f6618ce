// Stand-in for Material Components' MaterialRadioButton (not served on Maven Central): a
// RadioButton.
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MaterialRadioButton extends RadioButton {
    private boolean mUseMaterialThemeColors;

    public MaterialRadioButton(Context context) { super(context); }
    public MaterialRadioButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Only stored here; Material Components also switches the button tint to theme colours when
     * this is set.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) { mUseMaterialThemeColors = useMaterialThemeColors; }
    public boolean isUseMaterialThemeColors() { return mUseMaterialThemeColors; }
}
