/*
 * Runs the government identity validation and reports its outcome. validate asks the repository on
 * the io scheduler, maps each response to its status code and, on the scheduler from
 * getMainThread, sends 0 to onIdentityVerified, 1 to onIdentityNotVerified and any other code to
 * onGovernmentValidationError. Failures are passed with a message rebuilt at runtime by
 * StringDecoder to e, and then to view.onError. The subscription is held in disposables until
 * onDestroy clears it, and publishResult sends results to the governmentValidationBus.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Method

class GovernmentValidationPresenter(
        private val repository: IncodeWelcomeRepository,
        private val view: GovernmentValidationContract.View)
    : BaseModulePresenter(view), GovernmentValidationContract.Presenter {
    /**
     * Holds the subscription made by validate, so onDestroy can cancel it and stop callbacks
     * reaching a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // clear disposes every held subscription but, unlike dispose, leaves the container open
        // for later additions.
        disposables.clear()
    }

    override fun publishResult(result: GovernmentValidationResult) {
        // Hands the result to the base class overload together with the SDK's government
        // validation bus.
        publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)
    }

    fun publishSuccessResult(statusCode: Int?) {
        // Only status 0 counts as success. Null or any other code gives false, while the result
        // code stays SUCCESS.
        val success = statusCode != null && statusCode == 0
        publishResult(GovernmentValidationResult(ResultCode.SUCCESS, isSuccess = success))
    }

    override fun validate() {
        // subscribeOn moves the repository call onto the io scheduler. observeOn comes before map,
        // so the status dispatch below runs on the getMainThread scheduler.
        disposables.add(repository.processGovernmentValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .map { it.statusCode }
                .doOnNext {
                    // A null status code falls to the else branch, where the non-null assertion
                    // throws, and the error consumer below receives that exception.
                    when (it) {
                        0 -> view.onIdentityVerified()
                        1 -> view.onIdentityNotVerified()
                        else -> view.onGovernmentValidationError(it!!)
                    }
                }
                .subscribe(RxHelpers.emptyConsumer) { throwable ->
                    val message = StringDecoder.decode(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 98813544,
                            Color.alpha(0).toShort(),
                            -127 - KeyEvent.getDeadChar(0, 0),
                            -1841949333 + ExpandableListView.getPackedPositionType(0L),
                            (-1 - TextUtils.indexOf("", '0', 0)).toByte())
                    j00.e_2.a.e(throwable, message.intern())
                    // The view hears of the failure only after the throwable and message have been
                    // passed to e.
                    view.onError(throwable)
                })
    }

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }
    }
}

/**
 * Rebuilds encoded strings at runtime from the tables below, using helper methods that are
 * resolved reflectively and cached in [LayoutInfo.methodCache].
 */
private object StringDecoder {
    private const val XOR_KEY = -0x205a47064f314643L
    private const val INDEX_KEY = 1255309349
    private const val LENGTH_KEY = -1328629309
    private const val CHAR_KEY = -586722461
    private val methodNameBytes: ByteArray? = byteArrayOf()
    private val shortTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf()

    // Reflection failures are rethrown as their underlying cause when there is one.
    private inline fun <T> unwrapped(block: () -> T): T {
        // Method.invoke wraps anything the target throws in InvocationTargetException, so the
        // cause is the helper's own exception.
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Looks up the method once per key in the shared LayoutInfo.methodCache. Both length lookups
     * use key 827391089, so whichever runs first stores the method the other then reuses.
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
     * Gets a length from a reflective helper, or from a table when the helper returns -1. A second
     * helper gives the first char. Each later char is the previous char plus ((table value +
     * shift) xor mask), read from state.position downward.
     */
    fun decode(index: Int, shift: Short, lengthSeed: Int, charSeed: Int, mask: Byte): String {
        val state = DecoderState()
        val builder = StringBuilder()
        var length = unwrapped {
            cachedMethod(827391089) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (LayoutInfo.resolveClass(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13124).toChar(),
                        3428 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.indexOf("", '0') + 47) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }.invoke(null, lengthSeed, LENGTH_KEY) as Int
        }
        // A -1 from the helper selects the table path, which also moves the start position up by
        // one.
        val fromTable = length == -1
        if (fromTable) {
            var table = byteTable
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (k in table.indices) {
                    val value = table[k]
                    mapped[k] = unwrapped {
                        cachedMethod(1227501767) {
                            val friction = ViewConfiguration.getScrollFriction()
                            (LayoutInfo.resolveClass(
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 44462).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 284,
                                    KeyEvent.normalizeMetaState(0) + 55) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                        }.invoke(null, value.toInt()) as Byte
                    }
                }
                table = mapped
            }
            // The length is read from byteTable when it is non-null, otherwise from shortTable at
            // index plus the derived offset. The sum wraps to a byte or short before widening, so
            // it can come out zero or negative.
            length = if (table != null) {
                val source = byteTable!!
                val position = unwrapped {
                    cachedMethod(827391089) {
                        val friction = ViewConfiguration.getScrollFriction()
                        (LayoutInfo.resolveClass(
                                (13125 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 3428,
                                AndroidCharacter.getMirror('0').code - 2) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, index, INDEX_KEY) as Int
                }
                ((source[position].toLong() xor XOR_KEY).toInt().toByte()
                        + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                ((shortTable!![index + (INDEX_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                        + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            // Reads move down by one per char, so the last of the length - 1 table reads lands
            // near index plus the offset.
            state.position = index + length - 2 + (INDEX_KEY.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
            // The helper is given state, charSeed, CHAR_KEY and the builder. It must return that
            // StringBuilder and leave the first char in state.current.
            val target = unwrapped {
                cachedMethod(760354285) {
                    (LayoutInfo.resolveClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 4351).toChar(),
                            View.MeasureSpec.getSize(0) + 880,
                            66 - View.getDefaultSize(0, 0)) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                }.invoke(null, state, charSeed, CHAR_KEY, builder)
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (k in table.indices) {
                    mapped[k] = (table[k].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = mapped
            }
            // Whether byteTable is non-null chooses the byte or short table for every remaining
            // char.
            val useTable = table != null
            // Starts at 1 because the first char is already appended, so the loop adds length - 1
            // chars.
            state.count = 1
            while (state.count < length) {
                if (useTable) {
                    val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    // For example, previous code 65, (value + shift) as byte 2 and mask 1 give 2
                    // xor 1 = 3, so the next code is 68. toByte wraps to -128..127 and toChar to
                    // 16 bits.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    /**
     * Builds a name from a running sum, where each byte is the previous value plus the next source
     * byte.
     */
    private fun decodeMethodName(seed: Int, length: Short, offset: Short): String {
        val source = methodNameBytes
        val scaled = length * 4
        var position = 4 - offset * 2
        var value = 103 - seed * 4
        // With all arguments zero, as in the one call here, scaled and last are 0. The array then
        // holds one byte, and the loop returns on its first pass without indexing source.
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        val count: Int
        // A null source adds the starting position to the value once and steps position on. count
        // starts at 0 either way.
        if (source == null) {
            val previous = position
            position++
            value += previous
            count = 0
        } else {
            count = 0
        }
        var current = count
        while (true) {
            result[current] = value.toByte()
            val next = current + 1
            if (current == last) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            // Reached only when more bytes are needed, and then it needs a non-null source.
            val step = source!![position]
            position++
            value += step
            current = next
        }
    }
}
