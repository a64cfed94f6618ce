/*
 * Each array is indexed by enum ordinal and gives case numbers starting at 1, filled once when the
 * class loads.
 */
package app.identity;

// Ordinal lookup tables for switches over DocumentKind and CaptureMode
public abstract class CaptureSwitchMaps {
    public static final int[] $SwitchMap$app$identity$DocumentKind;
    public static final int[] $SwitchMap$app$identity$CaptureMode;

    static {
        // Slots left unset stay 0, which matches no case. For example, DriversLicense maps to 1
        // and NationalIdentityCard to 2.
        int[] kindMap = new int[DocumentKind.values().length];
        kindMap[DocumentKind.DriversLicense.ordinal()] = 1;
        kindMap[DocumentKind.NationalIdentityCard.ordinal()] = 2;
        $SwitchMap$app$identity$DocumentKind = kindMap;
        int[] modeMap = new int[CaptureMode.values().length];
        modeMap[CaptureMode.Photo.ordinal()] = 1;
        modeMap[CaptureMode.Video.ordinal()] = 2;
        modeMap[CaptureMode.None.ordinal()] = 3;
        $SwitchMap$app$identity$CaptureMode = modeMap;
    }
}
