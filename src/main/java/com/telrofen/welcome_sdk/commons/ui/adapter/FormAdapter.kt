/*
 * Backs a spinner whose first row is a hint and whose remaining rows are the supplied values.
 * getView and getDropDownView both end in obtainView, which either reuses a recycled row through
 * the ViewHolder stored in its tag or inflates the requested layout, and then binds the text for
 * that position. ViewHolder.bind shows row 0 as hint text and other rows as real text, and for
 * start or end alignment it applies that alignment together with horizontal padding. The companion
 * object prepares shared tables once, before any instance exists, and the instance init block uses
 * decodeString to obtain the name it passes to getSystemService for the LayoutInflater.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R

import java.lang.reflect.Method

/**
 * The primary constructor is private, so callers pick an alignment only through the secondary
 * constructors. The adapter serves rows from its own items list through getCount and getItem
 * rather than from ArrayAdapter's internal list, and the layout passed to super is not the one
 * used when inflating rows.
 */
internal class FormAdapter private constructor(
    context: Context,
    values: List<String>,
    hint: String,
    private val textAlignment: Int
) : ArrayAdapter<Any>(context, R.layout.onboard_sdk_spinner_view) {

    /**
     * Used only in obtainView, and only when the spinner supplies no recycled view.
     */
    private val inflater: LayoutInflater
    /**
     * Index 0 always holds the hint, so the item count is values.size + 1, and spinner positions
     * index this list directly.
     */
    private val items: MutableList<String>

    /**
     * Used when no alignment is requested, so rows keep centered text and the layout's own
     * padding.
     */
    constructor(
        context: Context,
        values: Array<String>,
        hint: String
    ) : this(
        context, values.toMutableList(), hint,
        View.TEXT_ALIGNMENT_CENTER
    )

    /**
     * The alignStart value is never read. Passing any Byte only selects this overload and start
     * alignment, so FormAdapter(ctx, arrayOf("A"), "Pick", 0) and the same call with 1 behave the
     * same.
     */
    constructor(
        context: Context,
        values: Array<String>,
        hint: String,
        alignStart: Byte
    ) : this(
        context, values.toMutableList(), hint,
        View.TEXT_ALIGNMENT_TEXT_START
    )

    init {
        // For any fling velocity below 65536 the shift gives 0, so the key is 9.
        val key = (9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign expression yields -1, 0 or 1, so the length is 17, 16 or 15. A positive uptime
        // gives 15.
        val length = 16 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        // decodeString reports its result through the one-element array, and the next line casts
        // it to String before the lookup.
        decodeString("", key, length, decoded)
        // The inflater must be set here, before the spinner asks for any view, because obtainView
        // reads it without a null check.
        inflater = context.getSystemService((decoded[0] as String).intern()) as LayoutInflater
        items = ArrayList()
        // The hint is added before the values so that it lands at position 0, which bind treats as
        // the hint row.
        items.add(hint)
        items.addAll(values)
    }

    /**
     * Plain list lookup. A position outside 0 until items.size makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    private fun getItemText(i: Int): String {
        val next = flipStateAlt + 37
        flipState = next % 128
        val check = next % 2
        val text = items.get(i)
        if (check != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Counts the hint as well. For example, three values give a count of 4.
     */
    override fun getCount(): Int {
        flipState = (flipStateAlt + 91) % 128
        val size = items.size
        val next = flipStateAlt + 21
        flipState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    /**
     * Returns the String at that position, typed as Any to match ArrayAdapter<Any>. Position 0
     * returns the hint itself.
     */
    override fun getItem(position: Int): Any {
        flipState = (flipStateAlt + 109) % 128
        val item = getItemText(position)
        val next = flipState + 89
        flipStateAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return item
    }

    /**
     * Packs the arguments into an array that createView unpacks by index, so the order this,
     * position, convertView, parent must stay in step with the casts there. The two integer tokens
     * and the trailing position are not read by dispatchGetView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return dispatchGetView(
            arrayOf<Any?>(this, Integer.valueOf(position), convertView, parent),
            317193895, -317193895, position
        ) as View
    }

    /**
     * The open list uses the drop-down layout, while the closed spinner (through getView and
     * createView) uses the spinner view layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        flipState = (flipStateAlt + 5) % 128
        val view = obtainView(
            position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view
        )
        flipState = (flipStateAlt + 87) % 128
        return view
    }

    /**
     * Shared by the closed and drop-down paths, with only the layout resource differing. The bind
     * call runs on every path because a recycled row may still show another position's text.
     */
    private fun obtainView(
        position: Int, convertView: View?, parent: ViewGroup, resource: Int
    ): View {
        var state = flipState
        val next = state + 41
        flipStateAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val view: View
        val viewHolder: ViewHolder
        // A non-null convertView is assumed to have been inflated here earlier. Its tag must be a
        // ViewHolder, otherwise the cast throws ClassCastException.
        if (convertView != null) {
            view = convertView
            state += 101
            flipStateAlt = state % 128
            if (state % 2 == 0) {
                val tag = view.getTag()
                viewHolder = tag as ViewHolder
                val crash = 31 / 0
            } else {
                val tag = view.getTag()
                viewHolder = tag as ViewHolder
            }
        } else {
            // Passing the parent lets the layout params resolve against it. attachToRoot is false
            // because the adapter view adds the row itself.
            view = inflater.inflate(resource, parent, false)
            viewHolder = ViewHolder(view)
            // Storing the holder in the tag lets later reuse skip findViewById.
            view.setTag(viewHolder)
        }
        viewHolder.bind(getItemText(position), position, textAlignment)
        return view
    }

    /**
     * Caches the row's TextView. Every layout inflated by obtainView must contain a TextView with
     * id text, or the cast in init fails.
     */
    class ViewHolder(view: View) {
        private val textView: TextView

        init {
            textView = view.findViewById<View>(R.id.text) as TextView
        }

        fun bind(text: String, position: Int, textAlignment: Int) {
            val next = holderState + 35
            holderStateAlt = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // Row 0 puts the hint into the hint field with empty text, so it is drawn in hint
            // style. Other rows clear the hint so that a recycled hint row does not keep showing
            // it.
            if (position == 0) {
                textView.hint = text
                textView.text = ""
            } else {
                textView.hint = ""
                textView.text = text
            }

            // Centered alignment falls through here and leaves the TextView's alignment and
            // padding as the layout defines them. Because alignment is fixed for each adapter,
            // every row it binds takes the same branch.
            if (textAlignment == View.TEXT_ALIGNMENT_TEXT_START || textAlignment == View.TEXT_ALIGNMENT_TEXT_END) {
                val horizontalPadding =
                    textView.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
                textView.textAlignment = textAlignment
                // Only the left and right padding are replaced. The existing top and bottom
                // padding are carried over.
                textView.setPadding(
                    horizontalPadding, textView.paddingTop, horizontalPadding,
                    textView.paddingBottom
                )
                holderStateAlt = (holderState + 23) % 128
            }
        }

        companion object {

            /**
             * These live in the companion object, so every ViewHolder instance shares and updates
             * the same counters, each kept in 0..127 by the % 128.
             */
            private var holderState = 0

            private var holderStateAlt = 1
        }
    }

    /**
     * This state is shared by all adapters. The init block runs once, when the class is first
     * used, so decodeTable and decodeKey are ready before any constructor calls decodeString.
     */
    companion object {
        private var `object`: ByteArray? = null
        private var objectOffset = 0
        private var decodeKey = '\u0000'
        private var decodeTable: CharArray? = null
        private var tempState = 0
        private var tempStateAlt = 1
        private var flipState = 0
        private var flipStateAlt = 1

        init {
            // initBytes must run before any decodeBytes call, because decodeBytes reads the object
            // table, and decodeString's lookups reach decodeBytes.
            initBytes()
            tempState = 0
            tempStateAlt = 1
            flipState = 0
            flipStateAlt = 1
            initDecodeTable()
            val next = flipStateAlt + 69
            flipState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Only args is used. The token pair and position are accepted but ignored, and the
         * returned value is always the View built by createView.
         */
        @JvmStatic
        fun dispatchGetView(args: Array<Any?>, token: Int, negatedToken: Int, position: Int): Any {
            return createView(args)
        }

        /**
         * Expects the layout built by getView: an adapter at index 0, a Number position at index
         * 1, a nullable View at index 2 and a ViewGroup at index 3. A different order fails in
         * these casts.
         */
        private fun createView(args: Array<Any?>): Any {
            val adapter = args[0] as FormAdapter
            val position = (args[1] as Number).toInt()
            val convertView = args[2] as View?
            val parent = args[3] as ViewGroup
            val next = flipStateAlt + 85
            flipState = next % 128
            val view: View
            if (next % 2 != 0) {
                view = adapter.obtainView(position, convertView, parent, R.layout.onboard_sdk_spinner_view)
                val crash = 0 / 0
            } else {
                view = adapter.obtainView(position, convertView, parent, R.layout.onboard_sdk_spinner_view)
            }
            return view
        }

        /**
         * Sets the character table and the key character that decodeString maps before use. The
         * mapped key serves as the row width of that table.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeKey = '\uf35c'
            decodeTable = charArrayOf()
        }

        /**
         * Sets the byte table that decodeBytes sums and that decodeString reads through its size
         * and its element at index 1.
         */
        @JvmStatic
        fun initBytes() {
            `object` = byteArrayOf()
            objectOffset = 230
        }

        // Decodes an obfuscated string with a character table and a reflectively resolved key.
        private fun decodeString(encoded: String?, key: Byte, length: Int, out: Array<Any?>) {
            // Reads the input as characters, and source is dereferenced with !! below, so a null
            // input fails once any character is needed.
            val source = encoded?.toCharArray()
            val state = FeistelState()
            var table = decodeTable
            // When a table is present, each of its characters is replaced by the result of a
            // reflected static method. Later lookups index this mapped copy.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        // The Method is cached in LayoutInfo.methodCache under this integer key,
                        // so loadClass and getMethod run only on a miss. The key lookup further
                        // down uses the same cache key, so whichever runs first fills the entry
                        // for the other.
                        var method = cache.get(1555887860)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (View.MeasureSpec.getSize(0) + 31626).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 686,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 65
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause lets callers see the target's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val c = decodeKey
            // The key character is mapped through the same cached method. Its code is then used as
            // the table width in every row * width + column index below.
            val keyChar: Char = try {
                val args = arrayOf<Any?>(c.code)
                val cache = LayoutInfo.methodCache
                var method = cache.get(1555887860)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = LayoutInfo.loadClass(
                        ((if (packedPositionForChild < 0L) -1
                        else if (packedPositionForChild == 0L) 0 else 1) + 31627).toChar(),
                        686 - Color.alpha(0),
                        65 - Color.alpha(0)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character is decoded on its own and the pair loop stops
            // before it. For an even length every character belongs to a pair.
            val decoded = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                val next = tempStateAlt + 75
                tempState = next % 128
                if (next % 2 != 0) {
                    limit = length + 29
                    decoded[limit] = (source!![limit].code % key).toChar()
                } else {
                    // The final character is shifted down by key. With key 9, a code of 75 becomes
                    // 66.
                    limit = length - 1
                    decoded[limit] = (source!![limit].code - key).toChar()
                }
            } else {
                limit = length
            }
            // Pairs are processed only when at least two characters remain before limit.
            if (limit > 1) {
                val next = tempStateAlt + 49
                tempState = next % 128
                if (next % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                // Each pass reads source[index] and source[index + 1] into state, decodes both
                // into the same two slots of decoded, then advances state.index by 2.
                while (true) {
                    var index = state.index
                    if (index >= limit) {
                        break
                    }
                    val first = source!![index]
                    state.firstChar = first
                    val second = source[index + 1]
                    state.secondChar = second
                    // Identical characters in a pair skip the table entirely and are each shifted
                    // down by key.
                    if (first == second) {
                        decoded[index] = (first.code - key).toChar()
                        // This index is a local copy that only places the second write. The loop
                        // itself advances through state.index.
                        index++
                        decoded[index] = (second.code - key).toChar()
                    } else {
                        val cache = LayoutInfo.methodCache
                        // The reflected call receives state and the width, and returns a column
                        // that is compared with state.secondColumn. The row and column fields read
                        // afterwards come from state.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = cache.get(-1754146101)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (51699 - Color.blue(0)).toChar(),
                                    2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    AndroidCharacter.getMirror('0').code - 19
                                ) as Class<*>
                                val b1 = `object`!!.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name to look up is assembled by decodeBytes from the
                                // byte table.
                                decodeBytes(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                method = owner.getMethod(name, *types)
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the pair shares a column, the first output index comes from a
                        // second reflected method, and the second output index is the second
                        // character's own table cell.
                        if (column == secondColumn) {
                            tempStateAlt = (tempState + 77) % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = cache.get(550220432)
                                if (method == null) {
                                    val owner = LayoutInfo.loadClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                        2119 - View.combineMeasuredStates(0, 0),
                                        View.getDefaultSize(0, 0) + 53
                                    ) as Class<*>
                                    val b1 = (`object`!![1] - 1).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                                    val name = nameOut[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod(name, *types)
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cell index is row times width plus column. For a width of 5, row 3
                            // and column 4 give 3 * 5 + 4 = 19.
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            val position = state.index
                            decoded[position] = table!![firstIndex]
                            decoded[position + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // When the pair shares a row, both columns are first replaced by g_2.b
                            // results, stored back into state, and then used to index that row.
                            if (firstRow == secondRow) {
                                tempState = (tempStateAlt + 99) % 128
                                state.firstColumn = g_2.b(state.firstColumn, keyChar.code, 1, keyChar.code)
                                val firstColumn = state.firstColumn
                                state.secondColumn = g_2.b(secondColumn, keyChar.code, 1, keyChar.code)
                                val shiftedSecondColumn = state.secondColumn
                                val position = state.index
                                decoded[position] = table!![firstRow * keyChar.code + firstColumn]
                                decoded[position + 1] = table[secondRow * keyChar.code + shiftedSecondColumn]
                            } else {
                                // When rows and columns both differ, each character takes the
                                // other's column in its own row. For a width of 5, rows 1 and 3
                                // with columns 2 and 4 give cells 1 * 5 + 4 = 9 and 3 * 5 + 2 =
                                // 17.
                                val secondIndex = secondRow * keyChar.code + state.firstColumn
                                val position = state.index
                                decoded[position] = table!![firstRow * keyChar.code + secondColumn]
                                decoded[position + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, whether from a pair, the lone final character or a skipped
            // slot, is XORed with 0x359a. For example, 0x0041 becomes 0x35db.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a method name from the byte table.
        private fun decodeBytes(seed: Short, count: Short, offset: Short, out: Array<Any?>) {
            // Reads table bytes starting at offset * 3 + 4. The output holds 1 - count * 4 bytes,
            // so a count of -2 gives 9 bytes, with positions 0 through 8.
            var index = offset * 3 + 4
            val scaled = count * 4
            val bytes = `object`
            // Each output byte is a running sum. It starts at 121 - seed, and each later byte adds
            // the next table byte, keeping only the low 8 bits in the stored value.
            var value = 121 - seed
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            // Without a table, the start value is shifted by last and the read index is moved
            // forward one place.
            if (bytes == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor fills each char's high byte with 0, so every byte
                    // maps to the char of the same unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += bytes!![index]
                index++
            }
        }
    }
}
