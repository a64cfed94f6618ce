/*
 * Provides several unrelated behaviours, each chosen by which constructor built the object; each
 * constructor stores different objects in the untyped fields helper, context, config and summary
 * and sets the flag launching, and every method casts those fields back to the types its own
 * constructor stored. In the doctor role, processActions drains a mutable list of popup actions
 * one at a time, handing each step a continuation so that showing, hiding or popping up the doctor
 * activity on the main thread finishes before later actions run. In the network role,
 * requireCellularNetwork checks airplane mode, requests a network of the configured transport and
 * blocks on a latch before wrapping it in a verified session. In the emoji role,
 * processEmojiSequence walks text through a code-point trie, reports matched sequences to a
 * callback and caches per-glyph rendering checks.
 */
package app.doctor2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.authconfig.AuthConfig
import app.callback.ChainedCallback
import app.compose.ValueState
import app.connectivity.CellularChecker
import app.coroutines.CoroutineLauncher
import dispatch.DispatcherProvider
import debug.logging.CoroutineScopes
import app.doctor.DoctorActionType
import app.doctor.DoctorCompletion
import app.doctor.MainThreadRunnable
import app.doctor.ReadyCallback
import app.doctor.ui.DoctorAnimation
import app.doctor.DoctorHost
import app.doctor.PopupType
import app.emoji.EmojiGlyph
import app.emoji.EmojiNode
import app.emoji.EmojiProcessCallback
import app.emoji.EmojiReplacementSpan
import app.emoji.EmojiSequenceCallback
import app.emoji.EmojiStateMachine
import app.emoji.GlyphCheck
import app.emoji.PaintGlyphCheck
import app.lobby.callbacks.SwitchingLambda
import app.paint.PaintGlyphs
import app.paint.PaintSupport
import app.popup.DoctorSummary
import app.popup.NativeSummary
import app.popup.PopupAction
import app.popup.PopupUiState
import app.popup.state.CompletedState
import app.popup.state.DoctorEvent
import app.popup.state.DoctorState
import app.popup.state.StateEvent
import app.popup.state.WaitingState
import app.prove.DeviceEnvironment
import app.prove.errors.AuthErrorCode
import app.prove.network.CellularNetworkCallback
import app.prove.network.NetworkRequestType
import app.prove.session.CellularSession
import app.prove.transport.ConnectionVerifier
import app.prove.transport.LegacySession
import app.prove.transport.ModernSession
import app.shared.SharedRepository
import app.spans.SpanFactory
import app.state.AppContainer
import app.storage.StorageKey
import app.storage.SummaryStorage
import app.tasks.HelperCheckTask
import app.timeout.TimeoutTask
import app.webview.WebViewSummary
import com.mohegan.casino.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import com.prove.sdk.core.c_2
import com.prove.sdk.mobileauth.internal.AuthLocalException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.StringHelpers

class NetworkClient : DoctorHost {

