package com.telrofen.welcome_sdk.ui.phone_number;

/**
 * The one-time code screen's presenter. Only the static action that ActionRunner (kind 8) reaches
 * is here; the screen itself is not part of this class.
 */
public class OtpPresenter {

    // An action of the screen completed; nothing follows it.
    public static void onOtpActionCompleted(OtpPresenter presenter) {
    }
}
