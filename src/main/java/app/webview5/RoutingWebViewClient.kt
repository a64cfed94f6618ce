/*
 * Routes WebView callbacks by an integer mode fixed at construction, and each mode casts the
 * nullable target to a different host object: the casino app, a block or captcha screen, or a
 * wrapper web view. Casino mode checks navigations against game launch, reward machine exit,
 * account and Play Store handlers, and posts top-level requests to the app; MODE_WRAPPERv1 cancels
 * every navigation and opens payment login links in an activity. The two captcha modes parse
 * callback and close URLs and pass the parsed result to the screen. MODE_WRAPPERv4 enforces a host
 * allow list, turns a few URL schemes into intents, and forwards nearly every callback to an
 * optional delegate. It also reports page start, finish and error to a listener, and an error
 * mutes start and finish reports for the next 500 ms; modes without their own branch get the base
 * WebViewClient behaviour.
 */
package app.webview5

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.v0_2

import browser.IntentWithExtrasBuilder
import captcha.BlockCallback
import captcha.BlockListener
import app.casino.GameAnalytics.Companion.logError
import compat.ContextColors
import core.AppContainer
import enforcer.WebViewResult
import app.logging2.Logger as LinkingV2
import app.navigation.CodeResult
import app.navigation.FailureState
import app.navigation.ReadyState
import app.runtime2.DelayedEventRunnable
import app.webview3.CasinoWebView

import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.mohegan.casino.R
import com.evreren.mobile_sdk.block.PXBlockActivity
import com.evreren.msdk.internal.enforcers.CaptchaActivity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * Only the two shouldOverrideUrlLoading overloads stay open. Every other callback is final, so a
 * subclass can change URL routing but not request interception, page event reporting or delegate
 * forwarding.
 */
open class RoutingWebViewClient : WebViewClient {
    /**
     * Read by every callback to choose a branch and never reassigned. A value outside 0 to 4 gets
     * only base WebViewClient behaviour in every callback.
     */
    val mode: Int
    /**
     * Cast without a check to the type its mode expects: CasinoWebApp for MODE_CASINO,
     * BlockCallback and then PXBlockActivity for MODE_WRAPPERv2, CaptchaActivity for
     * MODE_WRAPPERv3 and CasinoWebView for MODE_WRAPPERv4. A wrong or null object makes those
     * casts throw, except in MODE_WRAPPERv2, which tests for null first.
     */
    var target: KeyEvent.Callback? = null

    /**
     * Leaves target null and uses MODE_DEFAULT, which is MODE_WRAPPERv2. With no target, every
     * captcha URL in that mode is consumed without any effect.
     */
    constructor() : super() {
        mode = MODE_DEFAULT
    }

    /**
     * Defaults to MODE_CASINO, so the target passed here must be a CasinoWebApp.
     */
    constructor(target: KeyEvent.Callback?) : this(target, MODE_CASINO)

    constructor(target: KeyEvent.Callback?, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }


