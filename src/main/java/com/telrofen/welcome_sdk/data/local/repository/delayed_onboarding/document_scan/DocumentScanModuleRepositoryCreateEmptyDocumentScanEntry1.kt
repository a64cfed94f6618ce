/*
 * Provides a singleton three-argument function reference that casts its arguments to Long?,
 * String? and Long? and returns them as a Triple in that order. The name and signature it hands to
 * FunctionReferenceImpl come from referenceName and referenceSignature. Both run decode while the
 * companion is initialised, and decode in turn resolves helper methods through LayoutInfo and
 * builds their names with decodeName. The companion therefore has to fill its byte table and key
 * fields before it constructs INSTANCE.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 3 and the Triple owner match the three-argument invoke below; the final 0 is
 * FunctionReferenceImpl's flags argument.
 */
internal class DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1 :
	FunctionReferenceImpl(3, Triple::class.java, referenceName(), referenceSignature(), 0), Function3<Any?, Any?, Any?, Any?> {
	companion object {
		/**
		 * In decode's output step this is XORed with $__epsilon, __array and __bytes to recover
		 * the values that are actually mixed into each output char.
		 */
		private const val KEY_MASK: Long = -0x2aeb298e14f65d06L

		private var __name: ByteArray? = null

		private var `$__one`: Int = 0

		private var __arity: Int = 0

		private var __fun: Int = 0

		private var `$__symmetric_arity`: Int = 0

		private var __bytes: Char = '\u0000'

		private var `$__epsilon`: Long = 0L

		private var __array: Int = 0

		@JvmField
		val INSTANCE: DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1

		/**
		 * initBytes and initKeys must run before the constructor call, because the constructor
		 * evaluates referenceName and referenceSignature, which reach decode and decodeName and
		 * read __name, $__epsilon, __array and __bytes.
		 */
		init {
			initBytes()
			`$__one` = 0
			__arity = 1
			__fun = 0
			`$__symmetric_arity` = 1
			initKeys()
			INSTANCE = DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry1()
			__fun = (`$__symmetric_arity` + 43) % 128
		}

		@JvmStatic
		fun initKeys() {
			`$__epsilon` = -3092611259333762310L
			__array = -351689990
			__bytes = '\u1760'
		}

		@JvmStatic
		fun initBytes() {
			__name = byteArrayOf()
		}

		private fun referenceName(): String {
			val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
			val c = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 52024).toChar()
			val trimmedLength = TextUtils.getTrimmedLength("")
			val out = arrayOfNulls<Any>(1)
			decode("", c, "", "\u0000\u0000\u0000\u0000", trimmedLength, out)
			return (out[0] as String).intern()
		}

		private fun referenceSignature(): String {
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val c = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
			val complexToFloat = TypedValue.complexToFloat(0)
			val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1450631060
			val out = arrayOfNulls<Any>(1)
			decode("", c, "", "\u0000\u0000\u0000\u0000", offset, out)
			return (out[0] as String).intern()
		}

		// Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached.
		private fun decode(source: String?, key: Char, keyText: String?, seedText: String?, offset: Int, out: Array<Any?>) {
			val seedChars: CharArray?
			if (seedText != null) {
				val i1 = __arity + 65
				`$__one` = i1 % 128
				if (i1 % 2 != 0) {
					seedChars = seedText.toCharArray()
					71 / 0
				} else {
					seedChars = seedText.toCharArray()
				}
			} else {
				seedChars = null
			}
			val keyChars = keyText?.toCharArray()
			val sourceChars = source?.toCharArray()
			val state = PermissionOpenSettingsScreenKt()
			// source, keyText and seedText must be non-null or the !! calls throw. keyText needs
			// at least one char for index 0, and four once source has four chars, since the loop
			// reads index % 4. seedText needs at least three chars.
			val keyLength = keyChars!!.size
			val keyCopy = CharArray(keyLength)
			val seedLength = seedChars!!.size
			val seedCopy = CharArray(seedLength)
			System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
			System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
			// The key char is folded into the first key slot, and offset, cut to 16 bits, is added
			// to the third seed slot; for example, an offset of 65537 adds 1.
			keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
			seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
			val sourceLength = sourceChars!!.size
			val output = CharArray(sourceLength)
			state.index = 0
			while (state.index < sourceLength) {
				__arity = (`$__one` + 79) % 128
				var first = 0
				var second = 0
				// Each helper is resolved only when it is missing from LayoutInfo.methodCache
				// under its fixed int key, so later chars and later decode calls reuse the cached
				// Method. The helpers read and write state, producing the indices first and second
				// and the final state.value.
				val cache = try {
					val map = LayoutInfo.methodCache
					var method = map[2098027967]
					if (method == null) {
						val c1 = (TextUtils.indexOf("", "", 0) + 20883).toChar()
						val uptimeMillis = SystemClock.uptimeMillis()
						val type = LayoutInfo.resolveClass(
							c1,
							(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1459,
							Gravity.getAbsoluteGravity(0, 0) + 34
						) as Class<*>
						val b: Byte = -1
						val b1 = (b + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
						method = type.getMethod(name[0] as String, Any::class.java)
						map[2098027967] = method
					}
					first = (method as Method).invoke(null, state) as Int
					var method1 = map[445522824]
					if (method1 == null) {
						val c1 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 52231).toChar()
						val minVolume = AudioTrack.getMinVolume()
						val type = LayoutInfo.resolveClass(
							c1,
							(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1427,
							33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
						) as Class<*>
						val b: Byte = -1
						val b1 = (b + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(b.toShort(), b1, b1, name)
						method1 = type.getMethod(name[0] as String, Any::class.java)
						map[445522824] = method1
					}
					second = (method1 as Method).invoke(null, state) as Int
					map
				} catch (e: Throwable) {
					// Method.invoke wraps a helper's exception in InvocationTargetException, so
					// the cause is rethrown and callers see the helper's own error; an exception
					// with no cause is rethrown as it is.
					throw e.cause ?: e
				}
				val i1 = keyCopy[state.index % 4].code * 32718
				val c1 = seedCopy[first]
				try {
					var method = cache[353839383]
					if (method == null) {
						val mode = View.MeasureSpec.getMode(0).toChar()
						val i2 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 96
						val maxVolume = AudioTrack.getMaxVolume()
						val type = LayoutInfo.resolveClass(
							mode,
							i2,
							57 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
						) as Class<*>
						method = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						cache[353839383] = method
					}
					(method as Method).invoke(null, state, i1, c1.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val i2 = keyCopy[second].code * 32718
				val c2 = seedCopy[first]
				val charValue = try {
					var method = cache[-1751775216]
					if (method == null) {
						val type = LayoutInfo.resolveClass(
							(-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
							KeyEvent.keyCodeFromString("") + 3239,
							(Process.myPid() shr 22) + 30
						) as Class<*>
						val b: Byte = -1
						val b1 = (b + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(b.toShort(), b1, (b1.toInt() or 0x36).toByte(), name)
						val methodName = name[0] as String
						method = type.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						cache[-1751775216] = method
					}
					(method as Method).invoke(null, i2, c2.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				seedCopy[second] = charValue
				val c3 = state.value
				keyCopy[second] = c3
				val i3 = state.index
				// Each key field is unmasked with KEY_MASK, then __array is cut to 32 bits and
				// __bytes to 16 bits before they are XORed in. The final toInt().toChar() keeps
				// only the low 16 bits of the combined Long.
				output[i3] = (c3.code xor sourceChars[i3].code).toLong()
					.xor(`$__epsilon` xor KEY_MASK)
					.xor((__array.toLong() xor KEY_MASK).toInt().toLong())
					.xor((__bytes.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
					.toInt().toChar()
				state.index = i3 + 1
			}
			out[0] = String(output)
		}

		/**
		 * Builds 1 - 4*b bytes. The first is 120 - b1, and each later byte adds the next __name
		 * entry, starting at index s + 5. For example, b = -1 gives five bytes and reads
		 * __name[s+5] through __name[s+8]. ISO-8859-1 maps each byte to one char.
		 */
		private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
			val bytes = __name
			val i = b * 4
			var i1 = s + 4
			var i2 = 120 - b1
			val result = ByteArray(1 - i)
			val i3 = 0 - i
			var i4 = -1
			if (bytes == null) {
				i2 = i3 + i2
			}
			while (true) {
				i4++
				i1++
				result[i4] = i2.toByte()
				if (i4 == i3) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				i2 += bytes!![i1]
			}
		}
	}

	/**
	 * The casts are unchecked: a non-Long first or third argument, or a non-String second, throws
	 * ClassCastException, while nulls pass straight into the Triple.
	 */
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
		`$__symmetric_arity` = (__fun + 123) % 128
		val event = operator(o as Long?, o1 as String?, o2 as Long?)
		val i = __fun + 11
		`$__symmetric_arity` = i % 128
		// An even counter aborts the call
		if (i % 2 == 0) {
			throw NullPointerException()
		}
		return event
	}

	private fun operator(a: Long?, b: String?, c: Long?): Triple<Long?, String?, Long?> {
		val event = Triple(a, b, c)
		`$__symmetric_arity` = (__fun + 69) % 128
		return event
	}
}
