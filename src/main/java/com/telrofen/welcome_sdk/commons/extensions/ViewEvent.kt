/*
 * Defines ClickEvent, a value type whose equality and hash come from a view and an event time, and
 * whose toString builds text from three strings produced by decodeString. decodeString turns an
 * input string into characters one at a time. Each character is shifted by an offset and passed
 * through a helper method that is found by reflection, then the array may be rotated and reversed.
 * Helper methods are resolved once and kept in the shared LayoutInfo.isDuplicateParentStateEnabled
 * cache. Their names come from decodeBytes, which reads stringTable. The companion's initializer
 * sets that table and cancelToken before any of this runs.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

interface ViewEvent {
    class ClickEvent {

        companion object {
            /**
             * Read by decodeBytes. It is set in the companion initializer before any decoding can
             * take place.
             */
            private var stringTable: ByteArray? = null
            private var stringTableSize = 0
            /**
             * Passed as the second argument to the per-character helper in decodeString, next to
             * the shifted character code.
             */
            private var cancelToken = 0
            private var stateA = 0
            private var stateB = 0
            private var counter = 0
            private var toggleState = 0

            /**
             * initStringTable runs first, so stringTable is non-null before decodeBytes can read
             * it. The counters are then reset, and dispatchDisplayHint sets cancelToken.
             */
            init {
                initStringTable()
                stateA = 0
                stateB = 1
                counter = 0
                toggleState = 1
                dispatchDisplayHint()
                toggleState = (counter + 119) % 128
            }

            @JvmStatic
            fun dispatchDisplayHint() {
                cancelToken = 1270198752
            }

            @JvmStatic
            fun initStringTable() {
                stringTable = ByteArray(0)
                stringTableSize = 225
            }

            // Builds a short method name from the byte table, one byte per character.
            private fun decodeBytes(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
                // The output length is 1 - b1 * 3 and the first byte is 101 - b2 * 3. For example,
                // b1 = 0 gives a one-byte result, and b2 = 1 lowers the starting byte by 3.
                val size = 1 - b1 * 3
                var value = 101 - b2 * 3
                val table = stringTable
                var position = 3 - b * 3
                val bytes = ByteArray(size)
                var written: Int
                // A null table adds the starting position to the first value. Otherwise the first
                // value is used as is.
                if (table == null) {
                    written = 0
                    value = position + value
                } else {
                    written = 0
                }
                // Each pass writes the running value, then adds the next table byte to it. When
                // the count reaches size, the method returns before reading the table again, so a
                // size of 1 reads no table bytes.
                while (true) {
                    position++
                    val nextWritten = written + 1
                    bytes[written] = value.toByte()
                    if (nextWritten == size) {
                        os[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![position]
                    written = nextWritten
                    value += delta
                }
            }

            /**
             * Decodes an obfuscated string: each character is shifted by [offset] and mapped
             * through a reflectively resolved helper, then the result is optionally rotated
             * by [rotation] and reversed.
             */
            private fun decodeString(
                encoded: String?,
                length: Int,
                offset: Int,
                reverse: Boolean,
                rotation: Int,
                result: Array<Any?>
            ) {
                val entry = stateA + 21
                stateB = entry % 128
                if (entry % 2 == 0) {
                    throw NullPointerException()
                }
                // A null encoded string only works when length is 0. Then the loop exits at once
                // and result receives an empty string.
                val chars = encoded?.toCharArray()
                val approval = Approval()
                var decoded = CharArray(length)
                approval.OverlayImagePainter = 0
                while (true) {
                    val index = approval.OverlayImagePainter
                    if (index >= length) {
                        break
                    }
                    // The character is shifted by adding offset to its code, then replaced by
                    // whatever the reflective helper returns for that shifted code.
                    approval.cancel = chars!![index]
                    decoded[index] = (offset + approval.cancel.code).toChar()
                    val shifted = decoded[index]
                    val mapped: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cancelToken
                        args[0] = shifted.code
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        // The Method is looked up and stored under this key on first use only.
                        // Later characters and later calls reuse the cached Method.
                        var method = cache[-1527143316]
                        if (method == null) {
                            val helper = LayoutInfo.CipherOutputStream(
                                (41959 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero, zero, name)
                            method = helper.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-1527143316] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures from the invoked method. Rethrowing the cause
                        // lets callers see the helper's own exception rather than the reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                    // This loop never changes index itself. It moves on only because this helper,
                    // given the shared approval object, changes approval.OverlayImagePainter.
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1424251102]
                        if (method == null) {
                            val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val base = TextUtils.getCapsMode("", 0, 0) + 485
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val helper = LayoutInfo.CipherOutputStream(
                                key,
                                base,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero, (zero + 1).toByte(), name)
                            method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // This is a left rotation by rotation places, and it needs rotation to be no
                // larger than length. For length 5 and rotation 2, "abcde" becomes "cdeab": the
                // first two characters move to the end and the rest move to the front.
                if (rotation > 0) {
                    stateA = (stateB + 13) % 128
                    approval.CipherOutputStream = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    val tail = approval.CipherOutputStream
                    System.arraycopy(copy, 0, decoded, length - tail, tail)
                    val head = approval.CipherOutputStream
                    System.arraycopy(copy, head, decoded, 0, length - head)
                    stateA = (stateB + 21) % 128
                }
                // Builds the reversed copy into a new array. As in the first loop, index advances
                // only through the reflective helper acting on approval.
                if (reverse) {
                    val step = stateA + 63
                    stateB = step % 128
                    val reversed: CharArray
                    if (step % 2 == 0) {
                        reversed = CharArray(length)
                        approval.OverlayImagePainter = 1
                    } else {
                        reversed = CharArray(length)
                        approval.OverlayImagePainter = 0
                    }
                    while (true) {
                        val index = approval.OverlayImagePainter
                        if (index >= length) {
                            decoded = reversed
                            break
                        }
                        stateB = (stateA + 37) % 128
                        // Index 0 takes the last character, so for length 3 the positions map 0←2,
                        // 1←1 and 2←0.
                        reversed[index] = decoded[length - index - 1]
                        try {
                            val args = arrayOf<Any?>(approval, approval)
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[1424251102]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                val base = (ViewConfiguration.getScrollBarSize() shr 8) + 485
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val helper = LayoutInfo.CipherOutputStream(
                                    key,
                                    base,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(zero, zero, (zero + 1).toByte(), name)
                                method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The decoded characters are returned through result[0], because the method itself
                // returns nothing.
                result[0] = String(decoded)
            }
        }

        private var eventTime: Long = 0L
        private var view: View? = null

        /**
         * Two events are equal only when they are the same object, or when both are ClickEvents
         * with equal views and equal event times. The view is compared first.
         */
        override fun equals(other: Any?): Boolean {
            counter = (toggleState + 19) % 128
            if (this === other) {
                return true
            }
            if (other !is ClickEvent) {
                return false
            }
            if (view != other.view) {
                toggleState = (counter + 109) % 128
                return false
            }
            if (eventTime != other.eventTime) {
                counter = (toggleState + 81) % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals, so equal events hash alike. A null view counts
            // as 0, so a null view with eventTime 0 hashes to 0.
            return 31 * (view?.hashCode() ?: 0) + eventTime.hashCode()
        }

        override fun toString(): String {
            // Each part's length, offset and rotation come from platform calls combined with
            // constants. The first and third parts are reversed and the second is not. The
            // literals null and 0L are appended between the decoded parts.
            val builder = StringBuilder(65)
            val firstLength = 16 - Color.argb(0, 0, 0, 0)
            val firstOffset = 230 - KeyEvent.keyCodeFromString("")
            val firstRotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 2
            val first = arrayOfNulls<Any>(1)
            decodeString("", firstLength, firstOffset, true, firstRotation, first)
            val builder1 = builder.append((first[0] as String).intern()).append(null as Any?)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val secondLength = 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val secondOffset = -16776992 - Color.rgb(0, 0, 0)
            val secondRotation = 60 - AndroidCharacter.getMirror('0').code
            val second = arrayOfNulls<Any>(1)
            decodeString("", secondLength, secondOffset, false, secondRotation, second)
            val builder2 = builder1.append((second[0] as String).intern()).append(0L)
            val thirdLength = -Process.getGidForName("")
            val thirdOffset = (KeyEvent.getMaxKeyCode() shr 16) + 175
            val thirdRotation = 1 - KeyEvent.keyCodeFromString("")
            val third = arrayOfNulls<Any>(1)
            decodeString("", thirdLength, thirdOffset, true, thirdRotation, third)
            // The third decoded string and the builder holding the first two parts are both passed
            // to g_2.j, and its return value becomes the result.
            val text: String = g_2.j(third[0] as String, builder2)
            toggleState = (counter + 95) % 128
            return text
        }
    }
}
