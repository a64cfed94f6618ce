/*
 * A bound, zero-argument function reference whose invocation makes the receiving
 * VideoRecordingFragment ask for its permissions. The callable name and signature given to
 * FunctionReferenceImpl are produced by decode when each instance is built. decode runs a 16-round
 * cipher over two-char blocks. Its round step and its cursor advance are methods looked up by
 * reflection through LayoutInfo and cached in LayoutInfo.methodCache. readName supplies the round
 * method's name from cipherTable, which the companion's init sets during class initialization,
 * before any constructor can call decode.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The second decode length works out to 20, because Color.rgb(0, 0, 0) is -16777216. The first is
 * 17 plus the sign of complexToFraction(0, 0, 0), which is zero.
 */
internal class PermissionDeniedAction(receiver : Any?) : FunctionReferenceImpl(
  0,
  receiver,
  VideoRecordingFragment::class.java,
  decode(
    "",
    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 17
  ).intern(),
  decode("", -16777196 - Color.rgb(0, 0, 0)).intern(),
  0
), Function0<Any?> {
  companion object {
    /**
     * These are the byte deltas that readName subtracts one by one after its starting value.
     */
    private var cipherTable : ByteArray? = null
    private var cipherTableSeed : Int = 0
    private var decodeCounter : Int = 0
    private var decodeState : Int = 1
    // Branch-steering counters: the parity of each sum selects the path taken.
    private var flowIndex : Int = 0
    private var flowStep : Int = 1
    /**
     * key0 and key2 feed the shift-mix terms, while key1 and key3 are passed straight to the
     * reflective round method.
     */
    private var key0 : Char = '\ubec9'
    private var key1 : Char = '\u565d'
    private var key2 : Char = '\u1e84'
    private var key3 : Char = '\u9ca8'

    /**
     * Class initialization runs this, so cipherTable is already set when any instance calls
     * decode.
     */
    init {
      initCipherTable()
    }

    @JvmStatic
    fun initCipherTable() {
      cipherTable = byteArrayOf()
      cipherTableSeed = 122
    }

    // Decodes an obfuscated string in two-char blocks; each cipher round runs through a reflectively resolved helper.
    @Suppress("UNCHECKED_CAST")
    private fun decode(encoded : String, length : Int) : String {
      // decodeCounter starts at 0, so the first call sees entry 45, which is odd, and proceeds
      // with decodeState set to 45.
      val entry = decodeCounter + 45
      decodeState = entry % 128
      if (entry % 2 == 0) {
        throw NullPointerException()
      }
      val source = encoded.toCharArray()
      val cursor = CipherCursor()
      val output = CharArray(source.size)
      cursor.position = 0
      val block = CharArray(2)
      decodeCounter = (decodeState + 73) % 128
      // Nothing in this loop writes cursor.position except the reflective call at its end, so
      // progress depends on that method advancing it.
      while (cursor.position < source.size) {
        var index = cursor.position
        val step = decodeState + 19
        decodeCounter = step % 128
        var sum = 58224
        var round : Int
        // decodeState does not change inside the loop, so every pass of one call takes the same
        // branch. On the first call, step is 45 + 19 = 64, which is even, so two consecutive chars
        // are loaded.
        if (step % 2 != 0) {
          block[1] = source[index]
          block[0] = source[index]
          round = 1
        } else {
          block[0] = source[index]
          index++
          block[1] = source[index]
          round = 0
        }
        while (round < 16) {
          val right = block[1]
          val left = block[0]
          val leftMix = (left.code + sum) xor
            ((left.code shl 4) + (key0.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
          // The round method is resolved once, cached under 693029573, and reused by both
          // half-rounds and by every later block.
          val newRight : Char = try {
            val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
            var method = cache[693029573]
            if (method == null) {
              val owner = LayoutInfo.resolveClass(
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31626).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 686,
                65 - (ViewConfiguration.getLongPressTimeout() shr 16)
              ) as Class<*>
              val methodName = readName(0, 0, 0)
              val intType = Int::class.javaPrimitiveType
              method = owner.getMethod(methodName, intType, intType, intType, intType)
              cache[693029573] = method
            }
            (method as Method).invoke(null, right.code, leftMix, left.code ushr 5, key1.code) as Char
          } catch (e : Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the method's own exception.
            throw e.cause ?: e
          }
          block[1] = newRight
          val currentLeft = block[0]
          val rightMix = (newRight.code + sum) xor
            ((newRight.code shl 4) + (key2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
          val newLeft : Char = try {
            val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
            var method = cache[693029573]
            if (method == null) {
              val owner = LayoutInfo.resolveClass(
                (MotionEvent.axisFromString("") + 31627).toChar(),
                Color.red(0) + 686,
                65 - (ViewConfiguration.getJumpTapTimeout() shr 16)
              ) as Class<*>
              val methodName = readName(0, 0, 0)
              val intType = Int::class.javaPrimitiveType
              method = owner.getMethod(methodName, intType, intType, intType, intType)
              cache[693029573] = method
            }
            (method as Method).invoke(null, currentLeft.code, rightMix, newRight.code ushr 5, key3.code) as Char
          } catch (e : Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
        }
        // Both halves are written back at the block's starting position, before the cursor moves
        // on.
        val at = cursor.position
        output[at] = block[0]
        output[at + 1] = block[1]
        // This second cached method, keyed 1611344572, receives the cursor as both arguments.
        try {
          val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
          var method = cache[1611344572]
          if (method == null) {
            val ownerChar = (31652 - View.resolveSize(0, 0)).toChar()
            val ownerIndex = 338 - MotionEvent.axisFromString("")
            val threadTime = SystemClock.currentThreadTimeMillis()
            method = (LayoutInfo.resolveClass(
              ownerChar,
              ownerIndex,
              79 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            cache[1611344572] = method
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e : Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are kept, so length must not exceed the number of decoded
      // slots.
      return String(output, 0, length)
    }

    /**
     * Builds an ISO-8859-1 string of lengthFactor * 3 + 1 bytes, each byte being the previous one
     * minus the next cipherTable entry. Both callers pass zeros, so last is 0 and a single byte is
     * returned without reading the table.
     */
    private fun readName(lengthFactor : Short, startFactor : Byte, valueFactor : Int) : String {
      val table = cipherTable
      var value = 109 - valueFactor * 4
      var index = 4 - startFactor * 2
      val last = lengthFactor * 3
      val bytes = ByteArray(last + 1)
      var position = 0
      if (table == null) {
        var next = index
        next++
        value = index + -value
        index = next
      }
      while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
          return String(bytes, Charsets.ISO_8859_1)
        }
        position++
        val delta = table!![index]
        index++
        value += -delta
      }
    }
  }

  // flowIndex starts at 0, and each call adds 121 + 69 = 190, that is 62 mod 128. It therefore
  // stays even, so step is always odd and the parity test never throws.
  override fun invoke(): Any? {
    val step = flowIndex + 121
    flowStep = step % 128
    val parity = step % 2
    flowIndex = (flowStep + 5) % 128
    (receiver as VideoRecordingFragment).askForPermissions()
    flowIndex = (flowStep + 69) % 128
    if (parity == 0) {
      throw NullPointerException()
    }
    return Unit
  }
}
