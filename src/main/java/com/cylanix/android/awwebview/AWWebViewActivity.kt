/*
 * Hosts an AWWebView configured from IntentExtras and acts as its navigation callback, carrying
 * out permission prompts, child activities, dialog fragments, biometric prompts and closing.
 * onCreate must call setContentView(contentView) before reading the toolbar and webview getters,
 * because both read the binding that contentView inflates. Pending results are held in two
 * single-slot callbacks, so a new request replaces an unanswered earlier one. Children started
 * without a result are numbered by latestRequestCode, and finish closes all of them first.
 */
package com.cylanix.android.awwebview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import biometric.BiometricAuthCallback
import biometric.BiometricAuthenticator
import biometric.BiometricPromptInfo

import com.cylanix.android.awwebview.databinding.ActivityAwwebviewBinding
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.android.awwebview.types.ToolbarConfig

import contracts.PermissionContract
import contracts.StartForResultContract

import androidx.biometric.BiometricPrompt.CryptoObject as CipherHolder

import java.lang.ref.WeakReference
import java.security.InvalidKeyException
import java.util.concurrent.Executor

import javax.crypto.Cipher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import debug.logging.CoroutineScopes

import android.view.ContextThemeWrapper

open class AWWebViewActivity : AppCompatActivity(), IAWWebVewNavigationCallback {
    /**
     * Stores the callback before launching, so the launcher's result, or forwardPermissionResult,
     * reaches it.
     */
    override fun requestPermission(permission: String, callback: ((Boolean) -> Unit)?) {
        getPermissionCallback = callback
        getPermission.launch(permission)
    }

    // region lifecycle methods

    private lateinit var webView: AWWebView
    private lateinit var binding: ActivityAwwebviewBinding

    /**
     * Inflates the binding only on first read; a subclass that overrides this without setting
     * binding must also override toolbar and webview, or reading them throws
     * UninitializedPropertyAccessException.
     */
    open val contentView: View
        get() {
            if (!::binding.isInitialized) {
                binding = ActivityAwwebviewBinding.inflate(layoutInflater)
            }
            return binding.root
        }

    open val toolbar: ViewGroup
        get() = binding.toolbarContainer


