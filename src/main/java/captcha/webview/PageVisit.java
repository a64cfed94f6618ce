/*
 * Pairs a WebView with the URL of its latest page start, for cookie resync.
 */
package captcha.webview;

import android.webkit.WebView;

import java.net.URL;

public final class PageVisit {
    public WebView webView;
    public URL url;
}
