// Stand-in for Material Components' MaterialTextView (not served on Maven Central): an AppCompat
// TextView.
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Its four-argument constructor drops defStyleRes, which Material applies.
 */
public class MaterialTextView extends AppCompatTextView {
    public MaterialTextView(Context context) { super(context); }
    public MaterialTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MaterialTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public MaterialTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr); }
}
