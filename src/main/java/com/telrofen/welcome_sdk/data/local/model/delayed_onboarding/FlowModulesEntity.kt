/*
 * Holds five immutable values (three Long ids, a type name and an Int index) with value equality
 * over all of them, and a toString whose field labels are built at runtime. The companion's decode
 * rebuilds each label from an integer key in two passes over a shared DecodeState, calling two
 * helper methods found by reflection for each character. Both Method objects are cached in
 * LayoutInfo.methodCache, and methodName supplies their names from nameBytes.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class FlowModulesEntity {

    val id: Long
    val flowConfigId: Long
    val moduleTypeName: String
    val moduleId: Long
    val moduleIndex: Int

    /**
     * Compares all five fields in declaration order and rejects any other type, so two instances
     * built from the same arguments are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FlowModulesEntity) {
            if (id != other.id) return false
            if (flowConfigId != other.flowConfigId) return false
            if (moduleTypeName != other.moduleTypeName) return false
            if (moduleId != other.moduleId) return false
            if (moduleIndex != other.moduleIndex) return false
            return true
        }
        return false
    }

    /**
     * Folds the same five fields that equals uses with the usual multiply-by-31 step, so equal
     * instances give equal hashes; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + flowConfigId.hashCode()
        result = 31 * result + moduleTypeName.hashCode()
        result = 31 * result + moduleId.hashCode()
        result = 31 * result + moduleIndex.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends a decoded label before each field value; 166 is only the builder's starting
        // capacity, and the builder grows if more is needed.
        val builder = StringBuilder(166)
        // Each label key is a fixed offset adjusted by a platform call, and it is passed to decode
        // together with the encoded text.
        val idKey = ExpandableListView.getPackedPositionGroup(0L) + 30181
        builder.append(decode("", idKey).intern()).append(id)
        val flowConfigIdKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 59951
        builder.append(decode("", flowConfigIdKey).intern()).append(flowConfigId)
        val maxVolume = AudioTrack.getMaxVolume()
        // Maps the sign of the maximum volume to -1, 0 or 1 before adding the offset, so only that
        // sign affects the key.
        val moduleTypeNameKey = (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 35250
        builder.append(decode("", moduleTypeNameKey).intern()).append(moduleTypeName)
        val moduleIdKey = 27179 - ExpandableListView.getPackedPositionGroup(0L)
        builder.append(decode("", moduleIdKey).intern()).append(moduleId)
        val moduleIndexKey = 35729 - TextUtils.getCapsMode("", 0, 0)
        builder.append(decode("", moduleIndexKey).intern()).append(moduleIndex)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffixKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4903
        // The last decoded piece and the filled builder go to g_2.j, whose return value becomes
        // the result.
        return g_2.j(decode("", suffixKey), builder)
    }

    /**
     * Stores the arguments as given, with no validation, so equals and hashCode see exactly these
     * values.
     */
    constructor(id: Long, flowConfigId: Long, moduleTypeName: String, moduleId: Long, moduleIndex: Int) {
        this.id = id;
        this.flowConfigId = flowConfigId
        this.moduleTypeName = moduleTypeName
        this.moduleId = moduleId
        this.moduleIndex = moduleIndex
    }

    private companion object {
        /**
         * Byte table that methodName walks to build the helper method names.
         */
        private val nameBytes = byteArrayOf()
        /**
         * XORed with a second constant in decode to form the mask applied to every mixed
         * character.
         */
        private const val KEY_MASK = -4790276277077236891L

        // Restores an encoded string: every character is mixed with the key through a
        // reflectively resolved helper, then the state is advanced by a second helper.
        private fun decode(encoded: String, key: Int): String {
            // The first pass turns each character into a Long through the helpers, and the second
            // pass narrows those Longs back to characters.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            // The key must be set before the first helper call, because state is passed to the
            // helper with each character code.
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The body never increments state.index itself, so the loop advances only when the
            // second helper changes it.
            while (state.index < chars.size) {
                val index = state.index
                val mixed = try {
                    // The reflective lookup runs once for each cache key, and later calls reuse
                    // the Method stored in LayoutInfo.methodCache.
                    var method = LayoutInfo.methodCache[-1413310844]
                    if (method == null) {
                        val helper = LayoutInfo.resolveClass(
                            (58456 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            2310 - (ViewConfiguration.getTapTimeout() shr 16),
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        method = helper.getMethod(
                            methodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-1413310844] = method
                    }
                    (method as Method).invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown, falling back to the caught throwable when there is no
                    // cause.
                    throw e.cause ?: e
                }
                // The mixed value is XORed with the combined mask and stored at the index it was
                // read from.
                values[index] = mixed xor (KEY_MASK xor 0x69eac8bf1b30c788L)
                try {
                    // Uses the same cache key as the second pass, so whichever pass resolves this
                    // helper first fills the cache for the other.
                    var method = LayoutInfo.methodCache[-1341534857]
                    if (method == null) {
                        val helper = LayoutInfo.resolveClass(
                            (View.getDefaultSize(0, 0) + 46424).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2280,
                            30 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        method = helper.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // Reset to zero because the first pass left the index at the end of the input.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // Only the low 16 bits survive: toInt keeps the lower 32 bits, and toChar then
                // keeps the lower 16.
                result[index] = values[index].toInt().toChar()
                try {
                    var method = LayoutInfo.methodCache[-1341534857]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val helper = LayoutInfo.resolveClass(
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 46423).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2280,
                            Color.rgb(0, 0, 0) + 16777246
                        ) as Class<*>
                        method = helper.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a helper method name from a running byte sum over nameBytes.
        private fun methodName(offset: Int, lengthSeed: Byte, start: Byte): String {
            val bytes = nameBytes
            // Position is incremented before each read, so with offset 0 the first byte read is
            // nameBytes[4].
            var position = 3 - offset * 2
            var value = start + 104
            // Length is 1 - 4*lengthSeed, so a lengthSeed of 0 gives a one-character name and the
            // loop returns before it reads nameBytes.
            val length = 1 - lengthSeed * 4
            val out = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                // Each output byte is start+104 plus the running sum of the bytes read so far,
                // truncated to a byte.
                out[count] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                count = next
                value += bytes[position]
            }
        }
    }
}
