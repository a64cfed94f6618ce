/*
 * Submits an email address for this screen and reports the outcome. submitEmail disables the
 * continue button first. In capture-only mode it publishes a success result at once. Otherwise it
 * calls the repository's addEmail on the io scheduler, observes on the main thread and runs an
 * ActionRunner in doFinally. A successful response either hands the email to the listener for OTP
 * or publishes a result on emailAddressBus. Errors are logged with a message rebuilt by
 * decodeString. The subscription lives in a CompositeDisposable that onDestroy disposes, and the
 * companion holds static delegating helpers plus the message-rebuilding routines.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.ActionRunner
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadCallbackConsumer
import j00.Logger
import java.lang.reflect.Method
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * isCaptureOnlyMode skips the network call entirely, while isOtpVerificationEnabled is both passed
 * to addEmail and used to choose between the OTP listener and publishing a success result.
 */
class EmailAddressPresenter(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val emailAddressBus: PublishSubject<Any>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val isCaptureOnlyMode: Boolean,
    private val isOtpVerificationEnabled: Boolean
) : BaseModulePresenter(view), BasePresenter {


	companion object {
		// Encoded table the log messages are rebuilt from
		private var encodedChars: CharArray? = charArrayOf()
		/**
		 * Source bytes that decodeMethodName reads from, starting at an index chosen by its second
		 * argument.
		 */
		private var nameBytes: ByteArray? = byteArrayOf()
		private var nameSeed = 218

		/**
		 * Static entry point that only re-enables the continue button, through newInstance.
		 */
		@JvmStatic
		fun refreshContinueButton(emailAddressPresenter: EmailAddressPresenter) {
			newInstance(emailAddressPresenter)
		}

		/**
		 * Static wrapper that calls function1 with obj, through create; callFunction below does
		 * the same through initialize.
		 */
		@JvmStatic
		fun invokeCallback(function1: Function1<Any?, Unit>, obj: Any?) {
			create(function1, obj)
		}

		@JvmStatic
		fun callFunction(function1: Function1<Any?, Unit>, obj: Any?) {
			initialize(function1, obj)
		}

		private fun newInstance(emailAddressPresenter: EmailAddressPresenter) {
			emailAddressPresenter.view.enableContinueButton(true)
		}

		private fun initialize(function1: Function1<Any?, Unit>, obj: Any?) {
			function1.invoke(obj)
		}

		private fun create(function1: Function1<Any?, Unit>, obj: Any?) {
			function1.invoke(obj)
		}

		// Rebuilds a string from the encoded table; the char transforms are looked up reflectively and cached
		private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
			// Mask bytes pick, position by position, which of two reflective transforms handles
			// each char: a byte of 1 selects one transform and any other value selects the second.
			val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
			val cursor = PreviewView()
			// The params layout is offset, length, subtrahend and rotation, so at least four
			// entries are read.
			val offset = params[0]
			val length = params[1]
			val subtrahend = params[2]
			val rotation = params[3]
			var source = encodedChars
			// The whole table is first mapped char by char through a one-argument reflective
			// method before any slice is taken.
			if (source != null) {
				val size = source.size
				val mapped = CharArray(size)
				var index = 0
				while (index < size) {
					val args = arrayOf<Any?>(source[index].code)
					val mappedChar = try {
						val cache = LayoutInfo.methodCache
						// The resolved Method is cached in LayoutInfo.methodCache under a fixed
						// key, so the class lookup runs only once per key.
						var method = cache[-1648292243]
						if (method == null) {
							method = (LayoutInfo.resolveClass(
								(3931 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
								(KeyEvent.getMaxKeyCode() shr 16) + 152,
								Color.red(0) + 56
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							cache[-1648292243] = method
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps thrown exceptions, so the wrapped cause is rethrown
						// to surface the real error.
						throw e.cause ?: e
					}
					mapped[index] = mappedChar
					index++
				}
				source = mapped
			}
			var chars = CharArray(length)
			// Takes length chars starting at offset, so offset plus length must not exceed the
			// table size.
			System.arraycopy(source, offset, chars, 0, length)
			if (maskBytes != null) {
				val decoded = CharArray(length)
				cursor.index = 0
				var previous = '\u0000'
				// The loop has no increment of its own; cursor.index is advanced by the reflective
				// call at the end of each pass.
				while (true) {
					val position = cursor.index
					if (position >= length) {
						chars = decoded
						break
					}
					if (maskBytes[position].toInt() == 1) {
						val current = chars[position]
						val decodedChar = try {
							val args = arrayOf<Any?>(current.code, previous.code)
							val cache = LayoutInfo.methodCache
							var method = cache[802804090]
							if (method == null) {
								val resolved = LayoutInfo.resolveClass(
									(51218 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
									2926 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
									30 - (ViewConfiguration.getPressedStateDuration() shr 16)
								) as Class<*>
								val nameOut = arrayOfNulls<Any>(1)
								decodeMethodName(0, 0, 0, nameOut)
								method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								cache[802804090] = method
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = decodedChar
					} else {
						val current = chars[position]
						val decodedChar = try {
							val args = arrayOf<Any?>(current.code, previous.code)
							val cache = LayoutInfo.methodCache
							var method = cache[1644169121]
							if (method == null) {
								val resolved = LayoutInfo.resolveClass(
									(-1 - Process.getGidForName("")).toChar(),
									208 - (ViewConfiguration.getWindowTouchSlop() shr 8),
									37 - TextUtils.indexOf("", '0')
								) as Class<*>
								method = resolved.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								cache[1644169121] = method
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = decodedChar
					}
					// Each char's transform receives the previously decoded char, so the output
					// depends on decoding in order from position 0.
					previous = decoded[cursor.index]
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						val cache = LayoutInfo.methodCache
						var method = cache[1436091114]
						if (method == null) {
							val resolved = LayoutInfo.resolveClass(
								(TextUtils.indexOf("", "", 0) + 43922).toChar(),
								(ViewConfiguration.getTouchSlop() shr 8) + 2822,
								View.MeasureSpec.getMode(0) + 30
							) as Class<*>
							val nameOut = arrayOfNulls<Any>(1)
							decodeMethodName(0, 1, 0, nameOut)
							method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
							cache[1436091114] = method
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			var position = 0
			// This is a left rotation: for "abcde" with rotation 2, copy[0..1] moves to the end
			// and copy[2..4] to the front, giving "cdeab".
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			// Reverses the whole buffer, for example "cdeab" becomes "baedc".
			if (reverse) {
				val reversed = CharArray(length)
				while (true) {
					cursor.index = position
					position = cursor.index
					if (position >= length) {
						break
					}
					reversed[position] = chars[length - position - 1]
					position++
				}
				chars = reversed
			}
			// Lowers every char code by the subtrahend, so with a subtrahend of 4, 'e' (101)
			// becomes 'a' (97).
			if (subtrahend > 0) {
				var index = 0
				while (true) {
					cursor.index = index
					index = cursor.index
					if (index >= length) {
						break
					}
					chars[index] = chars[index] - params[2]
					index++
				}
			}
			// The result goes back through the out array, which callers read as out[0].
			out[0] = String(chars)
		}

		// Rebuilds a reflective method name from the seed bytes
		private fun decodeMethodName(count: Short, first: Byte, second: Byte, out: Array<Any?>) {
			val source = nameBytes
			// start becomes the first output byte, and accumulator begins as the read index into
			// nameBytes. The output holds count*3+1 bytes.
			val start = 122 - first * 51
			var accumulator = 4 - second * 3
			val last = count * 3
			val result = ByteArray(last + 1)
			run {
				var step: Int
				var readIndex: Int
				var writeIndex: Int
				if (source == null) {
					step = last
					readIndex = accumulator
					writeIndex = 0
				} else {
					val current = 0
					result[current] = start.toByte()
					writeIndex = current + 1
					// When count is 0, last is also 0, so only the start byte is written and
					// nothing is read from nameBytes.
					if (current == last) {
						return@run
					}
					step = source[accumulator].toInt()
					readIndex = accumulator
					accumulator = start
				}
				while (true) {
					readIndex++
					val current = writeIndex
					// Each later byte equals the previous output byte minus the next source byte.
					accumulator += -step
					result[current] = accumulator.toByte()
					writeIndex = current + 1
					if (current == last) {
						break
					}
					step = source!![readIndex].toInt()
				}
			}
			// ISO_8859_1 maps each byte to exactly one char, so the name length matches the byte
			// count.
			out[0] = String(result, Charsets.ISO_8859_1)
		}
	}
	private val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Disposing cancels a pending addEmail call, so its callbacks cannot reach the view after
	 * destruction.
	 */
	override fun onDestroy() {
		this.disposables.dispose()
	}

	fun submitEmail(email: String) {
		// The button is disabled before any work starts, which blocks a second submission; this
		// method never re-enables it itself.
		view.enableContinueButton(false)

		if (isCaptureOnlyMode) {
			dispatchResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
		} else {
			val disposables = this.disposables
			val request = incodeWelcomeRepository.addEmail(email, isOtpVerificationEnabled)
				.subscribeOn(Schedulers.io())
				.observeOn(app.rx.schedulers.Schedulers.getMainThread())
				.doFinally(ActionRunner(this, 6))
			val onSuccess: (ResponseSuccess) -> Unit = { response ->
				if (response.isSuccess()) {
					if (isOtpVerificationEnabled) {
						listener.onEmailProvidedOtpRequired(email)
					} else {
						dispatchResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
					}
				}
			}
			val successConsumer = VideoUploadCallbackConsumer(onSuccess, 26)
			val onError: (Throwable) -> Unit = { error ->
				if (error.isNoConnectivityException()) {
					val logger = Logger.instance
					val out = arrayOfNulls<Any>(1)
					decodeString(intArrayOf(), false, "", out)
					logger.e(error, (out[0] as String).intern())
					// The retry closure calls submitEmail again with the same email, which
					// disables the button and sends a new request.
					view.showNoNetworkMessage { submitEmail(email) }
				} else {
					val logger = Logger.instance
					val out = arrayOfNulls<Any>(1)
					decodeString(intArrayOf(), true, "", out)
					logger.e(error, (out[0] as String).intern())
					// Any other failure ends the step with an ERROR result that carries the
					// throwable.
					dispatchResult(EmailAddressResult(ResultCode.ERROR, error = error))
				}
			}
			// Adding the subscription to disposables ties its lifetime to onDestroy.
			disposables.add(request.subscribe(successConsumer, VideoUploadCallbackConsumer(onError, 27)))
		}
	}

	/**
	 * All results go through BaseModulePresenter.publishResult onto the bus passed in at
	 * construction.
	 */
	private fun dispatchResult(result: EmailAddressResult) {
		publishResult(emailAddressBus, result)
	}

}
