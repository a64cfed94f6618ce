/*
 * Blurs each image Glide passes through it by running RenderScript's ScriptIntrinsicBlur over a
 * mutable copy of the bitmap. The companion also holds a string decoder used by updateDiskCacheKey
 * to build the cache key. The decoder looks up helper methods by reflection through
 * LayoutInfo.resolveClass, storing each one in LayoutInfo.methodCache under a fixed integer key so
 * the lookup runs once. It transforms the intTable key table with one helper, then runs a 16-round
 * Feistel-style loop over pairs of ints from its input, producing four chars per pair. Static
 * setup must fill encodedBytes and intTable before any decoding.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.LayoutInfo
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.lang.reflect.Method
import java.security.MessageDigest

class BlurTransformation(
	context: Context,
) : BitmapTransformation() {

	/**
	 * One RenderScript context is created per transformation instance and reused by every
	 * transform call.
	 */
	private val renderScript: RenderScript = RenderScript.create(context)

	/**
	 * Copies toTransform into a mutable ARGB_8888 bitmap, which matches Element.U8_4, and wraps it
	 * as the input Allocation. It blurs into an output Allocation of the same type and copies the
	 * pixels back into that copy, which is returned; pool, outWidth and outHeight are not read, so
	 * the result keeps the source size.
	 */
	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		outputState = (cancelState + 25) % 128
		val inputImage = toTransform.copy(Bitmap.Config.ARGB_8888, true)
		val input = Allocation.createFromBitmap(renderScript, inputImage, Allocation.MipmapControl.MIPMAP_FULL,
			Allocation.USAGE_SHARED)
		val output = Allocation.createTyped(renderScript, input.type)
		val scriptBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
			setInput(input)
			// 25 is the largest radius ScriptIntrinsicBlur accepts.
			setRadius(25.0f)
		}
		scriptBlur.forEach(output)
		// The returned bitmap is the same object the input Allocation was built from, now
		// overwritten with the blurred pixels.
		output.copyTo(inputImage)
		outputState = (cancelState + 75) % 128
		return inputImage
	}

	companion object {
		private var encodedBytes: ByteArray? = null
		private var magicByte: Int = 0
		private var intTable: IntArray? = null
		private var counterA: Int = 0
		private var counterB: Int = 0
		private var cancelState: Int = 0
		private var outputState: Int = 0

		/**
		 * initStatics runs before cancel, so encodedBytes and magicByte are set before intTable,
		 * and both tables exist before the counters are seeded.
		 */
		init {
			initStatics()
			counterA = 0
			counterB = 1
			cancelState = 0
			outputState = 1
			cancel()
			outputState = (cancelState + 95) % 128
		}

		@JvmStatic
		fun initStatics() {
			encodedBytes = ByteArray(0)
			magicByte = 124
		}

		@JvmStatic
		fun cancel() {
			intTable = IntArray(0)
		}

		// Builds a method name from the encoded byte table into result[0].
		private fun buildString(lengthFactor: Short, seed: Int, startFactor: Short, result: Array<Any?>) {
			// The output holds 1 - 3 * lengthFactor bytes. The first byte is 111 - seed, and each
			// later byte adds source[position] to the running value, with position starting at 3 -
			// 2 * startFactor and advancing before each read.
			var position = 3 - startFactor * 2
			val count = lengthFactor * 3
			val source = encodedBytes
			var value = 111 - seed
			val byteArray = ByteArray(1 - count)
			val endPos = 0 - count
			var i = 0
			// A null table only shifts the start value; the loop dereferences source only when a
			// second byte is needed.
			if (source == null) {
				value += position
			}
			while (true) {
				byteArray[i] = value.toByte()
				// With lengthFactor 0, which every caller in this file passes, count is 0 and
				// endPos is 0. The loop therefore returns at i == 0 after writing one byte and
				// never reads source.
				if (i == endPos) {
					result[0] = String(byteArray, Charsets.ISO_8859_1)
					return
				}
				position++
				i++
				value += source!![position]
			}
		}

		// Decodes [data] block by block into a string of [outLength] chars, stored in result[0].
		private fun decryptString(data: IntArray, outLength: Int, result: Array<Any?>) {
			val state = FeistelState()
			val quad = CharArray(4)
			// Each int holds two 16-bit chars, so chars has two slots per input int, and outLength
			// trims the final string.
			val chars = CharArray(data.size * 2)
			// Each key passes through the reflected one-int helper, and the results replace keys.
			// The class lookup and name building run only while the cache slot is empty.
			var keys = intTable
			if (keys != null) {
				val size = keys.size
				val copy = IntArray(size)
				var i = 0
				while (i < size) {
					val key = keys[i]
					val value = try {
						val cache = LayoutInfo.methodCache
						var method = cache[346812283]
						if (method == null) {
							val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
							val cls = LayoutInfo.resolveClass(
								(53941 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
								(ViewConfiguration.getEdgeSlop() shr 16) + 751,
								ImageFormat.getBitsPerPixel(0) + 66) as Class<*>
							val name = arrayOfNulls<Any>(1)
							buildString(0, 3, 0, name)
							method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							cache[346812283] = method
						}
						(method as Method).invoke(null, key) as Int
					} catch (th: Throwable) {
						// The reflective call's cause is rethrown, so callers see the helper's own
						// exception instead of the reflection wrapper.
						throw th.cause ?: th
					}
					copy[i] = value
					i++
					counterB = (counterA + 61) % 128
				}
				keys = copy
			}

			// The size of the transformed key table sets how many entries of the transformed
			// intTable copy are taken as round keys.
			val length = keys!!.size
			val array = IntArray(length)
			var source = intTable
			if (source != null) {
				val size = source.size
				val copy = IntArray(size)
				var i = 0
				while (i < size) {
					val step = counterB + 125
					counterA = step % 128
					if (step % 2 != 0) {
						val key = source[i]
						val value = try {
							val cache = LayoutInfo.methodCache
							var method = cache[346812283]
							if (method == null) {
								val first = (53942 - KeyEvent.keyCodeFromString("")).toChar()
								val complexToFloat = TypedValue.complexToFloat(0)
								val cls = LayoutInfo.resolveClass(first,
									(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 751,
									65 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
								val name = arrayOfNulls<Any>(1)
								buildString(0, 3, 0, name)
								method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								cache[346812283] = method
							}
							(method as Method).invoke(null, key) as Int
						} catch (th: Throwable) {
							throw th.cause ?: th
						}
						copy[i] = value
					} else {
						val key = source[i]
						val value = try {
							val cache = LayoutInfo.methodCache
							var method = cache[346812283]
							if (method == null) {
								val first = (53941 - TextUtils.indexOf("", '0')).toChar()
								val second = 751 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
								val threadTime = SystemClock.currentThreadTimeMillis()
								val cls = LayoutInfo.resolveClass(first, second,
									(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 64) as Class<*>
								val name = arrayOfNulls<Any>(1)
								buildString(0, 3, 0, name)
								method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								cache[346812283] = method
							}
							(method as Method).invoke(null, key) as Int
						} catch (th: Throwable) {
							throw th.cause ?: th
						}
						copy[i] = value
						i++
					}
				}
				source = copy
			}

			// array now holds the round keys used below; the rounds read array[0] through
			// array[17].
			System.arraycopy(source, 0, array, 0, length)
			state.index = 0
			var step = counterA + 89
			while (true) {
				counterB = step % 128
				var position = state.index
				// state.index counts ints consumed from data, and decoding ends once it reaches
				// data.size. The loop body never changes it directly, so the exit depends on the
				// reflected calls that receive state.
				if (position >= data.size) {
					result[0] = String(chars, 0, outLength)
					return
				}
				val from = data[position]
				// Each int is split into its high and low 16 bits. For example, 0x00010002 gives
				// chars with codes 1 and 2.
				val org = (from shr 16).toChar()
				quad[0] = org
				val org1 = from.toChar()
				quad[1] = org1
				val org2 = (data[position + 1] shr 16).toChar()
				quad[2] = org2
				position++
				val org3 = data[position].toChar()
				quad[3] = org3
				// The four chars are reassembled into two 32-bit halves, left and right, for the
				// rounds.
				state.left = (org.code shl 16) + org1.code
				state.right = (org2.code shl 16) + org3.code
				FeistelState.permuteKeys(array)

				// Each round XORs left with round key array[i] and derives a value with
				// FeistelState.mix. The reflected helper combines these into the new right half,
				// while the old right half becomes left.
				for (i in 0 until 16) {
					state.left = state.left xor array[i]
					val dispatch = FeistelState.mix(state.left)
					val intValue = try {
						val cache = LayoutInfo.methodCache
						var method = cache[1128742273]
						if (method == null) {
							val cls = LayoutInfo.resolveClass((Color.blue(0) + 51699).toChar(),
								2897 - View.combineMeasuredStates(0, 0),
								29 - Color.argb(0, 0, 0, 0)) as Class<*>
							val name = arrayOfNulls<Any>(1)
							buildString(0, 1, 0, name)
							method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
								Any::class.java, Any::class.java)
							cache[1128742273] = method
						}
						(method as Method).invoke(null, state, dispatch, state, state) as Int
					} catch (th: Throwable) {
						throw th.cause ?: th
					}
					state.left = state.right
					state.right = intValue
				}

				// After 16 rounds, the halves are swapped and XORed with array[16] and array[17],
				// and each result is split back into two chars.
				val v1 = state.left
				val v0 = state.right
				val v3 = v1 xor array[16]
				state.right = v3
				val v2 = v0 xor array[17]
				state.left = v2
				quad[0] = (v2 ushr 16).toChar()
				quad[1] = v2.toChar()
				quad[2] = (v3 ushr 16).toChar()
				quad[3] = v3.toChar()
				FeistelState.permuteKeys(array)
				val dispatchIndex = state.index
				// A block's chars occupy chars[index * 2] to chars[index * 2 + 3], so blocks that
				// start two ints apart fill adjacent groups of four.
				chars[dispatchIndex * 2] = quad[0]
				chars[(dispatchIndex * 2) + 1] = quad[1]
				chars[(dispatchIndex * 2) + 2] = quad[2]
				chars[(dispatchIndex * 2) + 3] = quad[3]
				try {
					val cache = LayoutInfo.methodCache
					var method = cache[-446471101]
					if (method == null) {
						val cls = LayoutInfo.resolveClass((TextUtils.indexOf("", '0') + 1).toChar(),
							TextUtils.getTrimmedLength("") + 3147,
							30 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
						val name = arrayOfNulls<Any>(1)
						buildString(0, 0, 0, name)
						method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
						cache[-446471101] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (th: Throwable) {
					throw th.cause ?: th
				}
				step = counterA + 19
			}
		}
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		outputState = (cancelState + 57) % 128
		// TypedValue.complexToFloat(0) yields 0.0f, so the sign term is 0 and length is 19.
		val complexToFloat = TypedValue.complexToFloat(0)
		val length = 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
		val result = arrayOfNulls<Any>(1)
		decryptString(intArrayOf(), length, result)
		// The decoded string's UTF-8 bytes are the only input this transformation adds to Glide's
		// cache key digest.
		messageDigest.update((result[0] as String).intern().toByteArray(Charsets.UTF_8))
		val next = outputState + 3
		cancelState = next % 128
		if (next % 2 != 0) {
			val unused = 69 / 0
		}
	}
}
