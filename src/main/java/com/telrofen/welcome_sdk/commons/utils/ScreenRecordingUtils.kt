/*
 * Builds the system screen-capture consent Intent and reports whether recording permission was
 * granted. The service name passed to getSystemService comes from decrypt. decrypt walks its input
 * one char at a time and mixes mutable copies of a key and a table through helper methods. It
 * looks those helpers up by reflection, caches them in LayoutInfo.methodCache, and calls them with
 * one PermissionOpenSettingsScreenKt object that holds the loop index and a value. decodeName
 * builds the helper method names from nameBytes and nameSeed, which the init block must set before
 * decrypt reads them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import kotlin.math.sign

internal object ScreenRecordingUtils {
    /**
     * Only initNameTable sets this. decodeName reads bytes from it for every character after the
     * first.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    private var longKey = 0L
    private var intKey = 0
    private var charKey = '\u0000'
    /**
     * Each of the three keys is XORed with this mask before it enters the output formula in
     * decrypt.
     */
    private val keyMask = 0xd514d671eb09a2faUL.toLong()

    /**
     * This runs once, on first use of the object, so the table and key fields are filled before
     * any public function runs.
     */
    init {
        initNameTable()
        initKeys()
    }

    @JvmStatic
    fun initKeys() {
        longKey = -14258087452371747L
        intKey = -351689990
        charKey = '\ua2fa'
    }

    @JvmStatic
    fun initNameTable() {
        nameBytes = byteArrayOf()
        nameSeed = 191
    }

    /**
     * Decodes an obfuscated string into result[0]. The helper methods used for each step
     * are resolved reflectively and cached in [LayoutInfo.methodCache].
     */
    private fun decrypt(
        input: String?,
        xorKey: Char,
        keyText: String?,
        tableText: String?,
        shift: Int,
        result: Array<Any?>
    ) {
        // The key and table are copied so the per-call edits don't touch the source arrays. Both
        // must be non-null, or !! throws NullPointerException.
        val tableSource = tableText?.toCharArray()
        val keySource = keyText?.toCharArray()
        val data = input?.toCharArray()
        val state = PermissionOpenSettingsScreenKt()
        val keyLength = keySource!!.size
        val key = CharArray(keyLength)
        val tableLength = tableSource!!.size
        val table = CharArray(tableLength)
        System.arraycopy(keySource, 0, key, 0, keyLength)
        System.arraycopy(tableSource, 0, table, 0, tableLength)
        // key needs at least one char and table at least three, or these writes throw.
        key[0] = (key[0].code xor xorKey.code).toChar()
        table[2] = (table[2].code + shift).toChar()
        val dataLength = data!!.size
        val output = CharArray(dataLength)
        // state.index is both the loop counter and input to the reflected helpers. It is set
        // before the first call and advanced only at the end of each pass.
        state.index = 0
        while (state.index < dataLength) {
            val methodCache = LayoutInfo.methodCache
            val tableIndex: Int
            val keyIndex: Int
            try {
                // On a cache miss, the code resolves the class, builds the name with decodeName
                // and stores the Method. Later passes and later calls reuse it under the same
                // cache key.
                var method = methodCache[2098027967]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (20883 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        1459 - Process.getGidForName(""),
                        TextUtils.lastIndexOf("", '0', 0) + 35
                    ) as Class<*>
                    val high = (nameSeed and 1).toByte()
                    val low = (high - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(high.toShort(), low.toShort(), low, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    methodCache[2098027967] = method
                }
                // Both indices come from helpers that read state, and they must fall inside table
                // and key.
                tableIndex = (method as Method).invoke(null, state) as Int
                var nextMethod = methodCache[445522824]
                if (nextMethod == null) {
                    val owner = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 52231).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1427,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 33
                    ) as Class<*>
                    val high = 0.toByte()
                    val low = high
                    val name = arrayOfNulls<Any>(1)
                    decodeName(high.toShort(), low.toShort(), low, name)
                    nextMethod = owner.getMethod(name[0] as String, Any::class.java)
                    methodCache[445522824] = nextMethod
                }
                keyIndex = (nextMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // Indexing by state.index % 4 needs a key of at least four chars once the input
            // reaches four chars.
            val keyProduct = key[state.index % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
                // This helper takes state and two ints and returns nothing. Its effect is on
                // state, which later supplies state.value.
                val args = arrayOfNulls<Any>(3)
                args[2] = tableChar.code
                args[1] = keyProduct
                args[0] = state
                var method = methodCache[353839383]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 96,
                        56 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    method = owner.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[353839383] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedProduct = key[keyIndex].code * 32718
            val mixedChar = table[tableIndex]
            val nextChar: Char
            try {
                var method = methodCache[-1751775216]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        3239 - (ViewConfiguration.getScrollBarSize() shr 8),
                        30 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val high = (nameSeed and 0x76).toByte()
                    val low = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(high.toShort(), low.toShort(), low, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-1751775216] = method
                }
                // The returned Char replaces the table entry at keyIndex.
                nextChar = (method as Method).invoke(null, mixedProduct, mixedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into table and key makes each later character depend on the earlier
            // ones, so positions can't be produced independently.
            table[keyIndex] = nextChar
            key[keyIndex] = state.value
            val nextKey = key[keyIndex]
            val position = state.index
            // Each output char is the updated key char XOR the input char XOR the three masked
            // keys. The final toInt().toChar() keeps the low 16 bits.
            output[position] = (nextKey.code.toLong()
                    xor data[position].code.toLong()
                    xor (longKey xor keyMask)
                    xor (intKey.toLong() xor keyMask).toInt().toLong()
                    xor (charKey.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = position + 1
        }
        // The output always has the same length as the input.
        result[0] = String(output)
    }

    /** Builds a short name from [nameBytes]; each byte becomes one character with a zero high byte. */
    private fun decodeName(base: Short, offset: Short, lengthSeed: Byte, out: Array<Any?>) {
        // length is 1 - 3 × lengthSeed. A lengthSeed of 0 gives length 1, which stores only the
        // starting value and never reads the table. A lengthSeed of -1 gives length 4, which reads
        // three table bytes.
        var position = 4 - offset * 2
        var value = 120 - base
        val table = nameBytes
        val length = 1 - lengthSeed * 3
        val bytes = ByteArray(length)
        var count = 0
        // When there is no table, position is folded into the starting value. Any length above 1
        // would then throw at table!!.
        if (table == null) {
            value += position
            position++
        }
        while (true) {
            val next = count + 1
            // toByte keeps the low 8 bits. Each later byte is the previous value plus the next
            // table byte.
            bytes[count] = value.toByte()
            if (next == length) {
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += table!![position]
            position++
            count = next
        }
    }

    @JvmStatic
    fun createScreenCaptureIntent(context: Context): Intent? {
        // xorKey and shift are built from the sign of runtime values rather than written as
        // literals.
        val uptimeMillis = SystemClock.uptimeMillis()
        val xorKey = (63341 - uptimeMillis.sign).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val shift = -1 - packedPosition.sign
        val serviceName = arrayOfNulls<Any>(1)
        decrypt("", xorKey, "", "", shift, serviceName)
        // The name is interned before the lookup. If getSystemService returns null, the function
        // returns null.
        val mediaProjectionManager =
            context.getSystemService((serviceName[0] as String).intern()) as MediaProjectionManager?
        return mediaProjectionManager?.let {
            // MediaProjectionConfig exists from API 34, and this config limits capture to the
            // default display. Older levels use the no-argument overload.
            if (Build.VERSION.SDK_INT >= 34) {
                mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            } else {
                mediaProjectionManager.createScreenCaptureIntent()
            }
        }
    }

    @JvmStatic
    fun hasRecordingPermission(): Boolean {
        // With no stored permission data, null?.resultCode is null, which never equals RESULT_OK,
        // so this returns false.
        return IncodeWelcome.recordingPermissionData?.resultCode == Activity.RESULT_OK
    }
}
