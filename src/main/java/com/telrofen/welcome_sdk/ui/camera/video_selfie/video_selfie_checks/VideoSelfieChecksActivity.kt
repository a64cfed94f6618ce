/*
 * Shows the list of checks a video selfie session will run and reports whether the user goes on or
 * leaves. start() packs five boolean flags into the launching Intent under keys made by
 * decryptText. The activity reads five boolean extras under keys made by decodeLiteral, turns them
 * into VideoSelfieIntroCheck rows and hands them to a VideoSelfieChecksAdapter. The start button,
 * the back key and the exit dialog all go through sendPermissionResult, which publishes the answer
 * on a shared bus and closes the screen. The companion object holds the key tables, the masks and
 * the stateIdx/nextIdx counters that most members update, and it caches reflective helpers in
 * LayoutInfo.methodCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The two overridden properties return fixed values (Modules.VIDEO_ONBOARDING and
 * ScreenName.VIDEO_SELFIE), and safeOnCreate builds the UI after the BaseActivity setup has run.
 */
class VideoSelfieChecksActivity : BaseActivity() {

    /**
     * Set in safeOnCreate before setContentView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: OnboardSdkVideoSelfieChecksBinding

    /**
     * The counter writes around the return value only move the shared companion counters. Each one
     * is reduced % 128 from non-negative values, so stateIdx and nextIdx stay in 0..127.
     */
    override val module: Modules get() {
        stateIdx = (nextIdx + 79) % 128
        val modules = Modules.VIDEO_ONBOARDING
        stateIdx = (nextIdx + 49) % 128
        return modules
    }

    /**
     * Like module, the result does not depend on the counters; only nextIdx and stateIdx change as
     * a side effect.
     */
    override val screenName: ScreenName get() {
        stateIdx = (nextIdx + 57) % 128
        val name = ScreenName.VIDEO_SELFIE
        nextIdx = (stateIdx + 31) % 128
        return name
    }

    /**
     * super.onBackPressed() is never called here, so the back key does not close the screen
     * directly. It passes handleExit a listener that reports false, and the screen closes only
     * when that listener runs.
     */
    override fun onBackPressed() {
        val i = nextIdx + 113
        stateIdx = i % 128
        if (i % 2 != 0) {
            handleExit(DialogInterface.OnClickListener { _, _ -> sendPermissionResult(false) })
            throw NullPointerException()
        }
        // When clicked, this listener sends false, which publishes the refusal and finishes the
        // activity, just as the companion's u() does.
        handleExit(DialogInterface.OnClickListener { _, _ ->
            stateIdx = (nextIdx + 17) % 128
            sendPermissionResult(false)
            val i1 = nextIdx + 13
            stateIdx = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 6 / 0
            }
        })
        val i1 = stateIdx + 123
        nextIdx = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Order matters: super.safeOnCreate runs first, then the binding is inflated and set as the
     * content view, and only after that is the RecyclerView wired.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        val i = stateIdx + 49
        nextIdx = i % 128
        if (i % 2 == 0) {
            super.safeOnCreate(savedInstanceState)
            viewBinding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
            val i1 = 86 / 0
        } else {
            super.safeOnCreate(savedInstanceState)
            viewBinding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        }
        setContentView(viewBinding.root)

        // A vertical LinearLayoutManager and the adapter are attached before addItems, so the rows
        // are added to an adapter that is already bound.
        val videoSelfieChecksAdapter = VideoSelfieChecksAdapter()
        viewBinding.rvVsChecks.layoutManager = LinearLayoutManager(this)
        viewBinding.rvVsChecks.adapter = videoSelfieChecksAdapter
        // The videoSelfieIntroChecks getter is evaluated here, once per creation, so the rows
        // always reflect the extras of the current Intent.
        videoSelfieChecksAdapter.addItems(videoSelfieIntroChecks)

