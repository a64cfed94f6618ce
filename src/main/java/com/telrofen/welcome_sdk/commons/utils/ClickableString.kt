/*
 * Turns localized text into a SpannableString whose chosen substrings act as tappable links.
 * Callers either pass a string resource with their own Item list, or raw text whose link markup is
 * reduced to visible labels, each paired with a URL that is opened through an Intent on tap. Both
 * routes end in applySpans, which asks every Item to find itself in the final text and attaches
 * its ClickableSpan at that range. Log text, the markup pattern and the intent action are kept
 * encoded and rebuilt at runtime by decode and decodeAction, whose reflective helpers are cached
 * by integer id in a shared store.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.StringRes
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import j00.Logs
import java.lang.reflect.Method

/**
 * Holds no per-call state apart from the fixed tables below and the shared method cache, so its
 * functions need no setup before use.
 */
object ClickableString {
    /**
     * Source characters for decode; when non-null, each entry is first passed through a reflective
     * helper before the requested slice is copied out.
     */
    private val charTable: CharArray? = charArrayOf()
    /**
     * Per-step increments that decodeName adds to its running byte value.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * Source characters for decodeAction, transformed entry by entry the way decode treats
     * charTable.
     */
    private val actionTable: CharArray? = charArrayOf()
    /**
     * Fed through a reflective helper to produce the key character whose code sets the row width
     * when decodeAction indexes its table.
     */
    private const val ACTION_KEY = '\uf35c'
    /**
     * Increments read by decodeActionName; its size also sets the base and count for two helper
     * names built in decodeAction.
     */
    private val actionNameBytes: ByteArray? = byteArrayOf()
    /**
     * Masked with 7 to give the base for the helper name built in the row-match branch of
     * decodeAction.
     */
    private const val ACTION_NAME_SEED = 33

    /**
     * The string is resolved in the context's current locale, so each Item's text must match the
     * translated wording or it will not be found.
     */
    fun getStringWithHyperlinks(context: Context, @StringRes stringRes: Int, items: Array<Item>): SpannableString {
        val rawLocalizedText = context.getString(stringRes)
        return applySpans(rawLocalizedText, items)
    }

    private fun applySpans(rawLocalizedText: String, items: Array<Item>): SpannableString {
        val spannableString = SpannableString(rawLocalizedText)
        // Items are mutated in place by locate, so reusing an Item array for another string
        // overwrites its earlier indices.
        items.forEach { item ->
            item.locate(rawLocalizedText)
            // A negative start means indexOf missed the label; the item is only logged with its
            // text and indices, and the remaining items still get spans. Only the first occurrence
            // of each label is linked.
            if(item.startIndex >= 0)
                spannableString.setSpan(item.clickableSpan, item.startIndex, item.endIndex, item.flags)
            else
                Logs.instance.e("${decode(intArrayOf(), false, "")}${item.text}${decode(intArrayOf(), true, "")}${item.startIndex}${decode(intArrayOf(), false, "")}${item.endIndex}${decode(intArrayOf(), false, "")}")
        }
        return spannableString
    }

    /**
     * One link: the text to look for, the tap callback and the span flags. The public constructor
     * uses no draw override and SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
     * range is not pulled into the link.
     */
    class Item private constructor(
        val text: String,
        val onClick: (View) -> Unit,
        val overrideDrawState: ((ds: TextPaint) -> Unit)?,
        val flags: Int
    ) {
        constructor(text: String, onClick: (View) -> Unit) : this(text, onClick, null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        /**
         * Built once per Item and reused for every string the item is applied to.
         */
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels deferred input events the view has already posted, so the tap is handled
                // by the link callback alone.
                widget.cancelPendingInputEvents()
                this@Item.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // invoke returns a non-null Unit when an override exists, so the elvis falls back
                // to the default link styling only when overrideDrawState is null.
                overrideDrawState?.invoke(ds) ?: super.updateDrawState(ds)
            }
        }
        var length: Int = 0
        /**
         * -1 marks an item that is not located yet or was not found; applySpans tests only this
         * field.
         */
        var startIndex: Int = -1
        var endIndex: Int = -1

