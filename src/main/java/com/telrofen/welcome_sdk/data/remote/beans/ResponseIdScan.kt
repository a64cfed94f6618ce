/*
 * Holds the outcome of an ID-document scan. A successful result carries image-quality scores
 * (sharpness, glare, shadow confidence), classification and readability flags, issuer details,
 * country code, fail reason, capture-skip flags and biometric consent; a failed one carries an
 * error instead. fromResponseBody parses a JSON response body and builds the success form with the
 * full constructor. It derives every JSON key at runtime through decodeShifted or decodeTable, and
 * toString gets every label through decodeLabel or decodeBlock. Those decoders read the key and
 * name tables that the companion init block fills, so that block must run first. They also resolve
 * helper methods by reflection through DecoderRegistry.loadClass and memoize them in
 * DecoderRegistry.methodCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.DecoderRegistry
import com.telrofen.welcome_sdk.LabelCipherState
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.TableCipherState
import com.telrofen.welcome_sdk.data.remote.RemoteUtils

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.lang.reflect.Method

class ResponseIdScan {

    /**
     * Only the constructors write this and the other private-set fields. fromResponseBody reads it
     * with optInt, so a missing or non-numeric key gives 0.
     */
    var sharpness: Int = 0
        private set
    var glare: Int = 0
        private set
    var classification: Boolean = false
        private set
    /**
     * Unlike the private-set fields, this one is a public mutable field that outside code can
     * reassign. optDouble fills it, so a missing key gives NaN rather than 0.0.
     */
    @JvmField
    var shadowConfidence: Double = 0.0
    /**
     * Both constructors set this, so an error result still records which ID type it relates to.
     * After a JSON parse it is the empty string when the key is missing, because optString returns
     * that.
     */
    @JvmField
    val typeOfId: String?
    var readability: Boolean = false
        private set
    /**
     * optString fills this during parsing, so a missing key gives an empty string, not null. Only
     * the error constructor leaves it null.
     */
    var issueName: String? = null
        private set
    /**
     * This is read with optInt, so a missing or malformed year gives 0 rather than an exception.
     */
    var issueYear: Int = 0
        private set
    var countryCode: String? = null
        private set
    /**
     * This is null only for error results. Parsed results hold the response's text, or an empty
     * string when the key is absent.
     */
    var failReason: String? = null
        private set
    /**
     * This is read with optBoolean and no default, so it is false unless the response sets it to
     * true.
     */
    var skipBackIdCapture: Boolean = false
        private set
    /**
     * The error constructor never assigns this. Reading it on an error result throws
     * UninitializedPropertyAccessException, which is why toString checks isInitialized first.
     */
    lateinit var biometricConsentInfo: BiometricConsentInfo
        private set
    /**
     * Like skipGlareBack, this defaults to false when the key is missing from the response.
     */
    var skipGlareFront: Boolean = false
        private set
    var skipGlareBack: Boolean = false
        private set

    /**
     * A null value marks a successful parse built by the full constructor. A non-null value marks
     * the error form, whose other fields keep their defaults.
     */
    val error: Throwable?

    constructor(
        sharpness: Int,
        glare: Int,
        classification: Boolean,
        shadowConfidence: Double,
        typeOfId: String?,
        readability: Boolean,
        issueName: String?,
        issueYear: Int,
        countryCode: String?,
        failReason: String?,
        skipBackIdCapture: Boolean,
        biometricConsentInfo: BiometricConsentInfo,
        skipGlareFront: Boolean,
        skipGlareBack: Boolean
    ) {
        // Copies every parsed value as given, without range checks. Values such as issueYear or
        // sharpness keep whatever the response contained.
        this.sharpness = sharpness
        this.glare = glare
        this.classification = classification
        this.shadowConfidence = shadowConfidence
        this.typeOfId = typeOfId
        this.readability = readability
        this.issueName = issueName
        this.issueYear = issueYear
        this.countryCode = countryCode
        this.failReason = failReason
        this.skipBackIdCapture = skipBackIdCapture
        this.biometricConsentInfo = biometricConsentInfo
        this.skipGlareFront = skipGlareFront
        this.skipGlareBack = skipGlareBack
        // Setting error to null is how callers can tell a parsed result from a failure result.
        this.error = null
    }

    // Leaves biometricConsentInfo uninitialized, as only the error is of interest here.
    constructor(error: Throwable, typeOfId: String?) {
        // Only error and typeOfId are set. The numbers stay 0, the booleans false, the strings
        // null, and biometricConsentInfo stays uninitialized.
        this.error = error
        this.typeOfId = typeOfId
    }

    /**
     * Builds the text one field at a time. A decoder fills a one-element array with the label, and
     * the label is then either passed with the builder and the value to a g_2 helper or appended
     * here followed by the value. The fields go in a fixed order, and the error and a final label
     * close the text.
     */
    override fun toString(): String {
        // The isInitialized check lets error results print a null consent entry instead of
        // throwing on the lateinit field.
        val consentInfo = if (this::biometricConsentInfo.isInitialized) biometricConsentInfo else null
        // The capacity only presizes the buffer. StringBuilder grows if the text runs longer.
        val builder = StringBuilder(419)

        // Every decoder returns its result through slot 0 of a one-element array, so each label
        // needs a fresh array and a cast to String.
        val sharpnessLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", TextUtils.indexOf("", "", 0).toChar(), "", "",
            TextUtils.lastIndexOf("", '0', 0, 0) - 791300322, sharpnessLabel
        )
        // For this field the label, the builder and the value go to g_2.p together; nothing is
        // appended directly here.
        g_2.p(sharpnessLabel[0] as String, builder, sharpness)

        val glareLabel = arrayOfNulls<Any>(1)
        decodeBlock(intArrayOf(), 7 - android.os.Process.getGidForName(""), glareLabel)
        // intern returns the canonical String instance for the label. The label is appended first,
        // then the raw glare value.
        builder.append((glareLabel[0] as String).intern())
        builder.append(glare)

        // The chained comparison turns uptime into -1, 0 or 1 by its sign, so the seed char is
        // within one of 20644.
        val uptimeMillis = SystemClock.uptimeMillis()
        val classificationLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 20644).toChar(), "", "",
            873202033 - TextUtils.lastIndexOf("", '0'), classificationLabel
        )
        // The boolean fields classification, readability, skipGlareFront and skipGlareBack are
        // each passed with their label to g_2.r.
        g_2.r(classificationLabel[0] as String, builder, classification)

        val shadowLabel = arrayOfNulls<Any>(1)
        decodeBlock(intArrayOf(), 19 - Color.argb(0, 0, 0, 0), shadowLabel)
        builder.append((shadowLabel[0] as String).intern())
        builder.append(shadowConfidence)

        // The packed group position is reduced to its sign, so the block length passed below
        // varies by at most one from 14.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val readabilityLabel = arrayOfNulls<Any>(1)
        decodeBlock(
            intArrayOf(),
            14 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            readabilityLabel
        )
        g_2.r(readabilityLabel[0] as String, builder, readability)

        val typeOfIdLabel = arrayOfNulls<Any>(1)
        decodeBlock(intArrayOf(), 11 - TextUtils.indexOf("", '0', 0, 0), typeOfIdLabel)
        builder.append((typeOfIdLabel[0] as String).intern())
        // typeOfId may be null on some paths, and StringBuilder appends a null String as the four
        // letters null.
        builder.append(typeOfId)

        val issueNameLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (View.MeasureSpec.makeMeasureSpec(0, 0) + 39305).toChar(), "", "",
            -1 - ExpandableListView.getPackedPositionChild(0L), issueNameLabel
        )
        // String-valued fields such as issueName and countryCode are passed with their label to
        // g_2.q.
        g_2.q(issueNameLabel[0] as String, builder, issueName)

        val issueYearLabel = arrayOfNulls<Any>(1)
        decodeBlock(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 14, issueYearLabel)
        builder.append((issueYearLabel[0] as String).intern())
        builder.append(issueYear)

        val countryCodeLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (TextUtils.indexOf("", "") + 12102).toChar(), "", "",
            android.os.Process.getGidForName("") + 1105640198, countryCodeLabel
        )
        g_2.q(countryCodeLabel[0] as String, builder, countryCode)

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val failReasonLabel = arrayOfNulls<Any>(1)
        decodeBlock(
            intArrayOf(),
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 16,
            failReasonLabel
        )
        builder.append((failReasonLabel[0] as String).intern())
        // failReason is null for error results, and it is then appended as the text null.
        builder.append(failReason)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val skipBackLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (ViewConfiguration.getEdgeSlop() shr 16).toChar(), "", "",
            1831827981 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            skipBackLabel
        )
        builder.append((skipBackLabel[0] as String).intern())
        // skipBackIdCapture is appended directly as true or false, with no g_2 call.
        builder.append(skipBackIdCapture)

        val complexToFloat = TypedValue.complexToFloat(0)
        val consentLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(), "", "",
            KeyEvent.getModifierMetaStateMask().toByte() + 2056757843, consentLabel
        )
        builder.append((consentLabel[0] as String).intern())
        // consentInfo is null for error results, so the text shows null there. Otherwise the
        // object's own toString is appended.
        builder.append(consentInfo)

        val skipGlareFrontLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9717).toChar(), "", "",
            View.MeasureSpec.makeMeasureSpec(0, 0) + 446905067, skipGlareFrontLabel
        )
        g_2.r(skipGlareFrontLabel[0] as String, builder, skipGlareFront)

        val skipGlareBackLabel = arrayOfNulls<Any>(1)
        decodeBlock(intArrayOf(), View.getDefaultSize(0, 0) + 18, skipGlareBackLabel)
        g_2.r(skipGlareBackLabel[0] as String, builder, skipGlareBack)

        val maxVolume = AudioTrack.getMaxVolume()
        val errorLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "",
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, errorLabel
        )
        // append returns the same builder, so errorPart is the builder itself and already holds
        // the appended error.
        val errorPart = builder.append((errorLabel[0] as String).intern()).append(error)

        val endLabel = arrayOfNulls<Any>(1)
        decodeLabel(
            "", (16089 - Color.red(0)).toChar(), "", "",
            201485528 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), endLabel
        )
        // The closing label and the whole builder go to g_2.j, and its String result is what
        // toString returns.
        return g_2.j(endLabel[0] as String, errorPart)
    }

    companion object {
        /**
         * labelMethodName reads this table. When it is null, labelMethodName seeds its first byte
         * differently and never indexes the table.
         */
        private var labelMethodNames: ByteArray? = null
        /**
         * decodeLabel XORs this and the next two keys, each combined with a fixed 64-bit mask,
         * into every output character.
         */
        private var labelKeyLong: Long = 0L
        private var labelKeyInt: Int = 0
        private var labelKeyChar: Char = '\u0000'
        /**
         * decodeBlock never uses these keys as stored. Each entry goes through a reflective
         * int-to-int helper first, and the transformed copy becomes the round keys.
         */
        private var blockKeys: IntArray? = null

        /**
         * shiftMethodName reads this table, and decodeShifted reads its element at index 2
         * directly, so the table needs at least three entries when that lookup runs.
         */
        private var shiftMethodNames: ByteArray? = null
        /**
         * decodeShifted passes this with each shifted character to a reflective helper that
         * returns the output character.
         */
        private var shiftKey: Int = 0
        /**
         * decodeTable does not subtract this directly. It first goes through a reflective helper,
         * and the helper's result is subtracted from each looked-up character.
         */
        private var tableKey: Int = 0
        /**
         * decodeTable tests useByteInput before useCharInput. With both set to true in init, the
         * byte branch is the one taken.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        /**
         * decodeTable remaps each character of this alphabet through a reflective helper before
         * using it as a lookup table. If it is null, the lookup throws NullPointerException.
         */
        private var alphabet: CharArray? = null

        /**
         * The companion object is initialized with the class, so these tables and keys exist
         * before fromResponseBody or toString can reach a decoder.
         */
        init {
            initLabelMethodNames()
            initLabelKeys()
            initShiftMethodNames()
            shiftKey = 1270198531
            tableKey = -2034610005
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
        }

        /**
         * Public and static, so outside callers can run it again; each call restores these same
         * fixed values.
         */
        @JvmStatic
        fun initLabelKeys() {
            labelKeyLong = -3092611259333762310L
            labelKeyInt = -353182040
            labelKeyChar = '\ua2fa'
            blockKeys = intArrayOf()
        }

        @JvmStatic
        fun initLabelMethodNames() {
            // Replaces the table with a new array on each call, so labelMethodName takes its
            // non-null path afterwards.
            labelMethodNames = byteArrayOf()
        }

        @JvmStatic
        fun initShiftMethodNames() {
            shiftMethodNames = byteArrayOf()
        }

        /**
         * Produces a string of the same length as data. It copies the key and table text so the
         * caller's text is untouched, then perturbs key[0] with seed and tableCopy[2] with step.
         * For each position, reflective helpers use the shared state to pick a table index and a
         * key index, and the state and both arrays are updated. The output character is the
         * updated key character XOR the input character XOR the masked label keys. data, keyText
         * and tableText must be non-null. The key needs at least four characters and the table at
         * least three.
         */
        private fun decodeLabel(
            data: String?,
            seed: Char,
            keyText: String?,
            tableText: String?,
            step: Int,
            out: Array<Any?>
        ) {
            val table = tableText?.toCharArray()
            val keyChars = keyText?.toCharArray()
            val input = data?.toCharArray()
            val state = LabelCipherState()
            val keySize = keyChars!!.size
            val key = CharArray(keySize)
            val tableSize = table!!.size
            val tableCopy = CharArray(tableSize)
            System.arraycopy(keyChars, 0, key, 0, keySize)
            System.arraycopy(table, 0, tableCopy, 0, tableSize)
            // XOR with seed changes only the first key character, so two seeds give different
            // outputs from the same key text.
            key[0] = (key[0].code xor seed.code).toChar()
            // step.toChar() keeps only the low 16 bits, so 65537 adds 1. The sum is truncated back
            // to a char, so it wraps at 65536.
            tableCopy[2] = (tableCopy[2].code + step.toChar().code).toChar()
            val inputSize = input!!.size
            val result = CharArray(inputSize)
            // The helpers read state.position, so it must be reset before the loop and advanced
            // only at the loop's end.
            state.position = 0
            while (state.position < inputSize) {
                // Reflective helpers are looked up once and cached by id.
                val tableIndex = try {
                    var method = DecoderRegistry.methodCache[2098027967]
                    if (method == null) {
                        val type = DecoderRegistry.loadClass(
                            (20882 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1460,
                            34 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        // The bytes -1, 0 and 1 go to labelMethodName as its index base, length
                        // factor and starting offset.
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        labelMethodName(b, b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        DecoderRegistry.methodCache[2098027967] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflection wrapper. A throwable with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = DecoderRegistry.methodCache[445522824]
                    if (method == null) {
                        val seedChar = (52231 - Drawable.resolveOpacity(0, 0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = DecoderRegistry.loadClass(
                            seedChar,
                            1428 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 33
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        labelMethodName(b, b1, b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        DecoderRegistry.methodCache[445522824] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through key[0..3], so a key shorter than four characters
                // throws ArrayIndexOutOfBoundsException. The product is plain Int arithmetic.
                val keyProduct = key[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = DecoderRegistry.methodCache[353839383]
                    if (method == null) {
                        val type = DecoderRegistry.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            Color.rgb(0, 0, 0) + 16777312,
                            View.resolveSizeAndState(0, 0, 0) + 56
                        ) as Class<*>
                        method = type.getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[353839383] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Computed after the state-updating call, from the key character at keyIndex
                // instead of the cyclic position.
                val nextProduct = key[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val decoded = try {
                    var method = DecoderRegistry.methodCache[-1751775216]
                    if (method == null) {
                        val type = DecoderRegistry.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 3240,
                            30 - Color.blue(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        labelMethodName(b, b1, (b1.toInt() or 0x36).toByte(), name)
                        method = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[-1751775216] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays change before the next position is processed, so each output
                // character depends on all earlier ones. Reordering these writes would change
                // every later character.
                tableCopy[keyIndex] = decoded
                key[keyIndex] = state.output
                val current = key[keyIndex]
                val position = state.position
                // The unsigned literal is reinterpreted as a signed Long with the same bits, so
                // the XOR works on the full 64-bit pattern.
                val mask = 0xd514d671eb09a2faUL.toLong()
                // The int key is masked, truncated to 32 bits and widened again, and the char key
                // is cut down to 16 bits. Only the low 16 bits of the combined XOR survive in the
                // output character.
                val mixed = (current.code xor input[position].code).toLong() xor
                    (labelKeyLong xor mask) xor
                    (labelKeyInt.toLong() xor mask).toInt().toLong() xor
                    (labelKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                // decodeLabel advances the position itself, unlike the decodeBlock, decodeShifted
                // and decodeTable loops that hand progress to a helper.
                state.position = position + 1
            }
            out[0] = String(result)
        }

        /**
         * Splits each int in data into two 16-bit characters and processes them in pairs of ints
         * through 16 rounds of half-swapping with per-round keys. Output keys 16 and 17 are
         * applied at the end, so there must be at least 18 round keys. It writes two characters
         * per input int and returns the first length of them. data must have an even size, and
         * length must not exceed twice that size.
         */
        private fun decodeBlock(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // This first transformed copy is used only for its size. blockKeys is not modified,
            // because every transform writes into a new array.
            var keys = blockKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = keys[index]
                    val value = try {
                        var method = DecoderRegistry.methodCache[346812283]
                        if (method == null) {
                            val seedChar = ((android.os.Process.myTid() shr 22) + 53942).toChar()
                            val offset = ImageFormat.getBitsPerPixel(0) + 752
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = DecoderRegistry.loadClass(
                                seedChar, offset,
                                65 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            labelMethodName(b, b1, (b1.toInt() or 0xc).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                keys = transformed
            }
            // If blockKeys is null, this throws NullPointerException before any block is
            // processed.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // blockKeys is transformed a second time, through the same cached helper, and this
            // second copy supplies the actual round-key values.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val key = sourceKeys[index]
                    val value = try {
                        var method = DecoderRegistry.methodCache[346812283]
                        if (method == null) {
                            val type = DecoderRegistry.loadClass(
                                (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                751 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L) + 65
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            labelMethodName(b, b1, (b1.toInt() or 0xc).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                sourceKeys = transformed
            }
            // roundKeys is a fresh per-call array, so the in-place swapKeys calls below never
            // change blockKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            // The loop body never writes state.index. Progress depends on the final reflective
            // call, which receives state, and offsets are taken from state.index as it stands.
            while (state.index < data.size) {
                var position = state.index
                val first = data[position]
                // Each int contributes its high and low 16 bits as two characters. For example,
                // 0x00410042 gives code units 0x41 and 0x42.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                // The four characters are reassembled into two 32-bit halves. The shift-and-add
                // cannot carry, because each low part is below 65536.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys runs on the same array once before the rounds and once after each
                // block, so these two calls come as a pair per block.
                BlockCipherState.swapKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    // Each round XORs the left half with that round's key, mixes it, and combines
                    // the result through a helper that gets state three times. The halves then
                    // rotate: the old right half becomes left, and the helper's value becomes
                    // right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val value = try {
                        var method = DecoderRegistry.methodCache[1128742273]
                        if (method == null) {
                            val seedChar = (51699 - View.MeasureSpec.getMode(0)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = DecoderRegistry.loadClass(
                                seedChar,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2896,
                                29 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            labelMethodName(b, b1, (b1.toInt() or 0xa).toByte(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            DecoderRegistry.methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                val left = state.left
                val right = state.right
                // The final XORs cross over: the left half with key 16 becomes right, and the
                // right half with key 17 becomes left.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr shifts without sign fill, so the high 16 bits come out intact for negative
                // halves. toChar then keeps the low 16.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.swapKeys(roundKeys)
                val offset = state.index
                // Each block writes four characters starting at twice the current index, matching
                // the two characters that each input int contributes.
                output[offset * 2] = block[0]
                output[offset * 2 + 1] = block[1]
                output[offset * 2 + 2] = block[2]
                output[offset * 2 + 3] = block[3]
                try {
                    var method = DecoderRegistry.methodCache[-446471101]
                    if (method == null) {
                        val type = DecoderRegistry.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 3147,
                            31 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        labelMethodName(b, b1, (b1.toInt() or 9).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept. A length larger than the output size
            // throws StringIndexOutOfBoundsException.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds a Latin-1 string of b1 * 4 + 1 bytes. The first byte is 120 - b2, or index + last
         * when the table is null, and each later byte adds the next table entry, starting at index
         * b + 5. Every call site here passes b1 = 0, so last is 0 and the loop stops after one
         * byte without indexing the table. Each value is truncated to its low 8 bits when stored.
         */
        private fun labelMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            val last = b1 * 4
            var value = 120 - b2
            var index = b + 4
            val table = labelMethodNames
            val bytes = ByteArray(last + 1)
            var position = 0
            // The null-table seed is computed from index before the loop's first increment.
            if (table == null) {
                value = index + last
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
            }
        }

        /**
         * Produces length characters. Each input character plus base goes with shiftKey to a
         * reflective helper, whose returned character is stored. The result can then be rotated
         * left by rotation and then reversed, in that order. data must be non-null with at least
         * length characters, and rotation must not exceed length.
         */
        private fun decodeShifted(
            data: String?,
            length: Int,
            base: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            val input = data?.toCharArray()
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.position = 0
            // state.position is not advanced in this body. The second reflective call receives
            // state, and the loop ends only once state.position reaches length.
            while (state.position < length) {
                val index = state.position
                state.current = input!![index]
                // base + code is truncated to 16 bits by toChar before it goes to the helper, so
                // large bases wrap.
                val shifted = (base + state.current.code).toChar()
                result[index] = shifted
                val decoded = try {
                    var method = DecoderRegistry.methodCache[-1527143316]
                    if (method == null) {
                        val seedChar = ((ViewConfiguration.getTapTimeout() shr 16) + 41959).toChar()
                        val offset = KeyEvent.keyCodeFromString("") + 2251
                        val minVolume = AudioTrack.getMinVolume()
                        val type = DecoderRegistry.loadClass(
                            seedChar, offset,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
                        ) as Class<*>
                        // The helper's name parameters come from the negated third table entry.
                        // This needs shiftMethodNames to be non-null with at least three entries
                        // on the first call.
                        val b = (-shiftMethodNames!![2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        shiftMethodName(0.toShort(), b.toInt(), (b - 3).toByte(), name)
                        method = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    var method = DecoderRegistry.methodCache[1424251102]
                    if (method == null) {
                        val seedChar = (android.os.Process.myPid() shr 22).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = DecoderRegistry.loadClass(
                            seedChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 484,
                            KeyEvent.getModifierMetaStateMask().toByte() + 30
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        shiftMethodName(b.toShort(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[2..5) fills the front and copy[0..2) fills the tail.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with reverse set, "abcde" and rotation 2 give
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                // Like the first loop, this one depends on the helper receiving state to advance
                // state.position.
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = result[length - index - 1]
                    try {
                        var method = DecoderRegistry.methodCache[1424251102]
                        if (method == null) {
                            val type = DecoderRegistry.loadClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                485 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            shiftMethodName(b.toShort(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Maps each source value through the remapped alphabet and subtracts a helper-derived key.
         * The source is read from its last element to its first, so the output comes out reversed.
         * It chooses its source from the flags: bytes first, then chars, then codes. The byte path
         * adds offset to each signed byte, and the char and codes paths subtract it. The chosen
         * source must be non-null, and every resulting index must fall inside the alphabet.
         */
        private fun decodeTable(
            codes: IntArray?,
            bytesText: String?,
            charsText: String?,
            offset: Int,
            out: Array<Any?>
        ) {
            val chars = charsText?.toCharArray()
            val bytes = bytesText?.toByteArray(charset(""))
            val state = TableCipherState()
            // The alphabet is remapped into a new array on every call, leaving the stored alphabet
            // unchanged.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    mapped[index] = try {
                        var method = DecoderRegistry.methodCache[202437794]
                        if (method == null) {
                            val seedChar = (54876 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val classOffset = 2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = DecoderRegistry.loadClass(
                                seedChar, classOffset,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            shiftMethodName(b.toShort(), (b.toInt() or 0xf).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[202437794] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key is derived once per call and applied to every character.
            val key = try {
                var method = DecoderRegistry.methodCache[-1714181063]
                if (method == null) {
                    val seedChar = KeyEvent.normalizeMetaState(0).toChar()
                    val classOffset = TextUtils.indexOf("", '0') + 3106
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = DecoderRegistry.loadClass(
                        seedChar, classOffset,
                        42 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    shiftMethodName(b.toShort(), (b.toInt() or 0x10).toByte().toInt(), b, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache[-1714181063] = method
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                // Progress depends on the reflective call below, which receives state. This body
                // never writes state.position.
                while (state.position < state.length) {
                    val index = state.position
                    // Bytes are signed, so an offset lifts them into a non-negative index. For
                    // example, byte -5 with offset 127 reads index 122. The difference is
                    // truncated to 16 bits.
                    result[index] = (table!![bytes[state.length - 1 - index] + offset].code - key).toChar()
                    try {
                        var method = DecoderRegistry.methodCache[-363288981]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = DecoderRegistry.loadClass(
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                543 - View.resolveSizeAndState(0, 0, 0),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            shiftMethodName(b.toShort(), (b.toInt() or 0xe).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val index = state.position
                    // Here offset is subtracted from each character code, the opposite direction
                    // from the byte path.
                    result[index] = (table!![chars[state.length - 1 - index].code - offset].code - key).toChar()
                    try {
                        var method = DecoderRegistry.methodCache[-363288981]
                        if (method == null) {
                            val type = DecoderRegistry.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 543,
                                30 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            shiftMethodName(b.toShort(), (b.toInt() or 0xe).toByte().toInt(), b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.position = 0
            // Unlike the other two paths, this loop advances state.position itself, with no
            // reflective call.
            while (state.position < state.length) {
                val index = state.position
                result[index] = (table!![codes[state.length - 1 - index] - offset].code - key).toChar()
                state.position = index + 1
            }
            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of 1 - b * 3 bytes. The first byte is i + 98, lowered by the
         * size when the table is null. Each later byte subtracts the next table entry, starting at
         * index 4 - s * 4. With b = 0, as at most call sites here, the string is one byte long and
         * the table is never read.
         */
        private fun shiftMethodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            var index = 3 - s * 4
            var value = i + 98
            val size = 1 - b * 3
            val table = shiftMethodNames
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value += -size
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // Because of the pre-increment, size bytes are written before returning. A size of
                // zero or less would never match and would run past the array.
                if (++position == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
            }
        }

        /**
         * Reads the whole body once with ResponseBody.string(), which consumes the body. It throws
         * IOException when reading fails and JSONException when the text is not a JSON object.
         * Each key is derived at runtime, and missing keys fall back to the opt-method defaults: 0
         * for ints, false for booleans, NaN for doubles, empty for strings, and true for
         * readability.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(responseBody: ResponseBody): ResponseIdScan {
            val json = JSONObject(responseBody.string())

            // The length, base and rotation for decodeShifted come from platform calls reduced to
            // their sign or shifted, so each stays within a few of its literal.
            val sharpnessLength = Color.blue(0) + 9
            val minVolume = AudioTrack.getMinVolume()
            val sharpnessBase = 210 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val uptimeMillis = SystemClock.uptimeMillis()
            val sharpnessRotation = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
            val sharpnessKey = arrayOfNulls<Any>(1)
            // Reverse is false here, so the characters are only rotated. Other fields such as
            // classification and failReason pass true.
            decodeShifted("", sharpnessLength, sharpnessBase, false, sharpnessRotation, sharpnessKey)
            val sharpness = json.optInt((sharpnessKey[0] as String).intern())

            val glareKey = arrayOfNulls<Any>(1)
            // decodeTable gets no codes and no char text. Its flags send it down the byte path,
            // and only the offset differs from one key to the next.
            decodeTable(null, "", null, TextUtils.indexOf("", '0') + 128, glareKey)
            val glare = json.optInt((glareKey[0] as String).intern())

            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val classificationLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13
            val classificationBase = (ViewConfiguration.getLongPressTimeout() shr 16) + 207
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val classificationRotation =
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4
            val classificationKey = arrayOfNulls<Any>(1)
            decodeShifted("", classificationLength, classificationBase, true, classificationRotation, classificationKey)
            val classification = json.optBoolean((classificationKey[0] as String).intern())

            val uptimeMillis1 = SystemClock.uptimeMillis()
            val shadowLength = 17 - (if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shadowBase = 204 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val shadowRotation = 14 - Color.green(0)
            val shadowKey = arrayOfNulls<Any>(1)
            decodeShifted("", shadowLength, shadowBase, false, shadowRotation, shadowKey)
            val shadowConfidence = json.optDouble((shadowKey[0] as String).intern())

            val typeOfIdKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, TextUtils.indexOf("", "") + 127, typeOfIdKey)
            val typeOfId = json.optString((typeOfIdKey[0] as String).intern())

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val readabilityLength =
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 11
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val readabilityBase = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 206
            val readabilityRotation = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val readabilityKey = arrayOfNulls<Any>(1)
            decodeShifted("", readabilityLength, readabilityBase, false, readabilityRotation, readabilityKey)
            // The explicit true default makes a response without this key count as readable.
            val readability = json.optBoolean((readabilityKey[0] as String).intern(), true)

            val issueNameKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, 127 - Drawable.resolveOpacity(0, 0), issueNameKey)
            val issueName = json.optString((issueNameKey[0] as String).intern())

            val issueYearKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, TextUtils.getOffsetBefore("", 0) + 127, issueYearKey)
            val issueYear = json.optInt((issueYearKey[0] as String).intern())

            val countryCodeKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), countryCodeKey)
            val countryCode = json.optString((countryCodeKey[0] as String).intern())

            val failReasonLength = 10 - Color.blue(0)
            val failReasonBase = 203 - (android.os.Process.myTid() shr 22)
            val failReasonRotation = 55 - AndroidCharacter.getMirror('0').code
            val failReasonKey = arrayOfNulls<Any>(1)
            decodeShifted("", failReasonLength, failReasonBase, true, failReasonRotation, failReasonKey)
            val failReason = json.optString((failReasonKey[0] as String).intern())

            val skipBackLength = AndroidCharacter.getMirror('0').code - 31
            val uptimeMillis2 = SystemClock.uptimeMillis()
            val skipBackBase = (if (uptimeMillis2 < 0L) -1 else if (uptimeMillis2 == 0L) 0 else 1) + 200
            val skipBackRotation = 16 - TextUtils.indexOf("", "", 0)
            val skipBackKey = arrayOfNulls<Any>(1)
            decodeShifted("", skipBackLength, skipBackBase, false, skipBackRotation, skipBackKey)
            val skipBackIdCapture = json.optBoolean((skipBackKey[0] as String).intern())

            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val skipGlareFrontKey = arrayOfNulls<Any>(1)
            decodeTable(
                null, "", null,
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126,
                skipGlareFrontKey
            )
            val skipGlareFront = json.optBoolean((skipGlareFrontKey[0] as String).intern())

            val skipGlareBackLength = 13 - TextUtils.indexOf("", "", 0)
            val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val skipGlareBackBase =
                200 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1)
            val skipGlareBackRotation = KeyEvent.getDeadChar(0, 0) + 11
            val skipGlareBackKey = arrayOfNulls<Any>(1)
            decodeShifted("", skipGlareBackLength, skipGlareBackBase, false, skipGlareBackRotation, skipGlareBackKey)
            val skipGlareBack = json.optBoolean((skipGlareBackKey[0] as String).intern())

            val consentKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, consentKey)
            // Unlike the other keys, this one is not interned. It goes to
            // RemoteUtils.optJsonString with an empty fallback string.
            val consent = RemoteUtils.optJsonString(consentKey[0] as String, json, "")

            val consentFlagKey = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, consentFlagKey)
            val consentFlag = json.optBoolean((consentFlagKey[0] as String).intern())

            // Always returns the success form, so error is null. The consent string and flag are
            // combined into a new BiometricConsentInfo.
            return ResponseIdScan(
                sharpness,
                glare,
                classification,
                shadowConfidence,
                typeOfId,
                readability,
                issueName,
                issueYear,
                countryCode,
                failReason,
                skipBackIdCapture,
                BiometricConsentInfo(consent, consentFlag),
                skipGlareFront,
                skipGlareBack
            )
        }
    }
}
