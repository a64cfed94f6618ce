/*
 * Routes IME editor actions from four onboarding input screens to the matching static handler,
 * using a selector fixed at construction. The binding and target are held as general types and
 * cast back inside each case. Each selector must therefore be paired with the binding and screen
 * type its case expects. A mismatch is not caught at construction but throws ClassCastException on
 * the first editor action. The handler's boolean is returned straight to TextView, telling it
 * whether the action was consumed.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberFragment;

import m7.a_2;

public final class EmailAddressEditorActionListener implements TextView.OnEditorActionListener {

    public final int value;
    public final a_2 binding;
    public final Object target;

    public EmailAddressEditorActionListener(a_2 binding, Object target, int value) {
        this.value = value;
        this.binding = binding;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // value selects the screen whose editor action handler runs
        switch (value) {
            case 0:
                return EmailAddressFragment.onEmailAddressEditorAction((OnboardSdkFragmentEmailAddressBinding) binding, (EmailAddressFragment) target,
                        v, actionId, event);
            case 1:
                return NameActivity.onNameEditorAction((OnboardSdkActivityNameBinding) binding,
                        (NameActivity) target, v, actionId, event);
            case 2:
                return OtpFragment.onOtpEditorAction((OnboardSdkFragmentOtpBinding) binding, (OtpFragment) target, v,
                        actionId, event);
            default:
                return PhoneNumberFragment.onPhoneNumberEditorAction((OnboardSdkFragmentInputPhoneNumberBinding) binding, (PhoneNumberFragment) target,
                        v, actionId, event);
        }
    }
}
