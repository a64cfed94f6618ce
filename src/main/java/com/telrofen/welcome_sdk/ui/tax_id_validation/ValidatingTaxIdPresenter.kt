/*
 * Presenter for the tax-ID validation screen. validateTaxId calls repository.validateRfc on the io
 * scheduler and shows the outcome through the view. After a two-second wait it either publishes a
 * TaxIdValidationResult on the bus or sends the user back to the input screen. The success and
 * HTTP 400 paths share one numberOfRetries counter, so after three counted attempts the result is
 * published instead of returning to input. Each subscription is held in a CompositeDisposable that
 * destroy releases. A companion helper builds the log message text at run time, using character
 * arithmetic and methods found by reflection and cached in ClassResolver.methodCache.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.graphics.Color
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Objects

import j00.Logs

import observers.ResultConsumer

import operators.SingleDelayWithOther

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.schedulers.Schedulers

import single.SimpleSingle
import single.SingleWithConsumer
import single.SingleWithFunction

import java.lang.reflect.Method
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: PublishSubject<Any>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = app.rx.schedulers.Schedulers.getMainThread(),
) : BaseModulePresenter(view) {

    /**
     * Holds every validation subscription; once destroy disposes it, any subscription added later
     * is disposed at once, as CompositeDisposable does after dispose.
     */
    private val disposables = CompositeDisposable()
    /**
     * Counts finished attempts across calls to validateTaxId; only a response or an HTTP 400
     * increases it, and nothing in this class resets it.
     */
    private var numberOfRetries = 0

    fun destroy() {
        disposables.dispose()
    }

    /**
     * Counts 0, 1 and 2 allow another try; from 3 on, the result is published instead.
     */
    private fun allowRetry(): Boolean {
        return numberOfRetries < 3
    }

    fun validateTaxId(taxId: String) {
        // On a response, the UI is updated with response.isSuccess before the two-second delay, so
        // the user sees that state before the result is acted on; errors go to the lambda below
        // instead.
        val validation = SingleWithFunction(
            SingleWithConsumer(
                repository.validateRfc(taxId).subscribeOn(ioScheduler).observeOn(uiScheduler),
                { response: ResponseValidateRfc -> view.updateUiState(response.isSuccess) },
                2
            ).delay(2L, TimeUnit.SECONDS),
            { error: Throwable ->
                // Shows the failure state on the UI thread, then re-emits the error after two seconds
                val uiUpdate = SimpleSingle(Callable {
                    // A connectivity failure leaves the UI state untouched because the error
                    // handler shows the no-network message for that case.
                    if (!error.isNoConnectivityException()) {
                        view.updateUiState(false)
                    }
                    Unit
                }, 2).subscribeOn(uiScheduler)
                SingleWithFunction(uiUpdate, { _: Unit ->
                    val failure = Single.error<ResponseValidateRfc>(error)
                    // The wait runs on the computation scheduler, so it does not hold the io or UI
                    // thread.
                    val timer = Observable.timer(2L, TimeUnit.SECONDS, Schedulers.computation())
                    Objects.requireNonNull(timer, "other is null")
                    SingleDelayWithOther(3, failure, timer)
                }, 0)
            },
            2
        ).observeOn(uiScheduler)
        // The counter is increased before allowRetry is checked, so the third unsuccessful
        // response (count 2 to 3) publishes a SUCCESS result carrying response.isValid instead of
        // going back; a successful response publishes at once, whatever the count.
        val observer = ResultConsumer(0, { response: ResponseValidateRfc ->
            numberOfRetries++
            if (response.isSuccess || !allowRetry()) {
                val result = TaxIdValidationResult(ResultCode.SUCCESS, taxId, response.isValid)
                publishResult(bus, result)
            } else {
                view.goBackToTaxInputFragment()
            }
        }) { error: Throwable ->
            val message = arrayOfNulls<Any>(1)
            // The log message is not a literal; decodeString builds it into message[0] from
            // arguments computed by platform calls.
            decodeString(
                "",
                29 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 123,
                true,
                4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                message
            )
            Logs.instance.e(error, (message[0] as String).intern())
            when {
                // No-network errors are not counted as attempts; the retry callback starts a fresh
                // validateTaxId with the same ID, and its subscription is added to disposables
                // too.
                error.isNoConnectivityException() ->
                    view.showNoNetworkMessage { validateTaxId(taxId) }
                // An HTTP 400 counts as an attempt, just like an unsuccessful response; once three
                // are counted, the published result reports the ID as not valid.
                error.isHttpError(400) -> {
                    numberOfRetries++
                    if (allowRetry()) {
                        view.goBackToTaxInputFragment()
                    } else {
                        val result = TaxIdValidationResult(ResultCode.SUCCESS, taxId, false)
                        publishResult(bus, result)
                    }
                }
                else -> view.goBackToTaxInputFragment()
            }
        }
        // The observer is subscribed before it is added, so destroy can cancel a request still in
        // flight.
        validation.subscribe(observer)
        disposables.add(observer)
    }

    private companion object {
        /**
         * Passed as the second argument to every character transform call in decodeString.
         */
        private const val STRING_KEY = 1270198598

        /**
         * decodeMethodName reads this only when count is above zero; every call in this class
         * passes count 0.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string literal and stores it in out[0]
        private fun decodeString(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // Each output character starts as offset plus the matching input character code, then
            // is replaced by the result of a static two-int method found by reflection.
            val source = encoded?.toCharArray()
            val state = StringDecoderState()
            var decoded = CharArray(length)
            state.position = 0
            // The loop body never changes state.position itself; the loop ends only because the
            // reflected advance method, called with the state twice, moves position forward.
            while (state.position < length) {
                val index = state.position
                state.currentChar = source!![index]
                decoded[index] = (offset + state.currentChar.code).toChar()
                val transformed: Char
                try {
                    val cache = ClassResolver.methodCache
                    // The Method is looked up once and cached under a fixed key, so later
                    // characters and later calls skip the class lookup and reflection.
                    var transform = cache[-1527143316]
                    if (transform == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ClassResolver.resolveClass(
                            (41960 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            2251 - View.resolveSizeAndState(0, 0, 0),
                            29 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        transform = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        cache[-1527143316] = transform
                    }
                    transformed = (transform as Method).invoke(null, decoded[index].code, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces that method's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                try {
                    val cache = ClassResolver.methodCache
                    var advance = cache[1424251102]
                    if (advance == null) {
                        val owner = ClassResolver.resolveClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            Color.green(0) + 485,
                            (KeyEvent.getMaxKeyCode() shr 16) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab: the tail
            // from index 2 moves to the front and the first two characters move to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps together give the final order;
            // position is reset because the first loop left it at length.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val cache = ClassResolver.methodCache
                        var advance = cache[1424251102]
                        // This uses the same cache key as the forward loop, so the method is
                        // usually cached already and this lookup is skipped.
                        if (advance == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ClassResolver.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 484,
                                29 - Color.blue(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively called helper method and stores it in out[0]
        private fun decodeMethodName(count: Int, seed: Int, start: Byte, out: Array<Any?>) {
            // With count 0, last is 0 and result holds one byte, seed*3+98, written before the
            // loop returns, so methodNameBytes is never indexed.
            var position = 4 - start * 2
            val last = count * 3
            val source = methodNameBytes
            var value = seed * 3 + 98
            val result = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value += position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes each byte as the low eight bits of a char
                    // whose high bits are 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source!![position]
                position++
                value = next + value
            }
        }
    }
}