    /**
     * WebView calls this off the UI thread. That is why casino mode hands the request to a Handler
     * on the main looper instead of calling the app directly.
     */
    final override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return when (mode) {
            MODE_CASINO-> {
                // top-level navigations outside the login pages are passed to the app on the main thread
                if (request != null && request.isForMainFrame && !request.requestHeaders.containsKey("Referer") && !request.requestHeaders.containsKey("referred-redirect")) {
                    if (view != null) {
                        // The check uses contains, so either sign-in prefix appearing anywhere in
                        // the URL exempts the request, and such requests raise no event.
                        val isLoginUrl = request.url.toString().contains("https://onelogin") || request.url.toString().contains("https://sso.casino.example")
                        if (!isLoginUrl) {
                            // The runnable receives the app, the fixed code 18, the request and
                            // the view. It runs only after this method has returned, so it cannot
                            // affect the response.
                            Handler(view.context.mainLooper).post(
                                DelayedEventRunnable(
                                    (target as CasinoWebApp),
                                    18,
                                    request,
                                    view
                                )
                            )
                        }
                    }
                    // Returns null for every qualifying main-frame request, posted or not, so the
                    // WebView still fetches the page itself.
                    null
                } else super.shouldInterceptRequest(view, request)
            }
            // The delegate's response, including null, is returned as is. Without a delegate, the
            // base result is used.
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.shouldInterceptRequest(view, request)
                } else super.shouldInterceptRequest(view, request)
            }
            else -> super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Returning true cancels the WebView's own load, and false lets it continue. The request must
     * be non-null in MODE_CASINO and MODE_WRAPPERv1 because of the unchecked dereference.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var result = false
        when (mode) {
            MODE_CASINO-> {
                // The handlers are tried in a fixed order, and the first one that claims the URL
                // wins. A game launch URL is never offered to the other handlers. A reward machine
                // exit URL runs its handler but leaves result false, so the WebView still loads
                // it. handleAccountUrl is only called when isAwSdkEnabled is true.
                when {
                    (target as CasinoWebApp).handleGameLaunchUrl(request!!.url.toString()) -> {
                        result = true
                    }
                    (target as CasinoWebApp).handleRewardMachineExitUrl(request.url.toString()) -> {}
                    (target as CasinoWebApp).casinoConfig.isAwSdkEnabled() && (target as CasinoWebApp).handleAccountUrl(request.url.toString()) -> {
                        result = true
                    }
                    else -> {
                        // Unclaimed URLs fall through to the base WebViewClient decision.
                        result = super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            // result is set to true after the branch, so every navigation in this mode is
            // cancelled and non-matching URLs never load. Only URLs from the two listed payment
            // hosts that contain the OAuth login path are reopened. They go through an intent with
            // FLAG_ACTIVITY_CLEAR_TOP and the URL as its data.
            MODE_WRAPPERv1 -> {
                val url = request!!.url.toString()
                if ((url.contains("paywithmybank.com") || url.contains("trustly.one")) && url.contains(
                        "/oauth/login/"
                    )
                ) {
                    // primary and secondary are cast to Intent and Bundle? below, so the builder
                    // has to supply values of those types. The secondary value is passed to
                    // ContextColors as the start options.
                    val launchObj =
                        IntentWithExtrasBuilder().build()
                    (launchObj.primary as Intent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The view must be non-null for matching URLs. It only supplies the context
                    // used to start the activity.
                    val context = view!!.context
                    (launchObj.primary as Intent).data = Uri.parse(url)
                    ContextColors.startActivity(
                        context,
                        launchObj.primary as Intent,
                        launchObj.secondary as Bundle?
                    )
                }
                result = true
            }
            // Consumes every navigation. Only captcha callback and close URLs do anything:
            // AppContainer.parseCaptchaResult parses the URL, and the result is passed to the
            // screen's j method.
            MODE_WRAPPERv2 -> {
                val url = request?.url?.toString()
                if (url != null) {
                    if (url.contains("https://evreren.net/px/captcha_callback")) {
                        val f = AppContainer.parseCaptchaResult(url)
                        // The nullable cast makes a missing target return early instead of
                        // throwing.
                        val c = (target as BlockCallback?) ?: return true
                        (c as PXBlockActivity).j(f)
                    } else if (url.contains("https://evreren.net/px/captcha_close")) {
                        // A close URL can still carry a parseable result. In that case the result
                        // is delivered like a callback, and no close is reported.
                        val f = AppContainer.parseCaptchaResult(url)
                        val c = target as BlockCallback?
                        if (f == null) {
                            // closed without a result: notify the listener registered for this block screen
                            if (c != null) {
                                val activity = c as PXBlockActivity
                                // b is used as a key into the static map d on PXBlockActivity. A
                                // null key, or a missing or null entry, skips the close
                                // notification.
                                val key = activity.b
                                if (key != null) {
                                    (PXBlockActivity.d.get(key) as BlockListener?)?.onClosed(activity)
                                }
                            }
                        } else if (c != null) {
                            (c as PXBlockActivity).j(f)
                        }
                    }
                }
                result = true
            }
            else -> result = super.shouldOverrideUrlLoading(view, request)
        }
        return result
    }

    /**
     * Casino mode posts no event from this String overload. Only MODE_WRAPPERv4 differs from the
     * base here, using the delegate's answer when a delegate exists.
     */
    final override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        return when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.shouldInterceptRequest(view, url)
                } else super.shouldInterceptRequest(view, url)
            }
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    /**
     * The base request overload forwards to this String overload. That is how MODE_WRAPPERv3 and
     * MODE_WRAPPERv4, which have no request branch, are reached. Casino mode here also handles
     * Play Store links and chrome_urls entries.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        var result = false
        when (mode) {
            MODE_CASINO-> {
                // Matches an intent link with the Play Store prefix, or any URL containing the
                // Play host fragment. A failed launch is only logged, and the URL is consumed
                // either way.
                if (url?.run { startsWith("intent://play.app.goo") || contains("play.google") } == true) {
                    try {
                        (target as CasinoWebApp).context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        (target as CasinoWebApp).datadogLogger.logError(
                            "Couldn't open Google Play Store - url: $url, webview url: ${view?.url}",
                            e
                        )
                    }
                    result = true
                } else if (url?.let { (target as CasinoWebApp).handleGameLaunchUrl(it) } == true) {
                    result = true
                } else if (url?.let { (target as CasinoWebApp).handleRewardMachineExitUrl(it) } == true) {
                    // The exit handler has already run, but the WebView is still allowed to load
                    // the URL.
                    result = false
                } else if (url != null && (target as CasinoWebApp).casinoConfig.isAwSdkEnabled() && (target as CasinoWebApp).handleAccountUrl(
                        url
                    )
                ) {
                    result = true
                } else {
                    // URLs listed in chrome_urls are handed to the link manager
                    if (url != null && (target as CasinoWebApp).casinoLinkManager.context.resources.getStringArray(R.array.chrome_urls).toList().contains(
                            url
                        )
                    ) {
                        (target as CasinoWebApp).casinoLinkManager.openUrl(url)
                        result = true
                    } else {
                        // The URL must equal a chrome_urls entry exactly. One that differs only by
                        // a query or trailing slash is not handed to the link manager and gets the
                        // base decision.
                        result = super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
            // Every URL is consumed in this mode. The close pattern is tested first with find, so
            // any URL containing px/captcha_close cancels the captcha even if it also looks like a
            // callback.
            MODE_WRAPPERv3 -> {
                val ex1 = Pattern
                    .compile(".*px\\/captcha_close")
                    .matcher(url)

                if (ex1.find()) {
                    val activity = target as CaptchaActivity
                    activity.a(WebViewResult.CANCEL, "", null)
                } else {
                    // For example, a URL ending in px/captcha_callback?status=0&token=abc%3D gives
                    // group 1 "0", no error group, and group 5 "abc%3D", which is decoded below to
                    // "abc=". Only a single digit is read as the status.
                    val ex2 = Pattern
                        .compile(".*px/captcha_callback\\?status=(\\d)(&error=(.*))?(&token=(.*))?")
                        .matcher(url)

                    if (ex2.find()) {
                        var status = WebViewResult.REQ_ERROR

                        try {
                            status = WebViewResult.fromValue(ex2.group(1))
                        } catch (ex: IllegalArgumentException) {
                            // an unknown status keeps REQ_ERROR
                        }
                        // Null when the URL has no error parameter. The close path passes an empty
                        // string instead.
                        val error = ex2.group(3)

                        var token = ex2.group(5)

                        if (token != null) {
                            try {
                                // If decoding throws the unsupported encoding exception, the raw
                                // token is kept.
                                token = URLDecoder.decode(token, "UTF-8")
                            } catch (ignore: UnsupportedEncodingException) {
                            }
                        }

                        val activity = target as CaptchaActivity
                        activity.a(status, error, token)
                    }
                }
                result = true
            }
            // With a non-empty allowedHosts, a URL is cancelled outright, with nothing loaded or
            // launched, in three cases: it has no host, its host or user info has a character
            // outside the listed set, or its host is neither an allowed host nor a subdomain of
            // one. An empty set skips all three checks.
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.allowedHosts.size != 0) {
                    val uri = Uri.parse(url)
                    val host: String? = uri.host

                    // verify if URI contains only proper URL characters
                    if (host == null || !host.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%\\[\\]-]*$".toRegex())) return true
                    val userInfo = uri.userInfo
                    if (userInfo != null && !userInfo.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%-]*$".toRegex())) return true

                    // verify if the host of URI is whitelisted or is a subdomain of a whitelisted host
                    var isAllowed = false
                    val it: Iterator<String> = callbacks.allowedHosts.iterator()
                    while (it.hasNext()) {
                        val allowedHost = it.next()
                        // The suffix test includes the dot, so with example.com allowed,
                        // games.example.com passes and badexample.com fails. Both comparisons are
                        // exact string comparisons.
                        if (host == allowedHost || host.endsWith("." + allowedHost)) {
                            isAllowed = true
                            break
                        }
                    }
                    if (!isAllowed) return true
                }

                // The delegate gets the first say. If it returns true, the URL counts as handled,
                // and this method just returns true.
                if (callbacks.delegate == null || !callbacks.delegate!!
                        .shouldOverrideUrlLoading(view, url)
                ) {
                    // support for custom scheme
                    val uri = Uri.parse(url)
                    val scheme = uri.scheme
                    var intent: Intent? = null
                    // Only four schemes become intents: tel opens the dialer, and sms, mailto and
                    // the messaging scheme use SENDTO, with the last pinned to its app package.
                    // Every other scheme, including http and https, falls through to loadUrl.
                    if (scheme != null) {
                        if (scheme == "tel")
                            intent = Intent(Intent.ACTION_DIAL, uri)
                        else if (scheme == "sms")
                            intent = Intent(Intent.ACTION_SENDTO, uri)
                        else if (scheme == "mailto")
                            intent = Intent(Intent.ACTION_SENDTO, uri)
                        else if (scheme == "whatsapp") {
                            intent = Intent(Intent.ACTION_SENDTO, uri)
                            intent.setPackage("com.whatsapp")
                        }
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                // The activity held by activityRef is preferred when it is still
                                // alive; otherwise the stored context starts the intent, which is
                                // why NEW_TASK is always added.
                                if (callbacks.activityRef != null && callbacks.activityRef.get() != null) (callbacks.activityRef.get() as Activity).startActivity(
                                    intent
                                ) else callbacks.context.startActivity(intent)
                                return true
                            } catch (ex: ActivityNotFoundException) {
                                // no activity found to handle the intent
                                return true
                            }
                        }
                    }
                    // Loads the URL explicitly in the same WebView, then returns true so the
                    // original navigation does not also proceed. The view must be non-null here.
                    view!!.loadUrl(url) // default behavior
                }
                result = true
            }
            else -> result = super.shouldOverrideUrlLoading(view, url)
        }
        return result
    }

    /**
     * This and the other forwarding callbacks below share one shape: in MODE_WRAPPERv4 a set
     * delegate replaces the base behaviour, and without one the base runs; other modes always get
     * the base.
     */
    final override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.doUpdateVisitedHistory(view, url, isReload)
                } else super.doUpdateVisitedHistory(view, url, isReload)
            }
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    /**
     * The messages are passed on untouched. With a delegate, it alone decides which one is sent;
     * without one, the base sends dontResend, so the form is not posted again.
     */
    final override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onFormResubmission(view, dontResend, resend)
                } else super.onFormResubmission(view, dontResend, resend)
            }
            else -> super.onFormResubmission(view, dontResend, resend)
        }
    }

    /**
     * Called for each resource the page loads. No listener reporting happens here, only
     * forwarding.
     */
    final override fun onLoadResource(view: WebView, url: String) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onLoadResource(view, url)
                } else super.onLoadResource(view, url)
            }
            else -> super.onLoadResource(view, url)
        }
    }

    /**
     * Wrapper mode never calls the base method here. The listener report is skipped within 500 ms
     * of onReceivedError. For example, after an error at 1000 ms, a finish at 1300 fails 1500 <
     * 1300 and is not reported, while a finish at 1600 is reported.
     */
    final override fun onPageFinished(view: WebView, url: String?) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.lastPageEventTime + 500L < System.currentTimeMillis()) {
                    // Without a page owner, both the listener report and the login cookie step
                    // below are skipped.
                    val pageHost: PageHost? = callbacks.pageOwner
                    if (pageHost != null) {
                        if (url != null) LinkingV2.info("onPageFinished: $url")
                        val listener: PageLoadingListener? =
                            pageHost.owner.mPageLoadingListener
                        if (listener != null) {
                            // the listener carries the kind of its owner: 0 game screen, 1 lobby, otherwise an event relay
                            val dispatcher = listener as v0_2
                            // The value read here picks the branch. The owner read below is cast
                            // to the type that branch expects, so a mismatch throws.
                            val kind = dispatcher.a
                            val listenerOwner = dispatcher.b
                            when (kind) {
                                0 -> {
                                    val activity = listenerOwner as GamePlayActivity
                                    activity.performanceTracker.stopTrace("wrapper_game_launch")
                                    if (url != null) {
                                        activity.cookieManager.setCookie(url, "renderMode", "Webview", false)
                                    }
                                    if (url != null) {
                                        // Title bar rule: a URL containing /login hides the bar,
                                        // any other URL ending in .com/ leaves it as it was, and
                                        // every remaining URL shows it. So a bare domain root
                                        // keeps the visibility set by the previous page.
                                        if (url.lowercase(Locale.ROOT).trim().contains("/login")) {
                                            activity.titleBarView!!.visibility = View.INVISIBLE
                                        } else if (!url.lowercase(Locale.ROOT).trim().endsWith(".com/")) {
                                            activity.titleBarView!!.visibility = View.VISIBLE
                                        }
                                        // The X-Android cookie value is V3 when
                                        // isExperienceV3Enabled is true, and V2 otherwise.
                                        val wrapperVersion = when (activity.casinoConfig.isExperienceV3Enabled()) {
                                            true -> "V3"
                                            false -> "V2"
                                        }
                                        activity.cookieManager.setCookie(url, "X-Android", wrapperVersion, false)
                                    }
                                }
                                1 -> {
                                    val activity = listenerOwner as MainActivity
                                    activity.performanceTracker.stopTrace("wrapper_loading_lobby")
                                    activity.loadingSpinner?.visibility = View.GONE
                                    // Setting this flag is what stops onPageStarted from showing
                                    // the spinner again on later lobby navigations.
                                    activity.isLobbyLoaded = true
                                    // These five cookies are set through the activity's
                                    // cookieManager, keyed by the finished URL, and skipped for
                                    // the two sign-in hosts.
                                    if (url != null && !url.contains("https://onelogin") && !url.contains("https://sso.casino.example")) {
                                        activity.cookieManager.setCookie(url, "renderMode", "Webview", false)
                                        activity.cookieManager.setCookie(url, "fd-app-new-support-ui", "true", false)
                                        activity.cookieManager.setCookie(url, "wrapper", "android", false)
                                        activity.cookieManager.setCookie(url, "distributionMethod", activity.getString(R.string.distributionMethod), false)
                                        activity.cookieManager.setCookie(url, "distributionType", activity.getString(R.string.distributionMethod), false)
                                    }
                                }
                                else -> {
                                    // The relay branch passes FailureState wrapping the finished
                                    // URL. A null relay listener drops it.
                                    val eventListener = (listenerOwner as PageEventRelay).listener
                                    if (eventListener != null) {
                                        (eventListener as MainActivityV33).handleLobbyAction(FailureState(url))
                                    }
                                }
                            }
                        }
                        // Runs for every kind, and even with no listener, as long as a page owner
                        // exists. URLs with /login outside the sign-in hosts get
                        // renderMode=Webview from the shared CookieManager.
                        val lowerUrl = url!!.lowercase(Locale.getDefault())
                        if (lowerUrl.trim().contains("/login") && !url.contains("https://onelogin") && !url.contains("https://sso.casino.example")) {
                            CookieManager.getInstance().setCookie(url, "renderMode=Webview")
                        }
                    }
                }
                // The delegate is told about every finish, even inside the 500 ms window.
                callbacks.delegate?.onPageFinished(view, url)
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Uses the same 500 ms check and kind dispatch as onPageFinished, but sets no cookies. It only
     * hides error views, shows the lobby spinner and relays ReadyState.
     */
    final override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.lastPageEventTime + 500L < System.currentTimeMillis()) {
                    val pageHost: PageHost? = callbacks.pageOwner
                    if (pageHost != null) {
                        if (url != null) LinkingV2.info("onPageStarted: $url")
                        val listener: PageLoadingListener? =
                            pageHost.owner.mPageLoadingListener
                        if (listener != null) {
                            val dispatcher = listener as v0_2
                            val kind = dispatcher.a
                            val listenerOwner = dispatcher.b
                            when (kind) {
                                0 -> {
                                    val activity = listenerOwner as GamePlayActivity
                                    activity.errorLoadingContainer?.visibility = View.GONE
                                    // Only an exact match of that one address closes the game. A
                                    // variation in scheme, path or case is not caught.
                                    if (url == "http://www.igt.com/") {
                                        activity.closeGame("")
                                    }
                                }
                                1 -> {
                                    val activity = listenerOwner as MainActivity
                                    activity.errorContainer?.visibility = View.GONE
                                    // Once onPageFinished has marked the lobby loaded, later
                                    // navigations no longer show the spinner.
                                    if (!activity.isLobbyLoaded) {
                                        activity.loadingSpinner?.visibility = View.VISIBLE
                                    }
                                }
                                else -> {
                                    val eventListener = (listenerOwner as PageEventRelay).listener
                                    if (eventListener != null) {
                                        (eventListener as MainActivityV33).handleLobbyAction(ReadyState(url))
                                    }
                                }
                            }
                        }
                    }
                }
                // The delegate receives every start, whether or not the listener report was
                // skipped.
                if (callbacks.delegate != null) callbacks.delegate!!.onPageStarted(
                    view,
                    url,
                    favicon
                )
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Without a delegate, the base handling answers the certificate request.
     */
    final override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onReceivedClientCertRequest(view, request)
                } else super.onReceivedClientCertRequest(view, request)
            }
            else -> super.onReceivedClientCertRequest(view, request)
        }
    }

    /**
     * The error time is recorded before any reporting, which opens the 500 ms window that mutes
     * start and finish reports. The error report itself is never skipped.
     */
    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                callbacks.lastPageEventTime = System.currentTimeMillis()
                val pageHost: PageHost? = callbacks.pageOwner
                if (pageHost != null) {
                    if (description != null) LinkingV2.warn("onPageError: $description")
                    val listener: PageLoadingListener? =
                        pageHost.owner.mPageLoadingListener
                    if (listener != null) {
                        val dispatcher = listener as v0_2
                        val kind = dispatcher.a
                        val listenerOwner = dispatcher.b
                        when (kind) {
                            0 -> {
                                val activity = listenerOwner as GamePlayActivity
                                activity.performanceTracker.stopTrace("wrapper_game_launch")
                                // Shows the game screen's error view, which the next reported
                                // onPageStarted hides again.
                                activity.errorLoadingContainer?.visibility = View.VISIBLE
                            }
                            1 -> {
                                val activity = listenerOwner as MainActivity
                                activity.performanceTracker.stopTrace("wrapper_loading_lobby")
                                activity.loadingSpinner?.visibility = View.GONE
                                // The lobby swaps its spinner for the error view; isLobbyLoaded is
                                // left unchanged.
                                activity.errorContainer?.visibility = View.VISIBLE
                            }
                            else -> {
                                val eventListener = (listenerOwner as PageEventRelay).listener
                                if (eventListener != null) {
                                    (eventListener as MainActivityV33).handleLobbyAction(CodeResult(errorCode, description, failingUrl))
                                }
                            }
                        }
                    }
                }
                // The delegate is told about every error after the listener, and only when one is
                // set.
                callbacks.delegate?.onReceivedError(
                        view,
                    errorCode,
                    description,
                    failingUrl
                )
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Without a delegate, the base handler applies, which cancels the auth request.
     */
    final override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onReceivedHttpAuthRequest(view, handler, host, realm)
                } else super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * Only forwarding; nothing here records or reports the login request.
     */
    final override fun onReceivedLoginRequest(
        view: WebView,
        realm: String,
        account: String,
        args: String
    ) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onReceivedLoginRequest(view, realm, account, args)
                } else super.onReceivedLoginRequest(view, realm, account, args)
            }
            else -> super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    /**
     * MODE_CASINO has its own branch but does the same as the fallback. The base handler cancels
     * the load on any certificate error, and only a MODE_WRAPPERv4 delegate can choose otherwise.
     */
    final override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            MODE_CASINO-> {
                super.onReceivedSslError(view, handler, error)
            }
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onReceivedSslError(view, handler, error)
                } else super.onReceivedSslError(view, handler, error)
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Scale changes are only forwarded; nothing here stores the new scale.
     */
    final override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onScaleChanged(view, oldScale, newScale)
                } else super.onScaleChanged(view, oldScale, newScale)
            }
            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    /**
     * Key events WebView did not consume are only forwarded.
     */
    final override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.onUnhandledKeyEvent(view, event)
                } else super.onUnhandledKeyEvent(view, event)
            }
            else -> super.onUnhandledKeyEvent(view, event)
        }
    }

    /**
     * Returns the delegate's answer when one is set, and the base answer otherwise. True keeps the
     * key event from the WebView.
     */
    final override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        return when (mode) {
            MODE_WRAPPERv4 -> {
                val callbacks = target as CasinoWebView
                if (callbacks.delegate != null) {
                    callbacks.delegate!!.shouldOverrideKeyEvent(view, event)
                } else super.shouldOverrideKeyEvent(view, event)
            }
            else -> super.shouldOverrideKeyEvent(view, event)
        }
    }

    /**
     * Modes are plain ints with no validation. MODE_DEFAULT aliases MODE_WRAPPERv2 and is used
     * only by the no-argument constructor.
     */
    companion object {
        const val MODE_CASINO = 0
        const val MODE_WRAPPERv1 = 1
        const val MODE_WRAPPERv2 = 2
        const val MODE_WRAPPERv3 = 3
        const val MODE_WRAPPERv4 = 4
        private const val MODE_DEFAULT = MODE_WRAPPERv2
    }
}
