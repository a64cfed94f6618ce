/*
 * Wraps another WebViewClient for the captcha page: each callback is forwarded to delegate when
 * one is set, otherwise a base behaviour or a fixed result is used. On each page start it
 * registers itself once as an observer of PxSdk, records the WebView and URL in visits, writes the
 * SDK cookies for that host into the shared CookieManager, and injects a script that forwards
 * pxCaptcha events to the page's pxCaptcha interface. When the SDK notifies observers, update
 * rewrites the cookies for every recorded URL. recordVisit and update share visits under
 * visitLock.
 */
package captcha.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.AuthToken;
import app.crash2.PxSdk;

import app.label.Label;

import app.security.SecurityConstants;

import callbacks.ScriptCallback;

import provider.MainHandlerProvider;

import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import storage.UriSource;

/**
 * An extension to WebViewClient that syncs PX cookies to the WebView and forwards all callbacks to a delegate. Used for the Captcha
 */
public final class CookieSyncingWebViewClient extends WebViewClient implements Observer {
    public static final int INITIAL_VALUE = 0;

    /**
     * Receives each callback after this class's own work; when null, callbacks fall back to the
     * base class, do nothing, or return false.
     */
    public WebViewClient delegate;

    /**
     * Keeps onPageStarted from adding this client to PxSdk's observers more than once.
     */
    public boolean observing = false;

    /**
     * Holds one entry per WebView; it and visitLock must be assigned before the first page start,
     * since recordVisit and update use both without null checks.
     */
    public ArrayList<PageVisit> visits;

    /**
     * Guards visits across recordVisit and update.
     */
    public ReentrantLock visitLock;

