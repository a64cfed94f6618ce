/*
 * Runs a coroutine step that hands an error AESResult to the view model's delayed result callback
 * and then finishes. The state field selects the step: the first run starts the delayed call, and
 * a resume after suspension just returns Unit. Any other state throws an exception whose message
 * comes from the companion's decode routine. That routine transforms the input two chars per pass
 * over 16 rounds and calls round functions that are found by reflection and cached in
 * LayoutInfo.methodCache. buildName builds the method names for those lookups from a byte table
 * that the companion's init fills.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode

import java.lang.reflect.Method

import kotlin.Unit
import kotlin.coroutines.Continuation

import lu.n_2

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import ru.e_2
import ru.i_2

@e_2(c = "", f = "AESViewModel.kt", l = [278], m = "invokeSuspend")
internal class AESViewModelSignDocumentsContinuation(private val viewModel: AESViewModel, completion: Continuation<Any?>) : i_2(2, completion),Function2<CoroutineScope,Continuation<Unit>,Any?>{
    /**
     * Holds 0 before the first run and 1 once the delayed call has started; any other value leads
     * to the exception branch.
     */
    private var state = 0

    override fun invoke( scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Makes a fresh instance for this scope and runs its first step at once, with Unit as the
        // resume value.
        return (create(scope, completion) as AESViewModelSignDocumentsContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?,  completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; the new instance shares only the view model and receives
        // the given completion.
        return AESViewModelSignDocumentsContinuation(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Returns COROUTINE_SUSPENDED while the delayed call is pending, otherwise Unit.
     */
    override  fun invokeSuspend(result: Any?): Any? {
        val aesResult: AESResult
        val coroutine_suspended = COROUTINE_SUSPENDED
        // Reads the field into a local so the branch depends on the state at entry, even though
        // the first branch changes the field.
        val state = this.state
        if (state == 0) {
            n_2.b(result)
            val onResult = viewModel.onResult
            aesResult = AESResult(ResultCode.ERROR, false)
            // The state is set before the call starts, so a later resume takes the state 1 branch
            // and does not report the result again.
            this.state = 1
            // The suspend call runs with this state machine as its continuation.
            val delayedResult: suspend () -> Unit = { viewModel.invokeWithDelay(onResult, aesResult) }
            // If the call finishes without suspending, control falls through to return Unit in
            // this same pass.
            if (delayedResult.startCoroutineUninterceptedOrReturn(this) == coroutine_suspended) {
                return coroutine_suspended
            }
        } else if (state == 1) {
            n_2.b(result)
        } else {
            val out = arrayOfNulls<Any>(1)
            // The length is 47 plus the long-press timeout shifted right by 16, which is 47 for
            // any timeout below 65536.
            decrypt("", (ViewConfiguration.getLongPressTimeout() shr 16) + 47, out)
            throw IllegalStateException((out[0] as String).intern())
        }
        return Unit
    }
    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        init {
            initNameBytes()
        }

        /**
         * The two mix keys are folded into the round's mixed term, and the two arg keys go to the
         * round function as its fourth argument.
         */
        private val firstArgKey = '\u9622'
        private val secondMixKey = '\ue205'
        private val firstMixKey = '\u070b'
        private val secondArgKey = '\u947d'

        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 85
        }

        // Decodes the string two chars at a time in 16 rounds; the round functions and the
        // cursor advance are methods resolved by reflection and cached in LayoutInfo.
        private fun decrypt(encoded: String?, length: Int, out: Array<Any?>) {
            // The input is read in pairs at start and start + 1, so an odd-length input fails on
            // its last pair.
            val chars = encoded!!.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val start = cursor.position
                block[0] = chars[start]
                block[1] = chars[start + 1]
                // The sum drops by 40503 each round, so after 16 rounds it is 58224 - 16 * 40503 =
                // -589824, which fits in an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0].code
                    val mixed = (left + sum) xor ((left shl 4) + (firstMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left ushr 5
                    val nextRight: Char = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstArgKey.code)
                        val cache = LayoutInfo.methodCache
                        // On the first use the class and method are resolved and stored under this
                        // key, and later calls read them from the cache.
                        var method = cache[693029573]
                        if (method == null) {
                            // PointF.length(0, 0) is 0, so the sign term adds nothing to the class
                            // key.
                            val pointLength = PointF.length(0.0F, 0.0F)
                            val cls = LayoutInfo.resolveClass(
                                (31626 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)).toChar(),
                                685 - TextUtils.indexOf("", '0'),
                                65 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            // The method is looked up with four int parameters and then called
                            // statically, with a null receiver.
                            method = cls.getMethod(name, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective call's exception when it has one,
                        // so callers see the round function's own exception.
                        throw e.cause ?: e
                    }
                    // The new right char is written first because the second half-round mixes it
                    // to produce the new left.
                    block[1] = nextRight
                    val other = block[0]
                    val mixed2 = (nextRight.code + sum) xor ((nextRight.code shl 4) + (secondMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted2 = nextRight.code ushr 5
                    val nextLeft: Char = try {
                        val args = arrayOf<Any?>(other.code, mixed2, shifted2, secondArgKey.code)
                        val cache = LayoutInfo.methodCache
                        // This half uses the same cache key as the first half, so once the first
                        // half has cached the method, this fallback lookup never runs.
                        var method = cache[693029573]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val classKey = (31627 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            val classOffset = 686 - (KeyEvent.getMaxKeyCode() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                classOffset,
                                66 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            method = cls.getMethod(name, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextLeft
                    sum -= 40503
                }
                val position = cursor.position
                // The decoded pair is stored at the current position before the cursor moves.
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                try {
                    // The loop ends only if this reflective call moves cursor.position forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31652).toChar(),
                            View.combineMeasuredStates(0, 0) + 339,
                            ExpandableListView.getPackedPositionGroup(0L) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars and throws if length is larger than the decoded array.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table, one byte per step.
        private fun buildName(count: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            val table = nameBytes
            // The output has count * 2 + 1 bytes, so for count 0 one byte is written and the
            // method returns before it reads the table.
            var index = 3 - offset * 2
            val size = count * 2 + 1
            var value = seed * 4 + 109
            val bytes = ByteArray(size)
            var written = 0
            // This branch runs only when the table is null, which does not happen once the
            // companion's init has run.
            if (table == null) {
                value = index + value
            }
            while (true) {
                bytes[written] = value.toByte()
                written++
                index++
                if (written == size) {
                    // This String constructor sets the high byte of every char to zero, so each
                    // char holds exactly one byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the table entry added to the previous value, a running
                // sum that is truncated to a byte when stored.
                value = table!![index] + value
            }
        }
    }
}
