/*
 * Runs the user-approval step as a screen. start packs four options into an Intent, and
 * safeOnCreate reads them back, then either processes the face first and approves only if that
 * succeeds, or approves right away. Approval chains repo.approve into a face-template request
 * whose template is stored with addFace, and outcomes leave through publishResult, which posts an
 * ApproveResult on IncodeWelcome's approveBus and finishes. Without showUi the screen stays hidden
 * and results post at once; with it, the outcome is drawn, success posts after a one-second timer
 * and failure waits for the user. Intent keys and messages are produced at run time by three
 * string decoders in the companion, whose helpers are found by reflection and cached in
 * ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.ui.approve

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import b3.l_2
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.GridCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RoundCipherState
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.FunctionDispatcher
import com.telrofen.welcome_sdk.data.TemplateOrigin
import com.telrofen.welcome_sdk.data.TemplateType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import app.modal.DialogClickHandler
import listeners.ClickDispatcher
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * The four launch options are fields set once in safeOnCreate and read later by the Rx callbacks,
 * so they must be filled before approve or processFace starts.
 */
class ApproveActivity : BaseActivity() {

    /**
     * Assigned in safeOnCreate before any request starts; loadSelfieImage and onApproveComplete
     * both write to its views.
     */
    private lateinit var binding: OnboardSdkActivityApproveBinding

    /**
     * When false the root view is GONE and onApproveComplete publishes at once, skipping the state
     * views and the timer.
     */
    private var showUi: Boolean = false
    /**
     * Picks processFace over approve as the first request in safeOnCreate.
     */
    private var silentFaceMatch: Boolean = false
    /**
     * When true approve sends repo.interviewId to repo.approve; otherwise it sends null.
     */
    private var forceApproval: Boolean = false
    /**
     * Created on first access; safeOnDestroy reads value, which builds an empty one if no request
     * ever ran.
     */
    private val compositeDisposable = lazy {
        CompositeDisposable()
    }
    /**
     * Stays null when start had no SelfieScanResult, and loadSelfieImage then skips the image.
     */
    private var selfiePath: String? = null

    override val screenName: ScreenName = ScreenName.APPROVE

    override val module: Modules = Modules.USER_APPROVAL

