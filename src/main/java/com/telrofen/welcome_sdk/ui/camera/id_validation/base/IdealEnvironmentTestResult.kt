/*
 * Holds an integer result with an optional bitmap and source string, and overrides equals,
 * hashCode and toString, each of which also advances companion counters modulo 128. toString
 * assembles its labels through decryptText, which copies a run of chars from charTable, passes
 * each through static methods looked up by reflection and cached in
 * LayoutInfo.isDuplicateParentStateEnabled, then optionally rotates, reverses and shifts the run.
 * decodeChunk builds method names from encodedBytes for those lookups. Several branches return or
 * throw depending on counter parity, so results can depend on earlier calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

data class IdealEnvironmentTestResult(
    val result: Int,
    val bitmap: Bitmap?,
    val source: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // For a non-matching type the result is the parity of stateCounter + 107; from the initial
        // stateCounter 0, step is 107 and counter becomes 23, both odd, so it returns false
        // without throwing.
        if (other !is IdealEnvironmentTestResult) {
            var counter = stateCounter
            val step = counter + 107
            stepCounter = step % 128
            val equal = step % 2 == 0
            counter += 23
            stepCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return equal
        }
        if (result != other.result) return false
        if (bitmap != other.bitmap) {
            stateCounter = (stepCounter + 39) % 128
            return false
        }
        if (source != other.source) {
            // The returned value is the parity of stateCounter + 35; with stateCounter 0 the step
            // is 35, which is odd, so false.
            val step = stateCounter + 35
            stepCounter = step % 128
            return step % 2 == 0
        }
        return true
    }

    override fun hashCode(): Int {
        // Worked case: result 2, a null bitmap and a null source with stateCounter 0 give 62, then
        // bitmapHash 0 because 105 is odd, then (62 + 0) * 31 = 1922, plus 0 for the source.
        var result1 = result.hashCode() * 31
        val bitmapHash = if (bitmap == null) {
            val step = stateCounter + 105
            stepCounter = step % 128
            if (step % 2 == 0) 1 else 0
        } else {
            bitmap.hashCode()
        }
        result1 = (result1 + bitmapHash) * 31
        val sourceHash: Int
        val step: Int
        if (source == null) {
            sourceHash = 0
            step = stateCounter + 105
        } else {
            sourceHash = source.hashCode()
            step = stateCounter + 33
        }
        // Only stepCounter is written here, so repeated calls with the same fields give the same
        // hash while stateCounter stays unchanged.
        stepCounter = step % 128
        return result1 + sourceHash
    }

    override fun toString(): String {
        // Each fixed label is produced by decryptText into a one-slot array and appended between
        // the field values in the order result, bitmap, source.
        val builder = StringBuilder(96)
        val first = arrayOfNulls<Any>(1)
        decryptText(intArrayOf(), false, "", first)
        builder.append(first[0] as String).append(result)
        val second = arrayOfNulls<Any>(1)
        decryptText(intArrayOf(), false, "", second)
        builder.append((second[0] as String).intern())
        builder.append(bitmap)
        val third = arrayOfNulls<Any>(1)
        decryptText(intArrayOf(), true, "", third)
        builder.append(third[0] as String).append(source)
        val fourth = arrayOfNulls<Any>(1)
        decryptText(intArrayOf(), true, null, fourth)
        val text = builder.append(fourth[0] as String).toString()

        // After the text is built, an even stateCounter + 19 throws instead of returning it.
        val step = stateCounter + 19
        stepCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {

        private val encodedBytes: ByteArray?
        private val encodedKey: Int
        /**
         * Source chars that decryptText slices from; when non-null, every char is remapped before
         * slicing.
         */
        private var charTable: CharArray? = null
        /**
         * decodeCounter and decodeStep are stepped modulo 128 by decryptText, and their parity
         * picks the start index in its loops.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * stateCounter and stepCounter are the parity counters read and written by equals,
         * hashCode and toString.
         */
        private var stateCounter: Int = 0
        private var stepCounter: Int = 1

        // Decodes an encrypted string through reflective helpers; PreviewView.cancel serves as the shared cursor.
        private fun decryptText(keys: IntArray, reverse: Boolean, text: String?, out: Array<Any?>) {
            // A non-null text switches on per-char remapping, where each byte picks which cached
            // method handles the char at the same index.
            val textBytes = text?.toByteArray(charset(""))
            val cursor = PreviewView()
            // keys holds, in order, the start offset in the table, the run length, the amount
            // subtracted from each char and the rotation count.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            // Remapping works on a copy, so charTable itself keeps its original chars across
            // calls.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in mapped.indices) {
                    val ch = table[index]
                    mapped[index] = try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[-1648292243]
                        // The Method is looked up once and stored in the shared cache under a
                        // fixed key; later calls reuse it.
                        if (method == null) {
                            method = (LayoutInfo.CipherOutputStream(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 3932).toChar(),
                                View.MeasureSpec.getSize(0) + 152,
                                56 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause makes an exception raised inside the invoked method
                        // surface as itself rather than wrapped by Method.invoke.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // offset + length must fit inside the table, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            if (textBytes != null) {
                val step = decodeStep + 109
                decodeCounter = step % 128
                val decoded: CharArray
                var previous: Char
                // The start index and the seed for previous follow the parity of decodeStep; with
                // decodeStep 1 the step is 110, so the loop starts at index 0 with a seed of char
                // 0.
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    cursor.cancel = 1
                    previous = '\u0001'
                } else {
                    decoded = CharArray(length)
                    cursor.cancel = 0
                    previous = '\u0000'
                }
                while (true) {
                    // No line in this loop increments cursor.cancel; it only moves through the
                    // reflective call below that receives cursor, so that call must advance it for
                    // the loop to end.
                    val index = cursor.cancel
                    if (index >= length) {
                        chars = decoded
                        break
                    }
                    // Byte 1 selects the method cached under 802804090, and any other byte selects
                    // the one under 1644169121; both receive the current char and the previous
                    // output char.
                    if (textBytes[index] == 1.toByte()) {
                        val inner = decodeCounter + 93
                        decodeStep = inner % 128
                        if (inner % 2 == 0) {
                            val current = chars[index]
                            decoded[index] = try {
                                val cache = LayoutInfo.isDuplicateParentStateEnabled
                                var method = cache[802804090]
                                if (method == null) {
                                    val owner = LayoutInfo.CipherOutputStream(
                                        (51218 - (android.os.Process.myTid() shr 22)).toChar(),
                                        TextUtils.indexOf("", '0') + 2927,
                                        30 - Gravity.getAbsoluteGravity(0, 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeChunk(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[802804090] = method
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        val current = chars[index]
                        decoded[index] = try {
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[802804090]
                            if (method == null) {
                                val owner = LayoutInfo.CipherOutputStream(
                                    (51218 - View.MeasureSpec.getSize(0)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 2926,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[index]
                        decoded[index] = try {
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[1644169121]
                            if (method == null) {
                                val owner = LayoutInfo.CipherOutputStream(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 208,
                                    Color.argb(0, 0, 0, 0) + 38
                                ) as Class<*>
                                method = owner.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output char becomes the chaining input for the next index.
                    previous = decoded[cursor.cancel]
                    try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1436091114]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (43922 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                2822 - TextUtils.getTrimmedLength(""),
                                31 - ViewConfiguration.getScrollFriction().let {
                                    if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                                }
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 1, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab, because
            // split is 3 and the first two chars move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the run so that index i takes the char from length - i - 1, so abc becomes
            // cba; cursor.cancel tracks the index as it goes.
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (true) {
                    cursor.cancel = index
                    index = cursor.cancel
                    if (index >= length) {
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            // Subtracts keys[2] from each char code; with decodeCounter 0 the step is 123, which
            // is odd, so it starts at index 0, and with a shift of 3 a char of code 100 becomes
            // 97.
            if (shift > 0) {
                val step = decodeCounter + 123
                decodeStep = step % 128
                var index = if (step % 2 == 0) 1 else 0
                while (true) {
                    cursor.cancel = index
                    index = cursor.cancel
                    if (index >= length) {
                        break
                    }
                    chars[index] = (chars[index].code - keys[2]).toChar()
                    index++
                }
            }
            // The finished run is returned through out[0].
            out[0] = String(chars)
        }


        private fun decodeChunk(offset: Byte, length: Byte, keyOffset: Short, out: Array<Any?>) {
            // Builds a byte chunk of length 1 - offset * 4; each following byte equals the
            // previous one minus the next encodedBytes entry, read from index keyOffset * 2 + 4
            // onward, so a start of 100 with entries 3 and 5 gives 100, 97, 92.
            var index = keyOffset * 2 + 4
            val bytes = encodedBytes
            val span = offset * 4
            var value = 122 - length * 51
            val chunk = ByteArray(1 - span)
            val last = 0 - span
            var position = 0
            // Without encodedBytes, the starting value is lowered by the index and the index moves
            // up by one.
            if (bytes == null) {
                val next = index + 1
                value += -index
                index = next
            }
            while (true) {
                chunk[position] = value.toByte()
                // last is -offset * 4, so with offset 0 the chunk is complete after its first byte
                // and encodedBytes is not read.
                if (position == last) {
                    // One char per byte with a zero high byte.
                    out[0] = String(chunk, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = bytes!![index]
                index++
                value += -b
            }
        }

        init {
            // Initialises the shared state: an empty encodedBytes and charTable, and counters
            // whose last assignment leaves stepCounter at 111.
            encodedBytes = ByteArray(0)
            encodedKey = 45

            decodeCounter = 0
            decodeStep = 1
            stateCounter = 0
            stepCounter = 1
            charTable = CharArray(0)
            stepCounter = (stateCounter + 111) % 128
        }
    }
}
