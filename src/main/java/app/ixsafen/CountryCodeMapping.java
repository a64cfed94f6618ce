/*
 * Builds an int table once, at class load. It is indexed by CountryCode ordinal, CA maps to 1 and
 * every other constant keeps 0.
 */
package app.ixsafen;

import com.ixsafen.android.sdk.capture.utils.CountryCode;

public abstract class CountryCodeMapping {
    public static final int[] $SwitchMap$com$ixsafen$android$sdk$capture$utils$CountryCode;

    static {
        int[] ordinals = new int[CountryCode.values().length];
        try {
            ordinals[CountryCode.CA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$ixsafen$android$sdk$capture$utils$CountryCode = ordinals;
    }
}
