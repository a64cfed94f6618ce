// Stand-in for AndroidX ListPreference (not served on Maven Central): a DialogPreference choosing
// one value of its entry values.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends DialogPreference {
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private String mValue;

    public ListPreference(Context context) { super(context); }
    public ListPreference(Context context, AttributeSet attrs) { super(context, attrs); }
    public ListPreference(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public ListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CharSequence[] getEntries() { return mEntries; }
    public void setEntries(CharSequence[] entries) { mEntries = entries; }
    public CharSequence[] getEntryValues() { return mEntryValues; }
    public void setEntryValues(CharSequence[] entryValues) { mEntryValues = entryValues; }
    public String getValue() { return mValue; }
    /**
     * Unlike AndroidX, setValue only keeps the string; nothing is persisted.
     */
    public void setValue(String value) { mValue = value; }

    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (value.contentEquals(mEntryValues[i])) return i;
            }
        }
        return -1;
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(mValue);
        return index >= 0 && mEntries != null ? mEntries[index] : null;
    }
}
