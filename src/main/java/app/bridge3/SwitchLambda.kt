/*
 * Runs one of many unrelated two-argument callbacks, picked by the integer kind fixed at
 * construction, with target supplying the object each branch casts and calls into. The public
 * invoke(p1, p2) is the entry point: most branches cast their arguments and forward to a typed
 * helper (invoke with two strings, appendValues, batch, handleUrl, dimension, or invoke with a
 * composer), and each helper switches on kind again to choose its variant. Because target is cast
 * inside each branch, a kind paired with a target of the wrong type fails with ClassCastException
 * only when invoked. Kinds 0, 1, 2 and 7 return a computed value; every other kind returns Unit.
 */
package app.bridge3

import android.os.Bundle
import com.valtavik.template.presentation.MaintenanceActivity
import com.example.lobbyview.data.repository.model.ZoneItem
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementFragment
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowFragment
import workflow.CountrySelected
import workflow.DocumentSelected
import workflow.LivenessConfirmed
import workflow.FaceLivenessIntro
import workflow.FaceSelfieIntro
import workflow.NfcResultEvent
import workflow.CaptureStepEvent
import workflow.PoaResultEvent
import workflow.RetryWorkflow
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex
import kotlin.text.trim
import compose.k6_2
import o0.e2_2
import o0.z1_2
import a1.k
import app.density.i_2
import app.density.k_2
import app.density.l_2

