// Stand-in for AndroidX DialogPreference (not served on Maven Central): a Preference edited in a
// dialog, with the dialog's title.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference {
    private CharSequence mDialogTitle;

    public DialogPreference(Context context) { super(context); }
    public DialogPreference(Context context, AttributeSet attrs) { super(context, attrs); }
    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CharSequence getDialogTitle() { return mDialogTitle != null ? mDialogTitle : getTitle(); }
    public void setDialogTitle(CharSequence dialogTitle) { mDialogTitle = dialogTitle; }
}
