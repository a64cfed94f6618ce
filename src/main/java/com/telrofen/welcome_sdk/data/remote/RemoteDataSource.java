package com.telrofen.welcome_sdk.data.remote;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

@SuppressWarnings("ALL")
public class RemoteDataSource {
    private static final byte[] encodedStrings = null;
    private static final int unusedCount = 0;
    private static int decodeCallIndex;
    private static int decodeCallStep;
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static char[] skipCurrentValidationPhase;
    private static long indexOfChild;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;
    private final SmileToOnboardService OverlayImagePainter;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    static {
        initKeyTables();
        decodeCallIndex = 0;
        decodeCallStep = 1;
        providesIdCaptureKitObservable = 0;
        getDrawableState = 1;
        // Fill the character table from its encoded form
        char[] chars = new char[3308];
        g_2.o("", "ISO-8859-1", chars, 0, chars.length);
        skipCurrentValidationPhase = chars;
        indexOfChild = 9065385967399159265L;
    }
}
