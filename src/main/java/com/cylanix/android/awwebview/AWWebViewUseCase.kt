/*
 * Stores a pending page, remote source and asset file for an IAWWebView and navigates once a
 * config is available. Before each load it writes cookies (render mode, session data, custom
 * cookies, region, wrapper config and URL-scheme flags) onto the config's cookie domain and, for
 * casino or sportsbook, onto the paired domain. The setters can be called in any order, because
 * each one stores its value and then calls navigateIfReady, which does nothing until the config
 * provider returns a config. On a close request it reads the session cookies back and hands them
 * to the view's callbacks. The view is held weakly, so every view call is skipped once it has been
 * collected.
 */
package com.cylanix.android.awwebview

import android.webkit.CookieManager
import com.cylanix.android.awwebview.tools.CookiesObject
import com.cylanix.android.awwebview.tools.IUserAgentFactory
import com.cylanix.android.awwebview.types.AWAppDomain
import com.cylanix.android.awwebview.types.AWEnvironment
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.android.awwebview.types.SessionData
import com.cylanix.android.awwebview.types.WrapperAppConfig
import java.lang.ref.WeakReference
import java.util.Date

class AWWebViewUseCase(
  private val webView: WeakReference<IAWWebView>,
  private val cookieManager: CookieManager,
  private val configProvider: IConfigProvider,
  private val userAgentFactory: IUserAgentFactory
) : IAWWebViewUseCase {

  private var source: String? = null
  private var file: String? = null
  private var page: AWPage? = null
  /**
   * Set only after an AWPage load, never after a source or file load; once true, processConfig
   * stops clearing session cookies, so clearState takes effect only before the first page
   * navigation.
   */
  private var hasNavigatedToAWPage: Boolean = false

  /**
   * Blanks a session cookie by rewriting it with an empty value, and only when the domain's cookie
   * string contains that name as a substring; a null cookie string clears nothing.
   */
  private fun clearSessionCookiesForDomain(domain: String) {
    cookieManager.getCookie(domain)?.let {
      if (it.contains("X-Login-Token")) {
        cookieManager.setCookie(domain, "X-Login-Token=")
      }

      if (it.contains("X-Auth-Token")) {
        cookieManager.setCookie(domain, "X-Auth-Token=")
      }

      if (it.contains("Session-ID")) {
        cookieManager.setCookie(domain, "Session-ID=")
      }
    }
  }

  private fun clearSessionStateCookies() {
    val cookieDomains = getCookieDomains()

    for (domain in cookieDomains) {
      clearSessionCookiesForDomain(domain)
    }
  }

  /**
   * Returns an empty list when there is no config. Otherwise it adds one domain for each of the
   * four fixed environments times each AWAppDomain value, using the config's country; with three
   * domains that gives 12 entries. A DevStack config adds a thirteenth for its own domain and
   * stack name. The list may contain duplicates.
   */
  private fun getCookieDomains(): ArrayList<String> {
    val cookieDomains = arrayListOf<String>()

    val config = configProvider.getConfig()
    config?.let { c ->
      val environments = arrayListOf(
        AWEnvironment.Prod,
        AWEnvironment.QA,
        AWEnvironment.Cert,
        AWEnvironment.Dev
      )
      environments.forEach { environment ->
        AWAppDomain.values().forEach {
          val cookieDomain =
            it.getCookieDomain(environment, c.country)
          cookieDomains.add(cookieDomain)
        }
      }

      if (c.environment == AWEnvironment.DevStack) {
        val cookieDomain =
          c.domain.getCookieDomain(
            AWEnvironment.DevStack,
            c.country,
            c.devStackName
          )
        cookieDomains.add(cookieDomain)
      }
    }
    return cookieDomains
  }

  /**
   * Page, source and file are checked independently, so when more than one is set, navigateToUrl
   * is called for each in the order page, source, file. AWPage.None and blank strings are skipped.
   * Each branch runs processConfig first so the cookies exist before the load starts.
   */
  private fun navigateIfReady() {
    configProvider.getConfig()?.let { config ->
      page?.let { page ->
        // load page
        if (page != AWPage.None) {
          processConfig()
          val urlString = page.getUrl(config)

          webView.get()?.navigateToUrl(urlString)
          hasNavigatedToAWPage = true
        }
      }

      source?.let {
        if (!it.isBlank()) {
          processConfig()
          webView.get()?.navigateToUrl(it)
        }
      }

      file?.let {
        if (!it.isBlank()) {
          processConfig()
          // The name is resolved against the app's assets folder through the standard Android
          // asset URL prefix.
          webView.get()?.navigateToUrl("file:///android_asset/${it}")
        }
      }
    }
  }

  private fun processConfig() {
    configProvider.getConfig()?.let { config ->
      val cookieDomain =
        config.domain.getCookieDomain(
          config.environment,
          config.country,
          config.devStackName
        )

      // Stale session cookies are wiped across all known domains before the config's own session
      // data is written below, so values just supplied by the config are not cleared.
      if (config.clearState && !hasNavigatedToAWPage) {
        clearSessionStateCookies()
      }

      var cookieDomains = arrayOf(cookieDomain)

      // casino and sportsbook also get the cookies of their counterpart domain
      if (config.domain == AWAppDomain.Casino || config.domain == AWAppDomain.Sportsbook) {
        // For example, a Sportsbook config also gets the Casino cookie domain for the same
        // environment, country and stack name.
        val counterpartDomain =
          if (config.domain == AWAppDomain.Sportsbook) AWAppDomain.Casino else AWAppDomain.Sportsbook
        cookieDomains += counterpartDomain.getCookieDomain(
          config.environment,
          config.country,
          config.devStackName
        )
      }

      // Every target domain receives the same cookies, in this order.
      cookieDomains.forEach {
        // render mode
        cookieManager.setCookie(it, "renderMode=Webview")

        // session data
        processSessionData(config, it)

        // custom cookies
        processCustomCookies(config, it)

        // region
        processRegion(config, it)

        // wrapper state
        processWrapperAppConfig(page = page, config, it)

        processUrlSchemeCookies(it)
      }

      // nav buttons
      webView.get()?.showButtonBar(config.showNavigationButtons)

      // scroll
      webView.get()?.enableScroll(config.scrollEnabled)

      // enable touch interception
      webView.get()?.enableTouchInterception(config.touchInterceptionEnabled)
    }
  }

  private fun processCustomCookies(config: AWWebViewConfig, cookieDomain: String) {
    config.cookies.forEach { (k, v) ->
      cookieManager.setCookie(cookieDomain, "$k=$v")
    }
  }

  private fun processRegion(config: AWWebViewConfig, cookieDomain: String) {
    config.region?.let {
      cookieManager.setCookie(cookieDomain, "X-Region=$it")
      cookieManager.setCookie(cookieDomain, "X-Sportsbook-Region=$it")
    }
  }

  private fun processSessionData(config: AWWebViewConfig, cookieDomain: String) {
    config.sessionData?.let {
      it.id?.let { id ->
        cookieManager.setCookie(cookieDomain, "X-Auth-Token=$id")
      }
      it.loginToken?.let { loginToken ->
        cookieManager.setCookie(cookieDomain, "X-Login-Token=$loginToken")
      }
      it.sessionId?.let { sessionId ->
        cookieManager.setCookie(cookieDomain, "Session-ID=$sessionId")
      }
    }
  }

  private fun processUrlSchemeCookies(cookieDomain: String) {
    cookieManager.setCookie(cookieDomain, "url-native-trustly=true")

    if (BuildConfig.TOP_UP_FUNDS_ENABLED) {
      cookieManager.setCookie(cookieDomain, "url-top-up-complete=true")
    }
  }

  private fun processWrapperAppConfig(
    page: AWPage?,
    config: AWWebViewConfig,
    cookieDomain: String
  ) {
    val showHeader = config.showHeader
    val showFooter = config.showFooter
    val showDepositFooter = config.showDepositFooter
    val preventNavigationToAccount = config.preventNavigationToAccount
    val depositHardRedirectEnabled = config.depositHardRedirectEnabled
    // Login, join, terms, MFA and verification pages map to no default redirect. Other pages use
    // their own path, and a null page gives null.
    val defaultPostLoginRedirect = when (page) {
      AWPage.Login, AWPage.Join, AWPage.AcceptTerms, AWPage.SetUpMfa, AWPage.Verification -> null
      else -> {
        page?.getPath()
      }
    }

    val wrapperAppConfig: WrapperAppConfig = WrapperAppConfig(
      showHeader = showHeader,
      showFooter = showFooter,
      showDepositFooter = showDepositFooter,
      preventNavigationToAccount = preventNavigationToAccount,
      depositHardRedirectEnabled = depositHardRedirectEnabled,
      postLoginRedirect = defaultPostLoginRedirect
    )

    // An explicit redirect in the config replaces the page-derived default.
    config.postLoginRedirect?.let {
      wrapperAppConfig.postLoginRedirect = it
    }

    config.onDepositSuccessRedirect?.let {
      wrapperAppConfig.onDepositSuccessRedirect = it
    }

    // serialize
    val serializedConfig = wrapperAppConfig.toStringifedJSON()

    cookieManager.setCookie(cookieDomain, "wrapperAppConfig=$serializedConfig")
  }

  /**
   * Only the primary cookie domain is read. flush runs first to persist in-memory cookies before
   * the read. A missing cookie header or a missing name leaves that field null, and the timestamp
   * records when the close was handled.
   */
  override fun closeRequestNavigationIntercepted() {
    configProvider.getConfig()?.let { config ->
      val cookieDomain =
        config.domain.getCookieDomain(
          config.environment,
          config.country,
          config.devStackName
        )

      cookieManager.flush()

      var authToken: String? = null
      var loginToken: String? = null
      var sessionId: String? = null

      val cookies = cookieManager.getCookie(cookieDomain)
      if (cookies != null) {
        val cookiesObject = CookiesObject.parse(cookies)
        authToken = cookiesObject.get("X-Auth-Token")
        loginToken = cookiesObject.get("X-Login-Token")
        sessionId = cookiesObject.get("Session-ID")
      }

      val sessionData = SessionData(
        authToken,
        sessionId,
        loginToken,
        Date()
      )

      // The data callback receives the session, then the navigation callback is told to close;
      // either call is skipped if its callback is null.
      webView.get()?.callback?.closeRequested(sessionData)

      webView.get()?.navigationCallback?.closeRequested()
    }
  }

  override fun onError(code: Int, reason: String?) {
    webView.get()?.callback?.loadError(code, reason)
  }

  override fun setConfig(config: AWWebViewConfig?) {
    // The config is stored before navigateIfReady reads it, and the user agent is applied only
    // after any navigation that call starts.
    configProvider.setConfig(config)
    navigateIfReady()
    // set user agent
    webView.get()?.setUserAgent(userAgentFactory.get())
  }

  override fun setFile(file: String?) {
    this.file = file
    navigateIfReady()
  }

  override fun setPage(page: AWPage?) {
    this.page = page
    navigateIfReady()
  }

  override fun setSource(source: String?) {
    this.source = source
    navigateIfReady()
  }

  /**
   * Only the two button states on the view are updated; nothing is navigated.
   */
  override fun updateNavigationButtons(canGoBack: Boolean, canGoForwards: Boolean) {
    webView.get()?.backButtonEnabled = canGoBack
    webView.get()?.forwardButtonEnabled = canGoForwards
  }

  companion object
}