    override fun onBackPressed() {
        // Back does not finish the screen directly; it goes to handleExit with a
        // DialogClickHandler of kind 2, whose confirmation reaches D in the companion.
        handleExit(DialogClickHandler(this, 2))
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must exist before setContentView and before any request callback touches its
        // views.
        binding = OnboardSdkActivityApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each decoder writes its string into slot 0 of a one-element array. The key must equal
        // the one start wrote with decryptRounds, or getBooleanExtra falls back to false.
        val showUiKey = arrayOfNulls<Any>(1)
        // Touch slop shifted right by 8 plus 11 gives 11 for any slop under 256, the same length
        // start uses for this key.
        decryptBlocks(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 11, showUiKey)
        showUi = intent.getBooleanExtra((showUiKey[0] as String).intern(), false)
        // GONE rather than INVISIBLE, so the hidden flow takes no layout space.
        binding.root.visibility =
            if (showUi) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val minVolume = AudioTrack.getMinVolume()
        val silentFaceMatchKey = arrayOfNulls<Any>(1)
        // The sign of the minimum volume plus 20; AudioTrack.getMinVolume is 0.0, so the length is
        // 20, as in start.
        decryptBlocks(
            intArrayOf(),
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 20,
            silentFaceMatchKey
        )
        silentFaceMatch = intent.getBooleanExtra((silentFaceMatchKey[0] as String).intern(), false)
        val forceApprovalKey = arrayOfNulls<Any>(1)
        // 18 while the fade duration is under 65536 ms, matching start's 17 plus the sign of the
        // zoom-controls timeout.
        decryptBlocks(intArrayOf(), 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), forceApprovalKey)
        forceApproval = intent.getBooleanExtra((forceApprovalKey[0] as String).intern(), false)
        val minVolumeAgain = AudioTrack.getMinVolume()
        val selfiePathKey = arrayOfNulls<Any>(1)
        // Sign of the minimum volume plus 15; start reaches the same 15 as 63 minus the code of
        // '0', which is 48.
        decryptBlocks(
            intArrayOf(),
            (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1) + 15,
            selfiePathKey
        )
        // getStringExtra returns null when start added no path.
        selfiePath = intent.getStringExtra((selfiePathKey[0] as String).intern())
        // With silent face match, approve runs only after processFace reports success; otherwise
        // approval starts at once.
        if (silentFaceMatch) {
            processFace()
        } else {
            approve()
        }
        if (showUi) {
            // Only fills the image and wires the try-again button; the requests above are already
            // launched.
            loadSelfieImage()
        }
    }

    override fun safeOnDestroy() {
        super.safeOnDestroy()
        // clear disposes the pending approval, face processing and the one-second timer, so none
        // of them posts a result after destroy.
        compositeDisposable.value.clear()
    }

    private fun loadSelfieImage() {
        // With no path the image is skipped, but the button listener below is still set.
        if (selfiePath != null) {
            try {
                // decodeFile returns null for a file it cannot decode, which leaves the image view
                // empty rather than throwing.
                val bitmap = BitmapFactory.decodeFile(selfiePath)
                binding.ivSelfie.setImageBitmap(bitmap)
            } catch (e: Exception) {
                // The message is decoded only on this failure path and handed to j00.e_2.a.w.
                val messageOut = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 25 - TextUtils.indexOf("", "", 0), messageOut)
                j00.e_2.a.w((messageOut[0] as String).intern())
            }
        }
        // Set whether or not the image loaded; onApproveComplete makes the button visible only on
        // failure.
        binding.btnTryAgain.setOnClickListener(ClickDispatcher(this, 26))
    }

    private fun approve() {
        // flatMap with a result selector pairs each approval response with every template its
        // follow-up request emits. Work runs on the io scheduler and results arrive on the
        // main-thread scheduler.
        val onComplete = repo.approve(if (forceApproval) repo.interviewId else null)
            .flatMap(
                FunctionDispatcher({ approveCustResp: ResponseApproveCustomer ->
                    getAndSaveFaceTemplate(approveCustResp.firstValue, approveCustResp.secondValue)
                }, 23) as io.reactivex.rxjava3.functions.Function<ResponseApproveCustomer, io.reactivex.rxjava3.core.ObservableSource<ResponseFaceTemplate>>,
                ApproveResultCombiner({ approveCustResp: ResponseApproveCustomer, faceTemplate: ResponseFaceTemplate ->
                    Pair(approveCustResp, faceTemplate)
                }, 0) as io.reactivex.rxjava3.functions.BiFunction<ResponseApproveCustomer, ResponseFaceTemplate, Pair<ResponseApproveCustomer?, ResponseFaceTemplate?>>
            ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(app.rx.schedulers.Schedulers.getMainThread())
        // success is the response's isFlag, and firstValue and secondValue travel as user and
        // tier, the same order getAndSaveFaceTemplate takes them.
        compositeDisposable.value.add(
            onComplete.subscribe(
                /* onNext = */ FunctionDispatcher({ pair: Pair<ResponseApproveCustomer?, ResponseFaceTemplate?> ->
                    onApproveComplete(
                        pair.first!!.isFlag, pair.first!!.firstValue, pair.first!!
                            .secondValue
                    )
                }, 4),
                /* onError = */ FunctionDispatcher({ exception: Throwable ->
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val messageOut = arrayOfNulls<Any>(1)
                    decryptGrid(
                        "",
                        (93 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte(),
                        Color.blue(0) + 21,
                        messageOut
                    )
                    j00.e_2.a.e(exception, (messageOut[0] as String).intern())
                    // Any error from approval or from fetching or saving the template ends here as
                    // a failure with no user or tier.
                    onApproveComplete(false, null, null)
                }, 5)
            )
        )
    }

    /**
     * user is only stored with the saved face, while tier selects which template is fetched.
     */
    private fun getAndSaveFaceTemplate(
        user: String?,
        tier: String?
    ): io.reactivex.rxjava3.core.Observable<ResponseFaceTemplate> {
        // addFace runs in doOnNext, so each template is stored before its pair reaches approve's
        // subscriber; an exception from addFace becomes an error for approve's onError.
        return repo.getFaceTemplate(
            tier,
            TemplateType.FACE.value,
            TemplateOrigin.APPROVAL.value,
            null
        )
            .doOnNext(
                FunctionDispatcher({ faceTemplate: ResponseFaceTemplate ->
                    repo.addFace(FaceInfo(0L, faceTemplate.getTemplateId(), faceTemplate.getTemplate(), user))
                }, 6)
            )
    }

    private fun onApproveComplete(success: Boolean, user: String?, tier: String?) {
        // Without showUi nothing is drawn and the result posts immediately.
        if (!showUi) {
            publishResult(success, user, tier)
        } else {
            // The state container and icon appear for both outcomes; only colour, icon and text
            // differ.
            binding.ivStateContainer.setVisibility(View.VISIBLE)
            binding.ivState.setVisibility(View.VISIBLE)
            if (success) {
                binding.ivStateContainer.setBackgroundColor(
                    l_2.getColor(
                        this,
                        R.color.onboard_sdk_state_success
                    )
                )
                binding.ivState.setImageResource(R.drawable.onboard_sdk_check)
                binding.tvMessage.setText(R.string.onboard_sdk_approve_success)
            } else {
                // Failure reveals the try-again button and posts nothing here; the result waits
                // for that button or the back-press dialog, both of which reach cancelApproval.
                binding.btnTryAgain.setVisibility(View.VISIBLE)
                binding.ivStateContainer.setBackgroundColor(
                    l_2.getColor(
                        this,
                        R.color.onboard_sdk_BackgroundDark
                    )
                )
                binding.ivState.setImageResource(R.drawable.onboard_sdk_denied)
                binding.tvMessage.setText(R.string.onboard_sdk_approve_fail)
            }
            // Success posts after a one-second timer on the main thread so the check mark stays on
            // screen. The timer sits in compositeDisposable, so destroying the screen first
            // cancels the post; a timer error still posts a failure.
            if (success) {
                compositeDisposable.value
                    .add(
                        io.reactivex.rxjava3.core.Observable.timer(1, TimeUnit.SECONDS, app.rx.schedulers.Schedulers.getMainThread())
                            .subscribe(
                                /* onNext = */ FunctionDispatcher({ timer: Long? ->
                                    publishResult(true, user, tier)
                                }, 9),
                                /* onError = */ FunctionDispatcher({ throwable: Throwable? ->
                                    publishResult(false, null, null)
                                }, 10)
                            )
                    )
            }
        }
    }

    /**
     * Face processing must succeed before approval; its outcome goes to onFaceProcessed on the
     * main thread.
     */
    private fun processFace() {
        compositeDisposable.value
            .add(
                repo.processFace(false)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                    .subscribe(
                        /* onNext = */ FunctionDispatcher({ responseProcessFace: ResponseProcessFace? ->
                            onFaceProcessed(
                                true
                            )
                        }, 7),
                        /* onError = */ FunctionDispatcher({ throwable: Throwable ->
                            onFaceProcessed(false)
                            // The failure state is entered first; only then is the throwable
                            // handed to j00.e_2.a.e.
                            j00.e_2.a.e(throwable)
                        }, 8)
                    )
            )
    }

    /**
     * Each successful emission of processFace starts its own approve call.
     */
    private fun onFaceProcessed(success: Boolean) {
        if (success) {
            approve()
        } else {
            onApproveComplete(false, null, null)
        }
    }

    private fun publishResult(success: Boolean, user: String?, tier: String?) {
        // The ResultCode is SUCCESS in every call; the approval outcome travels in the success
        // flag with user and tier.
        IncodeWelcome.getInstance().approveBus
            .onNext(
                ApproveResult(
                    ResultCode.SUCCESS, success, user,
                    tier
                )
            )
        // Every publish ends the screen, so a second publish would follow an already finishing
        // activity.
        finish()
    }

    private fun cancelApproval() {
        // Both the try-again button and the exit dialog land here; preventDoubleClick runs on the
        // button before a failed result is posted.
        binding.btnTryAgain.preventDoubleClick()
        publishResult(false, null, null)
    }

/**
 * Static entry points reached through the dispatcher classes, the start launcher, and the three
 * string decoders with their tables.
 */
companion object {
    /** The exit dialog's confirmation (DialogClickHandler kind 2): the approval ends unapproved. */
    @JvmStatic
    fun D(activity: ApproveActivity, dialog: DialogInterface, which: Int) {
        activity.cancelApproval()
    }

    // The screen's Rx callbacks, run through FunctionDispatcher kinds 4 to 10 and 23.
    @JvmStatic
    fun forwardToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun deliverToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        // Same body as forwardToCallback: calls function1 with obj and returns nothing.
        function1.invoke(obj)
    }

    @JvmStatic
    fun passToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun relayToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun sendToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun handToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun emitToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
        function1.invoke(obj)
    }

    @JvmStatic
    fun mapWithFunction(function1: Function1<Any?, Any?>, obj: Any?): Any? = function1.invoke(obj)

    /** The try-again button's click (ClickDispatcher kind 26): the approval ends unapproved. */
    @JvmStatic
    fun B(activity: ApproveActivity, view: View) {
        activity.cancelApproval()
    }

    /**
     * Step table for decodeMethodName; each byte after the first is the running sum of these
     * steps.
     */
    private val methodNameBytes: ByteArray? = byteArrayOf()
    /**
     * Source of decryptBlocks' subkeys. Each entry passes through a reflective int-to-int helper,
     * and the block loop reads subKeys[0] to subKeys[17], so 18 entries are needed.
     */
    private val blockKeys: IntArray? = intArrayOf()

    /**
     * Step table for decodeLookupName, read the same running-sum way.
     */
    private val lookupNameBytes: ByteArray? = byteArrayOf()
    /**
     * The two mix keys enter decryptRounds' formula after an XOR with a 64-bit constant and
     * truncation to 16 bits; the two round keys go unchanged to the reflective round helper.
     */
    private val firstMixKey = '\u6345'
    private val firstRoundKey = '\uf89a'
    private val secondMixKey = '\u2fc3'
    private val secondRoundKey = '\u7b7b'

    /**
     * Step table for decodeGridMethodName; its size also sets the seed and offset for the grid
     * lookup name.
     */
    private val gridNameBytes: ByteArray? = byteArrayOf()
    /**
     * Passed through the same reflective char helper as the alphabet; the resulting code is the
     * grid's row length.
     */
    private val gridKey = '\uf35c'
    /**
     * Grid cells in row order, read at row * gridSize + column.
     */
    private val gridAlphabet: CharArray? = charArrayOf()

    /** Combines the approval response and the face template (ApproveResultCombiner index 0). */
    @JvmStatic
    fun combineResults(function: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? =
        function.invoke(first, second)

    @JvmStatic
    fun start(
        context: Context,
        showUi: Boolean,
        silentFaceMatch: Boolean,
        forceApproval: Boolean,
        selfieScanResult: SelfieScanResult?
    ) {
        // Keys come from decryptRounds here and from decryptBlocks in safeOnCreate; both must
        // yield the same strings for the options to arrive.
        val intent = Intent(
            context,
            ApproveActivity::class.java
        )
        val showUiKey = arrayOfNulls<Any>(1)
        // View.combineMeasuredStates(0, 0) is 0, so the length is 11.
        decryptRounds("", 11 - View.combineMeasuredStates(0, 0), showUiKey)
        intent.putExtra((showUiKey[0] as String).intern(), showUi)

        val silentFaceMatchKey = arrayOfNulls<Any>(1)
        // The pressed-state duration shifted right by 16 is 0 for any duration under 65536 ms,
        // giving 20.
        decryptRounds("", 20 - (ViewConfiguration.getPressedStateDuration() shr 16), silentFaceMatchKey)
        intent.putExtra((silentFaceMatchKey[0] as String).intern(), silentFaceMatch)

        val forceApprovalKey = arrayOfNulls<Any>(1)
        // The zoom-controls timeout is positive, so compareTo gives 1 and the length is 18.
        decryptRounds("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 17, forceApprovalKey)
        intent.putExtra((forceApprovalKey[0] as String).intern(), forceApproval)

        // Without a scan result no path is stored and safeOnCreate reads null.
        if (selfieScanResult != null) {
            val selfiePathKey = arrayOfNulls<Any>(1)
            decryptRounds("", 63 - AndroidCharacter.getMirror('0').code, selfiePathKey)
            intent.putExtra((selfiePathKey[0] as String).intern(), selfieScanResult.croppedSelfieImgPath)
        }
        context.startActivity(intent)
    }

    // Feistel-style block decryption of an obfuscated string; helper methods are resolved reflectively.
    private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
        // The state object carries index, left and right, and is also passed to the reflective
        // helpers below.
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each data int yields two chars, so result holds data.size * 2 chars before the cut to
        // length.
        val result = CharArray(data.size * 2)
        // Each table entry is replaced by the value of a static int helper found by reflection;
        // only the count of this pass is used for keyCount.
        var keys = blockKeys
        if (keys != null) {
            val decoded = IntArray(keys.size)
            for (index in keys.indices) {
                decoded[index] = try {
                    val methods = ReflectionCache.methods
                    // The Method is cached in ReflectionCache.methods under a fixed int key, so
                    // the class load and name lookup happen once per process.
                    var method = methods[346812283]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (53942 - TextUtils.indexOf("", "")).toChar(),
                            Color.red(0) + 751,
                            KeyEvent.normalizeMetaState(0) + 65
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0 decodeMethodName yields a one-byte name.
                        decodeMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        methods[346812283] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception instead.
                    throw e.cause ?: e
                }
            }
            keys = decoded
        }
        val keyCount = keys!!.size
        val subKeys = IntArray(keyCount)
        // A second, separate pass over the same table supplies the subkey values copied below.
        var sourceKeys = blockKeys
        if (sourceKeys != null) {
            val decoded = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                decoded[index] = try {
                    val methods = ReflectionCache.methods
                    var method = methods[346812283]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 53943).toChar(),
                            752 - SystemClock.uptimeMillis().compareTo(0L),
                            TextUtils.indexOf("", "") + 65
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        methods[346812283] = method
                    }
                    (method as Method).invoke(null, sourceKeys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            sourceKeys = decoded
        }
        System.arraycopy(sourceKeys, 0, subKeys, 0, keyCount)
        state.index = 0
        // Nothing in the loop body changes state.index except the reflective call at its end, so
        // that call must advance it.
        while (state.index < data.size) {
            var position = state.index
            // An int carries two 16-bit chars in its high and low halves; one block spans two
            // ints, 64 bits in all.
            val first = data[position]
            block[0] = (first shr 16).toChar()
            block[1] = first.toChar()
            block[2] = (data[position + 1] shr 16).toChar()
            position++
            block[3] = data[position].toChar()
            // The four chars rejoin into two 32-bit halves: left from the first int, right from
            // the second.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // toggleKeys is called on the subkeys before the 16 rounds and again after the block
            // is written.
            BlockCipherState.toggleKeys(subKeys)
            // Each round XORs left with that round's subkey, scrambles it, passes it with state to
            // a reflective helper for a new value, then moves right into left and the new value
            // into right.
            for (round in 0 until 16) {
                state.left = state.left xor subKeys[round]
                val scrambled = BlockCipherState.scramble(state.left)
                val value = try {
                    val methods = ReflectionCache.methods
                    var method = methods[1128742273]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 51699).toChar(),
                            2897 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (android.os.Process.myPid() shr 22) + 29
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(2, 0, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methods[1128742273] = method
                    }
                    (method as Method).invoke(null, state, scrambled, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            val left = state.left
            val right = state.right
            // After the rounds the halves swap and take the last two subkeys: right becomes left
            // XOR subKeys[16], left becomes right XOR subKeys[17].
            val newRight = left xor subKeys[16]
            state.right = newRight
            val newLeft = right xor subKeys[17]
            state.left = newLeft
            // ushr moves the high half down without sign extension, and toChar keeps only the low
            // 16 bits.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            BlockCipherState.toggleKeys(subKeys)
            val index = state.index
            // Output goes at twice the data index because each int yields two chars.
            result[index * 2] = block[0]
            result[index * 2 + 1] = block[1]
            result[index * 2 + 2] = block[2]
            result[index * 2 + 3] = block[3]
            try {
                val methods = ReflectionCache.methods
                var method = methods[-446471101]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 3147,
                        (android.os.Process.myPid() shr 22) + 31
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(3, 0, 0, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methods[-446471101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; for example 8 decoded chars with length 7 give a
        // 7-char string.
        out[0] = String(result, 0, length)
    }

    /**
     * Builds an ISO-8859-1 name of count * 4 + 1 bytes: the first is seed + 108 and each next adds
     * a step from methodNameBytes, starting at offset * 2 + 4. toByte wraps each value modulo 256.
     * With count 0 only the first byte is written and the table is never read.
     */
    private fun decodeMethodName(seed: Byte, offset: Short, count: Int, out: Array<Any?>) {
        var value = seed + 108
        var position = offset * 2 + 4
        val size = count * 4 + 1
        val bytes = methodNameBytes
        val decoded = ByteArray(size)
        var index = 0
        // Without a table the start position is folded into the first value and then stepped past.
        if (bytes == null) {
            val previous = position
            position++
            value += previous
        }
        while (true) {
            decoded[index] = value.toByte()
            if (++index == size) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val step = bytes!![position]
            position++
            value += step
        }
    }

    // Decrypts an obfuscated string two characters at a time over 16 rounds.
    private fun decryptRounds(encoded: String, length: Int, out: Array<Any?>) {
        // encoded is read two chars at a time, so its length must be even; result matches its size
        // before the cut to length.
        val chars = encoded.toCharArray()
        val state = RoundCipherState()
        val result = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < chars.size) {
            var position = state.index
            pair[0] = chars[position]
            position++
            pair[1] = chars[position]
            // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782, and
            // so on, reaching -589824 after all 16.
            var sum = 58224
            for (round in 0 until 16) {
                val low = pair[1]
                val high = pair[0]
                // The high char's mix is (high + sum) XOR ((high shl 4) + the low 16 bits of the
                // key XOR the constant); with high ushr 5 and firstRoundKey it goes to the
                // reflective helper, which returns the new low char.
                val mixedHigh = (high.code + sum) xor
                    ((high.code shl 4) + (firstMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                val shiftedHigh = high.code ushr 5
                val newLow = try {
                    val methods = ReflectionCache.methods
                    var method = methods[693029573]
                    if (method == null) {
                        // Both halves of a round share cache key 693029573, so whichever lookup
                        // runs first stores the Method for the other.
                        val cls = ReflectionCache.loadClass(
                            (31626 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 686,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 65
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = cls.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                        methods[693029573] = method
                    }
                    (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, firstRoundKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new low char is stored before the second half, which mixes it instead of the
                // old one.
                pair[1] = newLow
                val currentHigh = pair[0]
                // Mirrors the first half with the new low char and secondMixKey, and its helper
                // result becomes the new high char.
                val mixedLow = (newLow.code + sum) xor
                    ((newLow.code shl 4) + (secondMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                val shiftedLow = newLow.code ushr 5
                val newHigh = try {
                    val methods = ReflectionCache.methods
                    var method = methods[693029573]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (Color.rgb(0, 0, 0) + 16808842).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 686,
                            TextUtils.indexOf("", '0', 0, 0) + 66
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = cls.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                        methods[693029573] = method
                    }
                    (method as Method).invoke(null, currentHigh.code, mixedLow, shiftedLow, secondRoundKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newHigh
                sum -= 40503
            }
            val index = state.index
            // The decoded pair replaces the encoded pair at the same two positions.
            result[index] = pair[0]
            result[index + 1] = pair[1]
            // As in decryptBlocks, this reflective call on state is the only step that can advance
            // state.index.
            try {
                val methods = ReflectionCache.methods
                var method = methods[1611344572]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (31652 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 339,
                        79 - SystemClock.elapsedRealtime().compareTo(0L)
                    ) as Class<*>
                    method = cls.getMethod("", Any::class.java, Any::class.java)
                    methods[1611344572] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned.
        out[0] = String(result, 0, length)
    }

    /**
     * Same running-sum scheme as decodeMethodName with other bases: count * 2 + 1 bytes, first
     * value offset * 2 + 109, table start 4 - seed * 4. Its parameters come in the order seed,
     * count, offset.
     */
    private fun decodeLookupName(seed: Byte, count: Int, offset: Short, out: Array<Any?>) {
        var position = 4 - seed * 4
        val bytes = lookupNameBytes
        var value = offset * 2 + 109
        val size = count * 2 + 1
        val decoded = ByteArray(size)
        if (bytes == null) {
            value = position + value
            position++
        }
        var index = 0
        while (true) {
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == size) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += bytes!![position]
            position++
            index = next
        }
    }

    // Decrypts an obfuscated string pair by pair through a character grid.
    private fun decryptGrid(encoded: String, shift: Byte, length: Int, out: Array<Any?>) {
        val chars = encoded.toCharArray()
        val state = GridCipherState()
        // Each alphabet char is replaced through a reflective char helper; the same helper then
        // turns gridKey into the grid size.
        var alphabet = gridAlphabet
        if (alphabet != null) {
            val decoded = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                decoded[index] = try {
                    val methods = ReflectionCache.methods
                    var method = methods[1555887860]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31626).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 686,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 65
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeGridMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        methods[1555887860] = method
                    }
                    (method as Method).invoke(null, alphabet[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            alphabet = decoded
        }
        val gridSize = try {
            val methods = ReflectionCache.methods
            var method = methods[1555887860]
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    (31627 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 686,
                    TextUtils.indexOf("", '0') + 66
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeGridMethodName(0, 0, 0, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                methods[1555887860] = method
            }
            ((method as Method).invoke(null, gridKey.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairsEnd: Int
        // An odd length leaves the last char unpaired, so it is only shifted back; length 7
        // decodes pairs 0 to 5 and sets result[6] to chars[6] - shift.
        if (length % 2 != 0) {
            pairsEnd = length - 1
            result[pairsEnd] = (chars[pairsEnd].code - shift).toChar()
        } else {
            pairsEnd = length
        }
        // A length below 2 skips the pair loop altogether.
        if (pairsEnd > 1) {
            state.index = 0
            while (state.index < pairsEnd) {
                var position = state.index
                state.first = chars[position]
                state.second = chars[position + 1]
                // Two equal chars bypass the grid and are each shifted back by shift.
                if (state.first == state.second) {
                    result[position] = (state.first.code - shift).toChar()
                    position++
                    result[position] = (state.second.code - shift).toChar()
                } else {
                    // A reflective helper called with state and gridSize returns a column; the
                    // branches below then read firstRow, secondRow, firstColumn and secondColumn
                    // from state.
                    val column = try {
                        val methods = ReflectionCache.methods
                        var method = methods[-1754146101]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 51699).toChar(),
                                2897 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                            ) as Class<*>
                            // The name's seed and offset derive from the table size: offset is
                            // that size minus 4.
                            val nameLength = gridNameBytes!!.size.toByte()
                            val nameOffset = (nameLength - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeGridMethodName(nameLength, nameOffset.toShort(), nameOffset.toInt(), nameOut)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod(
                                nameOut[0] as String,
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            )
                            methods[-1754146101] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, gridSize, state, state, gridSize,
                            state, state, gridSize, state, state, gridSize, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    // In the same column, a second helper yields the first cell's index and the
                    // second is secondRow * gridSize + secondColumn; for gridSize 5, row 2 and
                    // column 3 give 13.
                    if (column == secondColumn) {
                        val firstIndex = try {
                            val methods = ReflectionCache.methods
                            var method = methods[550220432]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 2119,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 52
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeGridMethodName(3, 0, 0, nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                )
                                methods[550220432] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize, gridSize, state, state,
                                gridSize, gridSize, state, gridSize, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        val index = state.index
                        result[index] = alphabet!![firstIndex]
                        result[index + 1] = alphabet!![secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // In the same row, both columns pass through g_2.b with gridSize and 1
                        // before the cells are read at the new columns.
                        if (firstRow == secondRow) {
                            state.firstColumn = g_2.b(state.firstColumn, gridSize, 1, gridSize)
                            val newFirstColumn = state.firstColumn
                            state.secondColumn = g_2.b(secondColumn, gridSize, 1, gridSize)
                            val newSecondColumn = state.secondColumn
                            val index = state.index
                            result[index] = alphabet!![firstRow * gridSize + newFirstColumn]
                            result[index + 1] = alphabet!![secondRow * gridSize + newSecondColumn]
                        } else {
                            val crossedIndex = secondRow * gridSize + state.firstColumn
                            val index = state.index
                            result[index] = alphabet!![firstRow * gridSize + secondColumn]
                            result[index + 1] = alphabet!![crossedIndex]
                        }
                    }
                }
                // Unlike the other decoders, the index moves here, two chars per pair.
                state.index += 2
            }
        }
        // Every output char, including unpaired and equal ones, is XORed with 0x359a as the last
        // step.
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        // The whole array is used, since result was already sized to length.
        out[0] = String(result)
    }

    /**
     * size = 1 - count * 3, so count 0 gives one byte and count -1 gives four. The first value is
     * 121 - seed and the table start 3 - offset * 4; position advances before each read, so the
     * first step comes from the entry after the start.
     */
    private fun decodeGridMethodName(seed: Byte, offset: Short, count: Int, out: Array<Any?>) {
        val size = 1 - count * 3
        var value = 121 - seed
        val bytes = gridNameBytes
        var position = 3 - offset * 4
        val decoded = ByteArray(size)
        if (bytes == null) {
            // Without a table the first value becomes size plus the start position instead of 121
            // - seed.
            value = size + position
        }
        var index = 0
        while (true) {
            decoded[index] = value.toByte()
            index++
            position++
            if (index == size) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += bytes!![position]
        }
    }
}
}
