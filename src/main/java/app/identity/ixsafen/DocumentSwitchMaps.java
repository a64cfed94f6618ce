/*
 * Builds ordinal-to-case tables for DocumentKind and CaptureMode once, when the class initializes.
 * Switch code indexes a table with a constant's ordinal to get that constant's case number.
 */
package app.identity.ixsafen;

/**
 * Switch maps for {@link DocumentKind} and {@link CaptureMode}.
 */
public abstract class DocumentSwitchMaps {
    public static final int[] $SwitchMap$app$identity$ixsafen$DocumentKind;
    public static final int[] $SwitchMap$app$identity$ixsafen$CaptureMode;

    static {
        // The array is sized by values(), so every ordinal is a valid index. DRIVING_LICENCE maps
        // to 1, NATIONAL_IDENTITY_CARD to 2, and any other slot stays 0.
        int[] is = new int[DocumentKind.values().length];
        try {
            is[DocumentKind.DRIVING_LICENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[DocumentKind.NATIONAL_IDENTITY_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$identity$ixsafen$DocumentKind = is;
        // CaptureMode.NONE is never set, so it reads 0. Catching NoSuchFieldError leaves a
        // constant that is absent at run time at 0 instead of failing class initialization.
        int[] is1 = new int[CaptureMode.values().length];
        try {
            is1[CaptureMode.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CaptureMode.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$identity$ixsafen$CaptureMode = is1;
    }
}
