/*
 * Sends a view click to the share handler or the download handler of the results activity,
 * depending on a fixed selector.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.view.View;

public final class ResultsViewClickListener implements View.OnClickListener {
    public final int selector;
    public final ResultsActivity activity;

    public ResultsViewClickListener(ResultsActivity resultsActivity, int i) {
        this.selector = i;
        this.activity = resultsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ResultsActivity.onShareClick(this.activity, view);
                return;
            // Any selector other than 0 falls through to download.
            default:
                ResultsActivity.onDownloadClick(this.activity, view);
                return;
        }
    }
}
