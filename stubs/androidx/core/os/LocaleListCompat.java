// Stand-in for AndroidX core (not served on Maven Central): LocaleListCompat over the framework
// LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * equals and hashCode aren't overridden, unlike the library, so wrappers of equal lists differ.
 */
public final class LocaleListCompat {
    private final LocaleList localeList;

    private LocaleListCompat(LocaleList localeList) {
        this.localeList = localeList;
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        return new LocaleListCompat(localeList);
    }

    public Object unwrap() {
        return localeList;
    }

    public Locale get(int index) {
        return localeList.get(index);
    }

    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    public int size() {
        return localeList.size();
    }

    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
