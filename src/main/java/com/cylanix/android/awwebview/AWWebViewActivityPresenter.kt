package com.cylanix.android.awwebview

import android.app.Activity
import android.content.Intent
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.android.awwebview.types.ToolbarConfig
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Presenter for presenting the Activity
 */
class AWWebViewActivityPresenter(
  private val activityReference: WeakReference<Activity>,
  private val config: AWWebViewConfig
) {

  /**
   * Every field here is read only when present() builds the Intent, so builder calls made after
   * present() never reach that launch.
   */
  private var autoCloseOnLogin: Boolean = false
  private var page: AWPage = AWPage.None
  private var callback: IAWWebViewCallback? = null
  private var source: String? = null
  private var file: String? = null
  private var toolbarConfig: ToolbarConfig? = null

  private var requestCode: Int? = null

  fun present() {

    // Populate Intent
    val callbackId = UUID.randomUUID().toString()

    // Store callback for retrieval later
    callback?.let {
      // The Intent carries only the id, and the callback object stays in CallbackRegistry. A fresh
      // UUID per call keeps two launches from sharing an entry.
      CallbackRegistry.pushCallback(it, callbackId)
    }

    val i = Intent(activityReference.get()?.baseContext, AWWebViewActivity::class.java).apply {
      putExtra(AWWebViewActivity.IntentExtras.Config.id, config)
      putExtra(AWWebViewActivity.IntentExtras.CallbackId.id, callbackId)
      putExtra(AWWebViewActivity.IntentExtras.Source.id, source)
      putExtra(AWWebViewActivity.IntentExtras.File.id, file)
      // The page travels as its value rather than as the AWPage itself.
      putExtra(AWWebViewActivity.IntentExtras.Page.id, page.value)
      putExtra(AWWebViewActivity.IntentExtras.AutoCloseOnLogin.id, autoCloseOnLogin)
      putExtra(AWWebViewActivity.IntentExtras.ToolbarConfig.id, toolbarConfig)
    }

    // Start Activity
    requestCode?.let { code ->
      activityReference.get()?.startActivityIfNeeded(i, code) ?: run {
        // attempt to start it if we couldn't pass a reference to activity
        activityReference.get()?.startActivity(i)
      }
    } ?: run {
      // Without a request code the plain start is used, so no result comes back to the caller.
      activityReference.get()?.startActivity(i)
    }
  }

  /**
   * Pass autoCloseOnLogin to the Activity
   *
   * @param autoClose A boolean to determine if the view is dismissed after a successful login
   */
  fun withAutoCloseOnLogin(autoClose: Boolean): AWWebViewActivityPresenter {
    this.autoCloseOnLogin = autoClose
    return this
  }

  /**
   * Pass Callback to the Activity
   *
   * @param setter: IAWWebViewCallback instance that will be used by the Activity
   */
  fun withCallback(setter: IAWWebViewCallback): AWWebViewActivityPresenter {
    this.callback = setter
    return this
  }

  /**
   * Decide which page to show
   *
   * @param page: AWPage enum to show the desired page
   */
  fun withPage(page: AWPage): AWWebViewActivityPresenter {
    this.page = page
    return this
  }

  /**
   * Pass a request code to the Activity.  This request code can be matched up to the request made for starting activity for result.
   *
   * @param requestCode Integer to be returned to the calling activity for startActivityForResult
   */
  fun withRequestCode(requestCode: Int): AWWebViewActivityPresenter {
    // The code is used only by present(), through startActivityIfNeeded.
    this.requestCode = requestCode
    return this
  }

  /**
   * Decide which path to show
   *
   * @param source: String with host and path to show the desired page
   */
  fun withSource(source: String): AWWebViewActivityPresenter {
    this.source = source
    return this
  }
}
