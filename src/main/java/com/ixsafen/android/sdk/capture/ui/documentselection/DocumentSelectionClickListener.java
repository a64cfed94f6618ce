/*
 * Routes a view click to one of four static DocumentSelectionFragment handlers, chosen by the
 * action number given at construction, passing both the fragment and the clicked view.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import android.view.View;

public final class DocumentSelectionClickListener implements View.OnClickListener {
    public final int action;
    public final DocumentSelectionFragment fragment;

    /**
     * The fragment is held in a final field for as long as the listener itself is reachable.
     */
    public DocumentSelectionClickListener(DocumentSelectionFragment documentSelectionFragment, int i11) {
        this.action = i11;
        this.fragment = documentSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i11 = this.action;
        DocumentSelectionFragment documentSelectionFragment = this.fragment;
        // Actions 0, 1 and 2 map to the first three handlers; 3 and any other value, negatives
        // included, go to handleFourthClick.
        switch (i11) {
            case 0:
                DocumentSelectionFragment.handleFirstClick(documentSelectionFragment, view);
                return;
            case 1:
                DocumentSelectionFragment.handleSecondClick(documentSelectionFragment, view);
                return;
            case 2:
                DocumentSelectionFragment.handleThirdClick(documentSelectionFragment, view);
                return;
            default:
                DocumentSelectionFragment.handleFourthClick(documentSelectionFragment, view);
                return;
        }
    }
}
