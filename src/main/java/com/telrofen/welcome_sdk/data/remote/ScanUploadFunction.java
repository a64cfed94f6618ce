/*
 * Adapts SmileToOnboardService to a six-argument ObserverAdapter callback. dispatch casts its
 * untyped arguments to a session id, an interview id, an int, a CaptureType, an Integer and a
 * RequestBody image. It then passes them to one of four service upload calls, chosen by the type
 * fixed at construction, and returns that call's result unchanged.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import okhttp3.RequestBody;

import yu.ObserverAdapter;

public final class ScanUploadFunction implements ObserverAdapter {
    public final int type;
    public final SmileToOnboardService service;

    public ScanUploadFunction(SmileToOnboardService service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final Object dispatch(Object sessionIdArg, Object interviewIdArg, Object tmpArg, Object captureTypeArg, Object replacementArg, Object imageArg) {
        // Type 0 selects the encrypted front scan, 1 the encrypted back scan and 2 the plain front
        // scan. Every branch casts the six arguments the same way, so a wrong argument type throws
        // ClassCastException before any service call.
        switch (type) {
            case 0:
                String sessionId = (String) sessionIdArg;
                String interviewId = (String) interviewIdArg;
                // intValue unboxes tmpArg, so a null there throws NullPointerException. A null
                // replacementArg passes through as a null Integer.
                int tmp = ((Integer) tmpArg).intValue();
                CaptureType captureType = (CaptureType) captureTypeArg;
                Integer replacement = (Integer) replacementArg;
                RequestBody image = (RequestBody) imageArg;
                return   service.sendEncryptedFrontIdScan(sessionId, interviewId, tmp, captureType, replacement, image);
            case 1:
                String sessionId1 = (String) sessionIdArg;
                String interviewId1 = (String) interviewIdArg;
                int tmp1 = ((Integer) tmpArg).intValue();
                CaptureType captureType1 = (CaptureType) captureTypeArg;
                Integer replacement1 = (Integer) replacementArg;
                RequestBody image1 = (RequestBody) imageArg;
                return   service.sendEncryptedBackIdScan(sessionId1, interviewId1, tmp1, captureType1, replacement1, image1);
            case 2:
                String sessionId2 = (String) sessionIdArg;
                String interviewId2 = (String) interviewIdArg;
                int tmp2 = ((Integer) tmpArg).intValue();
                CaptureType captureType2 = (CaptureType) captureTypeArg;
                Integer replacement2 = (Integer) replacementArg;
                RequestBody image2 = (RequestBody) imageArg;
                return   service.sendFrontIdScan(sessionId2, interviewId2, tmp2, captureType2, replacement2, image2);
            // Negative and out-of-range type values also land here and are sent as a plain back
            // scan.
            default:
                String sessionId3 = (String) sessionIdArg;
                String interviewId3 = (String) interviewIdArg;
                int tmp3 = ((Integer) tmpArg).intValue();
                CaptureType captureType3 = (CaptureType) captureTypeArg;
                Integer replacement3 = (Integer) replacementArg;
                RequestBody image3 = (RequestBody) imageArg;
                return service.sendBackIdScan(sessionId3, interviewId3, tmp3, captureType3, replacement3, image3);
        }
    }
}
