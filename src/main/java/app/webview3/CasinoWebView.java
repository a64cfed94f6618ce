package app.webview3;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview5.PageHost;
import app.webview5.RoutingWebViewClient;
import app.webview5.WebViewActivityCallback;

import com.valtavik.template.presentation.webView.CasinoWebApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The web view of the casino shells. RoutingWebViewClient (mode MODE_WRAPPERv4) reads these fields:
 * an optional client it hands requests to, the hosts a page may navigate to (empty: no check), the
 * activity that starts intents for custom schemes, and the owner whose page-loading listener hears
 * page events.
 */
public class CasinoWebView extends WebView {

    public WebViewClient delegate;
    public List<String> allowedHosts = new ArrayList<>();
    public WeakReference<Activity> activityRef;
    public long lastPageEventTime;
    public PageHost pageOwner;
    public WebViewActivityCallback webViewCallback;
    public int requestCode;

    public CasinoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view's own client (MODE_WRAPPERv4) hears every page event first and hands each one
        // on to the client that the subclass sets (delegate).
        super.setWebViewClient(new RoutingWebViewClient(this, RoutingWebViewClient.MODE_WRAPPERv4));
        if (this instanceof CasinoWebApp) {
            pageOwner = new PageHost((CasinoWebApp) this);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        delegate = client;
    }
}
