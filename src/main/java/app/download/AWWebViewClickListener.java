/*
 * Forwards a view click, together with its web view, to one of two static AWWebView handlers
 * chosen by the kind fixed at construction.
 */
package app.download;

import android.view.View;

import com.cylanix.android.awwebview.AWWebView;

public final class AWWebViewClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    public final AWWebView webView;

    public AWWebViewClickListener(AWWebView aWWebView, int i) {
        this.kind = i;
        this.webView = aWWebView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AWWebView.onForwardButtonClicked(this.webView, view);
                return;
            // Every kind other than 0, including negative values, falls through to the back
            // handler.
            default:
                AWWebView.onBackButtonClicked(this.webView, view);
                return;
        }
    }
}
