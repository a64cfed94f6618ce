package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * The QR code scan screen's presenter. Only the static mapper that ResponseMapper2 (kind 9)
 * reaches is here; the scan itself is not part of this class.
 */
public class QRCodeScanPresenter {

    // The request's response goes on unchanged.
    public static Object p(ResponseSuccess response) {
        return response;
    }
}
