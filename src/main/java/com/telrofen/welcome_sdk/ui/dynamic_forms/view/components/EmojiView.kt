/*
 * Renders a text value through the k6_2.b composable and registers a restart lambda so the
 * composer can call EmojiView again with the same text, modifier and flags. Before rendering, the
 * lowered overload runs decode. decode remaps the character table through reflective calls and
 * then builds a string from salts or indices. The reflective methods are found through
 * LayoutInfo.loadClass and kept in LayoutInfo.methodCache, and their names come from buildName.
 * The top-level vars are shared mutable state: countA/countB, stateA/stateB and the restart
 * counters are rewritten on calls, and initTables resets keyBytes and initValue.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import c2.f0_2
import c2.s_2
import c2.u_2
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import compose.k6_2
import o0.m_2
import o0.q_2

// State of the string decoder and of the branch counters
private var keyBytes: ByteArray? = byteArrayOf()
/**
 * Assigned here and again by initTables.
 */
private var initValue: Int = 33
private var stateA: Int = 0
private var stateB: Int = 1
private var countA: Int = 0
private var countB: Int = 1
/**
 * Passed to the reflective call in decode that yields the shift subtracted from each table
 * character.
 */
private var seed: Int = -2034610004
/**
 * Chooses the salt-key branch of decode; it is consulted only when useIndices is false, because
 * the index branch returns first.
 */
private var useKeyBytes: Boolean = true
private var useIndices: Boolean = true
/**
 * decode reads this table and builds a remapped local copy; the field itself is not reassigned by
 * decode.
 */
private var table: CharArray? = charArrayOf()

// Counters of the recompose callback
private var restartCountA: Int = 0
/**
 * Rewritten only inside the restart lambda set by EmojiView.
 */
private var restartCountB: Int = 1

/** The emoji in the form its source-level callers use (the phone and country questions): composed with a fresh composer. */
fun EmojiView(emoji: String, style: f0_2) {
    // Passes changed = 0 and default = 0, so neither argument is marked as defaulted, and builds a
    // new q_2 instance on every call.
    EmojiView(emoji, style, q_2(), 0, 0)
}

/**
 * In this lowered form, default bit 1 marks text as omitted and bit 2 marks modifier as omitted,
 * while changed carries the caller's change bits: mask 14 for text and mask 112 for modifier.
 */
fun EmojiView(text: String, modifier: f0_2?, composer: m_2?, changed: Int, default: Int) {
    // With countA = 0, countB becomes 111.
    countB = (countA + 111) % 128
    val composerImpl = composer as q_2
    composerImpl.Y(-1817409123)
    // MeasureSpec.getSize(0) is 0, so tableOffset is 127 and reaches decode as p.
    val tableOffset = 127 - View.MeasureSpec.getSize(0)
    val decoded = arrayOfNulls<Any>(1)
    decode(null, "", null, tableOffset, decoded)
    (decoded[0] as String).intern()
    var flag = 2
    var key: Int
    // Text bits: a defaulted text gets 6 or 18 depending on the parity of countA + 23. An explicit
    // state in changed & 14 is kept as is. Otherwise g(text) being true turns the starting 2 into
    // 4.
    if ((default and 1) != 0) {
        val check = countA + 23
        countB = check % 128
        flag = if (check % 2 == 0) 18 else 6
        key = changed or flag
    } else if ((changed and 14) != 0) {
        key = changed
    } else {
        if (composerImpl.g(text)) {
            flag = 4
        }
        key = changed or flag
    }

    val value = default and 2
    var currentModifier: f0_2? = modifier
    if (value != 0) {
        // A defaulted modifier sets both modifier bits (16 | 32).
        key = key or 48
    } else if ((changed and 112) == 0) {
        key = key or (if (composerImpl.g(modifier)) 32 else 16)
    }

    // Mask 91 keeps bits 1, 2, 8, 16 and 64. For key 2 | 16 = 18 the test matches and D() is
    // consulted. For key 4 | 16 = 20 the masked value is 16, so the text is rendered.
    if ((key and 91) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (value != 0) {
            // The replacement f0_2.d is also what the restart lambda captures, so a restart passes
            // the resolved modifier.
            currentModifier = f0_2.d
        }
        // Only the text bits (key & 14) are forwarded. The styled modifier is built by f0_2.b from
        // currentModifier and u_2(null, s_2(null)).
        k6_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            f0_2.b(currentModifier, 0L, 0L, null, null, u_2(null, s_2(null)), 16252927),
            composerImpl, key and 14, 0, 65534,
        )
    }

    // When x() yields null, no restart lambda is registered and the function ends here.
    val scope = composerImpl.x() ?: return
    // Recomposes the view with the same arguments
    scope.d = { nextComposer, _ ->
        restartCountB = (restartCountA + 109) % 128
        restartCountA = (restartCountB + 121) % 128
        EmojiView(text, currentModifier, nextComposer, o0.s_2.o(changed or 1), default)
        val check = restartCountA + 31
        restartCountB = check % 128
        if (check % 2 == 0) {
            val trap = 97 / 0
        }
        restartCountA = (restartCountB + 59) % 128
    }
}

