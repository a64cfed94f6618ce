// Stand-in for Material Components' FloatingActionButton (not served on Maven Central): an
// ImageButton that shows and hides.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) { super(context); }
    public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Visibility changes at once here; Material Components animates the show and hide.
     */
    public void show() { setVisibility(VISIBLE); }
    public void hide() { setVisibility(GONE); }
    public boolean isOrWillBeShown() { return getVisibility() == VISIBLE; }
    public boolean isOrWillBeHidden() { return getVisibility() != VISIBLE; }
}
