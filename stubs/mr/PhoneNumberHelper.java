// Stand-in for the Android port of libphonenumber's PhoneNumberUtil (io.michaelrocks:libphonenumber-android, an AAR
// that Maven does not put on the class path) under R8's shrunk name mr.PhoneNumberHelper: hands every call on to the
// served libphonenumber (com.googlecode.libphonenumber), whose metadata is in its jar.
package mr;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.michaelrocks.libphonenumber.android.NumberParseException;

public class PhoneNumberHelper {
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    public static PhoneNumberHelper createInstance(Context context) {
        return new PhoneNumberHelper();
    }

    /** createInstance under its shrunk name (MyPhoneNumberFormattingTextWatcher). */
    public static PhoneNumberHelper a(Context context) {
        return createInstance(context);
    }

    public Phonenumber.PhoneNumber parse(CharSequence number, String defaultRegion) throws NumberParseException {
        try {
            return util.parse(number, defaultRegion);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e);
        }
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }

    /** getRegionCodeForCountryCode: the region of a country calling code ("ZZ" when unknown). */
    public String regionCodeFor(int countryCallingCode) {
        return util.getRegionCodeForCountryCode(countryCallingCode);
    }
}
