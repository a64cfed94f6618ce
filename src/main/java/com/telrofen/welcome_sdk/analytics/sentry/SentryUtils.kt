/*
 * Sets up and tears down an error-reporting client and fills outgoing events with device and
 * environment details. initializeSentry starts or stops the client depending on the analytics flag
 * and the mode, and the sentryStarted flag keeps that state between calls. withDefaults hands each
 * event to populateOptions, which picks an environment name from Constants.baseUrl. Some strings
 * are built at runtime by decodeString, which finds two methods by reflection through LayoutInfo
 * and caches them. decodeString relies on stringTableBytes and xorKey, which the init block sets
 * before any public method runs.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import app.adapter.TaggedDispatcher

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants

import java.lang.reflect.Method
import java.util.Locale

import tt.EventData
import tt.Hint
import tt.SentryOptions

import unnamed.StringHelpers

object SentryUtils {
    @JvmStatic
    fun withDefaults(
        application: Application,
        event: EventData,
        hint: Hint?
    ): EventData {
        // Works on the event passed in and returns that same instance, not a copy.
        return populateOptions(application, event, hint)
    }

    @JvmStatic
    fun resetXorKey() {
        // The key is mixed into every character that decodeString produces, so it must be set
        // before any decoding.
        xorKey = -7727822733783903766L
    }

    private fun stopSentry() {
        // A disabled configuration is pushed only if the client was started. The flag is cleared
        // either way, so a second call only resets it.
        if (sentryStarted) {
            val options = SentryOptions(false)
            options.isEnabled = false
            IncodeSentry.configure(options)
        }
        sentryStarted = false
    }

    @JvmStatic
    fun initializeSentry(
        application: Application,
        enableAnalytics: Boolean,
        mode: SdkMode
    ) {
        // For example, enableAnalytics true with mode CAPTURE_ONLY fails this test and passes the
        // next one, so the client stops. A client that has already started and is still allowed is
        // left alone.
        if (!sentryStarted && enableAnalytics && mode != SdkMode.CAPTURE_ONLY) {
            startSentry(application)
        }

        // This runs whenever analytics are off, even if the client never started.
        if (!enableAnalytics || mode == SdkMode.CAPTURE_ONLY) {
            stopSentry()
        }
    }

    private fun startSentry(application: Application) {
        val options = SentryOptions(false)
        options.dsn = ""
        options.sampleRate = 1.0
        options.isDebug = false
        options.isEnableTracing = false

        val uncaughtExceptionHandlerIntegration = UncaughtExceptionHandlerIntegration()
        options.integrations.add(uncaughtExceptionHandlerIntegration)

        val locale = Locale.ROOT
        // Each tag is decoded into its own one-element array and interned. StringHelpers.format
        // then combines the two, with the count 2, into the tags value.
        val tagArgs = arrayOfNulls<Any>(2)
        val firstTag = arrayOfNulls<Any>(1)
        decodeString("", 47700 - TextUtils.indexOf("", '0', 0, 0), firstTag)
        tagArgs[0] = (firstTag[0] as String).intern()
        val secondTag = arrayOfNulls<Any>(1)
        decodeString("", 50021 - (ViewConfiguration.getEdgeSlop() shr 16), secondTag)
        tagArgs[1] = (secondTag[0] as String).intern()
        options.tags = StringHelpers.format(tagArgs, 2, locale, "", "")
        options.transport = TaggedDispatcher(application, 7)

        IncodeSentry.configure(options)
        // The flag is set only after configure returns, so a configure that throws leaves it false
        // and the next initializeSentry call tries again.
        sentryStarted = true
    }

    /**
     * decodeMethodName reads this table, and decodeString reads its byte at index 1. The
     * dereferences use !!, so the table has to be set first.
     */
    private var stringTableBytes: ByteArray? = null
    private var stringTableSize: Int = 0
    private var xorKey: Long = 0L

    // Decodes an obfuscated string; each character goes through a reflectively loaded routine and is masked with the key.
    private fun decodeString(
        hexCodedString: String?, key: Int,
        out: Array<Any?>
    ) {
        // A null input throws here. The result comes back through out[0], not as a return value.
        val encodedChars = hexCodedString!!.toCharArray()
        // The key and the index live in this shared state object. Only the reflected advance
        // method moves ds.index, and the loop depends on that to end.
        val ds = DecodeState()
        ds.key = key
        val length = encodedChars.size
        val buf = LongArray(length)
        ds.index = 0
        try {
            while (ds.index < encodedChars.size) {
                val index = ds.index
                val c = encodedChars[index]
                // The transform method is looked up once and cached under a fixed key in
                // LayoutInfo.methodCache, so later characters skip class loading and name
                // building.
                val methodCache = LayoutInfo.methodCache
                var charTransform = methodCache[-1413310844]
                if (charTransform == null) {
                    val transformClass = LayoutInfo.loadClass(
                        (58457 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                        KeyEvent.keyCodeFromString("") + 2310,
                        TextUtils.getOffsetBefore("", 0) + 57
                    ) as Class<*>
                    val b = stringTableBytes!![1]
                    val negated = (-b).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName((b + 1).toByte(), negated.toShort(), (negated - 1).toByte().toShort(), methodName)
                    charTransform = transformClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    methodCache[-1413310844] = charTransform
                }
                val value = (charTransform as Method).invoke(null, c.code, ds, ds) as Long
                // The transformed value is XORed with xorKey, itself XORed with a fixed constant,
                // and held as a Long until the second pass.
                buf[index] = value xor (xorKey xor 0x69eac8bf1b30c788L)

                var advance = methodCache[-1341534857]
                if (advance == null) {
                    val advanceClass = LayoutInfo.loadClass(
                        (SystemClock.elapsedRealtime().compareTo(0L) + 46423).toChar(),
                        2280 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        30 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val b = (stringTableBytes!![1] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b.toShort(), b.toShort(), methodName)
                    advance = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1341534857] = advance
                }
                (advance as Method).invoke(null, ds, ds)
            }

            // In the second pass ds.index starts again at 0. Each buffered Long is narrowed to Int
            // and then Char, keeping only the low 16 bits.
            val chars = CharArray(length)
            ds.index = 0
            while (ds.index < encodedChars.size) {
                val index = ds.index
                chars[index] = buf[index].toInt().toChar()
                val methodCache = LayoutInfo.methodCache
                var advance = methodCache[-1341534857]
                if (advance == null) {
                    val advanceClass = LayoutInfo.loadClass(
                        (46472 - AndroidCharacter.getMirror('0').code).toChar(),
                        2280 - KeyEvent.normalizeMetaState(0),
                        30 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    val b = (stringTableBytes!![1] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b.toShort(), b.toShort(), methodName)
                    advance = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1341534857] = advance
                }
                (advance as Method).invoke(null, ds, ds)
            }

            out[0] = String(chars)
        } catch (ex: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause brings up the underlying exception.
            val cause = ex.cause
            if (cause != null) {
                throw cause
            }
            throw ex
        }
    }

    // Builds a method name from the string table by accumulating byte offsets.
    private fun decodeMethodName(count: Byte, base: Short, position: Short, out: Array<Any?>) {
        // The first byte is base plus 104. For each later byte, pos moves up by one and then
        // table[pos] is added to the running value. With count 1, last is 2, so three bytes are
        // written, reading table indices 4 - 2*position and 5 - 2*position.
        var value = base + 104
        val table = stringTableBytes
        var pos = 3 - position * 2
        val last = count * 2
        val result = ByteArray(last + 1)
        var index = 0
        if (table == null) {
            value += pos
        }
        while (true) {
            result[index] = value.toByte()
            pos++
            if (index == last) {
                // With a high byte of 0, the deprecated String(byte[], int) constructor maps each
                // byte to one char between 0 and 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            value += table!![pos]
        }
    }

    @JvmStatic
    fun initStringTable() {
        stringTableBytes = byteArrayOf()
        stringTableSize = 36
    }

    private fun populateOptions(application: Application, event: EventData, hint: Hint?): EventData {
        // The first match wins, in the order stage, demo, saas, prod, then client. For example, a
        // baseUrl that contains "demo", "saas" and "apihost.example" becomes "demo". Every
        // contains check here is case-sensitive.
        val isStage = Constants.stageApiUrls.contains(Constants.baseUrl)
        val isDemo = Constants.baseUrl.contains("demo", false) &&
                Constants.baseUrl.contains("apihost.example", false)
        val isSaas = Constants.baseUrl.contains("saas", false) &&
                Constants.baseUrl.contains("apihost.example", false)
        val prodMarker = arrayOfNulls<Any>(1)
        decodeString("", 1123 - (ViewConfiguration.getWindowTouchSlop() shr 8), prodMarker)
        // The prod marker is decoded on every call, even when an earlier check has already
        // matched.
        val isProd = Constants.baseUrl.contains((prodMarker[0] as String).intern(), false)

        val env = if (isStage) {
            "stage"
        } else if (isDemo) {
            "demo"
        } else if (isSaas) {
            "saas"
        } else if (isProd) {
            val prodEnv = arrayOfNulls<Any>(1)
            decodeString("", AndroidCharacter.getMirror('0').code + 1075, prodEnv)
            (prodEnv[0] as String).intern()
        } else {
            "client"
        }
        // The package name, device model and SDK level are stored as event values, with SDK_INT
        // turned into text by string concatenation.
        event.put("packageName", application.packageName)
        event.put("deviceModel", Build.MODEL)
        event.put("osVersion", "" + Build.VERSION.SDK_INT)
        event.environment = env
        // The release field carries the base URL, and the transaction is cleared.
        event.release = Constants.baseUrl
        event.transaction = null
        return event
    }

    /**
     * This runs once, when the object is first accessed, so the table and key are ready before any
     * decoding.
     */
    init {
        initStringTable()
        resetXorKey()
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they appear in the text. This
     * false is therefore assigned after init, which does not read the flag.
     */
    private var sentryStarted = false
}
