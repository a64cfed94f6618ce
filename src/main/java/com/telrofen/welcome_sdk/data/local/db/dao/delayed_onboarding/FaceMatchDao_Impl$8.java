/*
 * Fills a table once, at class initialization, indexed by FaceMatch.MatchType.ordinal(). ID_SELFIE
 * maps to 1, NFC_SELFIE to 2 and NFC_3_WAY to 3. Each entry is guarded separately, so a constant
 * absent at run time leaves its slot at 0 without stopping the others.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.modules.FaceMatch;

// Maps FaceMatch.MatchType ordinals to switch case indices.
class FaceMatchDao_Impl$8 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType;
    private static int hintB;
    private static int hintA;

    static {
        hintA = 1;
        // Any other MatchType ordinal keeps the default 0, which matches none of the three
        // assigned case numbers.
        $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType = new int[FaceMatch.MatchType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.ID_SELFIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        l1: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_SELFIE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            hintB = (hintA + 101) % 128;
        }
        l2: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_3_WAY.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            int i = hintB + 47;
            hintA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
    }
}
