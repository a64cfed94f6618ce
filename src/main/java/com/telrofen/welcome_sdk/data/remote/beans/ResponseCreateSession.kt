/*
 * Holds the four strings returned when a session is created and rebuilds them from a JSON response
 * body. `parse` reads the body once and looks up each field under a key produced by `decodeKey`,
 * while `toString` puts a label from `decodeLabel` before each field. Both decoders build method
 * names at runtime, look those methods up by reflection and keep them in the shared
 * `LayoutInfo.methodCache`. The companion's `init` block sets the shared decoder state before any
 * decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.KeyedDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.math.sign
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Immutable value holder; `equals` and `hashCode` both cover all four fields, so two instances
 * with equal strings behave as the same key in hash collections.
 */
class ResponseCreateSession(
	val videoRecordingId: String,
	val sessionId: String,
	val token: String,
	val openTokApiKey: String,
) {

	/**
	 * Checks identity first, then type, then compares the fields in declaration order, stopping at
	 * the first mismatch.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ResponseCreateSession) {
			return false
		}
		return videoRecordingId == other.videoRecordingId &&
			sessionId == other.sessionId &&
			token == other.token &&
			openTokApiKey == other.openTokApiKey
	}

	/**
	 * Folds the field hashes as 31³·a + 31²·b + 31·c + d, wrapping on Int overflow, so swapping
	 * the same two values between `sessionId` and `token` gives a different result.
	 */
	override fun hashCode(): Int {
		var result = videoRecordingId.hashCode()
		result = 31 * result + sessionId.hashCode()
		result = 31 * result + token.hashCode()
		result = 31 * result + openTokApiKey.hashCode()
		return result
	}

	override fun toString(): String {
		// 140 is only the initial capacity; the builder grows if the fields are longer.
		val builder = StringBuilder(140)
		// Each field is preceded by a label decoded at call time, and the offset argument decides
		// which entries of the translated table `decodeLabel` reads.
		builder.append(decodeLabel(null, "", null, KeyEvent.getDeadChar(0, 0) + 127).intern()).append(videoRecordingId)
		builder.append(decodeLabel(null, "", null, 127 - KeyEvent.keyCodeFromString("")).intern()).append(sessionId)
		builder.append(decodeLabel(null, "", null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern())
			.append(token)
		builder.append(decodeLabel(null, "", null, 128 - Process.getElapsedCpuTime().sign).intern())
			.append(openTokApiKey)
		builder.append(decodeLabel(null, "", null, 128 - SystemClock.elapsedRealtimeNanos().sign))
		return builder.toString()
	}

	/**
	 * State shared by every decoding call in the process; nothing here synchronizes access to it.
	 */
	companion object {
		// Key and shift used to rebuild the reflective method names for the label decoder
		private val labelNameKey: ByteArray? = byteArrayOf()
		private const val labelNameShift = 105

		// Key used to rebuild the reflective method names for the JSON key decoder
		private val fieldNameKey: ByteArray? = byteArrayOf()
		private const val fieldKeySeed = 1939762452411958443L

		/**
		 * `labelCharShift` goes through a reflective call, and the result is subtracted from every
		 * decoded char; the two flags choose the input path in `decodeLabel`.
		 */
		private var labelCharShift = 0
		private var decodeFromBytes = false
		private var decodeFromChars = false
		private var charTable = CharArray(0)

		init {
			initLabelDecoder()
		}

		/**
		 * Because both flags end up true, `decodeLabel` takes its byte-input path first; replacing
		 * `charTable` also changes the size of the table each later decode builds.
		 */
		@JvmStatic
		fun initLabelDecoder() {
			labelCharShift = -2034610021
			decodeFromChars = true
			decodeFromBytes = true
			charTable = charArrayOf()
		}

		@JvmStatic
		@Throws(IOException::class, JSONException::class)
		fun parse(body: ResponseBody): ResponseCreateSession {
			// `body.string()` consumes the body, so it can be read only once; a non-object payload
			// raises `JSONException`.
			val json = JSONObject(body.string())
			// `optString` yields an empty string for an absent key instead of null, so every
			// constructed field is non-null.
			val videoRecordingId = json.optString(decodeKey("", 1 - Color.green(0)).intern())
			val sessionId = json.optString(decodeKey("", (Process.myTid() shr 22) + 1).intern())
			val token = json.optString(decodeKey("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
			val openTokApiKey = json.optString(decodeKey("", Color.alpha(0) + 1).intern())
			return ResponseCreateSession(videoRecordingId, sessionId, token, openTokApiKey)
		}

		// Reflection failures are rethrown as their underlying cause when there is one
		private inline fun <T> unwrapping(block: () -> T): T {
			try {
				return block()
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		/**
		 * Runs `lookup` only on a cache miss. Both input paths in `decodeLabel` use key
		 * -363288981, so whichever lookup runs first decides the method the other path gets.
		 */
		private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
			val cache = LayoutInfo.methodCache
			var method = cache[key]
			if (method == null) {
				method = lookup()
				cache[key] = method
			}
			return method as Method
		}

		/**
		 * Maps each input unit through a table built by calling a reflected method on every
		 * `charTable` entry, then subtracts a reflected shift. It reads the input in reverse, so
		 * for length 3, position 0 takes input[2].
		 */
		private fun decodeLabel(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
			val byteInput = bytes?.toByteArray(Charset.forName(""))
			val charInput = chars?.toCharArray()
			val cursor = DecodeCursor()
			val source = charTable
			val table = CharArray(source.size)
			for (i in source.indices) {
				table[i] = unwrapping {
					cachedMethod(202437794) {
						val owner = LayoutInfo.resolveClass(
							(54877 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
							2550 - Gravity.getAbsoluteGravity(0, 0),
							TextUtils.getOffsetBefore("", 0) + 41,
						) as Class<*>
						val first = (labelNameShift and 7).toByte()
						val second = (first - 1).toByte()
						owner.getMethod(
							decodeLabelMethodName(first.toShort(), second.toShort(), second.toInt()),
							Int::class.javaPrimitiveType,
						)
					}.invoke(null, source[i].code) as Char
				}
			}
			val shift = unwrapping {
				cachedMethod(-1714181063) {
					val owner = LayoutInfo.resolveClass(
						TextUtils.indexOf("", "", 0, 0).toChar(),
						3105 - View.resolveSize(0, 0),
						TextUtils.lastIndexOf("", '0', 0, 0) + 43,
					) as Class<*>
					val first: Byte = 2
					val second = (first - 2).toByte()
					owner.getMethod(
						decodeLabelMethodName(first.toShort(), second.toShort(), second.toInt()),
						Int::class.javaPrimitiveType,
					)
				}.invoke(null, labelCharShift) as Int
			}
			if (decodeFromBytes) {
				cursor.length = byteInput!!.size
				val out = CharArray(cursor.length)
				cursor.index = 0
				// The loop never advances `cursor.index` itself; the loop ends only if the
				// reflected call invoked with the cursor moves it forward.
				while (cursor.index < cursor.length) {
					val position = cursor.index
					out[position] = (table[byteInput[cursor.length - 1 - position] + offset].code - shift).toChar()
					unwrapping {
						cachedMethod(-363288981) {
							val first = TextUtils.getOffsetBefore("", 0).toChar()
							val second = 543 - Color.red(0)
							val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
							val owner = LayoutInfo.resolveClass(first, second, 31 - zoomTimeout.sign) as Class<*>
							owner.getMethod(decodeLabelMethodName(0, 0, 0), Any::class.java, Any::class.java)
						}.invoke(null, cursor, cursor)
					}
				}
				return String(out)
			}
			if (decodeFromChars) {
				cursor.length = charInput!!.size
				val out = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					val position = cursor.index
					// The char path subtracts `offset` before the table lookup, whereas the byte
					// path adds it.
					out[position] = (table[charInput[cursor.length - 1 - position].code - offset].code - shift).toChar()
					unwrapping {
						cachedMethod(-363288981) {
							val first = KeyEvent.normalizeMetaState(0).toChar()
							val scrollFriction = ViewConfiguration.getScrollFriction()
							val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
							val owner = LayoutInfo.resolveClass(
								first,
								(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 542,
								31 - zoomTimeout.sign,
							) as Class<*>
							owner.getMethod(decodeLabelMethodName(0, 0, 0), Any::class.java, Any::class.java)
						}.invoke(null, cursor, cursor)
					}
				}
				return String(out)
			}
			// Only this int-array path advances the index locally; it is reached only when both
			// flags are false.
			cursor.length = codes!!.size
			val out = CharArray(cursor.length)
			cursor.index = 0
			while (cursor.index < cursor.length) {
				val position = cursor.index
				out[position] = (table[codes[cursor.length - 1 - position] - offset].code - shift).toChar()
				cursor.index = position + 1
			}
			return String(out)
		}

		/**
		 * Produces 1 − 2·second bytes. The first byte comes from `first` and each later byte
		 * subtracts the next key entry, so with `second` = 0 it returns a single byte without
		 * reading the key.
		 */
		private fun decodeLabelMethodName(first: Short, second: Short, third: Int): String {
			val doubled = second * 2
			var value = first + 112
			var index = 4 - third * 3
			val key = labelNameKey
			val out = ByteArray(1 - doubled)
			val last = 0 - doubled
			// A null key shifts the start value and the index, although the loop would still
			// dereference the key for any output longer than one byte.
			if (key == null) {
				value = index - value
				index++
			}
			var position = 0
			while (true) {
				out[position] = value.toByte()
				if (position == last) {
					return String(out, Charsets.ISO_8859_1)
				}
				val step = key!![index]
				position++
				index++
				value -= step
			}
		}

		/**
		 * Takes the first four chars of the expanded array as a rolling key. Each later char is
		 * xored with the key char at position % 4 and passed through a reflected method together
		 * with its offset past the prefix. Only the chars after the prefix are returned.
		 */
		private fun decodeKey(chars: String?, offset: Int): String {
			val input = chars?.toCharArray()
			val cursor = KeyedDecodeCursor()
			val out = KeyedDecodeCursor.expand(fieldKeySeed xor 0x302514204edeeaaaL, input, offset)
			cursor.index = 4
			// As in `decodeLabel`, only the second reflected call, which is given the cursor, can
			// advance `cursor.index` and end this loop.
			while (cursor.index < out.size) {
				val position = cursor.index
				cursor.position = position - 4
				val mixed = (out[position].code xor out[position % 4].code).toLong()
				val shifted = cursor.position.toLong()
				val seed = fieldKeySeed
				out[position] = unwrapping {
					cachedMethod(691594898) {
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val owner = LayoutInfo.resolveClass(
							((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
							751 - Drawable.resolveOpacity(0, 0),
							65 - View.getDefaultSize(0, 0),
						) as Class<*>
						val longType = Long::class.javaPrimitiveType
						owner.getMethod(decodeFieldMethodName(0, 0, 1), longType, longType, longType)
					}.invoke(null, mixed, shifted, seed) as Char
				}
				unwrapping {
					cachedMethod(-252687825) {
						val owner = LayoutInfo.resolveClass(
							TextUtils.getOffsetAfter("", 0).toChar(),
							3208 - ExpandableListView.getPackedPositionType(0L),
							(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31,
						) as Class<*>
						owner.getMethod(decodeFieldMethodName(0, 0, 0), Any::class.java, Any::class.java)
					}.invoke(null, cursor, cursor)
				}
			}
			return String(out, 4, out.size - 4)
		}

		/**
		 * Mirrors `decodeLabelMethodName` but adds the key steps and produces 1 − 3·second bytes;
		 * when `second` is 0, a single byte is returned.
		 */
		private fun decodeFieldMethodName(first: Short, second: Int, third: Short): String {
			var value = third + 115
			val key = fieldNameKey
			val tripled = second * 3
			var index = 4 - first * 2
			val out = ByteArray(1 - tripled)
			val last = 0 - tripled
			var position = -1
			if (key == null) {
				value = index + value
				index++
			}
			while (true) {
				position++
				out[position] = value.toByte()
				if (position == last) {
					return String(out, Charsets.ISO_8859_1)
				}
				val step = key!![index]
				index++
				value += step
			}
		}
	}
}
