/*
 * Builds ordinal-to-case tables for the Ixsafen SDK's DocumentType and ExitCode enums once, when
 * the class initializes. Switch code reads a constant's case number by its ordinal.
 */
package app.identity.ixsafen;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ExitCode;

/**
 * Switch maps for the Ixsafen {@link DocumentType} and {@link ExitCode} enums.
 */
public abstract class IxsafenSwitchMaps {
    public static final int[] $SwitchMap$com$ixsafen$android$sdk$capture$DocumentType;
    public static final int[] $SwitchMap$com$ixsafen$android$sdk$capture$ExitCode;

    static {
        // DRIVING_LICENCE maps to 1 and NATIONAL_IDENTITY_CARD to 2. Any other DocumentType reads
        // 0, the array's default.
        int[] is = new int[DocumentType.values().length];
        try {
            is[DocumentType.DRIVING_LICENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType.NATIONAL_IDENTITY_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixsafen$android$sdk$capture$DocumentType = is;
        // Only three exit codes get case numbers, 1 to 3, and any other ExitCode reads 0. Each
        // NoSuchFieldError is caught, so a constant missing from the SDK at run time leaves its
        // slot at 0 and initialization still completes.
        int[] is1 = new int[ExitCode.values().length];
        try {
            is1[ExitCode.USER_LEFT_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ExitCode.USER_CONSENT_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ExitCode.CAMERA_PERMISSION_DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixsafen$android$sdk$capture$ExitCode = is1;
    }
}
