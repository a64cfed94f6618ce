/*
 * Passes each filter call, with its arguments unchanged, to OtpTextView.a. Under the InputFilter
 * contract, a null return keeps the proposed text and any other return replaces it.
 */
package otpinput;

import android.text.InputFilter;
import android.text.Spanned;

import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;

/*
 * Delegates input filtering to OtpTextView.
 */
public final class OtpInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        return OtpTextView.a(charSequence, start, end, dest, dstart, dend);
    }
}
