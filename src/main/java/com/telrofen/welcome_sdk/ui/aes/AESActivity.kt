/*
 * Runs the electronic-signature screen. Two boolean flags from the launching intent go to
 * AESViewModel, and the layouts are redrawn from each screen state that the view model's uiState
 * emits. Checkbox, button, PDF-picking and document clicks are forwarded to the view model. The
 * result callback and the cancel handler publish to IncodeWelcome's aesBus, and
 * moduleResultProcessedState is collected by FinishOnTrueCollector. Intent keys, actions and MIME
 * types are produced at run time by the companion decoders, which resolve helper methods
 * reflectively and keep them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyedCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.visible
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.queryColumn
import com.telrofen.welcome_sdk.commons.utils.uriToRequestBody
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.launch

class AESActivity : BaseActivity() {

    /**
     * Set in safeOnCreate before setContentView; every view access below, including the companion
     * click handlers, needs it to be initialised first.
     */
    internal lateinit var binding: OnboardSdkActivityAesBinding
    /**
     * Starts as the pre-sign screen and is reassigned in updateViewState just before each
     * screen-opened event, so the close event sent by the continue buttons reports whichever
     * sub-screen was last shown.
     */
    override var screenName: ScreenName = ScreenName.AES_PRESIGN
    override val module: Modules = Modules.AE_SIGNATURE


    /**
     * Assigned from AESViewModel.get(this) in safeOnCreate before initView and the observers run;
     * the listeners and static handlers all read it.
     */
    internal lateinit var viewModel: AESViewModel
    /**
     * Created in initView with OpenDocumentListener(this) as its document click callback.
     */
    internal lateinit var rvAdapter: DocumentsAdapter

    /**
     * When the given parameter [uploadDocument] is true, the Activity will begin with an upload step
     *
     * When the given parameter [downloadDocument] is true, the signed documents are shown
     * once signing succeeds.
     */
    companion object {
        /**
         * Passed to startActivityForResult by openPdfPicker; onActivityResult ignores any result
         * that carries another request code.
         */
        private const val REQUEST_FILE_CHOOSER = 76

        // Encoded lookup data used by the string decoders below.
        private val charTable = CharArray(0)
        /**
         * Its char code is passed to the reflectively resolved table method in decryptString, and
         * the returned char's code becomes the table width.
         */
        private val cipherSeed = '\uf35e'
        /**
         * Passed unchanged as the second int argument for every character that
         * decryptShiftedString processes.
         */
        private val shiftSeed = 1270198727
        private val tableMethodNameBytes = ByteArray(0)
        private val keyedMethodNameBytes = ByteArray(0)
        /**
         * Used twice by decryptKeyedString: XORed with a second constant to seed
         * KeyedCipherState.prepareBuffer, and passed as is to the per-character method.
         */
        private val cipherKey = 7682171109558356311L

        /**
         * Launches the screen with the two flags stored as boolean extras. safeOnCreate reads them
         * back with keys built by decryptString and decryptShiftedString, so a flag arrives only
         * when those keys equal the ones built here; otherwise it reads as false.
         */
        @JvmStatic
        fun start(context: Context, uploadDocument: Boolean, downloadDocument: Boolean) {
            context.startActivity(Intent(context, AESActivity::class.java).apply {
                // The index argument is computed from a platform call instead of being a literal;
                // the decoded key is interned before use.
                putExtra(decryptKeyedString("", -KeyEvent.getModifierMetaStateMask().toByte()).intern(), uploadDocument)
                putExtra(decryptKeyedString("", 1 - View.resolveSize(0, 0)).intern(), downloadDocument)
            })
        }

        /** AESActivityClickListener kind 0: signs the documents, as the continue button does. */
        @JvmStatic
        fun onSignClicked(activity: AESActivity, view: View) {
            // The screen-closed event goes out before signing starts, the same order the continue
            // button uses in initView.
            EventUtils.sendScreenClosed(activity.repo, activity.screenName, activity.module)
            activity.viewModel.onContinueButtonClicked()
        }

        /** AESActivityClickListener kind 1: the module ends cancelled (the screen closes once it is published). */
        @JvmStatic
        fun onCancelClicked(activity: AESActivity, view: View) {
            // The cancelled result goes through the same publishResult path as the result callback
            // given to onViewCreated.
            activity.viewModel.publishResult(
                IncodeWelcome.getInstance().aesBus,
                AESResult(ResultCode.USER_CANCELLED, false)
            )
        }

        /** AESActivityClickListener kind 2: the terms and conditions consent is checked or unchecked. */
        @JvmStatic
        fun onTermsClicked(activity: AESActivity, view: View) {
            // CompoundButton.toggle changes the checked state, which fires the shared listener
            // from initView, so the view model learns the new terms value just as it would from a
            // direct tap.
            activity.binding.checkBoxTermsAndConditions.toggle()
        }

        /** AESActivityClickListener kind 3: back, as BaseActivity.onBackClicked. */
        @JvmStatic
        fun onBackClicked(activity: AESActivity, view: View) {
            // Goes through the activity's normal back handling, so any back behaviour defined in
            // BaseActivity also applies here.
            activity.onBackPressed()
        }

        /** AESActivityClickListener's other kinds: repeats the request that a lost connection interrupted. */
        @JvmStatic
        fun onRetryClicked(activity: AESActivity, view: View) {
            // Same retry that the no-connection message triggers in updateViewState.
            activity.viewModel.retryLastNetworkCall()
        }

        // Rethrows the original failure of a reflective call instead of its wrapper.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Any throwable that has a cause is replaced by that cause, including ones raised
                // by the block's own casts, not just InvocationTargetException from Method.invoke.
                // A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * NaN fails both tests and gives -1. Negative zero equals 0f and gives 0. For example,
         * 0.5f gives 1.
         */
        private fun floatSign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * Same mapping for doubles: NaN gives -1, -0.0 gives 0.
         */
        private fun doubleSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /** Decodes an encoded string constant with the pair substitution table. */
        private fun decryptString(encrypted: String, offset: Byte, length: Int): String {
            // Works in three stages. Each charTable entry is mapped through a reflectively
            // resolved method to build the lookup table. The input is then decoded two characters
            // at a time by comparing the rows and columns of the pair. Finally every output
            // character is XORed with 0x359a.
            val input = encrypted.toCharArray()
            // Shared with the reflective helpers. They receive it as their object arguments, and
            // after they return the code reads the pair's rows and columns back from it.
            val state = PairCipherState()
            val table = CharArray(charTable.size)
            for (index in charTable.indices) {
                val tableChar = charTable[index]
                table[index] = unwrapInvocation {
                    // Cache lookup by a fixed key. On the first miss, the class is loaded with
                    // arguments computed from platform calls, and the method is stored, so later
                    // table entries and the width lookup skip the reflective search.
                    var method = LayoutInfo.methodCache[1555887860]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.loadClass(
                            (31626 - floatSign(complexToFloat)).toChar(),
                            uptimeMillis.sign + 685,
                            KeyEvent.getDeadChar(0, 0) + 65
                        ) as Class<*>
                        // Looked up by a name from decodeTableMethodName, taking one primitive
                        // int; it must be static, because invoke is called with a null receiver.
                        method = cls.getMethod(decodeTableMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[1555887860] = method
                    }
                    (method as Method).invoke(null, tableChar.code) as Char
                }
            }
            // The same cache key as the table loop; whichever block runs first fills it. The width
            // is the row length of the table: a cell at row r and column c sits at r * width + c,
            // so with width 5, row 2 and column 3 give index 13.
            val width = unwrapInvocation {
                var method = LayoutInfo.methodCache[1555887860]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = LayoutInfo.loadClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 31626).toChar(),
                        Color.argb(0, 0, 0, 0) + 686,
                        globalActionKeyTimeout.sign + 64
                    ) as Class<*>
                    method = cls.getMethod(decodeTableMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[1555887860] = method
                }
                ((method as Method).invoke(null, cipherSeed.code) as Char).code
            }

            // Sized by length, not by the input, so the encoded text must hold at least length
            // characters or indexing throws.
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length the last character has no partner and is only shifted by offset.
            // For example, length 19 gives pairedLength 18, and output[18] becomes input[18] minus
            // offset.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }

            // A length of 0 or 1 skips pair decoding entirely; only the final XOR pass runs.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    var position = state.position
                    val first = input[position]
                    state.firstChar = first
                    val second = input[position + 1]
                    state.secondChar = second
                    // A pair of identical characters skips the table and just subtracts offset
                    // from both.
                    if (first == second) {
                        output[position] = (first.code - offset).toChar()
                        position++
                        output[position] = (second.code - offset).toChar()
                    } else {
                        // Resolved once under its own cache key with thirteen parameters. The
                        // state and width are passed in a fixed interleaved order that must match
                        // the resolved signature, and the returned int is compared with
                        // state.secondColumn next.
                        val column = unwrapInvocation {
                            var method = LayoutInfo.methodCache[-1754146101]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                                val cls = LayoutInfo.loadClass(
                                    (51699 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    2897 - View.resolveSize(0, 0),
                                    floatSign(complexToFraction) + 29
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    decodeTableMethodName(-1, 0, tableMethodNameBytes.size.toByte()),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                LayoutInfo.methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        val secondColumn = state.secondColumn
                        // Same column: the first index comes from a further helper, while the
                        // second is computed directly. For example, width 5, second row 1 and
                        // second column 3 give 8.
                        if (column == secondColumn) {
                            val firstIndex = unwrapInvocation {
                                var method = LayoutInfo.methodCache[550220432]
                                if (method == null) {
                                    val cls = LayoutInfo.loadClass(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                        -16775097 - Color.rgb(0, 0, 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 54
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        decodeTableMethodName(-1, 0, 3),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    LayoutInfo.methodCache[550220432] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val pairPosition = state.position
                            output[pairPosition] = table[firstIndex]
                            output[pairPosition + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: each column is passed through g_2.b with the width before
                            // lookup. The second uses the local secondColumn read at the branch
                            // point, which still equals the state field.
                            if (firstRow == secondRow) {
                                state.firstColumn = g_2.b(state.firstColumn, width, 1, width)
                                val firstColumn = state.firstColumn
                                state.secondColumn = g_2.b(secondColumn, width, 1, width)
                                val shiftedSecondColumn = state.secondColumn
                                val pairPosition = state.position
                                output[pairPosition] = table[firstRow * width + firstColumn]
                                output[pairPosition + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                val secondCell = secondRow * width + state.firstColumn
                                val pairPosition = state.position
                                output[pairPosition] = table[firstRow * width + secondColumn]
                                output[pairPosition + 1] = table[secondCell]
                            }
                        }
                    }
                    // Moves to the next pair; pairs never overlap.
                    state.position += 2
                }
            }

            // Applied to every character, including the unpaired last one and identical pairs, so
            // all of them are XORed.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Decodes an encoded string constant by shifting, rotating and optionally reversing it. */
        private fun decryptShiftedString(offset: Int, length: Int, reverse: Boolean, rotation: Int, encrypted: String): String {
            // Each character is offset, passed through a reflective method with shiftSeed, and
            // followed by a second helper call on the shared Approval state. The whole array is
            // then rotated left by rotation and, if reverse is set, reversed.
            val input = encrypted.toCharArray()
            val approval = Approval()
            var output = CharArray(length)
            approval.position = 0
            // No statement in this loop body increments approval.position; the loop ends only
            // because the helper called with approval moves it forward.
            while (approval.position < length) {
                val position = approval.position
                approval.currentChar = input[position]
                // The sum is cut to 16 bits by toChar. For example, offset 265 plus char code 10
                // gives 275.
                val shifted = (offset + approval.currentChar.code).toChar()
                output[position] = shifted
                val seed = shiftSeed
                output[position] = unwrapInvocation {
                    var method = LayoutInfo.methodCache[-1527143316]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.loadClass(
                            (41960 - floatSign(maxVolume)).toChar(),
                            doubleSign(quarterDegrees) + 2251,
                            29 - Color.blue(0)
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = cls.getMethod(decodeTableMethodName(-1, 0, 0x14), intType, intType)
                        LayoutInfo.methodCache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, seed) as Char
                }
                // The call's return value is ignored and only its effect on approval matters. It
                // is stored under the same cache key as the call in the reverse loop, whose
                // class-loading arguments differ; whichever runs first wins.
                unwrapInvocation {
                    var method = LayoutInfo.methodCache[1424251102]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.loadClass(
                            (1 - elapsedRealtime.sign).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 486,
                            29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(decodeTableMethodName(-1, 0, 0x17), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, approval, approval)
                }
            }

            // Left rotation by rotation places. For "abcde" with rotation 2, copy[0..1] goes to
            // the tail and copy[2..4] to the front, giving "cdeab". A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, output, 0, length - approval.rotation)
            }

            // Mirrors the array, for example "cdeab" to "baedc"; as in the shift loop, position
            // advances only through the helper call.
            if (reverse) {
                val reversed = CharArray(length)
                approval.position = 0
                while (approval.position < length) {
                    val position = approval.position
                    reversed[position] = output[length - position - 1]
                    unwrapInvocation {
                        var method = LayoutInfo.methodCache[1424251102]
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                484 - TextUtils.lastIndexOf("", '0'),
                                29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            method = cls.getMethod(decodeTableMethodName(-1, 0, 0x17), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, approval, approval)
                    }
                }
                // The reversed copy replaces the output array instead of being written back into
                // it.
                output = reversed
            }
            return String(output)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeTableMethodName(start: Int, lengthSeed: Short, valueSeed: Byte): String {
            // The first byte is 121 minus valueSeed, and each later byte adds the next
            // tableMethodNameBytes entry to the running value. Every call here passes lengthSeed
            // 0, so length is 1 and the function returns after one byte without reading the array.
            // A positive lengthSeed makes length zero or negative, which throws.
            var value = 121 - valueSeed
            var index = start + 4
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += tableMethodNameBytes[index]
            }
        }

        /** Decodes an encoded string constant with the long key. */
        private fun decryptKeyedString(encrypted: String, index: Int): String {
            // The buffer from prepareBuffer carries a four-character prefix. Each later character
            // is XORed with the prefix character at position % 4 and then transformed reflectively
            // with its key index and cipherKey. Only the characters after the prefix are returned.
            val state = KeyedCipherState()
            val chars = KeyedCipherState.prepareBuffer(cipherKey xor 0x302514204edeeaaaL, encrypted.toCharArray(), index)
            state.position = 4
            // Nothing in this body increments state.position; the loop relies on the second
            // reflective call to advance it.
            while (state.position < chars.size) {
                val position = state.position
                state.keyIndex = position - 4
                // Prefix mixing: position 6 uses chars[2] and position 8 wraps to chars[0]. The
                // key index restarts at 0 for the first character after the prefix.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val keyIndex = (position - 4).toLong()
                val key = cipherKey
                chars[position] = unwrapInvocation {
                    var method = LayoutInfo.methodCache[691594898]
                    if (method == null) {
                        val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.loadClass(
                            (53942 - doubleSign(quarterDegrees)).toChar(),
                            TextUtils.indexOf("", "", 0) + 751,
                            View.MeasureSpec.getMode(0) + 65
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(decodeKeyedMethodName(0, 0, 0), longType, longType, longType)
                        LayoutInfo.methodCache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, keyIndex, key) as Char
                }
                unwrapInvocation {
                    var method = LayoutInfo.methodCache[-252687825]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            Color.blue(0).toChar(),
                            3208 - (ViewConfiguration.getScrollBarSize() shr 8),
                            31 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        method = cls.getMethod(decodeKeyedMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Drops the prefix; a buffer shorter than four characters would make this constructor
            // throw. A nine-character buffer yields five characters.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeKeyedMethodName(start: Int, lengthSeed: Byte, valueSeed: Byte): String {
            // Length is 1 minus twice lengthSeed, so the zero lengthSeed used here gives a
            // one-byte name of 116 minus valueSeed. The calls pass valueSeed 0 and 1, which gives
            // the two resolved methods different names.
            val length = 1 - lengthSeed * 2
            var index = start * 2 + 4
            var value = 116 - valueSeed
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = keyedMethodNameBytes[index]
                index++
                position = next
                value = -delta + value
            }
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // Setup order: view binding, flags, view model, views, optional upload views, state
        // observer, then onViewCreated. The result callback sends whatever the view model reports
        // to aesBus.
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or a key that does not match the one used when launching, falls back to
        // false.
        val needToUploadDocument = intent.getBooleanExtra(
            decryptString(
                "",
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 92).toByte(),
                19 - Color.argb(0, 0, 0, 0)
            ).intern(),
            false
        )
        val needToDownloadDocument = intent.getBooleanExtra(
            decryptShiftedString(
                265 - View.MeasureSpec.getMode(0),
                KeyEvent.keyCodeFromString("") + 21,
                false,
                ImageFormat.getBitsPerPixel(0) + 11,
                ""
            ).intern(),
            false
        )

        viewModel = AESViewModel.get(this)
        initView()

        // The upload views are wired only when an upload step is requested; without it their
        // listeners stay unset.
        if (needToUploadDocument) {
            initUploadViews(binding)
        }

        setupObserver()

        viewModel.onViewCreated(
            needToUploadDocument,
            needToDownloadDocument
        ) {
            viewModel.publishResult(IncodeWelcome.getInstance().aesBus, it)
        }

        // Unlike the uiState collector, this one is not wrapped in repeatOnLifecycle, so it keeps
        // collecting while the activity is stopped, until lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.moduleResultProcessedState.collect(FinishOnTrueCollector(this@AESActivity))
        }
    }

    private fun initView() {
        rvAdapter = DocumentsAdapter(onDocumentClicked = OpenDocumentListener(this))
        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = rvAdapter

        // One listener serves three checkboxes, and the when block matches the reporting button
        // against each binding view. Any other button is ignored, and each checkbox updates only
        // its own view model flag.
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            when (button) {
                binding.checkBoxTermsAndConditions -> viewModel.onTermsAndConditionsIsChecked(isChecked)
                binding.checkBoxSignGenerateCert -> viewModel.onSignGenerateCertificateIsChecked(isChecked)
                binding.checkBoxSignLegalBinding -> viewModel.onSignLegalBindingIsChecked(isChecked)
            }
        }
        binding.checkBoxTermsAndConditions.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.checkBoxSignGenerateCert.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.checkBoxSignLegalBinding.setOnCheckedChangeListener(onCheckedChangeListener)

        // Sends the close event under the current screenName, then starts signing in the view
        // model.
        binding.btnContinue.setOnClickListener {
            EventUtils.sendScreenClosed(repo, screenName, module)
            viewModel.onContinueButtonClicked()
        }

        // This button is made visible by showSignedDocuments, which hides btnContinue at the same
        // time.
        binding.btnContinueAndFinish.setOnClickListener {
            viewModel.onContinueAndFinishButtonClicked()
        }
    }

    private fun initUploadViews(binding: OnboardSdkActivityAesBinding) {
        // Both labels are underlined so they read as links; the remove label starts hidden and is
        // shown by the UploadDocument state once a document is chosen.
        binding.uploadLayout.aesUploadAddDocTv.setUnderlinedText(R.string.onboard_sdk_aes_upload_screen_add_document_label)
        binding.uploadLayout.aesUploadRemoveDocTv.setUnderlinedText(R.string.onboard_sdk_aes_upload_screen_remove_label)

        binding.uploadLayout.aesUploadRemoveDocTv.setOnClickListener {
            viewModel.onRemovePDFClicked()
        }

        binding.uploadLayout.aesUploadAddDocTv.setOnClickListener {
            // Opens the system picker; the chosen file comes back through onActivityResult.
            openPdfPicker()
        }

        binding.uploadLayout.aesUploadContinueBtn.setOnClickListener {
            viewModel.onAESUploadContinueBtnClicked()
        }
    }

    private fun TextView.setUnderlinedText(resId: Int) {
        val underlined = SpannableString(this.context.getString(resId))
        // The span covers the whole string, from 0 to its length, with no span flags.
        underlined.setSpan(UnderlineSpan(), 0, underlined.length, 0)
        this.text = underlined
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and starts again when it
            // returns, so view updates run only while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(AESUiStateCollector(this@AESActivity))
            }
        }
    }

    internal fun updateViewState(state: AESScreenState) {
        // Cleared on every state, so a previous failure disappears unless the new state shows it
        // again. The other layouts are touched only by the branches that name them, so their
        // visibility carries over from earlier states.
        binding.failLayout.visible(false)

        when (state) {
            AESScreenState.GeneratingUploadLink,
            AESScreenState.UploadingDocument,
            AESScreenState.UploadingSuccess,
            AESScreenState.FetchingUnsignedDocuments -> {
                binding.uploadLayout.aesUploadDocumentLayout.visible(false)
                binding.loadingLayout.visible(true)
            }

            AESScreenState.SigningDocument -> {
                binding.loadingLayout.visible(true)
                binding.txtSigning.visible(true)
            }

            AESScreenState.UnsignedDocumentsFetched -> {
                binding.loadingLayout.visible(false)
                binding.signatureLayout.visible(true)
            }

            AESScreenState.SigningSuccess -> {
                binding.loadingLayout.visible(false)

                // The downloadDocument flag, taken from the view model state, chooses between
                // listing the signed documents and showing the plain success layout; each path
                // sends its own screen-opened event.
                if (viewModel.uiState.value.downloadDocument) {
                    screenName = ScreenName.AES_SIGNED
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    showSignedDocuments()
                } else {
                    screenName = ScreenName.AES_SUCCESS
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    binding.successLayout.visible(true)
                }
            }

            // All five failure states share one screen name and one fail layout; only EmptyState
            // also shows the fail layout.
            AESScreenState.FetchingUnsignedDocumentsFailed,
            AESScreenState.SigningFailed,
            AESScreenState.FetchingSignedDocumentsFailed,
            AESScreenState.GeneratingUploadLinkFailed,
            AESScreenState.UploadingFailed -> {
                screenName = ScreenName.AES_FAILED
                EventUtils.sendScreenOpened(repo, screenName, module)

                binding.loadingLayout.visible(false)
                binding.failLayout.visible(true)
            }

            is AESScreenState.NoInternetConnection -> {
                // The retry callback repeats the last network request through the view model.
                showNoNetworkMessage {
                    viewModel.retryLastNetworkCall()
                }
            }

            AESScreenState.FetchingSignedDocuments -> {
                screenName = ScreenName.AES_CONFIRMED_SIGNATURE_DETAILS
                EventUtils.sendScreenOpened(repo, screenName, module)

                binding.loadingLayout.visible(true)
            }

            AESScreenState.SignedDocumentsFetched -> {
                binding.loadingLayout.visible(false)
            }

            AESScreenState.UploadDocument -> {
                binding.signatureLayout.visible(false)

                val uploadLayout = binding.uploadLayout
                uploadLayout.aesUploadDocumentLayout.visible(true)

                // The enabled check of the upload continue button serves as the test for whether a
                // PDF is chosen. The label then shows the file's queried column at full opacity,
                // or the empty label dimmed to half opacity.
                if (viewModel.uiState.value.isAesUploadContinueBtnEnabled()) {
                    val selectedDocument = viewModel.uiState.value.pdfToUpload
                    // If pdfToUpload is null here, the label text becomes null.
                    uploadLayout.aesUploadContractNameTv.text = selectedDocument?.let { contentResolver.queryColumn(it) }
                    uploadLayout.aesUploadContractNameTv.alpha = 1.0f
                    uploadLayout.aesUploadDocumentIcon.visible(true)
                    uploadLayout.aesUploadAddDocTv.visible(false)
                    uploadLayout.aesUploadRemoveDocTv.visible(true)
                } else {
                    uploadLayout.aesUploadContractNameTv.text = getString(R.string.onboard_sdk_aes_upload_screen_empty_label)
                    uploadLayout.aesUploadContractNameTv.alpha = 0.5f
                    uploadLayout.aesUploadDocumentIcon.visible(false)
                    uploadLayout.aesUploadAddDocTv.visible(true)
                    uploadLayout.aesUploadRemoveDocTv.visible(false)
                }
            }

            AESScreenState.GeneratingUploadLinkSuccess -> {
                // The body is built only once per upload. If no PDF is held or the URI cannot be
                // turned into a body, the branch returns without notifying the view model.
                if (viewModel.uiState.value.requestBody == null) {
                    val requestBody = contentResolver.uriToRequestBody(
                        viewModel.uiState.value.pdfToUpload ?: return
                    ) ?: return

                    viewModel.onUploadRequestBodyBuilt(requestBody)
                }
            }

            AESScreenState.EmptyState -> {
                binding.loadingLayout.visible(false)
                binding.failLayout.visible(true)
                binding.signatureLayout.visible(false)
                binding.uploadLayout.aesUploadDocumentLayout.visible(false)
            }

            else -> {}
        }
    }


    fun openPDFDocument(documentUrl: String) {
        // The intent action and MIME type are decoded at run time. The URL is opened in whatever
        // app handles them, with read permission granted on the URI.
        val intent = Intent(
            decryptString(
                "",
                (92 - SystemClock.uptimeMillis().sign).toByte(),
                25 - ExpandableListView.getPackedPositionForChild(0, 0).sign
            ).intern()
        ).apply {
            val uri = Uri.parse(documentUrl)
            setDataAndType(
                uri,
                decryptString(
                    "",
                    (82 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    floatSign(PointF.length(0f, 0f)) + 15
                ).intern()
            )
            // Assigning flags replaces any flags set earlier on this intent rather than adding to
            // them.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // Checking resolveActivity first avoids starting an intent with no handler; in that case
        // the user sees a long toast instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, R.string.onboard_sdk_aes_open_pdf_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun showSignedDocuments() {
        // Swaps the continue buttons so the next tap goes to onContinueAndFinishButtonClicked, and
        // retitles the screen for confirmed signatures.
        binding.btnContinueAndFinish.visible(true)
        binding.btnContinue.visible(false)

        binding.txtAesConfirmTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_title)
        binding.txtAesConfirmDocumentsListTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_documents_list_title)

        // Only the alpha of the checkboxes changes here; their checked and enabled states are left
        // as they were.
        binding.checkBoxTermsAndConditions.alpha = 0.5f
        binding.checkBoxSignGenerateCert.alpha = 0.5f
        binding.checkBoxSignLegalBinding.alpha = 0.5f
    }

    private fun openPdfPicker() {
        // The action and type are decoded at run time, and the request code ties the answer to
        // onActivityResult.
        val intent = Intent(
            decryptString(
                "",
                (SystemClock.elapsedRealtime().sign + 3).toByte(),
                33 - Color.alpha(0)
            ).intern()
        ).apply {
            type = decryptString(
                "",
                (((Process.getThreadPriority(0) + 20) shr 6) + 83).toByte(),
                15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ).intern()
        }
        startActivityForResult(intent, REQUEST_FILE_CHOOSER)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base class sees every result first; this override then handles only the file
        // chooser.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A cancelled pick, missing data or a null URI ends here without any message.
                val uri = data.data ?: return

                // ContentResolver.getType may return null; null never equals the decoded expected
                // type, so it leads to the toast branch.
                val mimeType = contentResolver.getType(uri)
                val expectedType = decryptString(
                    "",
                    (83 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) + 15
                ).intern()
                // Only an exact MIME type match passes the URI to the view model; any other type
                // shows a short toast with a decoded message.
                if (mimeType == expectedType) {
                    viewModel.onPDFSelected(uri)
                } else {
                    val message = decryptString(
                        "",
                        (56 - floatSign(ViewConfiguration.getScrollFriction())).toByte(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24
                    ).intern()
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
