// Stand-in for AndroidX EditTextPreference (not served on Maven Central): a DialogPreference
// holding a text value.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends DialogPreference {
    private String mText;

    public EditTextPreference(Context context) { super(context); }
    public EditTextPreference(Context context, AttributeSet attrs) { super(context, attrs); }
    public EditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public EditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public String getText() { return mText; }
    /**
     * Unlike AndroidX, setText neither persists the value nor notifies a change.
     */
    public void setText(String text) { mText = text; }
}
