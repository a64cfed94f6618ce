/*
 * Renders snackbar message text through a Compose `Text` call and skips the work when the composer
 * says nothing relevant changed. The companion object holds a string builder. `decode` reads
 * offset, length, shift and rotation from `params` and maps each character of the shared
 * `charTable` through static methods found by reflection and cached in `LayoutInfo.methodCache`.
 * It then slices that table, combines each character with the previous one when a mask is given,
 * and rotates, reverses and shifts the result before storing it in `out[0]`. `decodeName` builds
 * the reflected method names from `nameBytes`, which the static initializer fills before any call.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import c2.TextStyle
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import h2.CrashReport
import h2.FontWeightValue
import compose.Text
import n2.BiometricsDialogListener
import o0.Composer
import o0.ComposerImpl
import app.bridge3.ContentScope
import java.lang.reflect.Method
import kotlin.math.sign

/** Snackbar content that renders the message text. */
private class SnackbarTextContent(
    private val text: String,
    private val color: Long,
    private val fontSize: Long,
    private val fontWeight: FontWeightValue,
    private val fontFamily: CrashReport,
) : Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Called by the composition runtime with the content scope, the active composer and the
     * `changed` bitmask for this call.
     */
    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing relevant changed since the last composition.
        if ((changed and 0x51) == 16) {
            // This cast requires the concrete `ComposerImpl`; any other `Composer` makes it throw
            // `ClassCastException`.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Passes the stored text, color, size, weight and family. Every other parameter is a
        // literal, including the trailing integers handed to the composer.
        Text(
            text, null, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(0L, null, null, 0L, BiometricsDialogListener.defaultValue, 0L, 16773119),
            composer, 0, 1572864, 65426,
        )
    }

    companion object {
        /**
         * Holds the byte source that `decodeName` subtracts from to build each reflected method
         * name.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * These two counters are shared by every `decode` call, and their parity picks which
         * branch each loop iteration takes.
         */
        private var loopCounter: Int = 0
        private var loopSeed: Int = 1
        /**
         * Starts empty, so the mapping loop does nothing and any nonzero `length` makes the later
         * `arraycopy` throw.
         */
        private var charTable: CharArray? = charArrayOf()

        init {
            initNameBytes()
        }

        @JvmStatic
        fun initNameBytes() {
            // Resets the name source to an empty array. With it empty, `decodeName` can only
            // finish when `count` is 0.
            nameBytes = ByteArray(0)
            nameSeed = 221
        }

        @JvmStatic
        private fun decode(
            params: IntArray,
            reverse: Boolean,
            mask: String?,
            out: Array<Any?>,
        ) {
            // ISO-8859-1 turns each mask character into exactly one byte, so mask index `i` lines
            // up with output character `i`.
            val maskBytes: ByteArray? = mask?.toByteArray(charset("ISO-8859-1"))
            // Only the `index` field of this object is used, as the loop cursor for the mask,
            // reverse and shift passes.
            val cursor = PreviewView()
            // Failures of the reflective lookups and calls are rethrown as their cause.
            try {
                // `params` must hold at least four entries: slice offset, slice length,
                // per-character subtraction and rotation amount.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Each table character is passed through a reflected static `(Int) -> Char`
                // method. Both branches read and fill the same cache key, so whichever branch runs
                // first resolves the method once.
                var table: CharArray? = charTable
                if (table != null) {
                    val tableLength = table.size
                    val mapped = CharArray(tableLength)
                    var position = 0
                    while (position < tableLength) {
                        val step = loopSeed + 37
                        loopCounter = step % 128
                        if (step % 2 != 0) {
                            val current = table[position]
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1648292243]
                            if (method == null) {
                                // Thread priority lies in -20..19, so adding 20 and shifting right
                                // by 6 gives 0 and the owner is 3931. `lastIndexOf` on an empty
                                // string gives -1, so the class id is 152, and a zero fraction
                                // gives 56.
                                val owner = (((Process.getThreadPriority(0) + 20) shr 6) + 3931).toChar()
                                val classId = 151 - TextUtils.lastIndexOf("", '0')
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (LayoutInfo.resolveClass(
                                    owner,
                                    classId,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 56,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(-1648292243, method)
                            }
                            mapped[position] = (method as Method).invoke(null, current.code) as Char
                            position = position shl 1
                        } else {
                            val current = table[position]
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1648292243]
                            if (method == null) {
                                // `elapsedRealtime` is positive, so its sign is 1 and the owner is
                                // 3931. `getMode(0)` is 0, so this branch passes the same 3931,
                                // 152 and 56 as the odd branch.
                                val realtime = SystemClock.elapsedRealtime()
                                method = (LayoutInfo.resolveClass(
                                    (realtime.sign + 3930).toChar(),
                                    152 - View.MeasureSpec.getMode(0),
                                    View.MeasureSpec.getMode(0) + 56,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(-1648292243, method)
                            }
                            mapped[position] = (method as Method).invoke(null, current.code) as Char
                            position++
                        }
                    }
                    table = mapped
                }

                // Copies `length` characters starting at `offset`. A null table or a range past
                // its end throws here.
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)

                if (maskBytes != null) {
                    val masked = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val index = cursor.index
                        if (index >= length) {
                            chars = masked
                            break
                        }
                        if (maskBytes[index].toInt() == 1) {
                            val current = chars[index]
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                // The key timeout is positive, so the owner is 51219 - 1 = 51218.
                                // Absolute gravity of 0 is 0, giving 2926, and a minimum volume of
                                // 0.0 gives 30.
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = (51219 - timeout.sign).toChar()
                                val classId = 2926 - Gravity.getAbsoluteGravity(0, 0)
                                val volume = AudioTrack.getMinVolume()
                                val ownerClass = LayoutInfo.resolveClass(
                                    owner,
                                    classId,
                                    30 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // With `count` 0, `decodeName` returns a one-character name and
                                // never reads `nameBytes`.
                                decodeName(0, 0, 0, name)
                                method = ownerClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                cache.put(802804090, method)
                            }
                            masked[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val current = chars[index]
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val owner = View.resolveSize(0, 0).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val ownerClass = LayoutInfo.resolveClass(
                                    owner,
                                    packedPosition.sign + 208,
                                    38 - TextUtils.getCapsMode("", 0, 0),
                                ) as Class<*>
                                method = ownerClass.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                cache.put(1644169121, method)
                            }
                            masked[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // Feeds this output character into the next position, so each masked
                        // character depends on every one before it.
                        previous = masked[cursor.index]

                        val cache = LayoutInfo.methodCache
                        // This reflected method receives the cursor twice and is the only step
                        // that moves `cursor.index` in this loop, so the loop ends only if it
                        // advances the index.
                        var advance = cache[1436091114]
                        if (advance == null) {
                            val ownerClass = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43922).toChar(),
                                2822 - Gravity.getAbsoluteGravity(0, 0),
                                30 - TextUtils.getCapsMode("", 0, 0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            advance = ownerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1436091114, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                }

                // Moves the first `rotation` characters to the end. For length 5 and rotation 2,
                // "abcde" becomes "cdeab". A rotation larger than `length` makes `split` negative
                // and the copy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    // Reseeds the shared parity counter before reversing, so the branch taken
                    // depends on earlier calls.
                    loopSeed = (loopCounter + 65) % 128
                    while (true) {
                        var index = cursor.index
                        if (index >= length) {
                            break
                        }
                        val step = loopSeed + 101
                        loopCounter = step % 128
                        if (step % 2 != 0) {
                            reversed[index] = chars[length ushr index]
                        } else {
                            // Fills from the far end. For length 3, index 0 takes `chars[2]`, so
                            // "abc" becomes "cba".
                            reversed[index] = chars[length - index - 1]
                            index++
                        }
                        cursor.index = index
                    }
                    chars = reversed
                }

                // Subtracts `params[2]` from every character code. With shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    var index = 0
                    while (true) {
                        cursor.index = index
                        index = cursor.index
                        if (index >= length) {
                            break
                        }
                        chars[index] = (chars[index].code - params[2]).toChar()
                        index++
                    }
                }

                // `decode` returns nothing, so callers read the built string from `out[0]`.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in `InvocationTargetException`, so the underlying
                // cause is rethrown when one exists.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeName(
            count: Short,
            start: Short,
            seed: Byte,
            out: Array<Any?>,
        ) {
            val source: ByteArray? = nameBytes
            // The first byte is 122 for seed 0 and 71 for seed 1. Each later byte is the previous
            // value minus the next source byte, read from index `4 - start * 4` onward.
            var value = 122 - seed * 51
            var position = 4 - start * 4
            val last = count * 3
            // The result holds `count * 3 + 1` bytes. With `count` 0 the loop writes one byte and
            // returns before `source` is touched.
            val result = ByteArray(last + 1)
            val index0 = 0
            var index = index0
            // Without a source, the start value and read position are adjusted. Any `count` above
            // 0 would then fail at the `!!` below.
            if (source == null) {
                val next = position + 1
                value = position - value
                position = next
            }

            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to a single character, so the name has exactly
                    // `last + 1` characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value -= delta
            }
        }
    }
}