        // Tapping start publishes true and finishes the activity; nothing else on this screen
        // sends a positive answer.
        viewBinding.btnStartVideoSelfie.setOnClickListener {
            val j = stateIdx + 47
            nextIdx = j % 128
            sendPermissionResult(true)
        }
        stateIdx = (nextIdx + 81) % 128
    }

    /**
     * Recomputed on each access. Each flag is read from the Intent under a key that decodeLiteral
     * writes into slot 0 of a one-element array. The argument expressions mix constants with
     * platform calls, and intern() returns the canonical instance of each key.
     */
    private val videoSelfieIntroChecks: List<VideoSelfieIntroCheck>
        get() {
            val intent = intent
            val os = arrayOfNulls<Any>(1)
            decodeLiteral(
                TextUtils.lastIndexOf("", '0', 0) - 1213761136,
                (78 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                -54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                2069014572 - View.resolveSize(0, 0),
                View.getDefaultSize(0, 0).toByte(),
                os,
            )
            // getBooleanExtra falls back to false when the key is absent, so a missing flag simply
            // leaves its rows out.
            val booleanExtra = intent.getBooleanExtra((os[0] as String).intern(), false)

            val intent2: Intent = getIntent()
            val os2 = arrayOfNulls<Any>(1)
            decodeLiteral(
                -1213761115 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ImageFormat.getBitsPerPixel(0) - 73).toShort(),
                -54 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (ViewConfiguration.getEdgeSlop() shr 16) + 2069014572,
                (-1 - MotionEvent.axisFromString("")).toByte(),
                os2,
            )
            val booleanExtra2 = intent2.getBooleanExtra((os2[0] as String).intern(), false)

            val intent3: Intent = getIntent()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val os3 = arrayOfNulls<Any>(1)
            decodeLiteral(
                View.resolveSizeAndState(0, 0, 0) - 1213761097,
                (Gravity.getAbsoluteGravity(0, 0) + 30).toShort(),
                Drawable.resolveOpacity(0, 0) - 54,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2069014571,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toByte(),
                os3,
            )
            val booleanExtra3 = intent3.getBooleanExtra((os3[0] as String).intern(), false)

            val intent4: Intent = getIntent()
            val os4 = arrayOfNulls<Any>(1)
            decodeLiteral(
                -1213761071 - ImageFormat.getBitsPerPixel(0),
                (27 - Gravity.getAbsoluteGravity(0, 0)).toShort(),
                KeyEvent.normalizeMetaState(0) - 54,
                AndroidCharacter.getMirror('0').code + 2069014524,
                TextUtils.indexOf("", "", 0, 0).toByte(),
                os4,
            )
            val booleanExtra4 = intent4.getBooleanExtra((os4[0] as String).intern(), false)

            val intent5: Intent = getIntent()
            val os5 = arrayOfNulls<Any>(1)
            decodeLiteral(
                -1213761047 - TextUtils.indexOf("", '0', 0),
                (KeyEvent.normalizeMetaState(0) - 96).toShort(),
                -54 - View.getDefaultSize(0, 0),
                TextUtils.getOffsetBefore("", 0) + 2069014572,
                View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
                os5,
            )
            val booleanExtra5 = intent5.getBooleanExtra((os5[0] as String).intern(), false)

            // Rows are appended in a fixed order: permission, front ID, back ID, selfie, random
            // questions, voice consent. A skipped feature only shortens the list.
            val arrayList = ArrayList<VideoSelfieIntroCheck>()
            // The recording-permission row is added unconditionally, so the list is never empty.
            arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_user_permission_checkmark, R.string.onboard_sdk_video_selfie_check_recording_permission))
            // One flag controls two rows together: front and back ID scans are shown as a pair or
            // not at all.
            if (booleanExtra2) {
                arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_front_id, R.string.onboard_sdk_video_selfie_check_front_id_scan))
                arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_back_id, R.string.onboard_sdk_video_selfie_check_back_id_scan))
            }
            if (booleanExtra) {
                arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_selfie_scan, R.string.onboard_sdk_video_selfie_check_selfie_scan))
                stateIdx = (nextIdx + 27) % 128
            }
            // When booleanExtra5 is true, the random-questions row is left out even though
            // booleanExtra3 is set; booleanExtra5 acts as a veto over the spoken steps.
            if (booleanExtra3) {
                val i15 = stateIdx + 59
                nextIdx = i15 % 128
                if (i15 % 2 == 0) {
                    throw NullPointerException()
                }
                if (!booleanExtra5) {
                    arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_questions, R.string.onboard_sdk_video_selfie_check_random_questions))
                }
            }
            // Example: with every extra false the list holds just the permission row. With only
            // booleanExtra4 true it holds the permission and voice-consent rows. Adding
            // booleanExtra5 = true brings it back to the permission row alone.
            if (booleanExtra4 && !booleanExtra5) {
                arrayList.add(VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_message, R.string.onboard_sdk_video_selfie_check_voice_consent))
            }
            return arrayList
        }

    /**
     * Sends z to subscribers of IncodeWelcome's videoSelfiePermissionChecksBus, then finishes the
     * activity. The answer is published before finish() so it is delivered while the screen still
     * exists.
     */
    private fun sendPermissionResult(z: Boolean) {
        val i = stateIdx + 79
        nextIdx = i % 128
        if (i % 2 == 0) {
            IncodeWelcome.getInstance().videoSelfiePermissionChecksBus.onNext(z)
            finish()
            val i1 = 21 / 0
        } else {
            IncodeWelcome.getInstance().videoSelfiePermissionChecksBus.onNext(z)
            finish()
        }
        nextIdx = (stateIdx + 55) % 128
    }

    companion object {
        /** The exit dialog's button (app.ui.clicks.DialogClickListener): the checks end unanswered, as on back. */
        @JvmStatic
        fun u(activity: VideoSelfieChecksActivity, dialog: DialogInterface?, which: Int) {
            activity.sendPermissionResult(false)
        }

        /**
         * XOR mask applied to the stored key integers and table entries. (x.toLong() xor
         * MASK).toInt() keeps only the low 32 bits of the result, and later toByte/toShort casts
         * narrow it further.
         */
        private const val MASK = -0x205a47064f314643L
        /**
         * Separate mask used only by decryptText to unmask firstShiftKey and secondShiftKey before
         * they are truncated to a char.
         */
        private const val TEA_MASK = -0x74c22bc2378256bcL

        /**
         * Byte table and seed consumed by decodeMethodName; set by initMethodNameBytes during
         * companion initialisation.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * offsetKey, lengthKey and appendKey are passed in masked form to the reflective helpers,
         * and some are unmasked with MASK inside decodeLiteral.
         */
        private var offsetKey = 0
        private var lengthKey = 0
        private var appendKey = 0
        /**
         * decodeLiteral takes its characters from encodedBytes when it is non-null and from
         * literalBytes otherwise.
         */
        private var encodedBytes: ByteArray? = null
        private var literalBytes: ShortArray? = null
        /**
         * counterBase/counter and stateIdx/nextIdx are mutable companion state shared by all
         * instances and threads, with no synchronisation.
         */
        private var counterBase: Int = 0
        private var counter: Int = 1
        private var stateIdx: Int = 0
        private var nextIdx: Int = 1

        /**
         * Table and seed read by decodeCipherMethodName when decryptText needs the name of its
         * round helper.
         */
        private var cipherMethodNameBytes: ByteArray? = null
        private var cipherMethodNameSeed = 0
        private var textCounterBase: Int = 0
        private var textCounter: Int = 1
        private var startCounterBase: Int = 0
        private var startCounter: Int = 1
        /**
         * Char keys for decryptText: the two call keys are passed to the round helper as they are,
         * and the two shift keys are first unmasked with TEA_MASK.
         */
        private var firstCallKey = '\u4ef2'
        private var secondShiftKey = '\u3913'
        private var firstShiftKey = '\uebc0'
        private var secondCallKey = '\ufc98'

        /**
         * Runs once when the class is initialised, so every table and key is set before start() or
         * any decode method can read it.
         */
        init {
            // The method-name table is set before initStatics and initCipherMethodNameBytes,
            // though none of these setters reads another's fields.
            initMethodNameBytes()
            initStatics()
            nextIdx = (stateIdx + 101) % 128
            initCipherMethodNameBytes()
        }

        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 125
        }

        @JvmStatic
        fun initStatics() {
            offsetKey = -124370996
            encodedBytes = byteArrayOf()
            lengthKey = -1328629368
            appendKey = 878961028
        }

        @JvmStatic
        fun initCipherMethodNameBytes() {
            cipherMethodNameBytes = byteArrayOf()
            cipherMethodNameSeed = 76
        }

        // Decodes a protected string literal; the result is stored in ret[0].
        private fun decodeLiteral(offset: Int, charKey: Short, lengthArg: Int, appendArg: Int, xorKey: Byte, ret: Array<Any?>) {
            // A reflective helper combines lengthArg with lengthKey to give the length. A result
            // of -1 means the length must be read from a table. For a positive length, another
            // helper produces the first char and the rest are read backwards from the table. A
            // length of zero or less leaves the builder empty.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthArg
                val cache = LayoutInfo.methodCache
                // Helpers are looked up by fixed ids in LayoutInfo.methodCache. The class is
                // loaded and getMethod is called only on a cache miss, and the resolved Method is
                // stored for every later call.
                var method = cache[827391089]
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 13124).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3428,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 46,
                    ) as Class<*>
                    method = clazz.getMethod("", Int::class.java, Int::class.java)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
                // gives callers the helper's own exception, or the original throwable if there is
                // no cause.
                throw e.cause ?: e
            }
            // hasTable is 1 only when the helper returned -1; it also adds 1 to the start index
            // computed below.
            val hasTable = if (length == -1) 1 else 0
            if (hasTable != 0) {
                counter = (counterBase + 3) % 128
                // Each byte of encodedBytes is passed through helper 1227501767 into a fresh
                // array, so the stored table itself is never modified.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        val b1 = bytes[j]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    (44463 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    284 - Color.argb(0, 0, 0, 0),
                                    Color.red(0) + 55,
                                ) as Class<*>).getMethod("", Int::class.java)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    counter = (counterBase + 101) % 128
                    val table = encodedBytes
                    val offsetKeyValue = offsetKey
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = offset
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val clazz = LayoutInfo.loadClass(
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 13124).toChar(),
                                3427 - TextUtils.indexOf("", '0', 0),
                                View.MeasureSpec.getSize(0) + 46,
                            ) as Class<*>
                            method = clazz.getMethod("", Int::class.java, Int::class.java)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked lengthKey, narrowed
                    // to a byte, so it falls in -128..127 and only positive results produce text.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from literalBytes at offset plus the
                    // unmasked offsetKey and is narrowed to a short instead of a byte.
                    length = ((literalBytes!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The walk goes downward from this index. Example: with length 3 the helper
                // supplies the first char, and the loop reads two entries, at index and index-1,
                // for 3 chars in all.
                state.index = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + hasTable
                val appendKeyValue = appendKey
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKeyValue
                    args[1] = appendArg
                    args[0] = state
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val clazz = LayoutInfo.loadClass(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4350).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 881,
                            TextUtils.getOffsetBefore("", 0) + 66,
                        ) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0.toByte(), nameBuffer)
                        val name = nameBuffer[0] as String
                        method = clazz.getMethod(name, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        decoded[j] = (bytes[j].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // fromBytes chooses the source table for the loop: 1 reads encodedBytes, 0 reads
                // literalBytes.
                val fromBytes = if (bytes != null) 1 else 0
                state.count = 1
                // state.count starts at 1 because the first char is already appended, so the loop
                // adds exactly length-1 chars.
                while (state.count < length) {
                    val i5 = counterBase + 7
                    counter = i5 % 128
                    if (i5 % 2 == 0) {
                        val i6 = 59 / 0
                        if ((fromBytes xor 1) == 1) {
                            val s1 = (literalBytes!![state.index--].toLong() xor MASK).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + charKey).toShort().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val b1 = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            state.current = (state.previous.code + ((b1 + charKey).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                    } else if (fromBytes == 0) {
                        // Each char is the previous char plus ((entry + charKey) xor xorKey), so
                        // each step depends on every earlier step. Example: previous 'A' (65) with
                        // (entry + charKey) = 3 and xorKey 0 gives 68, 'D'.
                        val s1 = (literalBytes!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + charKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val b1 = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // In the byte path, entry + charKey is narrowed to a byte before the xor,
                        // so a sum of 130 wraps to -126 and lowers the running value.
                        state.current = (state.previous.code + ((b1 + charKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written. When length was zero or less, ret[0] receives the
            // untouched, zero-length builder contents.
            ret[0] = builder.toString()
        }

        // Builds a reflective method name from methodNameBytes into ret[0].
        private fun decodeMethodName(first: Int, second: Int, seed: Byte, ret: Array<Any?>) {
            // Produces first*3+1 bytes: each next byte is the running value minus the next table
            // entry. With first = 0, as in the only call, last is 0, so the loop stores one byte
            // and returns before reading the table.
            val length = first * 3
            val table = methodNameBytes
            var position = 4 - second * 4
            var value = seed * 3 + 103
            val out = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // The (bytes, hibyte) String constructor with hibyte 0 maps each byte b to the
                    // char b & 0xff, so negative bytes become chars 128..255.
                    ret[0] = java.lang.String(out, 0).toString()
                    return
                }
                val b1 = table!![position]
                position++
                index = nextIndex
                value = -b1 + value
            }
        }

        // Decrypts the text pairwise in 16 rounds; the first length chars are stored in ret[0].
        private fun decryptText(s: String?, length: Int, ret: Array<Any?>) {
            // Reads chars two at a time, so s must be non-null and have an even number of chars,
            // and length must not exceed that count. Each pair goes through 16 rounds of a
            // reflective helper before being written back in place.
            val chars = s?.toCharArray()
            val cursor = PairCursor()
            val result = CharArray(chars!!.size)
            cursor.position = 0
            val pair = CharArray(2)
            textCounterBase = (textCounter + 49) % 128
            while (cursor.position < chars.size) {
                var position = cursor.position
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // sum starts at 58224 and drops by 40503 each round in Int arithmetic: 58224,
                // 17721, -22782, and so on for 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val c = pair[1]
                    val c1 = pair[0]
                    // The value passed to the helper mixes the left char with sum and with (left
                    // shl 4) plus the unmasked shift key. toChar() keeps only the low 16 bits of
                    // that key.
                    val i3 = (c1.code + sum) xor ((c1.code shl 4) + (firstShiftKey.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val i4 = c1.code ushr 5
                    val c2 = firstCallKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c2.code
                        args[2] = i4
                        args[1] = i3
                        args[0] = c.code
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val clazz = LayoutInfo.loadClass(
                                (Color.blue(0) + 31626).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 687,
                                65 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            val nameBuffer = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(0.toShort(), 0.toShort(), 0.toByte(), nameBuffer)
                            val name = nameBuffer[0] as String
                            method = clazz.getMethod(name, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right char is replaced first, and the new value feeds the second half of
                    // the round that updates the left char; swapping these steps would change
                    // every later round.
                    pair[1] = charValue
                    val c3 = pair[0]
                    val i5 = (charValue.code + sum) xor ((charValue.code shl 4) + (secondShiftKey.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val i6 = charValue.code ushr 5
                    val c4 = secondCallKey
                    val charValue1: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c4.code
                        args[2] = i6
                        args[1] = i5
                        args[0] = c3.code
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val clazz = LayoutInfo.loadClass(
                                (31625 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                android.os.Process.getGidForName("") + 687,
                                65 - KeyEvent.keyCodeFromString(""),
                            ) as Class<*>
                            val nameBuffer = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(0.toShort(), 0.toShort(), 0.toByte(), nameBuffer)
                            val name = nameBuffer[0] as String
                            method = clazz.getMethod(name, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                }
                val index = cursor.position
                // The finished pair goes back to the same two positions it came from, so result
                // lines up with the input position by position.
                result[index] = pair[0]
                result[index + 1] = pair[1]
                try {
                    // The while loop ends only if this helper moves cursor.position forward; the
                    // code here never advances it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.loadClass(
                            (31652 - KeyEvent.keyCodeFromString("")).toChar(),
                            339 - TextUtils.indexOf("", "", 0),
                            78 - (ViewConfiguration.getTapTimeout() shr 16),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                textCounter = (textCounterBase + 75) % 128
            }
            // Only the first length chars are kept, so trailing decrypted chars are dropped.
            val text = String(result, 0, length)
            textCounter = (textCounterBase + 61) % 128
            ret[0] = text
        }

        // Builds a reflective method name from cipherMethodNameBytes into ret[0].
        private fun decodeCipherMethodName(first: Short, second: Short, seed: Byte, ret: Array<Any?>) {
            // Same scheme as decodeMethodName, but over cipherMethodNameBytes with start value 109
            // - seed*4 and second*3+1 output bytes. With second = 0 it returns one byte without
            // reading the table.
            val table = cipherMethodNameBytes
            var value = 109 - seed * 4
            var position = 4 - first * 3
            val last = second * 3
            val out = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    ret[0] = java.lang.String(out, 0).toString()
                    return
                }
                val b1 = table!![position]
                position++
                index = nextIndex
                value = -b1 + value
            }
        }

        /**
         * Entry point for callers. Each flag is stored as a boolean extra under a key decrypted
         * just before use, and the activity is then started from the given context.
         */
        @JvmStatic
        fun start(
            context: Context,
            isIdScanEnabled: Boolean,
            isSelfieScanEnabled: Boolean,
            randomQuestionsEnabled: Boolean,
            isVoiceConsentEnabled: Boolean,
            isAudioDisabled: Boolean,
        ) {
            val intent = Intent(context, VideoSelfieChecksActivity::class.java)
            val b = arrayOfNulls<Any>(1)
            // Each key is decrypted into a fresh one-element array, and the length argument sets
            // how many decrypted chars form the key.
            decryptText("", Drawable.resolveOpacity(0, 0) + 18, b)
            intent.putExtra((b[0] as String).intern(), isIdScanEnabled)
            val b2 = arrayOfNulls<Any>(1)
            decryptText("", KeyEvent.getDeadChar(0, 0) + 22, b2)
            intent.putExtra((b2[0] as String).intern(), isSelfieScanEnabled)
            val b4 = arrayOfNulls<Any>(1)
            decryptText("", 26 - TextUtils.indexOf("", '0'), b4)
            intent.putExtra((b4[0] as String).intern(), randomQuestionsEnabled)
            val length = PointF.length(0.0f, 0.0f)
            val b6 = arrayOfNulls<Any>(1)
            decryptText("", 24 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), b6)
            intent.putExtra((b6[0] as String).intern(), isVoiceConsentEnabled)
            val b8 = arrayOfNulls<Any>(1)
            decryptText(
                "", 19 - KeyEvent.getModifierMetaStateMask().toByte(), b8,
            )
            intent.putExtra((b8[0] as String).intern(), isAudioDisabled)
            // startActivity runs after all five extras are in place, because the new activity
            // reads them when it builds its rows.
            context.startActivity(intent)
            val i5 = startCounterBase + 23
            startCounter = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 37 / 0
            }
        }
    }
}
