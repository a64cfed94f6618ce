/*
 * Holds an id and a name with value equality, a matching hash, and a text form assembled from
 * decoded fragments. The text fragments come from decodeString, which expands an input with a
 * derived key through KeyedDecodeCursor and rewrites each char past a four-char header with a
 * reflectively resolved method cached in LayoutInfo.methodCache. Member names for those lookups
 * come from decodeName, which sums bytes from nameTable. The companion counters are updated modulo
 * 128 on most calls and are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.KeyedDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

/**
 * Both fields are compared in equals and hashed in hashCode, so they must stay in step.
 */
class FlowIndexItem(private val id: String, private val name: String) {
    override fun equals(other: Any?): Boolean {
        var step = callSeed
        callCounter = (step + 83) % 128
        // Identity short-circuits before any field comparison.
        if (this === other) {
            step += 111
            callCounter = step % 128
            return true
        }
        if (other !is FlowIndexItem) {
            step += 65
            callCounter = step % 128
            // callSeed stays at 1 in the shown code, so step is 66 and even, and a
            // non-FlowIndexItem gives false.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Equal only when both id and name match.
        if (id == other.id) {
            return name == other.name
        }
        callCounter = (callSeed + 29) % 128
        return false
    }

    override fun hashCode(): Int {
        callCounter = (callSeed + 99) % 128
        // Uses the same fields as equals, so equal items always hash alike; for example both
        // fields empty give 31 times 0 plus 0, which is 0.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        callCounter = (callSeed + 67) % 128
        return result
    }

    override fun toString(): String {
        // Initial capacity only; the builder grows if the parts are longer.
        val builder = StringBuilder(57)
        // The shift by 22 is 0 for any thread id below 4194304, so the seed is then 1.
        builder.append(decodeString("", 1 - (Process.myTid() shr 22)).intern()).append(id)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of elapsedRealtime picks the seed: 1 for a positive uptime, 0 if zero.
        val sign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
        builder.append(decodeString("", sign).intern()).append(name)
        // The assembled builder is passed with a third decoded fragment to g_2.j, whose result is
        // returned as is.
        val result = g_2.j(decodeString("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1), builder)
        callCounter = (callSeed + 111) % 128
        return result
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameTableTag = 0
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var callCounter = 0
        private var callSeed = 1
        /**
         * Combined with a constant by xor for the expand call, and also passed unchanged to the
         * per-char method.
         */
        private var decodeKey = -8869806212316424595L

        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameTableTag = 13
        }

        // Decodes an obfuscated string, converting each character reflectively.
        private fun decodeString(encoded: String?, seed: Int): String {
            decodeSeed = (decodeCounter + 125) % 128
            val chars = encoded?.toCharArray()
            val cursor = KeyedDecodeCursor()
            // The expanded array carries a four-char header ahead of the payload.
            val decoded = KeyedDecodeCursor.expand(decodeKey xor 0x302514204edeeaaaL, chars, seed)
            // Starts past the header; the loop ends only because the second reflective call below
            // moves cursor.index forward.
            cursor.index = 4
            while (true) {
                val position = cursor.index
                if (position >= decoded.size) {
                    break
                }
                decodeCounter = (decodeSeed + 29) % 128
                val relative = position - 4
                cursor.offset = relative
                // Each payload char is xored with one of the four header chars, chosen by position
                // modulo 4; for example position 9 uses header char 1.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val relativeLong = relative.toLong()
                val key = decodeKey
                // The replacement char comes from a cached three-long method fed the mixed value,
                // the offset past the header and decodeKey.
                decoded[position] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[691594898]
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.resolveClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 53943).toChar(),
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 751,
                            65 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        // Both member-name lookups take their decodeName arguments from nameTable
                        // entry 1.
                        val nameSeed = (nameTable!![1] + 1).toByte()
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(
                            decodeName(nameSeed, nameSeed.toShort(), nameSeed),
                            longType,
                            longType,
                            longType
                        )
                        cache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, relativeLong, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-252687825]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            3207 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.getCapsMode("", 0, 0) + 31
                        ) as Class<*>
                        val tableByte = nameTable!![1]
                        val negated = (-tableByte).toByte()
                        method = owner.getMethod(
                            decodeName((tableByte + 1).toByte(), negated.toShort(), (negated - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-252687825] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeSeed = (decodeCounter + 37) % 128
            }
            // Drops the four header chars and returns only the rewritten payload.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective member name from the name table.
        private fun decodeName(first: Byte, count: Short, step: Byte): String {
            // A step of 0 gives a one-byte name; a negative step adds two bytes per unit, for
            // example step -1 gives out of size 3 and last 2.
            val length = step * 2
            // The first byte is 116 minus count; each later byte adds the next nameTable entry to
            // the running value.
            var value = 116 - count
            val table = nameTable
            // Table reading starts at first * 4 + 4, one entry further when the table is missing.
            var position = first * 4 + 4
            val out = ByteArray(1 - length)
            val last = 0 - length
            var index = 0
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Bytes are summed as signed values, and each running total is truncated to its
                // low eight bits when stored.
                index++
                value += table!![position]
                position++
            }
        }
    }
}