// Several two-argument callbacks share this class; kind selects which one runs.
class SwitchLambda(@JvmField val target: Any, @JvmField val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Any kind not listed below, including negative values, reaches the final else and is handled
     * like kinds 3 and 8 through invoke(composer, changed).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 13 treats target as a reflective Method, calling it with p1 as receiver and p2
            // as the single argument; the method's own return value is dropped.
            13 -> {
                (target as Method).invoke(p1, p2)
                return Unit
            }
            17 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Kind 17 receives a fragment result key and its Bundle and posts exactly one UI
                // event to the workflow fragment's w(). Keys that carry data first parse the
                // bundle through the matching fragment companion; an unrecognised key throws, so
                // every key registered for this listener needs a branch here.
                when (requestKey) {
                    "request_key_face_liveness_intro" -> (target as WorkflowFragment).w()
                        .postUiEvent(FaceLivenessIntro)
                    "request_key_face_selfie_intro" -> (target as WorkflowFragment).w()
                        .postUiEvent(FaceSelfieIntro)
                    "request_key_country_selection_screen" -> {
                        // Only the country code of the parsed result is forwarded.
                        val result = CountrySelectionFragment.Companion.getResult(bundle)
                        (target as WorkflowFragment).w()
                            .postUiEvent(CountrySelected(result.countryCode))
                    }

                    "request_key_poa" -> {
                        val result = PoaHostFragment.Companion.getPoaResult(bundle)
                        (target as WorkflowFragment).w().postUiEvent(PoaResultEvent(result))
                    }

                    "request_key_nfc_flow" -> {
                        val result = NfcHostFragment.Companion.getNfcHostResult(bundle)
                        (target as WorkflowFragment).w().postUiEvent(NfcResultEvent(result))
                    }

                    "request_key_retry_workflow" -> (target as WorkflowFragment).w()
                        .postUiEvent(RetryWorkflow)
                    "request_key_liveness_confirmation" -> {
                        val result =
                            LivenessConfirmationFragment.Companion.getResult(bundle)
                        (target as WorkflowFragment).w().postUiEvent(LivenessConfirmed(result))
                    }

                    "request_key_document_selection" -> {
                        // Both the document type and the country code from the parsed result go
                        // into the event.
                        val result = DocumentSelectionFragment.Companion.getResult(bundle)
                        (target as WorkflowFragment).w().postUiEvent(
                            DocumentSelected(
                                result.documentType,
                                result.countryCode
                            )
                        )
                    }

                    "request_key_permissions_screen" -> {
                        val result = PermissionsManagementFragment.Companion.getResult(bundle)
                        (target as WorkflowFragment).w().postUiEvent(CaptureStepEvent(result))
                    }

                    else -> {
                        throw IllegalArgumentException("Unknown request key: $requestKey")
                    }
                }
                return Unit
            }
            // Kinds 18 and 10 share the string overload; there kind 10 runs the maintenance check
            // and kind 18 falls to the header-copy branch.
            18 -> {
                invoke(p1 as String, p2 as String)
                return Unit
            }
            10 -> {
                invoke(p1 as String, p2 as String)
                return Unit
            }
            // Kind 11 branches on whether target's b is a de.e_2. If so, it logs through tp.a_2.V
            // and, when e is non-null, passes e to f. Otherwise it calls d with the call, hands
            // data, the response and c to b.a, and passes e to g on true; a false result reaches
            // target.a(null) and any exception reaches target.a(e).
            11 -> {
                val call = p1 as ae.a_2
                val data = p2 as de.b_2
                if ((target as kg.c_2).b is de.e_2) {
                    tp.a_2.V(
                        (target as kg.c_2).a.i(),
                        zd.b_2.INFO,
                        zd.c_2.USER,
                        kg.a_2.k,
                        null,
                        false,
                        56
                    )
                    (target as kg.c_2).e?.let { config ->
                        (target as kg.c_2).f.invoke(config)
                    }
                } else {
                    try {
                        val response = (target as kg.c_2).d.invoke(call)
                        val result = (target as kg.c_2).b.a(
                            data,
                            response,
                            (target as kg.c_2).c,
                        )
                        if (result) {
                            (target as kg.c_2).e?.let { config ->
                                (target as kg.c_2).g.invoke(config)
                            }
                        } else {
                            (target as kg.c_2).a(null)
                        }
                    } catch (e: Exception) {
                        (target as kg.c_2).a(e)
                    }
                }
                return Unit
            }
            // Kinds 19 and 20 add every value under one name: 19 into the Ktor request's headers,
            // 20 into a plain StringValuesBuilder.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(p1 as String, p2 as List<String>)
                return Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                appendValues(p1 as String, p2 as List<String>)
                return Unit
            }
            // Kinds 4, 5 and 6 all go to batch, which chooses its behaviour by kind.
            5 -> {
                batch(p1 as Set<*>)
                return Unit
            }
            // The game navigation is built from the zone item's fields plus the source; a null
            // gameLocation on the source falls back to "category".
            12 -> {
                val item = p1 as ZoneItem
                val lobby = p2 as app.navigation.GameSource
                val launcher: app.navigation.BaseNavigationFragment = target as lobby.footer.CategoryFragment
                launcher.navigate(app.navigation.GameNavigation(item.gameId, item.ganId, item.providerRef, item.provider, item.name, lobby, item.gameUID, item.rgi, lobby.gameLocation ?: "category"))
                return Unit
            }
            4 -> {
                batch(p1 as Set<*>)
                return Unit
            }
            // Kind 16 ignores both arguments and just calls target as a no-argument function.
            16 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            // Kinds 14 and 15 both go to handleUrl, which picks its variant by kind.
            15 -> {
                handleUrl(p1 as app.lorlario.LorlaRio, p2 as String)
                return Unit
            }
            14 -> {
                handleUrl(p1 as app.lorlario.LorlaRio, p2 as String)
                return Unit
            }
            // Kinds 0, 1 and 2 unpack the Long a from the k_2 argument and wrap the result of
            // dimension in an i_2.
            0 -> {
                return i_2(dimension((p1 as k_2).a, p2 as l_2))
            }
            1 -> {
                return i_2(dimension((p1 as k_2).a, p2 as l_2))
            }
            6 -> {
                batch(p1 as Set<*>)
                return Unit
            }
            9 -> {
                val itemDomain = p1 as NavigationItemDomain
                // The index arrives as a Number, so any boxed numeric type is accepted and
                // narrowed to Int.
                val index = (p2 as Number).toInt()
                with(target as app.navigation2.TopNavigationDelegate) {
                    // The adapter's selected index is set and the list scrolled and refreshed, and
                    // onItemSelected receives the index, all before the item is routed by its
                    // type.
                    adapter.selectedIndex = index
                    adapter.scrollToPosition.invoke(index)
                    adapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    onItemSelected.invoke(index)
                    when (val type = itemDomain.type) {
                        is TypeDomain.InAppPageDomain -> with(navigator as app.navigation2.TopNavigationRouter) {
                            when (type.type) {
                                "homepage" -> {
                                    // The tag is the type string itself, so it is always
                                    // "homepage" here.
                                    val homeFragmentTag = type.type
                                    // A fragment already registered under the tag is reused; only
                                    // when the lookup through D gives null does the factory create
                                    // a new one.
                                    val homeFragment =
                                        fragmentManager?.D(homeFragmentTag)
                                            ?: homeFragmentFactory.create()
                                    // A visible home fragment is left as is; otherwise a
                                    // transaction is built with containerId, the fragment and its
                                    // tag, receives the tag again through c and is finished with
                                    // m(false). With no fragmentManager nothing happens.
                                    if (!homeFragment.isVisible) {
                                        fragmentManager?.let { manager ->
                                            val transaction = androidx.fragment.app.a_2(manager)
                                            transaction.r = true
                                            transaction.i(
                                                containerId,
                                                homeFragment,
                                                homeFragmentTag,
                                            )
                                            transaction.c(homeFragmentTag)
                                            transaction.m(false)
                                        }
                                    }
                                }

                                "category" -> {
                                    val zone = type.uid
                                    // A uid such as "casino-slots" opens "slots"; a uid without
                                    // the prefix, such as "slots", passes through unchanged.
                                    openCategory(zone.substringAfter("casino-", zone))
                                }

                                else -> fragmentManager?.let { manager ->
                                    val transaction = androidx.fragment.app.a_2(manager)
                                    // Any other in-app page shows a WillBeSoonFragment without a
                                    // tag, and unlike the homepage branch no c call is made.
                                    transaction.r = true
                                    transaction.i(
                                        containerId,
                                        app.session3.WillBeSoonFragment(),
                                        null
                                    )
                                    transaction.m(false)
                                }
                            }
                        }

                        is TypeDomain.GameDomain -> {
                            // no-op
                        }

                        is TypeDomain.WebPageDomain -> with(navigator as app.navigation2.TopNavigationRouter) {
                            // Web page items only forward their URL to the router's openWebPage.
                            openWebPage.invoke(type.url)
                        }

                        is TypeDomain.UnknownDomain -> {
                            // Unknown items are logged and cause no navigation.
                            app.bridge2.AppListener.logErrorMessage("Unknown top navigation item")
                        }
                    }
                }
                return Unit
            }
            2 -> {
                return i_2(dimension((p1 as k_2).a, p2 as l_2))
            }
            8 -> {
                invoke(p1 as o0.m_2, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                invoke(p1 as o0.m_2, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                var effect = p1 as a1.p_2
                // p2 is cast to a1.n_2 but kept as a1.p_2, so the j_2 check below can swap it for
                // the built result.
                var lambda: a1.p_2 = p2 as a1.n_2
                if (lambda is a1.j_2) {
                    // Composed modifiers are materialized with the target composer.
                    @Suppress("UNCHECKED_CAST")
                    val factory = lambda.c as Function3<a1.p_2, o0.m_2, Int, a1.p_2>
                    val composer = target as o0.m_2
                    // The factory runs with a1.m_2.b, the target composer and 0, and its output
                    // passes through p0 with the same composer. Either way the piece is joined
                    // onto p1 through k and that value is returned, not Unit.
                    lambda = com.bumptech.glide.c_2.p0(composer, factory.invoke(a1.m_2.b, composer, 0))
                }
                effect = effect.k(lambda)
                return effect
            }
            else -> {
                // Unlisted kinds take the same path as kinds 3 and 8.
                invoke(p1 as o0.m_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(name: String, value: String) {
        when (kind) {
            // Both name and value are trimmed and then compared exactly, case included. Only a
            // match sets the stored flag to true; nothing here ever clears it.
            10 -> if (name.trim() == "x-show-all-regions-token" && value.trim() == "MAINTENANCE_BYPASS_TOKEN_PLACEHOLDER") {
                with(target as MaintenanceActivity) {
                    unnamed.StringHelpers.putBooleanPref(casinoConfig.storage.preferences, "isMaintenancePageBypassed", true)
                }
            }
            else -> {
                // Every other kind copies each header into the OkHttp builder except one named
                // exactly "Content-Length"; the name check is case-sensitive.
                if (name != "Content-Length") {
                    (target as okhttp3.Headers.Builder).add(name, value)
                }
            }
        }
    }

    fun appendValues(name: String, values: List<String>) {
        when (kind) {
            // Kind 19 writes into the request builder's headers; every other kind treats target
            // itself as the builder.
            19 -> (target as io.ktor.client.request.HttpRequestBuilder).headers.appendAll(name, values)
            else -> (target as io.ktor.util.StringValuesBuilder).appendAll(name, values)
        }
    }

    fun batch(notifications: Set<*>) {
        when (kind) {
            4 -> {
                // Kind 4 adds notifications to g while holding lock b, and only when the state in
                // r compares at or above z1_2.Idle; in any lower state the whole set is dropped.
                val recomposer = target as e2_2
                var toSend: Continuation<Unit>? = null
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as z1_2) >= z1_2.Idle) {
                        // A q0.d_2 is walked through its backing array b up to its count a instead
                        // of an iterator. Both loops use the same rule: a y0.i0_2 item is kept
                        // only when h(1) is true, and every other item is kept.
                        if (notifications is q0.d_2<*>) {
                            val values = notifications.b
                            val size = notifications.a
                            for (i in 0 until size) {
                                val item = values[i] as Any
                                if (item !is y0.i0_2 || item.h(1)) {
                                    recomposer.g.add(item)
                                }
                            }
                        } else {
                            for (item in notifications) {
                                if (item is y0.i0_2 && !item.h(1)) {
                                    continue
                                }
                                recomposer.g.add(item)
                            }
                        }
                        // The continuation from t() is only captured under the lock; it may be
                        // null, in which case nothing is resumed.
                        toSend = recomposer.t()
                    }
                }
                // The resume runs after the synchronized block exits, so whatever the continuation
                // does runs without holding lock b.
                toSend?.resumeWith(Result.success(Unit))
            }
            5 -> {
                // Kind 5 forwards the whole set only if at least one element is not a y0.i0_2 or
                // answers h(4) with true; an empty set is never forwarded.
                if (notifications.any { it !is y0.i0_2 || it.h(4) }) {
                    (target as rx.g_2).b(notifications)
                }
            }
            else -> {
                // The remaining kinds gather sets into the atomic b without locking: null becomes
                // the set itself, a set becomes a two-element list, and a list gets the new set
                // appended. Three calls with S1, S2 and S3 store S1, then [S1, S2], then [S1, S2,
                // S3]. Any other stored value goes to o0.s_2.i.
                val observer = target as y0.b0_2
                while (true) {
                    val oldState = observer.b.get()
                    val newState = when (oldState) {
                        null -> notifications
                        is Set<*> -> listOf(oldState, notifications)
                        is List<*> -> oldState + listOf(notifications)
                        else -> o0.s_2.i("Unexpected notification")
                    }
                    // If another thread changed b since the read, compareAndSet fails and the loop
                    // rebuilds from the fresh value.
                    if (observer.b.compareAndSet(oldState, newState)) {
                        // After a successful store, if y0.b0_2.a(observer) is true, a t.i0_2 built
                        // from the observer and 13 is handed to observer.a.
                        if (y0.b0_2.a(observer)) {
                            observer.a.invoke(t.i0_2(observer, 13))
                        }
                        return
                    }
                }
            }
        }
    }

    fun handleUrl(webView: app.lorlario.LorlaRio, url: String) {
        when (kind) {
            14 -> {
                val handler = target as app.flow.AccountSessionHandler
                // Kind 14 does no work on the calling thread; it launches a UrlNavigationAction
                // for the URL in the handler's coroutine scope.
                app.coroutines.CoroutineLauncher.launch(handler.coroutineScope, null, null, { app.flow.UrlNavigationAction(url, handler, webView).run() }, 3)
            }
            else -> {
                val handler = target as app.onboarding.terms.EndpointConfig
                val patterns = handler.urlBlockList as Iterable<*>
                // Each block-list entry must be a String and must match the whole URL, since
                // Regex.matches does not accept partial matches; no match means the URL is ignored
                // here.
                if (patterns.any { Regex(it as String).matches(url) }) {
                    val pageConfig = webView.config
                    (handler.target as app.onboarding.terms.TermsPageNavigator).openTermsPage(
                        url,
                        com.cylanix.android.awwebview.types.AWPage.Terms,
                        if (Regex("(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/privacy.*").matches(url)) {
                            // An account URL on one of the listed hosts whose path begins with
                            // /privacy gets the privacy title; a path beginning with
                            // /prohibited-person gets that title; every other blocked URL gets the
                            // general terms title.
                            com.mohegan.casino.R.string.account_terms_privacy_policy_title
                        } else if (Regex("(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/prohibited-person.*").matches(url)) {
                            com.mohegan.casino.R.string.account_terms_prohibited_person_title
                        } else {
                            com.mohegan.casino.R.string.account_terms_terms_title
                        },
                        null,
                        pageConfig,
                        app.lorlario.NavigationSource.WEB_VIEW
                    )
                }
            }
        }
    }

    fun dimension(v: Long, layoutDirection: l_2): Long {
        return when (kind) {
            // Kind 0 passes the low 32 bits of v as an Int to target's a and feeds the result to
            // q1.r_2.c as its second argument. For v = 0x0000000500000003 it uses 3.
            0 -> q1.r_2.c(0, (target as a1.f_2).a(
                0,
                (v and 0xFFFFFFFFL).toInt()
            ))
            // Kind 1 hands v to target whole, together with the layout direction, and returns its
            // result directly.
            1 -> (target as a1.g_2).a(
                0L,
                v,
                layoutDirection
            )
            else -> q1.r_2.c((target as a1.e_2).a(
                0,
                (v shr 32).toInt(),
                layoutDirection
            ), 0)
        }
    }

    fun invoke(composer: o0.m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            // The cast to o0.q_2 happens only on this path; when D() is false the content below
            // runs as usual.
            val composerImpl = composer as o0.q_2
            if (composerImpl.D()) {
                composerImpl.R()
                return
            }
        }
        when (kind) {
            3 -> {
                with(target as o0.h1_2) {
                    // Kind 3 emits nothing for a blank value, so empty or whitespace-only text
                    // produces no call.
                    if (!(value as CharSequence).isBlank()) {
                        k6_2.b(value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    }
                }
            }
            // Kind 8 calls target's a with the composer and 8.
            8 -> {
                (target as w1.a_2).a(composer, 8)
            }
            else -> {
                // Any other kind calls target as a two-argument function with the composer and 0,
                // ignoring what it returns.
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            }
        }
    }
}
