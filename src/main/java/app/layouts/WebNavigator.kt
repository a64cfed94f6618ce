package app.layouts

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import lobby.footer.CategoryFragment
import com.evreren.msdk.PXManager
import lobby.CredentialsRepository
import app.lobby3.GlideHolder
import app.lobby.LobbyFragment
import app.lobby4.LobbyClient
import app.casino.LoggerHolder

/**
 * Creates lobby fragments sharing one base URL and default state; constructing an instance also
 * starts the lobby client, EvreRen and the logger.
 */
class WebNavigator(
    internal val baseUrl: String,
    credentialsRepo: CredentialsRepository,
    datadogLogger: LoggerHolder,
    resources: Resources,
    internal val defaultState: String,
    context: Context,
){

    init {
        // Sets up the shared lobby client, starts EvreRen and registers the logger.
        LobbyClient.CREATOR.getInstance(baseUrl, credentialsRepo, resources, defaultState, context).service
        PXManager.getInstance().setBackButtonDisabled(true).start(
            context,
            "<PX_APP_ID>"
        )
        // This is an assignment to a shared holder, so the most recently constructed instance's
        // logger replaces earlier ones.
        GlideHolder.loader = datadogLogger
    }

    internal fun createCategoryFragment(category: String): CategoryFragment {
        val bundle = Bundle().apply {
            putString("category_bundle_key", category)
            // Both factories use the same keys for base URL and default state.
            putString("base_url_fragment_bundle_key", baseUrl)
            putString("default_state_bundle_key", defaultState)
        }
        return CategoryFragment().apply {
            arguments = bundle
        }
    }

    internal fun createWebFragment(): LobbyFragment {
        val bundle = Bundle().apply {
            putString("base_url_fragment_bundle_key", this@WebNavigator.baseUrl)
            putString("default_state_bundle_key", this@WebNavigator.defaultState)
        }
        return LobbyFragment().apply {
            arguments = bundle
        }
    }
}