// Decodes an obfuscated string into out[0]; the character table is first remapped through reflective calls
private fun decode(keySalt: String?, indexSalt: String?, indices: IntArray?, p: Int, out: Array<Any?>) {
    // The incremented stateA is stored in stateB.
    var counter = (stateA + 1) % 128
    stateB = counter
    val saltIdx: ByteArray?
    if (indexSalt != null) {
        counter += 119
        stateA = counter % 128
        if (counter % 2 != 0) {
            indexSalt.toByteArray(Charsets.ISO_8859_1)
            throw NullPointerException()
        }
        // ISO-8859-1 maps each character up to 255 to exactly one byte, so the index array has the
        // same length as the salt.
        saltIdx = indexSalt.toByteArray(Charsets.ISO_8859_1)
    } else {
        saltIdx = null
    }
    val saltKey: CharArray?
    if (keySalt != null) {
        stateB = (stateA + 71) % 128
        saltKey = keySalt.toCharArray()
    } else {
        saltKey = null
    }
    // The loops below track their position and bound in this cursor. They pass it twice to a
    // reflective method instead of incrementing the index directly.
    val state = DecodeCursor()
    var charTable = table
    // Each character is replaced by the Char that the cached reflective method returns for its
    // code. The remapped array is used only locally.
    if (charTable != null) {
        val size = charTable.size
        val r = CharArray(size)
        for (idx in 0 until size) {
            val ch = charTable[idx]
            val mapped = try {
                val args = arrayOf<Any?>(ch.code)
                val cache = LayoutInfo.methodCache
                // The method is resolved once per key. Later calls find it in
                // LayoutInfo.methodCache and skip loadClass and buildName.
                var method = cache[202437794]
                if (method == null) {
                    val first = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54877).toChar()
                    val second = 2598 - AndroidCharacter.getMirror('0').code
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = LayoutInfo.loadClass(
                        first,
                        second,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40,
                    ) as Class<*>
                    val start: Byte = 0
                    val base = (start + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(start.toInt(), base.toInt(), (base - 1).toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(202437794, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            r[idx] = mapped
        }
        charTable = r
    }
    val seedValue = seed
    // The shift is obtained from seed through a second cached reflective method.
    val shift = try {
        val args = arrayOf<Any?>(seedValue)
        val cache = LayoutInfo.methodCache
        var method = cache[-1714181063]
        if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val owner = LayoutInfo.loadClass(
                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3105,
                42 - KeyEvent.keyCodeFromString(""),
            ) as Class<*>
            val start: Byte = 0
            val base = start
            val nameOut = arrayOfNulls<Any>(1)
            buildName(start.toInt(), base.toInt(), base.toInt(), nameOut)
            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            cache.put(-1714181063, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Requires indexSalt to be non-null, since saltIdx!! throws otherwise. Both parity branches
    // size the result the same way.
    if (useIndices) {
        val check = stateB + 75
        stateA = check % 128
        val result: CharArray
        if (check % 2 != 0) {
            state.length = saltIdx!!.size
            result = CharArray(state.length)
        } else {
            state.length = saltIdx!!.size
            result = CharArray(state.length)
        }
        state.index = 0
        while (true) {
            val pos = state.index
            var end = state.length
            if (pos >= end) {
                // Returning here means the salt-key and indices branches never run while
                // useIndices is true.
                out[0] = String(result)
                return
            }
            // The bytes are read in reverse. With length 3, pos 0 reads saltIdx[2], pos 1 reads
            // saltIdx[1], and so on. Each byte plus p indexes the table, and shift is subtracted
            // from the result.
            end--
            result[pos] = (charTable!![saltIdx[end - pos] + p].code - shift).toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-363288981]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 543,
                        30 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ) as Class<*>
                    val start: Byte = 0
                    val base = (start + 2).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(start.toInt(), base.toInt(), (base - 2).toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // Requires keySalt to be non-null. Each reversed character code minus p indexes the table.
    if (useKeyBytes) {
        val check = stateA + 113
        stateB = check % 128
        val result: CharArray
        if (check % 2 == 0) {
            state.length = saltKey!!.size
            result = CharArray(state.length)
        } else {
            state.length = saltKey!!.size
            result = CharArray(state.length)
        }
        state.index = 0
        while (true) {
            val pos = state.index
            var end = state.length
            if (pos >= end) {
                out[0] = String(result)
                return
            }
            end--
            result[pos] = (charTable!![saltKey[end - pos].code - p].code - shift).toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-363288981]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        543 - KeyEvent.getDeadChar(0, 0),
                        TextUtils.lastIndexOf("", '0') + 31,
                    ) as Class<*>
                    val start: Byte = 0
                    val base = (start + 2).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(start.toInt(), base.toInt(), (base - 2).toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    var pos = 0
    // This branch runs only when both flags are false, and it requires a non-null indices array.
    state.length = indices!!.size
    val result = CharArray(state.length)
    while (true) {
        state.index = pos
        pos = state.index
        var end = state.length
        if (pos >= end) {
            break
        }
        val check = stateB + 113
        stateA = check % 128
        if (check % 2 != 0) {
            result[pos] = (charTable!![indices[0] * p].code + shift).toChar()
            continue
        }
        // In the even case, position pos takes indices[length - 1 - pos] minus p as its table
        // index, and shift is subtracted.
        end--
        result[pos] = (charTable!![indices[end - pos] - p].code - shift).toChar()
        pos++
    }
    out[0] = String(result)
}

// Builds a reflective method name into out[0] from the running sum of keyBytes
private fun buildName(offset: Int, base: Int, count: Int, out: Array<Any?>) {
    // The first byte is 114 - base. Each later byte adds keyBytes[index] to the running value,
    // starting at index 4 - 2 * offset, and the name has count * 3 + 1 bytes. Every call in decode
    // passes count 0, so only that first byte is written and keyBytes is never indexed.
    var index = 4 - (offset * 2)
    val last = count * 3
    val bytes = keyBytes
    var value = 114 - base
    val result = ByteArray(last + 1)
    var pos = 0
    // A null keyBytes only shifts the start value and index once. Any count above 0 would then
    // throw at bytes!!.
    if (bytes == null) {
        val next = index + 1
        value = index + value
        index = next
    }
    while (true) {
        result[pos] = value.toByte()
        if (pos == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        pos++
        val step = bytes!![index]
        index++
        value = step + value
    }
}

/**
 * Restores keyBytes and initValue to their declared initial values. The counters, flags, seed and
 * table are left unchanged.
 */
fun initTables() {
    keyBytes = byteArrayOf()
    initValue = 33
}
