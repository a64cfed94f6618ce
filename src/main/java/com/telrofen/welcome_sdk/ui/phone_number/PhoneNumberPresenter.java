package com.telrofen.welcome_sdk.ui.phone_number;

/**
 * The phone number screen's presenter. Only the static action that ActionRunner (kind 9) reaches
 * is here; the screen itself is not part of this class.
 */
public class PhoneNumberPresenter {

    // An action of the screen completed; nothing follows it.
    public static void onPhoneNumberActionCompleted(PhoneNumberPresenter presenter) {
    }
}
