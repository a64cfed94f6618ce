package d00

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Child view lookup of the generated bindings (ViewBindings.findChildViewById) under the names the
 * callers use, and the job of a new scope. The class is also the base of the crash reports
 * diagnostics.Logs and diagnostics.Rum (kind 0).
 */
open class ViewFinder(@Suppress("unused") private val kind: Int) {

    companion object {

        /**
         * The first view with this id under one of root's direct children (each child and its
         * descendants); null when root is not a ViewGroup or no child holds the id.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : View> findChildViewById(id: Int, root: View): T? {
            if (root !is ViewGroup) {
                return null
            }
            for (index in 0 until root.childCount) {
                val view = root.getChildAt(index).findViewById<View>(id)
                if (view != null) {
                    return view as T
                }
            }
            return null
        }

        @JvmStatic
        fun <T : View> findChildView(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> findView(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> find(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> findChild(id: Int, root: View): T? = findChildViewById(id, root)

        /** A supervisor job for a new scope. */
        @JvmStatic
        fun get(): CompletableJob = SupervisorJob()

        /** The shared generated provider of the product-name use case (a new one on each get). */
        @JvmField
        val sharedFactory = app.bridge2.ObjectProvider(8)

        /** A new awaitable, not yet completed. */
        @JvmStatic
        fun createAwaitable(): async.Awaitable = async.Awaitable()

        @JvmStatic
        fun createJob(): CompletableJob = SupervisorJob()

        /**
         * The rank of a session request's hint in the request cache (lower wins): a sign-out first, then
         * a login token, a sign-in, a reset, a refresh and a dismiss.
         */
        @JvmStatic
        fun priority(hint: app.auth.LoginHint): Int = when (hint) {
            is app.auth.SignOutAction -> 0
            is app.auth.LoginTokenHint -> 1
            is app.auth.SignInAction -> 2
            is app.auth.ResetAction -> 3
            is app.auth.RefreshAction -> 4
            else -> 5
        }

        /** The awaitable outcome of a new session request. */
        @JvmStatic
        fun createCallback(): kotlinx.coroutines.CompletableDeferred<sessionmodel.SessionOutcome> =
            kotlinx.coroutines.CompletableDeferred()

        /**
         * A new map with the entries of first, then those of second; a key in both gets
         * merge(first's value, second's value).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <K, V> mergeWith(first: Map<K, V>, second: Map<K, V>, merge: (V, V) -> V): Map<K, V> {
            val merged = LinkedHashMap<K, V>(first)
            for ((key, value) in second) {
                merged[key] = if (merged.containsKey(key)) merge(merged[key] as V, value) else value
            }
            return merged
        }

        /**
         * The web domain of a product in an environment, as the account pages build it (AWAppDomain):
         * for a cookie domain ([cookieDomain] true) without the leading dot the caller adds. A Casino
         * domain follows its brand.
         */
        @JvmStatic
        fun domainFor(appDomain: domain.AppDomain2, environment: domain.Environment2, cookieDomain: Boolean): String {
            val product = when (appDomain) {
                is domain.Casino -> when (appDomain.brand) {
                    domain.Brand.MoheganSun -> com.cylanix.android.awwebview.types.AWAppDomain.MoheganSunCasino
                    domain.Brand.Stardust -> com.cylanix.android.awwebview.types.AWAppDomain.StardustCasino
                    domain.Brand.CylaNix -> com.cylanix.android.awwebview.types.AWAppDomain.Casino
                }
                is domain.Sportsbook -> com.cylanix.android.awwebview.types.AWAppDomain.Sportsbook
                is domain.DFS -> com.cylanix.android.awwebview.types.AWAppDomain.DFS
                is domain.Racing -> com.cylanix.android.awwebview.types.AWAppDomain.Racing
                else -> com.cylanix.android.awwebview.types.AWAppDomain.SkilledGames
            }
            val (awEnvironment, country) = when (environment) {
                is domain.ProdEnvironment -> com.cylanix.android.awwebview.types.AWEnvironment.Prod to environment.country
                is domain.QaEnvironment -> com.cylanix.android.awwebview.types.AWEnvironment.QA to environment.country
                is domain.CertEnvironment -> com.cylanix.android.awwebview.types.AWEnvironment.Cert to environment.country
                else -> com.cylanix.android.awwebview.types.AWEnvironment.Dev to app.identity.Country2.US
            }
            val awCountry = if (country == app.identity.Country2.CA) com.cylanix.android.awwebview.types.AWCountry.CA
            else com.cylanix.android.awwebview.types.AWCountry.US
            val region = (appDomain as? domain.Casino)?.region
            return if (cookieDomain) {
                product.cookieDomainFor(awEnvironment, awCountry).removePrefix(".")
            } else {
                product.hostFor(awEnvironment, region, awCountry)
            }
        }
    }
}