        /**
         * Finds the first occurrence: for "terms" in "Read the terms" this gives startIndex 9 and
         * endIndex 14, exclusive. On a miss startIndex is -1 and endIndex becomes length - 1.
         */
        fun locate(rawLocalizedText: String) {
            length = text.length
            startIndex = rawLocalizedText.indexOf(text)
            endIndex = startIndex + length
        }
    }

    /**
     * The URLs come from the text itself, so each extracted label becomes an Item whose tap opens
     * its own URL.
     */
    fun generateWithHyperlinksFromMarkdown(context: Context, rawLocalizedText: String): SpannableString {
        val (cleanText, urlMap) = extractPresentableTextAndUrlsFromMarkdown(rawLocalizedText)

        // Map iteration yields one Item per distinct label.
        val items = urlMap.map { (visibleText, url) ->
            Item(visibleText, {
                // The action string is rebuilt on every tap rather than stored, and interned so
                // repeated taps share one instance.
                val action = decodeAction("", (KeyEvent.getDeadChar(0, 0) + 7).toByte(), KeyEvent.keyCodeFromString("") + 26).intern()
                // Uri.parse does not validate its input, so whatever text was captured as the URL
                // is handed to the system as it is.
                val intent = Intent(action, Uri.parse(url))
                context.startActivity(intent)
            })
        }.toTypedArray()

        return applySpans(cleanText, items)
    }

    private fun extractPresentableTextAndUrlsFromMarkdown(text: String): Pair<String, Map<String, String>> {
        // The pattern is decoded again on every call; group 1 must capture the visible label and
        // group 2 the URL, since the replace lambda relies on those indices.
        val regex = decode(intArrayOf(), true, "").intern().toRegex()
        val map = mutableMapOf<String, String>()
        var output = text

        // extraire le texte à garder + associer à URL
        output = regex.replace(output) { match ->
            val label = match.groupValues[1]
            val url = match.groupValues[2]
            // A repeated label overwrites its earlier entry, so only the last URL for that label
            // survives.
            map[label] = url
            // Returning the label replaces the entire match with only its visible text, so the
            // cleaned string is what the spans are later located in.
            label
        }

        return output to map
    }

    // Failures inside reflective calls are reported by their underlying cause.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            // A reflective invoke wraps whatever the target throws in an
            // InvocationTargetException; rethrowing the cause surfaces the real error. Exceptions
            // without a cause, including ones raised during lookup, are rethrown unchanged.
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    // Looks up a reflective helper once and keeps it in the shared cache.
    private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
        // Every call site uses its own fixed integer id, and two lookups sharing an id reuse
        // whichever Method was stored first.
        val cache = LayoutInfo.isDuplicateParentStateEnabled
        var method = cache[id]
        // The lookup runs only while nothing is stored for the id; later calls skip it entirely.
        if (method == null) {
            method = lookup()
            cache[id] = method
        }
        return method as Method
    }

    // Restores a string kept in encoded form.
    private fun decode(key: IntArray, reverse: Boolean, data: String?): String {
        val flags = data?.toByteArray(Charsets.ISO_8859_1)
        val cursor = PreviewView()
        val start = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]
        var table = charTable
        if (table != null) {
            val encoded = table
            // Each table entry is mapped through the same single-argument helper, and the table is
            // rebuilt this way on every call.
            table = CharArray(encoded.size) { index ->
                unwrapping {
                    val method = cachedMethod(-1648292243) {
                        val type = LayoutInfo.CipherOutputStream(
                            (3931 - KeyEvent.normalizeMetaState(0)).toChar(),
                            TextUtils.getTrimmedLength("") + 152,
                            TextUtils.indexOf("", "") + 56
                        ) as Class<*>
                        type.getMethod("", Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, encoded[index].code) as Char
                }
            }
        }
        var chars = CharArray(length)
        // Takes key[1] characters starting at index key[0] of the transformed table.
        System.arraycopy(table, start, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.cancel = 0
            var previous = '\u0000'
            // Nothing in this method advances cursor.cancel; the loop relies on the helper invoked
            // with the cursor at the end of each pass to move it forward.
            while (cursor.cancel < length) {
                val index = cursor.cancel
                // The flag byte chooses between two two-argument helpers. Both receive the current
                // character and the previously decoded one, so every output depends on the one
                // before it and positions must be processed in order.
                if (flags[index].toInt() == 1) {
                    decoded[index] = unwrapping {
                        val method = cachedMethod(802804090) {
                            val code = (51218 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            val offset = 2926 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val cpuTime = Process.getElapsedCpuTime()
                            val type = LayoutInfo.CipherOutputStream(code, offset, cpuTime.compareTo(0L) + 29) as Class<*>
                            type.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, chars[index].code, previous.code) as Char
                    }
                } else {
                    decoded[index] = unwrapping {
                        val method = cachedMethod(1644169121) {
                            val type = LayoutInfo.CipherOutputStream(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                -16777008 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 38
                            ) as Class<*>
                            type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, chars[index].code, previous.code) as Char
                    }
                }
                // Keeps the character just decoded as the chaining input for the next position.
                previous = decoded[cursor.cancel]
                unwrapping {
                    val method = cachedMethod(1436091114) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val code = (43922 - groupPosition.compareTo(0L)).toChar()
                        val offset = TextUtils.indexOf("", "", 0, 0) + 2822
                        val cpuTime = Process.getElapsedCpuTime()
                        val type = LayoutInfo.CipherOutputStream(code, offset, cpuTime.compareTo(0L) + 29) as Class<*>
                        type.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, cursor, cursor)
                }
            }
            chars = decoded
        }
        // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation; swapping these two steps would give a different string for
        // the same key.
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        // Subtracts the shift from every character code, so with shift 3 a 'd' becomes 'a'.
        if (shift > 0) {
            for (index in 0 until length) {
                chars[index] = chars[index] - key[2]
            }
        }
        return String(chars)
    }

    /**
     * Produces count * 3 + 1 bytes read as ISO-8859-1: the first is 122 - base * 51, and each
     * later one adds the next nameBytes entry to the running value. With count 1 it reads entries
     * offset + 5 through offset + 7; with count 0 it returns the starting byte alone.
     */
    private fun decodeName(count: Int, base: Short, offset: Int): String {
        var index = offset + 4
        var value = 122 - base * 51
        val last = count * 3
        val source = nameBytes
        val result = ByteArray(last + 1)
        var position = 0
        if (source == null) {
            value += index
        }
        while (true) {
            index++
            result[position] = value.toByte()
            // The check comes before the next increment, so the last byte is written without
            // reading one more entry.
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            value += source!![index]
        }
    }

    // Restores the encoded intent action used for opening links.
    private fun decodeAction(data: String?, offset: Byte, length: Int): String {
        // Works on character pairs of data; offset is the amount subtracted from characters that
        // bypass the table.
        val source = data?.toCharArray()
        // Shared mutable state: it holds the pair index and the pair's character codes and is
        // passed to the reflective helpers. Fields such as indexOfChild, OverlayImagePainter and
        // providesIdCaptureKitObservable are read back after those calls.
        val state = shouldUpRecreateTask()
        var table = actionTable
        if (table != null) {
            val encoded = table
            table = CharArray(encoded.size) { index ->
                unwrapping {
                    val method = cachedMethod(1555887860) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val code = (31626 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar()
                        val position = 686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.CipherOutputStream(code, position, 66 - timeout.compareTo(0L)) as Class<*>
                        // The name length follows the size of actionNameBytes: count is that size
                        // minus 4, and offset is one less than count.
                        val base = actionNameBytes!!.size.toByte()
                        val count = (base - 4).toByte()
                        type.getMethod(decodeActionName(base, count, (count - 1).toByte().toInt()), Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, encoded[index].code) as Char
                }
            }
        }
        val key = unwrapping {
            // Uses the same cache id as the table helper above, so when actionTable was processed
            // this lookup is skipped and the stored Method is reused.
            val method = cachedMethod(1555887860) {
                val type = LayoutInfo.CipherOutputStream(
                    (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 686,
                    65 - Color.argb(0, 0, 0, 0)
                ) as Class<*>
                val base = actionNameBytes!!.size.toByte()
                val count = (base - 4).toByte()
                type.getMethod(decodeActionName(base, count, (count - 1).toByte().toInt()), Int::class.javaPrimitiveType)
            }
            // key.code serves as the row width in every table index below, as row * key.code +
            // column.
            method.invoke(null, ACTION_KEY.code) as Char
        }
        val decoded = CharArray(length)
        var end = length
        // An odd final character has no partner; it is only shifted down by offset.
        if (length % 2 != 0) {
            end = length - 1
            decoded[end] = source!![end] - offset.toInt()
        }
        if (end > 1) {
            state.dispatchDisplayHint = 0
            while (state.dispatchDisplayHint < end) {
                val index = state.dispatchDisplayHint
                val first = source!![index]
                state.getDateOfExpiryCheckDigit = first.code
                val second = source[index + 1]
                state.cancel = second.code
                // Identical pair characters skip the table, and both are shifted down by offset.
                if (first == second) {
                    decoded[index] = first - offset.toInt()
                    decoded[index + 1] = second - offset.toInt()
                } else {
                    val row = unwrapping {
                        val method = cachedMethod(-1754146101) {
                            val type = LayoutInfo.CipherOutputStream(
                                (51698 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                AndroidCharacter.getMirror('0').code + 2849,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                            ) as Class<*>
                            val obj = Any::class.java
                            val num = Int::class.javaPrimitiveType
                            type.getMethod(decodeActionName(0, 0, -1), obj, obj, num, obj, obj, num, obj, obj, num, obj, obj, num, obj)
                        }
                        method.invoke(null, state, state, key.code, state, state, key.code, state, state, key.code,
                            state, state, key.code, state) as Int
                    }
                    val indexOfChild = state.indexOfChild
                    // The helper's result is compared with state.indexOfChild to choose among
                    // three ways of reading the two replacement characters from the table.
                    if (row == indexOfChild) {
                        val position = unwrapping {
                            val method = cachedMethod(550220432) {
                                val code = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val offsetInTable = 2118 - TextUtils.indexOf("", '0', 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = LayoutInfo.CipherOutputStream(code, offsetInTable,
                                    54 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                                val base = (ACTION_NAME_SEED and 7).toByte()
                                val count = (base - 1).toByte()
                                val obj = Any::class.java
                                val num = Int::class.javaPrimitiveType
                                type.getMethod(decodeActionName(base, count, (count - 1).toByte().toInt()),
                                    obj, obj, num, num, obj, obj, num, num, obj, num, obj)
                            }
                            method.invoke(null, state, state, key.code, key.code, state, state, key.code, key.code,
                                state, key.code, state) as Int
                        }
                        val next = state.OverlayImagePainter * key.code + state.indexOfChild
                        val target = state.dispatchDisplayHint
                        // The first character's index comes from the helper; the second uses row
                        // OverlayImagePainter and column indexOfChild.
                        decoded[target] = table!![position]
                        decoded[target + 1] = table[next]
                    } else {
                        val firstRow = state.CipherOutputStream
                        val secondRow = state.OverlayImagePainter
                        // When both rows match, each column goes through g_2.b with key.code
                        // before indexing, and the new columns are written back into state.
                        if (firstRow == secondRow) {
                            val firstColumn = g_2.b(state.providesIdCaptureKitObservable, key.code, 1, key.code)
                            state.providesIdCaptureKitObservable = firstColumn
                            val secondColumn = g_2.b(indexOfChild, key.code, 1, key.code)
                            state.indexOfChild = secondColumn
                            val target = state.dispatchDisplayHint
                            decoded[target] = table!![firstRow * key.code + firstColumn]
                            decoded[target + 1] = table[secondRow * key.code + secondColumn]
                        } else {
                            // Different rows: the first character reads row firstRow at column
                            // indexOfChild, the second reads row secondRow at column
                            // providesIdCaptureKitObservable.
                            val next = secondRow * key.code + state.providesIdCaptureKitObservable
                            val target = state.dispatchDisplayHint
                            decoded[target] = table!![firstRow * key.code + indexOfChild]
                            decoded[target + 1] = table[next]
                        }
                    }
                }
                // Moves on to the next pair; with an odd length the loop stops before the last
                // index, which is already filled.
                state.dispatchDisplayHint += 2
            }
        }
        for (index in 0 until length) {
            // Every character, including those shifted by offset, is XORed with 0x359a as the
            // final step; applying the same XOR again would undo it.
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        return String(decoded)
    }

    /**
     * Builds count * 4 + 1 bytes: the first is base + 117, and each later one adds the next
     * actionNameBytes entry. With count 1 it reads entries offset + 5 through offset + 8.
     */
    private fun decodeActionName(base: Byte, count: Byte, offset: Int): String {
        val last = count * 4
        var value = base + 117
        val source = actionNameBytes
        var index = offset + 4
        val result = ByteArray(last + 1)
        var position = -1
        if (source == null) {
            value += index
        }
        while (true) {
            position++
            result[position] = value.toByte()
            index++
            if (position == last) {
                // The return check comes before the read, so the final byte needs no further
                // entry.
                return String(result, Charsets.ISO_8859_1)
            }
            value += source!![index]
        }
    }
}
