/*
 * Packs several unrelated callbacks into one class that picks its behaviour from `mode` and reads
 * its five untyped fields differently for each case. The `Any?` entry point dispatches by mode.
 * Mode 1 draws a text cursor and mode 3 submits a phone-number auth request. Modes 0 and 2 go to
 * the `EffectScope` overload, which registers an activity-result launcher or attaches a popup
 * window. Mode 4 and every other mode go to the `Context` overload, which builds a configured web
 * view.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import app.account.CurrentUser
import app.adapters.FunctionAdapter
import app.animation.AnimatedState
import app.callback.CallbackAdapter
import app.casino.settings.CasinoSettingsStore
import app.core.provider.CoreConfigProvider
import app.lorlario.NavigationSource as CoroutineLauncher
import app.country.CountryMapper
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch2.DispatchLambda
import app.dispatch2.OffsetMapping
import app.dispatch2.TextRange
import app.draw.DrawScope
import app.effects.EffectResult
import app.effects.EffectScope
import app.effects.StateHolder
import app.flow2.PageAction
import app.flow3.ActivityNavigationCallback
import app.flow3.WebViewController as DefaultPageViewFactory
import app.messaging.MessageListener
import kotlinx.coroutines.Job
import app.flow3.WebViewAttachListener
import app.flow3.WebViewCallback
import app.flow3.WebViewController
import app.geometry.Rect
import com.mohegan.casino.R
import app.geometry.Sizes
import app.graphics.Brush
import app.node.NodeDrawScope
import app.onboarding.terms.TermsModalPresenter
import app.plugins.Capability
import app.popup.PopupSettings
import app.popup.WindowManagerHost
import app.textfield.DensityUtils
import app.textfield.TextLayoutHolder
import app.webview2.LorlaRioConfig
import appset.ConfigRepository
import com.cylanix.android.awwebview.AWWebView
import com.cylanix.android.awwebview.types.AWAppDomain
import com.cylanix.android.awwebview.types.AWCountry
import com.cylanix.android.awwebview.types.AWEnvironment
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.android.awwebview.types.SessionData
import domain.AppConfig2
import domain.AppDomain2
import domain.Brand
import domain.CertEnvironment
import domain.Casino
import domain.CoreConfig
import domain.DFS
import domain.DevEnvironment
import domain.ProdEnvironment
import domain.QaEnvironment
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook
import di.ServiceContainer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import px.Offsets

/**
 * Each field is cast to a different type depending on `mode`, so a mismatch between the
 * constructor arguments and the mode fails with a `ClassCastException` only when `invoke` runs.
 */
class MultiCaseLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val text: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes `text` before `secondary` and swaps them back into the primary constructor's order.
     */
    constructor(
        primary: Any?,
        text: String?,
        secondary: Any?,
        extra: Any?,
        callback: Function1<*, *>?,
        mode: Int
    ) : this(primary, secondary, text, extra, callback, mode)

    /**
     * Maps the popup arguments onto the generic fields (`onDismiss` to `secondary`, `tag` to
     * `text`, `settings` to `extra`, `layoutDirection` to `callback`) and fixes the mode to 2,
     * matching the casts in the `EffectScope` overload's popup branch.
     */
    constructor(
        host: WindowManagerHost,
        onDismiss: Function0<*>,
        settings: PopupSettings,
        tag: String,
        layoutDirection: LayoutDirection
    ) : this(host, onDismiss, tag, settings, layoutDirection, 2)

    /**
     * Modes 1 and 3 run inline and return `Unit`, while the others return whatever their typed
     * overload produces.
     */
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> invoke(input as EffectScope)

            1 -> {
                val scope = input as DrawScope
                val nodeScope = scope as NodeDrawScope
                nodeScope.drawLayer()

                // The animated value is clamped into 0..1, so for example 1.3 becomes 1.0. At
                // exactly 0 nothing is drawn.
                val progress = ((primary as AnimatedState).value() as Number).toFloat().coerceIn(0f, 1f)
                if (progress != 0f) {
                    val transformer = secondary as OffsetMapping
                    // the upper 32 bits of the packed range hold its start
                    val textToLimitIndex =
                        transformer.originalToTransformed(((text as TextRange).packedValue shr 32).toInt())
                    // With no layout result, the cursor rectangle falls back to all zeros, so the
                    // line is drawn at the top-left with zero height.
                    val layoutResult = (extra as TextLayoutHolder).value()

                    val textGroup = layoutResult?.layout
                    val charBounds = if (textGroup != null) {
                        textGroup.cursorRect(textToLimitIndex)
                    } else {
                        Rect(0f, 0f, 0f, 0f)
                    }

                    val strokeWidth = nodeScope.toPx(DensityUtils.cursorWidth)
                    val halfWidth = strokeWidth / 2
                    // The x position is shifted right by half the stroke so the line's left edge
                    // sits on the cursor rectangle's left edge, and then capped so the line stays
                    // inside the canvas. For example, with a 2px stroke, a left of 99 and a width
                    // of 100, x becomes 100 and is capped to 99.
                    val xPos = (charBounds.left + halfWidth)
                        .coerceAtMost(Sizes.width(nodeScope.canvasScope.size()) - halfWidth)

                    nodeScope.drawLine(
                        callback as Brush,
                        Offsets.of(xPos, charBounds.top),
                        Offsets.of(xPos, charBounds.bottom),
                        strokeWidth,
                        0,
                        progress,
                        null,
                        3
                    )
                }

                Unit
            }

            2 -> invoke(input as EffectScope)

            3 -> {
                val payload = input as JSONObject
                // `getString` throws a `JSONException` when the payload has no `mobileNumber` key,
                // before any auth call is made.
                val phoneNumber = payload.getString("mobileNumber")
                val provider = primary as CoreConfigProvider
                val provider2 = text as String
                @Suppress("UNCHECKED_CAST")
                val extras = secondary as Map<String, Any?>
                // The two functions from `extra` and `callback` are wrapped in `FunctionAdapter`
                // with modes 16 and 17 and handed to the auth call, together with the provider
                // string and the `extras` map.
                provider.proveManager.submitAuth(
                    provider2,
                    phoneNumber,
                    extras,
                    FunctionAdapter(extra as Function1<String?, Unit>, 16),
                    FunctionAdapter(callback as Function1<String?, Unit>, 17)
                )

                Unit
            }

            4 -> invoke(input as Context)

            else -> invoke(input as Context)
        }
    }

    fun invoke(scope: EffectScope): EffectResult {
        return when (mode) {
            0 -> {
                // Reuses the fields as holder, registry, key, contract and a state holder for the
                // result handler.
                val holder = primary as ContextHolder
                val registry = secondary as ActivityResultRegistry
                val key = text as String
                val contract = extra as ActivityResultContract<Any?, Any?>
                val resultState = callback as StateHolder

                // The handler is read from `resultState` only when a result arrives, so a function
                // swapped into the state after registration still receives the result. The
                // launcher is stored on the holder for later launches.
                holder.launcher = registry.register(key, contract) { result ->
                    (resultState.value as (Any?) -> Unit).invoke(result)
                }

                ObserverAdapter(holder, 0)
            }

            else -> {
                // The host view is added to the window manager with its own params before `update`
                // applies the dismissal callback, settings, tag and layout direction.
                val host = primary as WindowManagerHost
                val params = host.windowParams
                host.windowManager.addView(host, params)

                host.update(
                    secondary as Function0<Unit>,
                    extra as PopupSettings,
                    text as String,
                    callback as LayoutDirection
                )

                ObserverAdapter(host, 8)
            }
        }
    }

    fun invoke(context: Context): View {
        return when (mode) {
            4 -> {
                val injector = primary as TermsModalPresenter
                val content = text as String
                val dispatcher = secondary as CoroutineLauncher
                var domain = extra as AppDomain2?
                val onComplete = callback as Function1<String?, Unit>

                // A null domain falls back to the current config's domain, and it stays null if
                // the repository has no current config.
                val webView = injector.lorlaRioFactory.create(context)
                webView.source = content

                if (domain == null) {
                    val repo = injector.coreConfig as ConfigRepository
                    domain = repo.getCurrentConfig()?.appDomain
                }

                // Grants the page one capability, `flow-complete` with the `complete` action.
                // Messages from the page reach `onComplete` through `CallbackAdapter` mode 2.
                val permissions = setOf(
                    Capability("flow-complete", 1, setOf("complete"))
                )

                webView.config = LorlaRioConfig(
                    authMode = dispatcher,
                    onMessage = CallbackAdapter(onComplete, 2) as MessageListener,
                    appDomain = domain,
                    capabilities = permissions
                )

                webView
            }

            else -> {
                val controller = primary as WebViewController
                val holder = controller
                val action = secondary as PageAction
                val user = text as CurrentUser?
                val domain = extra as AppDomain2?
                val result = callback as Ref.ObjectRef<Unit>

                // Takes the shared result reference and the controller, and is passed on to
                // `WebViewCallback` below.
                val navCallback = DispatchLambda(19, result, controller)
                val factory = holder as DefaultPageViewFactory

                // Fails with an `IllegalArgumentException` when the container has no `CoreConfig`
                // registered, or when the config has no current value.
                val container = factory.coreIoC as ServiceContainer
                val configObj = container.resolve(CoreConfig::class.java)
                    ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")

                val config = (configObj as ConfigRepository).getCurrentConfig()
                    ?: throw IllegalArgumentException("Please ensure that Config is set on CoreConfig")

                val webView = factory.webViewFactory.invoke(context) as AWWebView
                // A supplied domain replaces only `appDomain`. The client auth token and the
                // environment are still read from the unmodified config.
                val updatedConfig = if (domain != null) {
                    config.copy(appDomain = domain)
                } else config

                val attachRef = Ref.ObjectRef<Job?>()
                // The attach listener gets an initially empty `Job` reference along with the
                // factory and the view.
                webView.addOnAttachStateChangeListener(WebViewAttachListener(attachRef, factory, webView))
                // This is null when the view's context is not an `Activity`, and it is passed on
                // to `ActivityNavigationCallback` as is.
                val activity = webView.context as? Activity

                val appDomain = updatedConfig.appDomain
                // For `Casino`, the brand chooses among three web-view domains. Any other brand,
                // or a domain type outside the five listed, throws `NoWhenBranchMatchedException`.
                val awDomain = when (appDomain) {
                    is Sportsbook -> AWAppDomain.Sportsbook
                    is Casino -> when (appDomain.brand) {
                        Brand.CylaNix -> AWAppDomain.Casino
                        Brand.Stardust -> AWAppDomain.StardustCasino
                        Brand.MoheganSun -> AWAppDomain.MoheganSunCasino
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is SkilledGames -> AWAppDomain.SkilledGames
                    is Racing -> AWAppDomain.Racing
                    is DFS -> AWAppDomain.DFS
                    else -> throw NoWhenBranchMatchedException()
                }

                // The region comes from the same five domain types. Any other type throws here as
                // well.
                val code = when (appDomain) {
                    is Sportsbook -> appDomain.region
                    is Casino -> appDomain.region
                    is SkilledGames -> appDomain.region
                    is Racing -> appDomain.region
                    is DFS -> appDomain.region
                    else -> throw NoWhenBranchMatchedException()
                }

                // the environment comes from the original config, not the domain-adjusted one
                val environment = config.environment
                // Account hosts named in the settings (a loopback server) go through the custom environment.
                val accountHosts = CasinoSettingsStore.accountHosts(configObj.appContext ?: context)
                // Configured account hosts take precedence over the environment. `DevEnvironment`
                // is matched by equality rather than by type, and an unlisted environment throws.
                val awEnvironment = when {
                    accountHosts != null -> AWEnvironment.Custom
                    environment is ProdEnvironment -> AWEnvironment.Prod
                    environment is QaEnvironment -> AWEnvironment.QA
                    environment == DevEnvironment -> AWEnvironment.Dev
                    environment is CertEnvironment -> AWEnvironment.Cert
                    else -> throw NoWhenBranchMatchedException()
                }

                // Prod, QA and Cert map their own country, while Dev and any other environment
                // default to the US.
                val country = when (environment) {
                    is ProdEnvironment -> CountryMapper.toAwCountry(environment.country)
                    is QaEnvironment -> CountryMapper.toAwCountry(environment.country)
                    is CertEnvironment -> CountryMapper.toAwCountry(environment.country)
                    else -> AWCountry.US
                }

                // The web view gets session tokens only when a user is present. Otherwise it is
                // configured without a session.
                val sessionData = if (user != null) {
                    SessionData(user.sessionToken, user.userToken, null, user.date)
                } else null

                // Trustly's return link goes to the app's deep-link host, as on the shells' account pages.
                val callbackUrl = context.getString(R.string.deep_link_host_https)

                // Positional arguments include the close URL, the deep-link callback URL, the
                // client auth token, and the account-host pair split into its first and second
                // values, which are null when no hosts are configured.
                webView.config = (
                    AWWebViewConfig(
                        awDomain, code, false, awEnvironment, null, sessionData, false, false, emptyMap(),
                        null, false, false, false, false, false, false, false, true, false, null,
                        "sample-webview://close", false, callbackUrl, config.clientAuthToken, 0.0, 0.0,
                        accountHosts?.first, accountHosts?.second, country
                    )
                )
                // Navigation and page callbacks are set after the config, and the page from the
                // action is assigned last.
                webView.navigationCallback = ActivityNavigationCallback(activity)
                webView.callback = WebViewCallback(navCallback, action, factory)
                webView.page = action.page

                webView
            }
        }
    }
}
