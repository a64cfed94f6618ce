// Stand-in for the Trustly (PayWithMyBank) Android SDK (vendor SDK, not served): the lightbox view
// under its shrunk field names. It holds a WebView (b); when a page of it goes to the return URL (g)
// or the cancel URL (h), the matching callback (e or f) gets the URL's query parameters.
package com.paywithmybank.android.sdk.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.PanelState;

public class PayWithMyBankView extends FrameLayout {
    /** Group id sent with every establish request. */
    public static Integer i = 1;

    /** Panel state. */
    public PanelState a = PanelState.PANEL_CLOSED;
    /** The view's web view. */
    public WebView b;
    /** Environment when the data names none. */
    public String c = "sandbox";
    /** Establish data. */
    public Map<String, String> d = new HashMap<>();
    /** Called with the return URL's parameters. */
    public Function2<PayWithMyBankView, Map<String, String>, Unit> e;
    /** Called with the cancel URL's parameters. */
    public Function2<PayWithMyBankView, Map<String, String>, Unit> f;
    /** Return URL. */
    public String g = "msg://return";
    /** Cancel URL. */
    public String h = "msg://cancel";

    public PayWithMyBankView(Context context) {
        this(context, null);
    }

    public PayWithMyBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new WebView(context);
        b.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handle(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handle(url);
            }
        });
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean handle(String url) {
        if (url.startsWith(g) && e != null) {
            a = PanelState.PANEL_CLOSED;
            e.invoke(this, query(url));
            return true;
        }
        if (url.startsWith(h) && f != null) {
            a = PanelState.PANEL_CLOSED;
            f.invoke(this, query(url));
            return true;
        }
        return false;
    }

    private static Map<String, String> query(String url) {
        Map<String, String> out = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            out.put(name, uri.getQueryParameter(name));
        }
        return out;
    }
}
