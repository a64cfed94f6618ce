// Stand-in for Material Components' MaterialSwitch (not served on Maven Central): an AppCompat
// SwitchCompat.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MaterialSwitch extends SwitchCompat {
    public MaterialSwitch(Context context) { super(context); }
    public MaterialSwitch(Context context, AttributeSet attrs) { super(context, attrs); }
    public MaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
