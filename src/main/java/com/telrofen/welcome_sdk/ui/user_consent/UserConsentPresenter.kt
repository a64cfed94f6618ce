/*
 * Sends a consent decision (title, content and an accepted flag) to the repository and turns the
 * outcome into a UserConsentResult published on the SDK's user consent bus. The call path is
 * submitUserConsent, then uploadUserConsent, then an anonymous AddDataListener, then
 * publishResult. The repository call runs on the IO scheduler, and its callbacks arrive on the
 * main thread. Subscriptions are kept in one CompositeDisposable that onDestroy clears. The
 * companion rebuilds strings through reflective calls kept in a shared cache, and those strings
 * are used as log text and method names.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import j00.Logs
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Method

class UserConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    /**
     * Holds every upload subscription so that onDestroy can drop all of them at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private fun uploadUserConsent(
        title: String, content: String, status: Boolean,
        listener: IncodeWelcome.AddDataListener
    ) {
        // The upload runs on the IO scheduler and is observed on the main thread, so the listener
        // never runs on the IO thread.
        disposables.add(repository.addUserConsent(title, content, status)
            .subscribeOn(Schedulers.io())
            .observeOn(app.rx.schedulers.Schedulers.getMainThread())
            .subscribe({ t ->
                if (t!!.isSuccess) {
                    listener.onSuccess()
                }
            }) { e ->
                val message = arrayOfNulls<Any>(1)
                // decodeString writes its result into message[0], and that text becomes the log
                // message for the failure.
                decodeString(intArrayOf(), true, null, message)
                Logs.instance.e(e, (message[0] as String).intern())
                listener.onError(e)
            })
    }

    override fun onDestroy() {
        // clear() disposes the pending subscriptions but leaves the container usable, so results
        // stop arriving after destroy.
        disposables.clear()
    }

    override fun submitUserConsent(
        title: String,
        content: String,
        status: Boolean
    ) {
        uploadUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                // A successful upload of a declined consent (status false) is still reported as
                // USER_CANCELLED, not as SUCCESS.
                if (status) {
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(e: Throwable) {
                publishResult(UserConsentResult(ResultCode.ERROR, e))
            }
        })
    }

    /**
     * Publishes the consent result on the user consent bus.
     */
    private fun publishResult(results: UserConsentResult) {
        // Looks up the bus on the SDK singleton at publish time and hands it to the base class
        // overload.
        val userConsent = IncodeWelcome.getInstance().userConsentBus
        publishResult(userConsent, results)
    }

    companion object {
        /** Hands the value to the callback (the merged consumer PhoneNumberActionConsumer reaches it). */
        @JvmStatic
        fun invokeCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer PhoneNumberActionConsumer reaches it). */
        @JvmStatic
        fun invokeCallbackSafely(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        private val encodedChars = charArrayOf()
        private val nameBytes = byteArrayOf()

        /**
         * Looks up a reflective method through the shared cache, invokes it statically
         * and rethrows the underlying cause of any failure.
         */
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // A failure at any step is caught below, whether it happens in the lookup or in the
            // invoke.
            try {
                // The cache is keyed by the integer key. The lookup lambda runs only on a miss, so
                // reflection cost is paid once per key.
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache[key] = method
                }
                // Passing a null receiver means only static methods can be invoked through this
                // helper.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause (such as the target of an InvocationTargetException)
                // so callers see the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Rebuilds an obfuscated string from the encoded character table.
         */
        private fun decodeString(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // ISO-8859-1 maps each mask character to exactly one byte, so maskBytes[i] lines up
            // with chars[i].
            val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
            val cursor = PreviewView()
            // The key array is read as offset, length, shift and rotation, so it must hold at
            // least four entries.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]

            val table = encodedChars
            val transformed = CharArray(table.size)
            // Every table character is first passed through a cached single-int reflective method
            // before any slicing happens.
            for (index in table.indices) {
                transformed[index] = invokeCached(-1648292243, table[index].code) {
                    val scale = TypedValue.complexToFloat(0)
                    (LayoutInfo.resolveClass(
                        ((if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 3931).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 152,
                        55 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }

            var chars = CharArray(length)
            // Keeps only the window from offset to offset + length of the transformed table.
            System.arraycopy(transformed, offset, chars, 0, length)

            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Each position is transformed together with the previous output character, so
                // every output depends on the ones before it. A mask byte of 1 picks one two-int
                // method, and any other byte picks the other.
                while (cursor.index < length) {
                    val position = cursor.index
                    if (maskBytes[position] == 1.toByte()) {
                        masked[position] = invokeCached(802804090, chars[position].code, previous.code) {
                            val owner = LayoutInfo.resolveClass(
                                (51218 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                2925 - TextUtils.lastIndexOf("", '0', 0),
                                30 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        masked[position] = invokeCached(1644169121, chars[position].code, previous.code) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            (LayoutInfo.resolveClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                208 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 37
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // The chain uses the transformed character, not the input, as the previous
                    // value.
                    previous = masked[cursor.index]
                    // advances the cursor to the next position
                    invokeCached(1436091114, cursor, cursor) {
                        val owner = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43922).toChar(),
                            2822 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            30 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }
                }
                chars = masked
            }

            // This is a left rotation by rotation places. For example, with length 5 and rotation
            // 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reverses the order of the characters, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Subtracts the shift from every character code. For example, with a shift of 3, 'd'
            // becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - key[2]
                    cursor.index++
                }
            }

            out[0] = String(chars)
        }

        /**
         * Builds a reflective method name from the encoded name bytes.
         */
        private fun methodName(seed: Byte, second: Int, third: Int, out: Array<Any?>) {
            // The first character code comes only from seed. The name's length is 1 - 2 * third,
            // so a third of 0 gives a one-character name and never reads nameBytes.
            var value = 122 - seed * 51
            var position = 4 - second * 3
            val length = 1 - third * 2
            val source = nameBytes
            val result = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    // Masking with 0xff reads each byte as unsigned, in the range 0..255, before
                    // turning it into a character.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character code is the previous code minus the next table byte,
                // starting at index 4 - 3 * second.
                value = -source[position] + value
                position++
                count = next
            }
        }
    }

}
