/*
 * Fills two ordinal-indexed arrays once at class load, giving case numbers 1 to 3 for selected SDK
 * constants.
 */
package app.identity;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ExitCode;

// Ordinal lookup tables for switches over Ixsafen SDK enums
public abstract class IxsafenSwitchMaps {
    public static final int[] $SwitchMap$com$ixsafen$android$sdk$capture$DocumentType;
    public static final int[] $SwitchMap$com$ixsafen$android$sdk$capture$ExitCode;

    static {
        // The array is sized from the SDK's own values(). Only the two document kinds get cases,
        // so any other DocumentType reads 0.
        int[] documentTypeMap = new int[DocumentType.values().length];
        documentTypeMap[DocumentType.DRIVING_LICENCE.ordinal()] = 1;
        documentTypeMap[DocumentType.NATIONAL_IDENTITY_CARD.ordinal()] = 2;
        $SwitchMap$com$ixsafen$android$sdk$capture$DocumentType = documentTypeMap;
        // USER_LEFT_ACTIVITY, USER_CONSENT_DENIED and CAMERA_PERMISSION_DENIED get cases 1 to 3.
        // Every other ExitCode stays 0.
        int[] exitCodeMap = new int[ExitCode.values().length];
        exitCodeMap[ExitCode.USER_LEFT_ACTIVITY.ordinal()] = 1;
        exitCodeMap[ExitCode.USER_CONSENT_DENIED.ordinal()] = 2;
        exitCodeMap[ExitCode.CAMERA_PERMISSION_DENIED.ordinal()] = 3;
        $SwitchMap$com$ixsafen$android$sdk$capture$ExitCode = exitCodeMap;
    }
}
