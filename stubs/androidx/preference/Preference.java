// Stand-in for AndroidX Preference (not served on Maven Central): a settings entry with key, title
// and summary read from its XML attributes. Shrunk h = setSummary, b = getSummary, e = onClick.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Preference {
    private final Context mContext;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private boolean mEnabled = true;
    private OnPreferenceChangeListener mOnChangeListener;
    private OnPreferenceClickListener mOnClickListener;

    public Preference(Context context) { this(context, null); }
    public Preference(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Preference(Context context, AttributeSet attrs, int defStyleAttr) { this(context, attrs, defStyleAttr, 0); }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        // Only title, key and summary are read from the XML; AndroidX also reads attributes such
        // as enabled and the default value, which are ignored here.
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.title, android.R.attr.key, android.R.attr.summary}, defStyleAttr, defStyleRes);
            mTitle = a.getText(0);
            mKey = a.getString(1);
            mSummary = a.getText(2);
            a.recycle();
        }
    }

    public Context getContext() { return mContext; }
    public String getKey() { return mKey; }
    public void setKey(String key) { mKey = key; }
    public CharSequence getTitle() { return mTitle; }
    public void setTitle(CharSequence title) { mTitle = title; }
    public void setTitle(int titleResId) { setTitle(mContext.getString(titleResId)); }
    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    /** Shrunk getSummary. */
    public CharSequence b() { return mSummary; }
    public CharSequence getSummary() { return b(); }

    /** Shrunk setSummary. */
    public void h(CharSequence summary) { mSummary = summary; }
    public void setSummary(CharSequence summary) { h(summary); }

    /** Shrunk onClick: what the preference does when clicked. */
    protected void e() { }

    public void performClick() {
        // Unlike AndroidX, a click does not start the preference's intent or consult a preference
        // manager; only e() and the click listener run.
        if (!mEnabled) return;
        e();
        if (mOnClickListener != null) mOnClickListener.onPreferenceClick(this);
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) { mOnChangeListener = listener; }
    public OnPreferenceChangeListener getOnPreferenceChangeListener() { return mOnChangeListener; }
    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) { mOnClickListener = listener; }

    public boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