    open val webview: AWWebView
        get() = binding.awWebview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)

        webView = webview
        val callbackId = intent.getStringExtra(IntentExtras.CallbackId.id)
        val source = intent.getStringExtra(IntentExtras.Source.id)
        val file = intent.getStringExtra(IntentExtras.File.id)
        val config = intent.getParcelableExtra<AWWebViewConfig>(IntentExtras.Config.id)
        // A missing extra reads as 0 before AWPage.fromInt maps it.
        val page = AWPage.fromInt(intent.getIntExtra(IntentExtras.Page.id, 0))
        autoCloseOnLogin = intent.getBooleanExtra(IntentExtras.AutoCloseOnLogin.id, false)
        // The callback is fetched from CallbackRegistry by the id in the intent, or reused from the
        // previous instance when the activity is recreated. Without an id, no callback is set here.
        callbackId?.let {
            webView.callback = (lastCustomNonConfigurationInstance as? IAWWebViewCallback)
                ?: CallbackRegistry.popCallback(it)
        }
        webView.navigationCallback = this
        webView.source = source
        webView.config = config
        webView.file = file
        webView.page = page

        val toolbarAttrs = intent.getParcelableExtra<ToolbarConfig>(IntentExtras.ToolbarConfig.id)
        if (toolbarAttrs != null) {
            // A style of 0 means none was given, so the default toolbar theme is used for both the
            // wrapper and the Toolbar.
            val resId = if (toolbarAttrs.style == 0) R.style.AWTheme_Toolbar else toolbarAttrs.style
            val contextThemeWrapper = ContextThemeWrapper(this, resId)
            val toolbar = Toolbar(contextThemeWrapper, null, resId).apply {
                title = toolbarAttrs.title
            }

            // Reads android:height from the chosen style, with -1 marking it absent; in that case
            // addView falls back to the container's default layout params.
            val heightAttr = baseContext.obtainStyledAttributes(resId, intArrayOf(android.R.attr.height))
            val height = heightAttr.getDimensionPixelSize(0, -1)
            heightAttr.recycle()
            if (height != -1) {
                this.toolbar.addView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            } else {
                this.toolbar.addView(toolbar)
            }
            // Must come before supportActionBar!!, which is set only once a toolbar is installed
            // as the action bar.
            setSupportActionBar(toolbar)
            // The action bar reference and the navigation listener are set only when a web view
            // callback exists.
            webView.callback?.let { webViewCallback ->
                webViewCallback.webViewActionbar(WeakReference(supportActionBar!!))
                toolbar.setNavigationOnClickListener {
                    if (!webViewCallback.onNavigationIconClick()) {
                        onBackPressed()
                    }
                }
            }
        }
    }



    // endregion

    // region navigation callback
    override fun loginFlowCompleted() {
        // if the webview is configured with autoclose as true
        // and the login flow is completed we auto close the webview.
        if (autoCloseOnLogin){
            finish()
        }

    }

    override fun closeRequested() {
        finish()
    }

    override fun dismissChildren() {
        // latestRequestCode is never reset, so this finishes every code handed out so far; with
        // none started, the range 1..0 is empty.
        for (i in 1..latestRequestCode) {
            finishActivity(i)
        }
    }

    override fun requestStartActivity(intent: Intent) {
        // The prefix increment makes the first code 1, matching the range that dismissChildren
        // walks.
        startActivityIfNeeded(intent, ++latestRequestCode)

    }

    // endregion

    // region activity result launchers

    private val getResult = registerForActivityResult(StartForResultContract(0)) {
        getResultCallback?.invoke(it)
    }

    /**
     * Both launchers are registered during field initialization, before onCreate, as
     * registerForActivityResult requires; each relays to whatever callback is stored when the
     * result arrives.
     */
    private val getPermission = registerForActivityResult(PermissionContract(1)) {
        getPermissionCallback?.invoke(it)
    }

    // endregion

    // region functions

    private var getResultCallback: ((ActivityResult) -> Unit)? = null
    private var getPermissionCallback: ((Boolean) -> Unit)? = null
    private var latestRequestCode = 0

    override fun requestStartActivityForResult(intent: Intent, callback: ((ActivityResult) -> Unit)?) {
        // Replaces any earlier result callback, so only the latest requester is answered.
        getResultCallback = callback
        getResult.launch(intent)
    }

    private var autoCloseOnLogin: Boolean = false

    override fun presentDialogFragment(dialog: DialogFragment, tag: String) {
        // runOnUiThread lets callers on other threads present dialogs.
        this.runOnUiThread { l(this, tag, dialog) }
    }

    override fun presentBiometricPrompt(
        executor: Executor,
        promptInfo: BiometricPromptInfo,
        cipher: Cipher,
        callback: BiometricAuthCallback
    ) {
        val biometricPrompt = BiometricAuthenticator(this, executor, callback)
        try {
            // The prompt is shown on the main dispatcher, with the cipher wrapped in a
            // CryptoObject for authenticate.
            CoroutineScopes.create().launch(Dispatchers.Main) {
                biometricPrompt.authenticate(promptInfo, CipherHolder(cipher))
            }
        } catch (e: InvalidKeyException) {
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? {
        // Returns null before onCreate assigns webView; otherwise the recreated instance reads
        // this callback through lastCustomNonConfigurationInstance.
        return if (::webView.isInitialized) webView.callback else null
    }

    override fun finish() {
        // Children started through requestStartActivity are closed first, including when
        // closeRequested or loginFlowCompleted calls finish.
        dismissChildren()
        super.finish()
    }

    // endregion

    // region enums

    companion object {
        /** The step presentDialogFragment posts to the UI thread (also DelayedEventRunnable 22). */
        @JvmStatic
        fun l(activity: AWWebViewActivity, tag: String, dialog: DialogFragment) {
            val fragmentManager = activity.supportFragmentManager
            val fragments = fragmentManager.findFragmentByTag(tag)
            // Shows the dialog only if no fragment has this tag or the one found is not added, so
            // repeated requests with the same tag do not stack dialogs.
            if (fragments == null || !fragments.isAdded) {
                fragmentManager.B()
                dialog.show(fragmentManager, tag)
            }
        }

        /** The result dispatcher (app.download.AWWebViewResultCallback) calls in here. */
        @JvmStatic
        fun forwardActivityResult(activity: AWWebViewActivity, result: ActivityResult) {
            // Does nothing when no callback is stored; the stored callback is not cleared, so each
            // forwarded result reaches it.
            activity.getResultCallback?.invoke(result)
        }

        @JvmStatic
        fun forwardPermissionResult(activity: AWWebViewActivity, granted: Boolean) {
            activity.getPermissionCallback?.invoke(granted)
        }

        /**
         * The toolbar's navigation click (the merged listener a_2 kind 10): the web view callback
         * sees it first; back navigation runs only when it returns false, as in onCreate.
         */
        @JvmStatic
        fun handleNavigationClick(callback: IAWWebViewCallback, activity: AWWebViewActivity, view: View) {
            if (!callback.onNavigationIconClick()) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Each id is the literal extra key read in onCreate, so callers must put extras under these
     * exact strings.
     */
    enum class IntentExtras(val id: String) {
            CallbackId("callbackId"),
            Source("source"),
            File("file"),
            Config("config"),
            ToolbarConfig("toolbarConfig"),
            Page("page"),
            AutoCloseOnLogin("autoCloseOnLogin");
    }
    // endregion
}
