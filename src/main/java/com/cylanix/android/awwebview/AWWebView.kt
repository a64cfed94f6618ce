package com.cylanix.android.awwebview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge
import com.cylanix.android.awwebview.di.DaggerInstanceComponent
import com.cylanix.android.awwebview.di.DaggerLibraryComponent
import com.cylanix.android.awwebview.di.InstanceModule
import com.cylanix.android.awwebview.di.LibraryComponent
import com.cylanix.android.awwebview.di.LibraryModule
import com.cylanix.android.awwebview.download.IFileDownloadUseCase
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase
import com.cylanix.android.awwebview.plugins.AWWebViewPlugins
import com.cylanix.android.awwebview.plugins.WebViewJSBridge
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig
import app.download.DelegatingDownloadListener
import app.storage2.SecurePrefsHolder
import androidx.core.app.h_2
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * View class implementation of the AWWebView library
 *
 * Contains the views basic contents and assembles its initial UI states
 */
@SuppressLint("SetJavaScriptEnabled")
open class AWWebView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
): FrameLayout(
	context,
	attrs,
	defStyleAttr
), IAWWebView {

	companion object {
		@Volatile private var libraryComponent: LibraryComponent? = null

		/** The button bar's click dispatcher (app.download.AWWebViewClickListener) calls in here. */
		@JvmStatic
		fun onForwardButtonClicked(webView: AWWebView, view: View) = webView.onForwardButtonClicked(view)

		@JvmStatic
		fun onBackButtonClicked(webView: AWWebView, view: View) = webView.onBackButtonClicked(view)

		private fun createLibraryComponent(applicationContext: Context) =
			libraryComponent ?: synchronized(this) {
				libraryComponent ?: DaggerLibraryComponent
					.builder()
					.libraryModule(LibraryModule(applicationContext))
					.encryptionLibraryModule(
						SecurePrefsHolder(
							applicationContext,
							applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
						)
					)
					.build()
					.also {
						libraryComponent = it
					}
			}
	}

	/**
	 * Implemented inherited property
	 *
	 * @see IAWWebView
	 */
	override var backButtonEnabled = false
		set(value) {
			backButton.isEnabled = value
			field = value
		}

	/**
	 * Implemented inherited property
	 *
	 * @see IAWWebView
	 */
	override var forwardButtonEnabled = false
		set(value) {
			fwdButton.isEnabled = value
			field = value
		}

	/**
	 * Get the URL source either as a local file path or a remote url
	 */
	var source: String? = null
		set(value) {
			field = value
			awWebViewUseCase.setSource(value)
		}

	/**
	 * Get the current AWPage value
	 */
	var page: AWPage? = null
		set(value) {
			field = value
			awWebViewUseCase.setPage(value)
		}

	/**
	 * Current configuration
	 *
	 * When the configuration is set it also sets the [IConfigProvider] and [IAWWebViewUseCase]'s
	 * current config as well
	 */
	var config: AWWebViewConfig? = null
		set(value) {
			field = value
			awWebViewUseCase.setConfig(value)
			configProvider.setConfig(value)
		}

	/**
	 * Specifies the path to a static file to load
	 */
	var file: String? = null
		set(value) {
			field = value
			awWebViewUseCase.setFile(value)
		}

	/**
	 * Implemented instance of [AWWebViewClient]
	 */
	internal lateinit var webViewClient: AWWebViewClient

	/**
	 * Implemented instance of [AWWebViewChromeClient]
	 */
	internal lateinit var webViewChromeClient: AWWebViewChromeClient

	/**
	 * Instance of [BiometricFromJavascriptBridge] exposed to the [webView]'s JavaScript
	 */
	internal lateinit var biometricFromJavascriptBridge: BiometricFromJavascriptBridge

	/**
	 * Instance of [AWFromJavascriptBridge] exposed to the [webView]'s JavaScript
	 */
	internal lateinit var awFromJavascriptBridge: AWFromJavascriptBridge

	/**
	 * Instance of [ProveJavascriptBridge] exposed to the [webView]'s JavaScript
	 */
	internal lateinit var proveJavascriptBridge: ProveJavascriptBridge

	/**
	 * Instance of [IAWWebViewUseCase] used to interact with the backing data model
	 */
	internal lateinit var awWebViewUseCase: IAWWebViewUseCase

	/**
	 * Instance of [IConfigProvider] that receives the current [config]
	 */
	internal lateinit var configProvider: IConfigProvider

	/**
	 * Instance of [IFilePickerUseCase] holding the current [WebChromeClient.FileChooserParams]
	 */
	internal lateinit var filePickerUseCase: IFilePickerUseCase

	/**
	 * Injected instance of [IIWAUseCase]
	 */
	internal lateinit var iwaUseCase: IIWAUseCase

	/**
	 * Instance of [IFileDownloadUseCase] used by the [webView]'s download listener
	 */
	internal lateinit var fileDownloadUseCase: IFileDownloadUseCase

	/**
	 * Interface for views that implement the current view to get feedback related to its usage
	 */
	override var callback: IAWWebViewCallback? = null

	/**
	 * Interface for views that implement the view to handle any navigation related calls.
	 */
	override var navigationCallback: IAWWebVewNavigationCallback? = null

	/**
	 * The [ConfigurableWebView] in charge of rendering the content
	 */
	private lateinit var webView: ConfigurableWebView

	/**
	 * The button bar that is holding the webView's back and forward buttons
	 *
	 * The button bar is essentially a wrapper for the button so that we can manipulate it with the
	 * [IAWWebView] interface
	 */
	lateinit var buttonBar: View

	/**
	 * The button used to trigger the [WebView]'s goBack functionality
	 */
	lateinit var backButton: Button

	/**
	 * The button used to trigger the [WebView]'s goForward functionality
	 */
	lateinit var fwdButton: Button

	init {
		initWebView()
	}

	@SuppressLint("JavascriptInterface")
	private fun initWebView() {
		val applicationContext = context
			.applicationContext
		val libraryComponent = createLibraryComponent(applicationContext)
		DaggerInstanceComponent
			.builder()
			.libraryComponent(libraryComponent)
			.instanceModule(
				InstanceModule(
					WeakReference(this),
					context
				)
			)
			.build()
			.inject(this)

		inflate(context, R.layout.awwebview, this)

		webView = findViewById(R.id.webview)
		buttonBar = findViewById(R.id.button_bar)
		backButton = findViewById(R.id.back_button)
		fwdButton = findViewById(R.id.fwd_button)

		fwdButton.setOnClickListener(::onForwardButtonClicked)
		backButton.setOnClickListener(::onBackButtonClicked)

		webView
			.settings
			.apply {
				allowContentAccess = true
				allowFileAccess = true
				javaScriptCanOpenWindowsAutomatically = true
				javaScriptEnabled = true
				domStorageEnabled = true
				databaseEnabled = true
				loadsImagesAutomatically = true
				cacheMode = WebSettings.LOAD_DEFAULT
			}

		isFocusableInTouchMode = true
		webView.addJavascriptInterface(
			awFromJavascriptBridge,
			"FD_AW_Wrapper"
		)
		webView.addJavascriptInterface(
			biometricFromJavascriptBridge,
			"FD_AW_NativeBiometrics"
		)
		webView.addJavascriptInterface(
			proveJavascriptBridge,
			"FD_AW_Prove"
		)

		AWWebViewPlugins.getInstance().resolvePlugins(WebViewJSBridge(this))
			.forEach { (_, plugin) ->
				webView.addJavascriptInterface(
					plugin,
					"FD_AW_Plugin_${checkNotNull(plugin)::class.simpleName}"
				)
			}

		webView.setOnUserInteracted(h_2(::notifyUserInteracted))
		webView.setDownloadListener(
			DelegatingDownloadListener(
				fileDownloadUseCase
			)
		)
		webView.webViewClient = webViewClient
		webView.webChromeClient = webViewChromeClient
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun enableScroll(enabled: Boolean) {
		webView.scrollingEnabled = enabled
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun enableTouchInterception(enabled: Boolean) {
		webView.touchInterceptorEnabled = enabled
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun executeJavascript(script: String) {
		MainScope().launch {
			webView.evaluateJavascript(script, null)
		}
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun goBack() {
		MainScope().launch {
			webView.goBack()
		}
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun navigateToUrl(url: String, additionalHeaders: Map<String, String>) {
		MainScope().launch {
			webView.loadUrl(url, additionalHeaders)
		}
	}

	/**
	 * Dismisses any children shown through the [navigationCallback]
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		navigationCallback?.dismissChildren()
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun requestReadPermission() {
		navigationCallback?.requestPermission(
			Manifest.permission.READ_EXTERNAL_STORAGE
		) { granted ->
			filePickerUseCase.permissionGrantedByUser(granted)
		}
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun requestStartActivity(intent: Intent) {
		navigationCallback?.requestStartActivity(
			intent
		)
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun setUserAgent(userAgent: String) {
		webView.settings.userAgentString = userAgent
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun showButtonBar(visible: Boolean) {
		buttonBar.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * Implemented inherited function
	 *
	 * @see IAWWebView
	 */
	override fun showFileChooser() {
		val params = filePickerUseCase.getCurrentParams()
		val intent = params?.createIntent()
				?: Intent(Intent.ACTION_GET_CONTENT).apply {
					addCategory(Intent.CATEGORY_OPENABLE)
				}

		val mimeType = params?.acceptTypes
		if (mimeType?.isNotEmpty() == true) {
			intent.type = if (mimeType.size == 1) mimeType[0] else "*/*"
			intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
		}
		if (intent.type.isNullOrEmpty()) {
			intent.type = "*/*"
		}

		val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
			putExtra(Intent.EXTRA_INTENT, intent)
		}

		navigationCallback?.requestStartActivityForResult(chooserIntent) { result ->
			filePickerUseCase.filePickerSelected(result.data?.data)
		}
	}

	private fun onBackButtonClicked(view: View) {
		webView.goBack()
	}

	private fun onForwardButtonClicked(view: View) {
		webView.goForward()
	}

	private fun notifyUserInteracted() {
		callback?.userInteracted()
	}
}
