/*
 * Turns arrays of packed ints into Strings, using a block routine whose two halves and block index
 * live in a CipherBlockState, and builds one-byte-per-char method names from a byte table for
 * reflective lookups. decryptString first maps every key int through an int-to-int method found by
 * reflection and copies the result into a working array. It then takes the input two ints at a
 * time, runs rounds over the halves and writes four chars per pair into the output buffer.
 * decodeBytes supplies every name handed to getMethod, so it has to work before any cache miss.
 * The counters, keyInts and keyBytes belong to the object and are shared by every call.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherBlockState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import java.nio.charset.Charset

// Decodes strings by running a 16-round Feistel network over pairs of ints; the helper
// methods are looked up reflectively and cached in LayoutInfo.methodCache.
private object FormsStringDecoder {
	/**
	 * Key words that are mapped again on every decode call; the init block assigns them after
	 * initKeys.
	 */
	private var keyInts: IntArray? = null
	private var keyOffset: Int = 0
	/**
	 * Table that decodeBytes walks, starting at start * 3 + 4.
	 */
	private var keyBytes: ByteArray? = null
	/**
	 * counterA and counterB are kept in the range 0..127 by the % 128 updates. The parity of
	 * counterB plus a constant picks a starting index or a round branch.
	 */
	private var counterA: Int = 0
	private var counterB: Int = 0

	private fun initKeys() {
		val rawLiterals = byteArrayOf()
		val offsetIntegers = 0x36
		keyOffset = offsetIntegers
		keyBytes = rawLiterals
	}

	/**
	 * receivedKeys is read in pairs, so its size must be even, and the buffer holds 2 * size
	 * chars. stringLength then trims the result: 4 ints give 8 chars, and a stringLength of 7
	 * keeps 7 of them. The String is returned through outputString[0].
	 */
	private fun decryptString(receivedKeys: IntArray, stringLength: Int, outputString: Array<Any?>) {
		val lidX = CipherBlockState()
		val decodedKey = CharArray(0x4)
		val destRange = CharArray(0x2 * receivedKeys.size)
		var keyIterable = keyInts
		if (keyIterable != null) {
			val step = counterB + 35
			counterA = step % 128
			val length = keyIterable.size
			val mapped = IntArray(length)
			// The parity of step picks whether mapping starts at 0 or 1. With counterB = 1, step =
			// 36 is even, so it starts at 0.
			var index = if (step % 2 != 0) 1 else 0
			while (index < length) {
				val element = keyIterable[index]
				val value = try {
					val cache = LayoutInfo.methodCache
					// The Method is resolved once per cache key and then reused, so later calls
					// skip class and name lookup.
					var method = cache.get(346812283)
					if (method == null) {
						val minVolume = AudioTrack.getMinVolume()
						val target = LayoutInfo.resolveClass(
							(53942 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
							751 - (ViewConfiguration.getTapTimeout() shr 16),
							65 - Color.argb(0, 0, 0, 0)
						) as Class<*>
						val nameSeed: Byte = 3
						val nameIndex = (nameSeed - 3).toByte()
						val methodName = arrayOfNulls<Any>(1)
						decodeBytes(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toInt(), methodName)
						method = target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
						cache.put(346812283, method)
					}
					(method as Method).invoke(null, element) as Int
				} catch (e: Throwable) {
					// Rethrows the exception raised inside the invoked method instead of the
					// reflective wrapper; when there is no cause, it rethrows the original.
					throw e.cause ?: e
				}
				mapped[index] = value
				index++
				counterB = (counterA + 107) % 128
			}
			keyIterable = mapped
		}
		val length = keyIterable!!.size
		val receivedIntArray = IntArray(length)
		var keySource = keyInts
		if (keySource != null) {
			val step = counterB + 17
			counterA = step % 128
			val sourceLength = keySource.size
			val mapped = IntArray(sourceLength)
			var index = if (step % 2 != 0) 1 else 0
			while (index < sourceLength) {
				val element = keySource[index]
				val value = try {
					val cache = LayoutInfo.methodCache
					var method = cache.get(346812283)
					if (method == null) {
						val target = LayoutInfo.resolveClass(
							(53942 - Color.red(0)).toChar(),
							750 - Process.getGidForName(""),
							(Process.myTid() shr 22) + 65
						) as Class<*>
						val nameSeed: Byte = 3
						val nameIndex = (nameSeed - 3).toByte()
						val methodName = arrayOfNulls<Any>(1)
						decodeBytes(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toInt(), methodName)
						method = target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
						cache.put(346812283, method)
					}
					(method as Method).invoke(null, element) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				mapped[index] = value
				index++
			}
			keySource = mapped
		}

		// receivedIntArray is this call's copy, passed to permuteKey before and after each block.
		// The rounds read entries 0..17, so the key needs at least 18 ints.
		System.arraycopy(keySource, 0x0, receivedIntArray, 0x0, length)
		lidX.index = 0x0
		// The loop ends only when lidX.index reaches the input size. Only the reflective call at
		// the end of each block can move that index.
		while (true) {
			val blockIndex = lidX.index
			if (blockIndex >= receivedKeys.size) {
				outputString[0x0] = String(destRange, 0x0, stringLength)
				return
			}
			val block = receivedKeys[blockIndex]
			// Each int is split into its high and low 16-bit chars and then rejoined. For example,
			// 0x00410042 becomes 0x0041 and 0x0042, and the half becomes 0x00410042 again.
			decodedKey[0] = (block shr 0x10).toChar()
			decodedKey[1] = block.toChar()
			decodedKey[2] = (receivedKeys[blockIndex + 1] shr 0x10).toChar()
			decodedKey[3] = receivedKeys[blockIndex + 1].toChar()
			lidX.left = (decodedKey[0].code shl 0x10) + decodedKey[1].code
			lidX.right = (decodedKey[2].code shl 0x10) + decodedKey[3].code
			CipherBlockState.permuteKey(receivedIntArray)

			var offset = 0x0
			// In each round the left half is combined with a round-key entry and passed through
			// mix. A reflective call then gives the new right half, and the old right half becomes
			// the left.
			while (offset < 0x10) {
				val step = counterB + 89
				counterA = step % 128
				if (step % 2 != 0) {
					lidX.left = lidX.left or receivedIntArray[offset]
					val keyFromKeychain = CipherBlockState.mix(lidX.left)
					val result = try {
						val cache = LayoutInfo.methodCache
						var method = cache.get(1128742273)
						if (method == null) {
							val target = LayoutInfo.resolveClass(
								(51699 - TextUtils.indexOf("", "")).toChar(),
								2896 - MotionEvent.axisFromString(""),
								TextUtils.getTrimmedLength("") + 29
							) as Class<*>
							val nameSeed: Byte = 1
							val nameIndex = (nameSeed - 1).toByte()
							val methodName = arrayOfNulls<Any>(1)
							decodeBytes(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toInt(), methodName)
							method = target.getMethod(
								methodName[0] as String,
								Any::class.java,
								Int::class.javaPrimitiveType,
								Any::class.java,
								Any::class.java
							)
							cache.put(1128742273, method)
						}
						(method as Method).invoke(null, lidX, keyFromKeychain, lidX, lidX) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					lidX.left = lidX.right
					lidX.right = result
					offset += 0x3c
					continue
				}
				lidX.left = lidX.left xor receivedIntArray[offset]
				val keyBytes = CipherBlockState.mix(lidX.left)
				val localVal = try {
					val cache = LayoutInfo.methodCache
					var method = cache.get(1128742273)
					if (method == null) {
						val classChar = (51699 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
						val classIndex = 2897 - TextUtils.getTrimmedLength("")
						val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
						val target = LayoutInfo.resolveClass(
							classChar,
							classIndex,
							(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29
						) as Class<*>
						val nameSeed: Byte = 1
						val nameIndex = (nameSeed - 1).toByte()
						val methodName = arrayOfNulls<Any>(1)
						decodeBytes(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toInt(), methodName)
						method = target.getMethod(
							methodName[0] as String,
							Any::class.java,
							Int::class.javaPrimitiveType,
							Any::class.java,
							Any::class.java
						)
						cache.put(1128742273, method)
					}
					(method as Method).invoke(null, lidX, keyBytes, lidX, lidX) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				lidX.left = lidX.right
				lidX.right = localVal
				offset++
			}
			// After the rounds the halves cross over: the new right half is the old left XOR entry
			// 16, and the new left half is the old right XOR entry 17.
			val leftHalf = lidX.left
			val rightHalf = lidX.right
			val newRight = leftHalf xor receivedIntArray[0x10]
			lidX.right = newRight
			val newLeft = rightHalf xor receivedIntArray[0x11]
			lidX.left = newLeft

			// ushr 16 keeps only the top 16 bits, with no sign bits, before the narrowing to Char.
			decodedKey[0x0] = (newLeft ushr 0x10).toChar()
			decodedKey[1] = newLeft.toChar()
			decodedKey[0x2] = (newRight ushr 0x10).toChar()
			decodedKey[3] = newRight.toChar()
			CipherBlockState.permuteKey(receivedIntArray)

			val index = lidX.index
			// The four chars are stored from index * 2, so block index i fills chars 2i to 2i + 3
			// of the buffer.
			destRange[index * 0x2] = decodedKey[0x0]
			destRange[index * 0x2 + 0x1] = decodedKey[1]
			destRange[index * 0x2 + 0x2] = decodedKey[2]
			destRange[index * 0x2 + 3] = decodedKey[3]
			try {
				val cache = LayoutInfo.methodCache
				var method = cache.get(-446471101)
				if (method == null) {
					val target = LayoutInfo.resolveClass(
						(ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
						3146 - TextUtils.lastIndexOf("", '0'),
						31 - View.resolveSize(0, 0)
					) as Class<*>
					val nameSeed: Byte = 0
					val nameIndex = nameSeed
					val methodName = arrayOfNulls<Any>(1)
					decodeBytes(nameSeed.toShort(), nameIndex.toInt(), nameIndex.toInt(), methodName)
					method = target.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
					cache.put(-446471101, method)
				}
				(method as Method).invoke(null, lidX, lidX)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

			counterA = (counterB + 95) % 128
		}
	}

	/**
	 * Builds count * 4 + 1 bytes. Each byte is a running value k that starts at 111 - base and
	 * drops by the next table byte after each write. With count 1 the loop writes five bytes and
	 * reads four table bytes. The result goes to out[0].
	 */
	private fun decodeBytes(base: Short, start: Int, count: Int, out: Array<Any?>) {
		val stringSize = count * 4
		val bytes = keyBytes
		var i = start * 3 + 4
		var k = 111 - base
		val result = ByteArray(0x1 + stringSize)
		var t: Int
		// When there is no table, i is moved past its first value and k is lowered by it. In both
		// cases t starts at 0.
		if (bytes == null) {
			var next = i
			next++
			k += -i
			i = next
			t = 0
		} else {
			t = 0
		}

		while (true) {
			result[t] = k.toByte()
			val next = t + 1
			// The exit check comes after the write, so the byte at index stringSize is written too
			// and the array is full.
			if (t == stringSize) {
				// ISO-8859-1 maps each byte to exactly one char, so the String length equals the
				// array length.
				val stringEncoding = Charset.forName("ISO-8859-1")
				out[0] = String(result, stringEncoding)
				return
			}
			val value = bytes!![i]
			i++
			k += -value
			t = next
		}
	}

	/**
	 * Runs on the first access to the object. initKeys must fill keyBytes before any decodeBytes
	 * call, and counterB starts at 1 so the first parity checks are fixed.
	 */
	init {
		initKeys()
		counterA = 0
		counterB = 1
		keyInts = IntArray(0)
	}
}
