// Stand-in for Material Components' TextInputLayout (not served on Maven Central): a vertical
// LinearLayout around an EditText with hint, error and counter state. Shrunk b = the default
// length counter (the text's length, 0 for none).
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Draws no floating label, error text or counter: the hint goes straight onto the EditText and
 * error and length counter are only stored, where Material shows them itself.
 */
public class TextInputLayout extends LinearLayout {
    private EditText mEditText;
    private CharSequence mHint;
    private CharSequence mError;
    private boolean mErrorEnabled;
    private LengthCounter mLengthCounter = TextInputLayout::b;

    public TextInputLayout(Context context) { this(context, null); }
    public TextInputLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** The default length counter. */
    public static int b(Editable text) { return text != null ? text.length() : 0; }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && mEditText == null) mEditText = (EditText) child;
        super.addView(child, index, params);
    }

    public EditText getEditText() { return mEditText; }
    public CharSequence getHint() { return mHint; }
    public void setHint(CharSequence hint) { mHint = hint; if (mEditText != null) mEditText.setHint(hint); }
    public CharSequence getError() { return mErrorEnabled ? mError : null; }
    public void setError(CharSequence error) { mError = error; if (error != null) mErrorEnabled = true; }
    public void setErrorEnabled(boolean enabled) { mErrorEnabled = enabled; }
    public boolean isErrorEnabled() { return mErrorEnabled; }
    public void setLengthCounter(LengthCounter lengthCounter) { mLengthCounter = lengthCounter; }
    public LengthCounter getLengthCounter() { return mLengthCounter; }

    public interface LengthCounter {
        int countLength(Editable text);
    }
}