    companion object {
        @JvmField
        var instance: NetworkClient? = null

        /**
         * Removes a whole EmojiReplacementSpan when one delete key press would touch it, so the
         * span's text is never partly deleted. Returns true only when a span was deleted, so the
         * caller can consume the key event; false leaves the default deletion to run.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            // A delete pressed with any modifier held is left to default handling.
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // Only a collapsed caret qualifies; a missing selection (-1) or a selected range falls
            // back to default deletion.
            if (
                selectionStart == -1 ||
                selectionEnd == -1 ||
                selectionStart != selectionEnd
            ) {
                return false
            }

            editable.getSpans(
                selectionStart,
                selectionEnd,
                EmojiReplacementSpan::class.java
            )?.forEach { replacementSpan ->
                val spanStart = editable.getSpanStart(replacementSpan)
                val spanEnd = editable.getSpanEnd(replacementSpan)
                // Forward delete matches a span starting at the caret, backspace one ending at it,
                // and either matches when the caret is strictly inside. Example: span 4..6 with
                // the caret at 6 is deleted by backspace but not by forward delete.
                if (forwardDelete && spanStart == selectionStart ||
                    !forwardDelete && spanEnd == selectionStart ||
                    (selectionStart > spanStart && selectionStart < spanEnd)
                ) {
                    editable.delete(spanStart, spanEnd)
                    // Only the first matching span is deleted; other overlapping spans stay.
                    return true
                }
            }

            return false
        }
    }

    /**
     * In the network role it is always true and selects ModernSession; in the emoji role it is
     * handed to the state machine; in the doctor role it is set once the activity is started or
     * hidden.
     */
    @JvmField
    var launching: Boolean = false

    /**
     * Holds the SharedRepository in the doctor role, the DeviceEnvironment in the network role,
     * the SpanFactory in the emoji role, the ValueState in the ripple constructor and packageName
     * in the five-string constructor.
     */
    @JvmField
    val helper: Any

    /**
     * Holds the Android Context (doctor), the NetworkRequestType (network), the SharedRepository
     * whose rootNode starts every emoji match (emoji), or appName.
     */
    @JvmField
    val context: Any

    /**
     * Holds the PopupUiState (doctor), the AuthConfig with timeout and session options (network),
     * the PaintGlyphCheck (emoji), an empty list, or appVersion.
     */
    @JvmField
    val config: Any

    /**
     * Holds the current DoctorSummary (doctor), the connection checker (network), pxSDKVersion, or
     * null in the emoji and ripple roles.
     */
    @JvmField
    var summary: Any? = null

    /**
     * Doctor role: registers itself on the activity's static field h, builds a fresh summary,
     * records whether it was created during an onCreate, then reports readiness through
     * ReadyCallback.
     */
    constructor(appId: String, context: Context) {
        summary = DoctorSummary()
        this.context = context
        helper = SharedRepository(context, 10)
        config = PopupUiState().apply {
            text = appId
        }
        (config as PopupUiState).text = appId
        PXDoctorActivity.h = this
        // config must already hold the PopupUiState here, because resetSummary and applyState cast
        // it.
        resetSummary()
        // detect whether the doctor is created from an onCreate call
        var startedInOnCreate = false
        // Scans every stack frame for the case-sensitive text "onCreate". resetSummary above
        // copied the old isLoading, so startOnLaunchOK is overwritten below with the detected
        // value.
        for (element in Exception().stackTrace) {
            if (element.toString().contains("onCreate", false)) {
                startedInOnCreate = true
                break
            }
        }
        (config as PopupUiState).isLoading = startedInOnCreate
        (summary as DoctorSummary).startOnLaunchOK = startedInOnCreate
        val repository = helper as SharedRepository
        val readyCallback = ReadyCallback(this)
        // A ready repository invokes ReadyCallback synchronously with true; otherwise
        // HelperCheckTask runs on a background dispatcher and hands its outcome to the
        // SwitchingLambda wrapping that callback.
        if (repository.isReady()) {
            readyCallback.invoke(true)
        } else {
            val onChecked = SwitchingLambda(6, repository, readyCallback)
            CoroutineLauncher.launch(
                CoroutineScopes.create(DispatcherProvider.background),
                null,
                null,
                HelperCheckTask(repository, onChecked, null, 3),
                3
            )
        }
    }

    constructor(rippleAlpha: ValueState, bounded: Boolean) {
        this.launching = bounded
        this.helper = rippleAlpha
        this.context = com.bumptech.glide.d_2.b(0.0f)
        this.config = ArrayList<Any>()
    }

    constructor(enabled: Boolean, packageName: String, appName: String, appVersion: String, pxSDKVersion: String) {
        this.helper = packageName
        this.context = appName
        this.config = appVersion
        this.summary = pxSDKVersion
        this.launching = enabled
    }

    /**
     * Network role; launching is fixed to true, so requireCellularNetwork always builds a
     * ModernSession for objects made here.
     */
    constructor(
        environment: DeviceEnvironment,
        networkType: NetworkRequestType,
        authConfig: AuthConfig,
        connectionChecker: CellularChecker
    ) {
        helper = environment
        context = networkType
        config = authConfig
        launching = true
        summary = connectionChecker
    }

    /**
     * Emoji role: each element of sequences must be an IntArray of code points. Each one is run
     * once through processEmojiSequence over its full length with at most one match and replaceAll
     * true, so EmojiSequenceCallback receives every match. An empty set processes nothing.
     */
    constructor(repository: SharedRepository, spanFactory: SpanFactory, glyphChecker: PaintGlyphCheck, sequences: Set<*>) {
        helper = spanFactory
        context = repository
        config = glyphChecker
        launching = false
        summary = null
        if (!sequences.isEmpty()) {
            for (codePoints in sequences as Set<IntArray>) {
                val convertedString = String(codePoints, 0, codePoints.size)
                val sequenceCallback = EmojiSequenceCallback(convertedString, 0)
                processEmojiSequence(convertedString, 0, convertedString.length, 1, true, sequenceCallback)
            }
        }
    }

    /**
     * Wraps the action in a mutable list because processActions consumes the list it is given.
     */
    override fun dispatchAction(action: PopupAction) {
        processActions(arrayListOf(action))
    }

    override fun handleEvent(event: DoctorEvent) {
        // Toggling shows the doctor when no activity is registered in the static field e and hides
        // it otherwise.
        when (event) {
            DoctorEvent.TOGGLE_DOCTOR -> {
                dispatchAction(
                    PopupAction(
                        if (PXDoctorActivity.e == null) {
                            DoctorActionType.SHOW_DOCTOR
                        } else {
                            DoctorActionType.HIDE_DOCTOR
                        }
                    )
                )
            }

            DoctorEvent.FORCE_DOCTOR -> {
                dispatchAction(PopupAction(AppContainer(13)))
            }

            // Traced: [HIDE, KILL] gains a trailing DESTROY in processActions, giving [HIDE, KILL,
            // DESTROY]; the hide completes, the process is killed, and the DESTROY never runs.
            DoctorEvent.KILL_APPLICATION -> {
                processActions(
                    arrayListOf(
                        PopupAction(DoctorActionType.HIDE_DOCTOR),
                        PopupAction(DoctorActionType.KILL_APP),
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Stores the state for the UI and pushes it to the activity if one is registered. A state
     * carrying FAILED_STATE is dropped unless the summary has both configOK and vidOK; the return
     * inside the inline forEach leaves applyState itself, not just the lambda.
     */
    fun applyState(state: DoctorState) {
        (state.events() as ArrayList<StateEvent>).forEach { event ->
            when (event) {
                StateEvent.FAILED_STATE -> {
                    if (!((summary as DoctorSummary).configOK && (summary as DoctorSummary).vidOK)) {
                        return
                    }
                }

                else -> {}
            }
        }
        (config as PopupUiState).state = state
        PXDoctorActivity.g = state
        PXDoctorActivity.e?.k()
    }

    /**
     * Runs the first queued action, then continues through next, which is built from this client
     * and the now shorter list. Synchronous branches fall through to next.invoke(); show, hide and
     * popup branches return at once and leave next to their completion callbacks. The caller's
     * list is changed in place.
     */
    fun processActions(actions: ArrayList<PopupAction>) {

        // add automatic hide -> destroy
        for (action in actions) {
            // When a HIDE is queued and the list does not already end in DESTROY, exactly one
            // DESTROY is appended. The break right after add is required, because continuing to
            // iterate a list just modified would throw ConcurrentModificationException.
            if (action.type != DoctorActionType.HIDE_DOCTOR) {
                continue
            }
            if (actions.last().type != DoctorActionType.DESTROY_DOCTOR) {
                actions.add(PopupAction(DoctorActionType.DESTROY_DOCTOR))
                break
            }
        }

        // An empty queue ends the chain; removeFirst would otherwise throw NoSuchElementException.
        if (actions.isEmpty()) {
            return
        }

        val action = actions.removeFirst()
        val next = SwitchingLambda(7, this, actions)
        when (action.type) {
            // A null state skips the update, but the chain still continues.
            DoctorActionType.UPDATE_VIEW -> {
                val state = action.state
                if (state != null) {
                    applyState(state)
                }
            }

            // Starts the activity on the main thread and passes the continuation as its
            // completion; returning here keeps next from running twice.
            DoctorActionType.SHOW_DOCTOR -> {
                runOnMainThread(ChainedCallback(next, 10))
                return
            }

            DoctorActionType.HIDE_DOCTOR -> {
                val onHidden = ChainedCallback(next, 11)
                // On the main thread with an activity present, the activity's i call receives the
                // continuation; with no activity, the chain continues at once. Off the main
                // thread, the same logic is reposted to the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    val activity = PXDoctorActivity.e
                    if (activity != null) {
                        launching = true
                        activity.i(false, DoctorCompletion(this, onHidden, 1))
                    } else {
                        onHidden.invoke()
                    }
                    return
                }
                Handler(Looper.getMainLooper()).post(MainThreadRunnable(this, onHidden, 1))
                return
            }

            // Finishing is skipped when no activity is registered, and the chain continues either
            // way.
            DoctorActionType.DESTROY_DOCTOR -> {
                PXDoctorActivity.e?.finish()
            }

            // Requires a registered activity; the !! throws NullPointerException otherwise. The
            // continuation is parked in the static field o and the branch returns, so the queue
            // resumes only when that callback is invoked. A null popupType skips the popup and
            // continues.
            DoctorActionType.SHOW_POPUP -> {
                val popupType = action.popupType
                if (popupType != null) {
                    val onDismissed = ChainedCallback(next, 12)
                    val activity = PXDoctorActivity.e!!
                    PXDoctorActivity.o = onDismissed
                    val title = when (popupType) {
                        PopupType.NATIVE -> "Native framework test"
                        PopupType.WEB_VIEW -> "Web view framework test"
                    }
                    val message = when (popupType) {
                        PopupType.NATIVE -> "Start navigating your native app screens"
                        PopupType.WEB_VIEW -> "Start navigating your web view pages"
                    }
                    val popupView = activity.findViewById<View>(R.id.doctor_popup_view)
                    val thumbnailView = activity.findViewById<ImageView>(R.id.doctor_popup_thumbnail_image_view)
                    val titleView = activity.findViewById<TextView>(R.id.doctor_popup_title_text_view)
                    val messageView = activity.findViewById<TextView>(R.id.doctor_popup_message_text_view)
                    popupView.visibility = View.VISIBLE
                    thumbnailView.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    messageView.visibility = View.VISIBLE
                    titleView.text = title
                    messageView.text = message
                    activity.j(true, DoctorAnimation.POPUP)
                    return
                }
            }

            DoctorActionType.RESET_NATIVE_SUMMARY -> {
                (summary as DoctorSummary).nativeSummary = NativeSummary()
            }

            DoctorActionType.RESET_WEBVIEW_SUMMARY -> {
                (summary as DoctorSummary).webViewSummary = WebViewSummary()
            }

            // Stamps the date before serialising. The key is scoped by the app id held in text, so
            // each app id keeps its own previous summary.
            DoctorActionType.SAVE_CURRENT_SUMMARY -> {
                (summary as DoctorSummary).date = Date()
                val data = (summary as DoctorSummary).toJson()
                SummaryStorage.save(data.toString(), StorageKey.PREVIOUS_DOCTOR_SUMMARY, (config as PopupUiState).text)
            }

            // When nothing is stored or it can't be read, the current summary is kept.
            DoctorActionType.LOAD_PREVIOUS_SUMMARY -> {
                loadSummary()?.let { loadedSummary ->
                    summary = loadedSummary
                }
            }

            // resetSummary clears this flag again.
            DoctorActionType.SET_EXPORTED_FOR_CURRENT_SUMMARY -> {
                (config as PopupUiState).isDismissed = true
            }

            // Continues explicitly and returns, which matches falling through to next.invoke().
            DoctorActionType.RESET_DOCTOR -> {
                resetSummary()
                next.invoke()
                return
            }

            // Ends the process, so any actions still queued never run.
            DoctorActionType.KILL_APP -> {
                Process.killProcess(Process.myPid())
                return
            }

            else -> return
        }
        // Only the listed synchronous branches reach this point; action types matched by the else
        // branch return above and end the chain without running what remains.
        next.invoke()
    }

    /*
     * build and launch view
     */
    fun launchDoctor(function: Function0<*>) {
        // The completion is stored in the activity's static field j before the activity is
        // started, so it is in place when the activity comes up. FLAG_ACTIVITY_NEW_TASK is
        // required because the stored context need not be an Activity.
        PXDoctorActivity.j = DoctorCompletion(this, function, 0)
        Intent(context as Context, PXDoctorActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { (context as Context).startActivity(it) }
        launching = true
    }

    /**
     * Launches directly on the main thread; from any other thread, MainThreadRunnable posts the
     * launch to the main looper.
     */
    fun runOnMainThread(callback: ChainedCallback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launchDoctor(callback)
        } else {
            Handler(Looper.getMainLooper()).post(MainThreadRunnable(this, callback, 0))
        }
    }

    /**
     * Network role. Steps run in this order: reject airplane mode, request a network, wait for it,
     * then wrap and verify it. Each failure throws AuthLocalException with its own code. On
     * success the caller owns the returned session and its network.
     */
    @Throws(AuthLocalException::class)
    fun requireCellularNetwork(): CellularSession {
        val environment = helper as DeviceEnvironment
        (environment.logger as c_2).a("isAirplaneMode: Checking if device is in airplane mode.")
        // A missing setting defaults to 0 (off); any non-zero value counts as on.
        val airplaneModeSetting =
            Settings.Global.getInt((environment.context as Context).contentResolver, "airplane_mode_on", 0)
        val airplaneModeOn = airplaneModeSetting != 0
        (environment.logger as c_2).a(
            StringHelpers.concat(
                StringBuilder("isAirplaneMode: Airplane mode "),
                if (airplaneModeOn) "IS" else "IS NOT",
                " active."
            )
        )
        if (airplaneModeOn) {
            throw AuthLocalException(AuthErrorCode.PRE_CHECK_AIRPLANE_MODE_ENABLED)
        }

        val networkEnvironment = helper as DeviceEnvironment
        val networkType = context as NetworkRequestType
        val timeoutMs = (config as AuthConfig).timeoutMs
        val connectivityManager =
            (networkEnvironment.context as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager == null) {
            (networkEnvironment.logger as c_2).e(com.prove.sdk.core.e_2.ERROR, "ConnectivityManager is null!")
            // Thrown as an IllegalStateException rather than an AuthLocalException, after logging
            // through the environment's logger.
            throw IllegalStateException("ConnectivityManager not available!")
        }
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // WIFI maps to the Wi-Fi transport and WIRED to Ethernet; every other type requests the
        // cellular transport.
        val transportType = when (networkType) {
            NetworkRequestType.WIFI -> NetworkCapabilities.TRANSPORT_WIFI
            NetworkRequestType.WIRED -> NetworkCapabilities.TRANSPORT_ETHERNET
            else -> NetworkCapabilities.TRANSPORT_CELLULAR
        }
        val request = builder.addTransportType(transportType).build()
        val callback = CellularNetworkCallback(connectivityManager)
        (networkEnvironment.logger as c_2).a(
            "Network %s requested, waiting (%d)ms for result (%s)",
            networkType,
            timeoutMs,
            Thread.currentThread()
        )
        callback.onTimeout = TimeoutTask(networkEnvironment, 9, connectivityManager, callback)
        connectivityManager.requestNetwork(request, callback)
        try {
            // Returns when the callback releases the latch or timeoutMs elapses. An interrupt
            // restores the thread's interrupt flag and falls through to the same null check, so it
            // acts like an early timeout.
            callback.latch.await(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        // When no network has arrived, the TimeoutTask built with the manager and callback is run
        // before giving up.
        if (callback.network == null) {
            callback.onTimeout.run()
        }
        // A missing network reports PRE_CHECK_NO_CELLULAR_RADIO whatever transport was requested.
        val network = callback.network ?: throw AuthLocalException(AuthErrorCode.PRE_CHECK_NO_CELLULAR_RADIO)
        try {
            val session: CellularSession = if (launching) {
                ModernSession(network)
            } else {
                LegacySession(network, 0)
            }
            // Session options are applied before the connectivity check, so verification runs
            // against the configured session.
            session.configure((config as AuthConfig).sessionOptions)
            if (!(summary as ConnectionVerifier).verify(session)) {
                throw AuthLocalException(AuthErrorCode.PRE_CHECK_NO_CELLULAR_CONNECTION)
            }
            return session
        } catch (e: AuthLocalException) {
            network.release()
            throw e
        } catch (e: RuntimeException) {
            network.release()
            throw e
        }
    }

    /**
     * Both flags read the state most recently stored by applyState.
     */
    val isWaitingState: Boolean
        get() = ((config as PopupUiState).state is WaitingState)

    val isCompletedState: Boolean
        get() = ((config as PopupUiState).state is CompletedState)

    /**
     * Marks the summary as exported, synchronously through the action queue, before sharing. With
     * no activity registered the flag is still set, but no chooser opens.
     */
    fun shareSummary() {
        dispatchAction(PopupAction(DoctorActionType.SET_EXPORTED_FOR_CURRENT_SUMMARY))
        PXDoctorActivity.e?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, (summary as DoctorSummary).toJson().toString())
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            it.startActivity(shareIntent)
        }
    }

    /**
     * LOAD_PREVIOUS_SUMMARY is handled synchronously, so the loaded summary is in place before the
     * second queued action runs.
     */
    fun loadPreviousSummary() {
        processActions(
            arrayListOf(
                PopupAction(DoctorActionType.LOAD_PREVIOUS_SUMMARY),
                PopupAction(AppContainer(15)),
            ),
        )
    }

    /**
     * The summary is dated and saved before the second queued action runs.
     */
    fun saveCurrentSummary() {
        processActions(
            arrayListOf(
                PopupAction(DoctorActionType.SAVE_CURRENT_SUMMARY),
                PopupAction(AppContainer(15)),
            ),
        )
    }

    /**
     * On the first check the glyph's text is copied into a per-thread StringBuilder and tested
     * against the checker's paint; the result is cached in the flags, so later calls only read
     * bits. Example: flags 4 (unchecked) with the glyph drawable becomes 4 or 2 = 6 and returns
     * true; flags 5 returns false without measuring.
     */
    fun hasEmojiGlyphs(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // low two bits cache the check: 0 unchecked, 1 missing, 2 present
        if ((glyph.flags and 3) == 0) {
            val glyphCheck = config as GlyphCheck
            val metadataItem = glyph.metadata()
            val offset = metadataItem.offset(8)
            if (offset != 0) {
                metadataItem.buffer.getShort(offset + metadataItem.position)
            }
            val checker = glyphCheck as PaintGlyphCheck
            val builderHolder = PaintGlyphCheck.STRING_BUILDER
            // The builder is created lazily, once per thread, and cleared before each use.
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.textPaint
            val candidate = builder.toString()
            val sdkLevel = PaintSupport.level
            val hasGlyph = PaintGlyphs.hasGlyph(paint, candidate)
            // Keeps the bit with value 4 and replaces only the two low cache bits.
            val keptFlags = glyph.flags and 4
            glyph.flags = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (glyph.flags and 3) == 2
    }

    /**
     * Builds a fresh summary but carries over startOnLaunchOK, configOK and vidOK from the UI
     * state, so startup results survive a reset; also clears the exported flag and applies the
     * state built from AppContainer(17).
     */
    fun resetSummary() {
        summary = DoctorSummary().apply {
            (config as PopupUiState).let {
                startOnLaunchOK = it.isLoading
                configOK = it.configOK
                vidOK = it.vidOK
            }
        }
        (config as PopupUiState).isDismissed = false
        applyState(AppContainer(17))
    }

    /**
     * Returns null when nothing is stored under this app id, or when any top-level field is
     * missing or unreadable. A nested native or web-view summary is stored as a JSON string; if it
     * is missing or unreadable it becomes null on its own while the rest still loads.
     */
    fun loadSummary(): DoctorSummary? {
        val loadedSummary =
            SummaryStorage.load(StorageKey.PREVIOUS_DOCTOR_SUMMARY, (config as PopupUiState).text) ?: return null
        val summaryJson = JSONObject(loadedSummary)
        return try {
            // A null date is accepted; otherwise it must parse with DoctorSummary.DATE_FORMAT or
            // the whole load yields null.
            val summaryDate = if (summaryJson.isNull("date"))
                null
            else
                DoctorSummary.DATE_FORMAT.parse(summaryJson.getString("date"))
            val uuid = summaryJson.getString("uuid")
            val startOnLaunchOK = summaryJson.getBoolean("startOnLaunchOK")
            val configOK = summaryJson.getBoolean("configOK")
            val vidOK = summaryJson.getBoolean("vidOK")
            val nativeOK = if (summaryJson.isNull("nativeSummary")) {
                null
            } else {
                JSONObject(summaryJson.getString("nativeSummary")).let { native ->
                    try {
                        val headersOK = native.getBoolean("headersOK")
                        val responseHandlerCalled = native.getBoolean("responseHandlerCalled")
                        val mobileChallengeOK = native.getBoolean("mobileChallengeOK")
                        val challengeShown = native.getBoolean("challengeShown")
                        val challengeDismissed = native.getBoolean("challengeDismissed")
                        val callbacksCalled = native.getBoolean("callbacksCalled")
                        NativeSummary().apply {
                            this.headersOK = headersOK
                            this.responseHandlerCalled = responseHandlerCalled
                            this.mobileChallengeOK = mobileChallengeOK
                            this.challengeShown = challengeShown
                            this.challengeDismissed = challengeDismissed
                            this.callbacksCalled = callbacksCalled
                        }
                    } catch (ex: Exception) {
                        // missing fields
                        null
                    }
                }
            }
            val webOK = if (summaryJson.isNull("webViewSummary")) {
                null
            } else {
                JSONObject(summaryJson.getString("webViewSummary")).let { web ->
                    try {
                        val webViewSynced = web.getBoolean("webViewSynced")
                        val challengeShown = web.getBoolean("challengeShown")
                        val challengeDismissed = web.getBoolean("challengeDismissed")
                        WebViewSummary().apply {
                            this.webViewSynced = webViewSynced
                            this.challengeShown = challengeShown
                            this.challengeDismissed = challengeDismissed
                        }
                    } catch (ex: Exception) {
                        null
                    }
                }
            }
            DoctorSummary(0).apply {
                UUID.randomUUID().toString()
                // The stored uuid replaces the new object's, so a reloaded summary keeps its
                // identity.
                this.uuid = uuid
                this.date = summaryDate
                this.startOnLaunchOK = startOnLaunchOK
                this.configOK = configOK
                this.vidOK = vidOK
                this.nativeSummary = nativeOK
                this.webViewSummary = webOK
            }
        } catch (ex: Exception) {
            // missing or unreadable fields
            null
        }
    }

    /**
     * Scans input from start to end one code point at a time through the trie rooted at the
     * repository's rootNode. State 2 means a match is in progress, and matchCount counts the code
     * points matched. At most maxEmoji matches are reported to callback, each as the range
     * [sequenceStart, index). When replaceAll is false, sequences the paint can already draw are
     * skipped. Returns callback.getResult().
     */
    fun processEmojiSequence(
        input: CharSequence,
        start: Int,
        end: Int,
        maxEmoji: Int,
        replaceAll: Boolean,
        callback: EmojiProcessCallback
    ): Any? {
        val stateMachine = EmojiStateMachine(
            (context as SharedRepository).rootNode as EmojiNode,
            launching,
            summary as IntArray?
        )
        var index = start
        // The first code point is read before any bounds check, so start must lie inside input.
        var codePoint = Character.codePointAt(input, index)
        var keepProcessing = true
        var emojiCount = 0
        outer@ while (true) {
            // Every abandoned match restarts one code point after sequenceStart, so a failed
            // partial match is rescanned from the next position.
            val sequenceStart = index
            while (index < end && emojiCount < maxEmoji && keepProcessing) {
                val children = stateMachine.currentNode.children
                val node: EmojiNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiNode?
                }
                // 1: no emoji at this position, 2: sequence continues, 3: emoji sequence complete
                val action: Int
                // Outside a match, a trie child starts one with matchCount 1; any other code point
                // means no emoji starts here.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.matchCount = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.matchCount++
                    action = 2
                } else if (codePoint == 65038) {
                    // text variation selector
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = stateMachine.currentNode
                    if (current.glyph != null) {
                        if (stateMachine.matchCount == 1) {
                            if (!stateMachine.prefersEmojiStyle()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // emoji variation selector
                    action = 2
                }
                stateMachine.lastCodepoint = codePoint
                if (action == 1) {
                    // Rewinds to the code point after sequenceStart and reads it only while still
                    // before end.
                    index = Character.charCount(Character.codePointAt(input, sequenceStart)) + sequenceStart
                    if (index < end) {
                        codePoint = Character.codePointAt(input, index)
                    }
                    continue@outer
                }
                if (action == 2) {
                    // Advances by one or two chars, depending on whether the code point needs a
                    // surrogate pair.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(input, index)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // The code point that ended the match is not consumed: index still points at it,
                // so the next pass starts a new candidate there. Skipped sequences do not count
                // toward maxEmoji.
                if (!replaceAll && hasEmojiGlyphs(input, sequenceStart, index, stateMachine.flushNode.glyph)) {
                    continue@outer
                }
                // The callback can stop further matching by returning false.
                keepProcessing = callback.handleEmoji(input, sequenceStart, index, stateMachine.flushNode.glyph)
                emojiCount++
                continue@outer
            }
            // Flushes a match left open when the scan stopped, under the same glyph,
            // single-code-point, limit and drawability rules; its return value is ignored.
            if (stateMachine.state == 2 && stateMachine.currentNode.glyph != null &&
                (stateMachine.matchCount > 1 || stateMachine.prefersEmojiStyle()) && emojiCount < maxEmoji && keepProcessing &&
                (replaceAll || !hasEmojiGlyphs(input, sequenceStart, index, stateMachine.currentNode.glyph))
            ) {
                callback.handleEmoji(input, sequenceStart, index, stateMachine.currentNode.glyph)
            }
            return callback.getResult()
        }
    }

}
