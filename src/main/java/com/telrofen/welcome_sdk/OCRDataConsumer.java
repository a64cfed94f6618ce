/*
 * Passes the result of an OCR data request to IncodeWelcome along with the stored
 * GetUserOCRDataListener. Type 0 treats the value as ResponseOCRData and calls onOcrDataResponse.
 * Any other type treats it as a Throwable and calls onOcrDataError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;

public final class OCRDataConsumer implements Consumer2 {
    public final int type;
    public final GetUserOCRDataListener listener;

    public OCRDataConsumer(GetUserOCRDataListener getUserOCRDataListener, int i) {
        this.type = i;
        this.listener = getUserOCRDataListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        GetUserOCRDataListener getUserOCRDataListener = this.listener;
        // A value of the wrong class for the type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                IncodeWelcome.onOcrDataResponse(getUserOCRDataListener, (ResponseOCRData) obj);
                return;
            default:
                IncodeWelcome.onOcrDataError(getUserOCRDataListener, (Throwable) obj);
                return;
        }
    }
}
