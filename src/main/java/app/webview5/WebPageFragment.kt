/*
 * Hosts a WebViewV3 in a data-bound layout, wires page, game-launch, AW-launch and lobby-redirect
 * listeners to it, and loads the start page. onAttach requires the context to implement
 * WebPageHost and stores it in host; onDetach clears it, so listeners reach the host only while
 * the fragment is attached. The start URL is resolved in onCreateView, from the arguments or else
 * from R.string.web_app_url, before onViewCreated loads it. After a restore, the URL saved under
 * "lastURL" is loaded on top of the start page.
 */
package app.webview5

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.di.getBaseAppComponent
import app.navigation.BaseNavigationFragment
import app.ui.binding.FragmentWebPageBinding
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.webView.WebViewV3
import com.mohegan.casino.R

class WebPageFragment : BaseNavigationFragment(), PageEventRelay {

    private lateinit var binding: FragmentWebPageBinding

    @JvmField
    var host: WebPageHost? = null
    override val listener: Any?
        get() = host
    lateinit var webView: WebViewV3
    private lateinit var url: String

    /**
     * Each listener is a separate instance bound to this fragment, even where two share a type.
     */
    private val gameLaunchCallback = PageCallback(this)
    private val awLaunchCallback = WebPageListener(this)
    private val lobbyRedirectCallback = WebPageListener(this)
    private val pageLoadingCallback = PageCallback(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as WebPageHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getBaseAppComponent().injectWebPageFragment(CasinoApp.instance)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_page, container, false)
        binding.fragment = this
        url = arguments?.getString("base_url_fragment_bundle_key") ?: inflater.context.getString(R.string.web_app_url)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onRefreshRequested() {
        // no op
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // webView is set only in onViewCreated, so the state can be saved before any view exists.
        if (::webView.isInitialized) {
            outState.putString("lastURL", webView.url)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.casino_web_view)
        webView.run {
            setPageLoadingListener(pageLoadingCallback)
            setGameLaunchListener(gameLaunchCallback)
            setAWLaunchListener(awLaunchCallback)
            lobbyRedirectListener = lobbyRedirectCallback

            // The start page always loads first; a restored URL then replaces it.
            loadPage(this@WebPageFragment.url)
        }
        val lastVisitedPageUrl = savedInstanceState?.get("lastURL")
        if (lastVisitedPageUrl is String) {
            webView.loadUrl(lastVisitedPageUrl)
        }
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }
}
