/*
 * Builds a lookup table once, at class initialization, indexed by DocumentType.ordinal(). Each
 * known constant gets a fixed case number, from 1 for NONE to 10 for PASSPORT. Each assignment has
 * its own try, so a constant missing from the DocumentType present at run time raises
 * NoSuchFieldError for that entry alone. That error is swallowed and the slot stays 0, while the
 * other entries are still filled.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

// Maps DocumentType ordinals to switch case indices.
class DocumentScanDao_Impl$7 {
    private static int hintB;
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType;
    private static int hintA;

    static {
        hintA = 1;
        // The table is sized from values().length at run time. Ordinals of constants not listed
        // here therefore stay in range and read 0, which matches none of the assigned numbers.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The labeled block lets a missing FRONT_ID break past the counter update below while the
        // later entries still run.
        l1: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.FRONT_ID.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            hintA = (hintB + 95) % 128;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.BACK_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Same pattern as above: if OTHER_DOCUMENT_3 is absent, only the update at the end of this
        // block is skipped.
        l2: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            hintA = (hintB + 89) % 128;
        }
        try {
            // PASSPORT is the last entry and gets 10. An enum lacking any of these constants still
            // initializes, because each lookup fails on its own.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PASSPORT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