    /**
     * Set to `true` if the user agent string for this WebView was overridden, meaning it needs to be reset to its
     * default value.
     */
    public boolean userAgentReset = false;

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)  {
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // With no delegate, false lets the WebView load the URL itself.
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : false;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : false;
    }

    /**
     * Writes one cookie for key and value into the shared CookieManager under baseUrl, with path /
     * and the given domain set on the HttpCookie.
     */
    public static void setCookie2(String domain, String baseUrl, String key,
            String value) {
        HttpCookie cookie = new HttpCookie(key, value);
        // Version 0 selects the Netscape cookie form for cookie.toString().
        cookie.setVersion(0);
        cookie.setPath("/");
        cookie.setDomain(domain);

        CookieManager.getInstance().setCookie(baseUrl, cookie.toString());
    }

    /**
     * Writes the SDK cookies for the URL's host in a fixed order (_pxvid, the token cookie,
     * _pxwvm, _pxhd, _px_mobile_data), then flushes them to storage; being static, it depends only
     * on PxSdk state and the URL.
     */
    public static void syncCookies(final URL url) {
        // Enables cookie acceptance on the shared CookieManager before any write.
        CookieManager.getInstance().setAcceptCookie(true);
        String hostnameStub = url.getHost().replace("www.", ".");
        // The bare host, without scheme or path, is the URL argument given to CookieManager.
        String hostname = url.getHost().toString();

        // _pxvid
        String pxVid = PxSdk.getInstance().getVid();
        // With no visitor ID yet, no _pxvid cookie is written.
        if (pxVid != null) {
            setCookie2(hostnameStub, hostname, "_pxvid", pxVid);
        }

        // _px, _px2 or _px3, depending on the token version
        Context context = PxSdk.getInstance().context;
        AuthToken authToken;
        // The token is read from storage only when PxSdk has a context; without one no token
        // cookie is written.
        if (context != null) {
            authToken = UriSource.get(context).getToken();
        } else {
            authToken = null;
        }
        if (authToken != null) {
            String tokenValue = authToken.value;
            if (tokenValue != null) {
                Label logger = MainHandlerProvider.logger;
                int version = authToken.version;
                // The cookie name follows the token version: 1 gives _px, 2 gives _px2, 3 gives
                // _px3.
                setCookie2(hostnameStub, hostname, version != 1 ? version != 2 ? version != 3 ? "" : "_px3" : "_px2" : "_px", tokenValue);
            }
        }

        // _pxwvm
        setCookie2(hostnameStub, hostname, "_pxwvm", "1");

        // _pxhd
        String pxhd = "";
        setCookie2(hostnameStub, hostname, "_pxhd", pxhd);

        // _px_mobile_data
        Context cts = PxSdk.getInstance().context;
        int mode = SecurityConstants.ZERO;
        // The Android ID is read only when a context is available.
        String value = cts != null ? Settings.Secure.getString(cts.getContentResolver(), "android_id") : null;
        HashMap<String, String> pxMobileDataMap = new HashMap<>();
        if (value != null) {
            pxMobileDataMap.put("mobile_device_fp", value);
        }

        // Example: with an ID the value is {"mobile_device_fp":"<id>"}; without one the map is
        // empty and the value is {}.
        String pxMobileData = new JSONObject(pxMobileDataMap).toString();
        setCookie2(hostnameStub, hostname, "_px_mobile_data", pxMobileData);

        // Persist cookies
        CookieManager.getInstance().flush();
    }

    /**
     * Stores the latest URL for webView, matching entries by reference, so visits holds at most
     * one entry per WebView and a new page replaces the old URL. The lock spans both the search
     * and the insert, so update never copies a half-changed list.
     */
    public final void recordVisit(WebView webView, URL url) {
        visitLock.lock();
        boolean found = false;

        for (PageVisit visit : visits) {
            if (visit.webView == webView) {
                visit.url = url;
                found = true;
                break;
            }
        }

        if (!found) {
            PageVisit visit = new PageVisit();
            visit.webView = webView;
            visit.url = url;
            visits.add(visit);
        }

        visitLock.unlock();
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * Injects the same listener script as onPageStarted on every resource load; the
     * window.pxCaptchaListenerAdded flag makes repeats do nothing, so each page gets one listener.
     * Events go as JSON to a JavaScript interface named pxCaptcha with a handleEvent(String)
     * method, the shape CaptchaBridge provides.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        view.evaluateJavascript("(function() { if (window.pxCaptchaListenerAdded) { return; } window.pxCaptchaListenerAdded = true; window.addEventListener('pxCaptcha', function(e) { pxCaptcha.handleEvent(JSON.stringify(e.detail)); }) })();", new ScriptCallback(1));
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    /**
     * Runs its own steps before the delegate sees the event: observer registration, visit
     * recording with cookie sync, user agent reset, then script injection.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Register once so cookies are synced again whenever the SDK notifies its observers
        if (!observing) {
            PxSdk.getInstance().addObserver(this);
            observing = true;
        }

        // A URL that java.net.URL rejects skips both recording and cookie sync; the remaining
        // steps still run.
        try {
            URL urlObject = new URL(url);
            recordVisit(view, urlObject);
            syncCookies(urlObject);
        } catch (MalformedURLException e) {
           e.printStackTrace();
        }

        // If the user agent string was manually set, pass a null value to reset it to the default
        if (userAgentReset) {
            // The flag is cleared before the reset, so the reset happens on one page start only.
            userAgentReset = false;
            view.getSettings().setUserAgentString(null);
        }

        view.evaluateJavascript("(function() { if (window.pxCaptchaListenerAdded) { return; } window.pxCaptchaListenerAdded = true; window.addEventListener('pxCaptcha', function(e) { pxCaptcha.handleEvent(JSON.stringify(e.detail)); }) })();", new ScriptCallback(1));
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm,
            String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * Without a delegate the base class handles the error, which cancels the load.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view,
            RenderProcessGoneDetail detail) {
        return delegate != null ? delegate.onRenderProcessGone(view, detail) : super.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Syncs the cookies again for every recorded page when the SDK notifies its observers.
     */
    @Override
    public final void update(Observable o, Object arg) {
        // The list is copied under the lock and cookies are written outside it, so recordVisit is
        // not blocked during CookieManager calls and can add entries while this loop runs.
        visitLock.lock();
        ArrayList<PageVisit> visitsCopy = new ArrayList<>(visits);
        visitLock.unlock();

        for (PageVisit visit : visitsCopy) {
            // Entries lacking a WebView or URL are skipped; each remaining URL gets a full cookie
            // rewrite, even when several share a host.
            if (visit.webView != null && visit.url != null) {
                syncCookies(visit.url);
            }
        }
    }
}
