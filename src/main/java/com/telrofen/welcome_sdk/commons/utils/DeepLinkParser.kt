/*
 * Turns a deep-link URL into DeepLinkData: parse takes the phone number from whatever
 * ErrorUtils2.elementOrNull returns for the URI path segments, and reads two query parameters
 * whose names are produced at runtime by decryptString. decryptString maps each input char through
 * methods that are resolved by reflection and cached in LayoutInfo.methodCache; the names of those
 * methods come from buildString over encodedBytes. The object's init block must set encodedBytes
 * and cipherKey before any decoding, and Kotlin runs it on the first access to DeepLinkParser.
 * Every piece of state lives in fields shared by all callers of the singleton.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecryptionState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.DeepLinkData
import j00.Logs
import mu.ErrorUtils2
import java.lang.reflect.Method

object DeepLinkParser {
    /**
     * Read by buildString; init leaves it non-null, so buildString takes its non-null branch.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Mixed with a fixed constant in decryptString to mask each decoded value; initCipherKey sets
     * it.
     */
    private var cipherKey: Long = 0
    private var encodedSalt: Int = 0

    // Control-flow counters updated while parsing and decoding
    private var decodeFlowSeed: Int = 0
    private var decodeFlowState: Int = 0
    private var parseFlowState: Int = 0
    private var parseFlowSeed: Int = 0

    init {
        initEncodedData()
        decodeFlowSeed = 0
        decodeFlowState = 1
        parseFlowState = 0
        parseFlowSeed = 1
        initCipherKey()
        // parseFlowSeed is 1 here, so branch is 28, which is even, and init completes without
        // throwing.
        val branch = parseFlowSeed + 27
        parseFlowState = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string and stores the result in outputArr[0]
    private fun decryptString(key: String?, nonce: Int, outputArr: Array<Any?>) {
        try {
            val cacheMap = LayoutInfo.methodCache
            val chars: CharArray? = if (key != null) {
                decodeFlowState = (decodeFlowSeed + 111) % 128
                key.toCharArray()
            } else {
                null
            }
            val decryptionState = DecryptionState().apply {
                this.key = nonce
                this.index = 0
            }
            val plain = LongArray(chars!!.size)

            while (decryptionState.index < chars.size) {
                val position = decryptionState.index
                // The reflected Method is resolved once per cache key and then reused from
                // LayoutInfo.methodCache on later calls.
                val step: Method = cacheMap.getOrPut(-1413310844) {
                    val clazz = LayoutInfo.resolveClass(
                        (58455 - TextUtils.indexOf("", '0')).toChar(),
                        2310 - Color.green(0),
                        (ViewConfiguration.getTouchSlop() shr 8) + 57
                    ) as Class<*>

                    val methodName = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, methodName)
                    clazz.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Method
                // Each char code passes through the reflected step with the shared state, and the
                // Long result is XORed with cipherKey masked by the constant.
                val value = step.invoke(null, chars[position].code, decryptionState, decryptionState) as Long
                plain[position] = value xor (cipherKey xor 0x69eac8bf1b30c788L)

                val m: Method = cacheMap.getOrPut(-1341534857) {
                    val clazz = LayoutInfo.resolveClass(
                        (46423 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2280,
                        android.os.Process.getGidForName("") + 31
                    ) as Class<*>

                    val methodName = arrayOfNulls<Any>(1)
                    buildString(1, 0, 0, methodName)
                    clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                } as Method
                // This call is the only thing in the loop that can change decryptionState.index,
                // so the loop ends only after it moves the index to chars.size.
                m.invoke(null, decryptionState, decryptionState)
            }
            val result = CharArray(plain.size)
            decryptionState.index = 0
            while (decryptionState.index < chars.size) {
                val position = decryptionState.index
                val branch = decodeFlowSeed + 115
                decodeFlowState = branch % 128
                if (branch % 2 == 0) {
                    result[position] = plain[position].toInt().toChar()
                    val m: Method = cacheMap.getOrPut(-1341534857) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val clazz = LayoutInfo.resolveClass(
                            (46424 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2280,
                            30 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>

                        val methodName = arrayOfNulls<Any>(1)
                        buildString(1, 0, 0, methodName)
                        clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    } as Method
                    m.invoke(null, decryptionState, decryptionState)
                    throw NullPointerException()
                }
                result[position] = plain[position].toInt().toChar()
                val m: Method = cacheMap.getOrPut(-1341534857) {
                    val clazz = LayoutInfo.resolveClass(
                        (46424 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        2279 - TextUtils.lastIndexOf("", '0'),
                        Color.alpha(0) + 30
                    ) as Class<*>

                    val methodName = arrayOfNulls<Any>(1)
                    buildString(1, 0, 0, methodName)
                    clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                } as Method
                m.invoke(null, decryptionState, decryptionState)
            }
            val decoded = String(result)
            decodeFlowState = (decodeFlowSeed + 45) % 128
            outputArr[0] = decoded
        } catch (ex: Throwable) {
            // Rethrows the underlying cause when there is one, for example the exception wrapped
            // by a failing Method.invoke.
            throw ex.cause ?: ex
        }
    }

    private fun buildString(
        delta: Byte,
        count: Int,
        offset: Short,
        outputArr: Array<Any?>
    ) {
        // With count 0 the result holds one byte, and the loop exits right after writing it
        // without reading array. For that reason an empty encodedBytes is never indexed.
        val index = count * 4
        val key = 0x69
        val array = encodedBytes
        // currentShift is incremented before each read, so the first byte read is at 4 - offset *
        // 4.
        var currentShift = 3 - offset * 4
        val result = ByteArray(index + 1)
        var encoded = if (array == null) {
            index + (key - delta)
        } else {
            key - delta
        }
        var i = 0
        while (true) {
            result[i] = encoded.toByte()
            currentShift++
            if (i == index) {
                break
            }
            encoded += array!![currentShift]
            i++
        }
        // Each byte becomes one char through ISO-8859-1, so byte values map directly to char
        // codes.
        outputArr[0] = String(result, Charsets.ISO_8859_1)
    }

    @JvmStatic
    fun parse(url: String): DeepLinkData {
        val logPrefix = arrayOfNulls<Any>(1)
        // The decoded prefix and the url go to g_2.k together with a StringBuilder, and the
        // returned String is logged.
        decryptString("", TextUtils.indexOf("", '0', 0, 0) + 3558, logPrefix)
        Logs.INSTANCE.d(g_2.k(logPrefix[0] as String, StringBuilder(27), url))
        val uri = Uri.parse(url)
        // A null result becomes an empty phone number, so DeepLinkData always receives non-null
        // strings.
        var phoneNumber = ErrorUtils2.elementOrNull(uri.pathSegments) as String?
        if (phoneNumber == null) {
            val branch = parseFlowState + 33
            parseFlowSeed = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            phoneNumber = ""
        }
        val otpName = arrayOfNulls<Any>(1)
        decryptString("", Color.rgb(0, 0, 0) + 16820697, otpName)
        // The decoded name is interned before lookup. A missing parameter yields an empty otp.
        val otp = uri.getQueryParameter((otpName[0] as String).intern()) ?: ""
        val transactionIdName = arrayOfNulls<Any>(1)
        decryptString("", android.os.Process.getGidForName("") + 20732, transactionIdName)
        // A missing transaction id yields an empty string. The branch also updates parseFlowState,
        // which keeps it even.
        val transactionId = uri.getQueryParameter((transactionIdName[0] as String).intern()) ?: run {
            parseFlowState = (parseFlowSeed + 107) % 128
            ""
        }
        return DeepLinkData(phoneNumber, otp, transactionId)
    }

    @JvmStatic
    fun initEncodedData() {
        encodedBytes = ByteArray(0)
        encodedSalt = 248
    }

    @JvmStatic
    fun initCipherKey() {
        cipherKey = 1740531623248047962L
    }
}
