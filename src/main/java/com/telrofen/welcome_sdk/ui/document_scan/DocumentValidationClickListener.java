/*
 * Routes clicks from the validation bottom sheet's option views to one of three static handlers on
 * BottomSheetDocumentValidationOptions. The index is fixed when the listener is built, so a single
 * listener class can serve every option view.
 */
package com.telrofen.welcome_sdk.ui.document_scan;

import android.view.View;

public final class DocumentValidationClickListener implements View.OnClickListener {

    public final int position;
    public final BottomSheetDocumentValidationOptions options;

    public DocumentValidationClickListener(BottomSheetDocumentValidationOptions options, int position) {
        this.position = position;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // position selects which click handler of the bottom sheet runs
        switch (position) {
            case 0:
                BottomSheetDocumentValidationOptions.onFirstViewClick(options, v);
                break;
            case 1:
                BottomSheetDocumentValidationOptions.onSecondViewClick(options, v);
                break;
            default:
                BottomSheetDocumentValidationOptions.onThirdViewClick(options, v);
                break;
        }
    }
}
