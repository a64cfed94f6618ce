/*
 * Turns a FanIdQrCode into a string map whose seven keys are not stored as literals but rebuilt at
 * runtime by decodeStringField. toMap computes each call's arguments from platform calls.
 * decodeStringField asks reflective helpers cached in LayoutInfo.methodCache for a length and a
 * start position, then builds the key one character at a time from keyBytes or keyShorts, each
 * entry unmasked with KEY_MASK. The top-level vars are shared mutable state: decodeCounter and
 * decodeCheck carry over between calls and steer which branch computes the start position, so call
 * order affects the path taken.
 */
@file:JvmName("FanIdQrCodeKt")

package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

// Mask applied to every key value and table entry.
private const val KEY_MASK = -0x205a47064f314643L

/**
 * Byte steps read by decodeMethodName; initMethodNameData puts this and methodNameBase back to
 * their starting values.
 */
private var methodNameData: ByteArray? = byteArrayOf()
private var methodNameBase: Int = 206
private var keyShorts: ShortArray? = null
/**
 * decodeCounter is rewritten only at the end of decodeStringField when keyBytes is non-null, so it
 * persists between calls: from 0 it becomes (87 + 105) % 128 = 64 after one call, then (151 % 128
 * + 105) % 128 = 0 after the next.
 */
private var decodeCounter: Int = 0
private var decodeCheck: Int = 1
private var toMapCheck: Int = 0
private var toMapCounter: Int = 1
/**
 * indexKey, lengthKey and builderKey are passed to the reflective helpers, or unmasked with
 * KEY_MASK to offset table reads and lengths.
 */
private var indexKey: Int = 1890937299
private var keyBytes: ByteArray? = byteArrayOf()
private var lengthKey: Int = -1328629250
private var builderKey: Int = 1458096862

/**
 * Reassigns the same values as the declarations, so decodeMethodName's input returns to its
 * initial state after any change.
 */
fun initMethodNameData() {
  methodNameData = byteArrayOf()
  methodNameBase = 206
}

// Builds the name of the reflective builder method from methodNameData.
private fun decodeMethodName(offset: Short, count: Int, start: Int): String {
  // Each output byte is a running sum: value plus the steps read from data. The string has count *
  // 4 + 1 characters, decoded as ISO-8859-1 with one char per byte. With the (0, 0, 0) arguments
  // used below, last is 0, so the loop stores the initial value 103 and returns one character
  // without reading data.
  var value = 103 - start * 2
  val last = count * 4
  val data = methodNameData
  var position = 4 - offset * 4
  val out = ByteArray(last + 1)
  val index0 = 0
  var index = index0
  if (data == null) {
    var next = position
    next++
    value = position + last
    position = next
  }
  while (true) {
    out[index] = value.toByte()
    if (index == last) {
      return String(out, Charsets.ISO_8859_1)
    }
    index++
    val step = data!![position]
    position++
    value += step
  }
}

// Decodes an obfuscated key string with the reflective helpers cached in LayoutInfo.
private fun decodeStringField(index: Int, delta: Short, seed: Int, salt: Int, mask: Byte): String {
  // state carries position, index and the current and previous character between this function and
  // the reflective builder invoked further down.
  val state = CipherState()
  val decoded = StringBuilder()
  val lengthKeyLocal = lengthKey
  // The first helper, looked up once and stored under a fixed key in LayoutInfo.methodCache, maps
  // seed and lengthKey to the key's length. A result of -1 means the length must be read from the
  // key tables instead.
  var length: Int = try {
    var method = LayoutInfo.methodCache[827391089]
    if (method == null) {
      val c = (13124 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
      val pointLength = PointF.length(0.0f, 0.0f)
      val cls = LayoutInfo.resolveClass(
        c,
        3428 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
        Drawable.resolveOpacity(0, 0) + 46
      ) as Class<*>
      method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      LayoutInfo.methodCache[827391089] = method
    }
    (method as Method).invoke(null, seed, lengthKeyLocal) as Int
  } catch (e: Throwable) {
    // Reflection wraps exceptions thrown by the target method, so the cause is rethrown to surface
    // the helper's own exception.
    throw e.cause ?: e
  }
  // fromTable records whether the length came from the tables; later it shifts the start position
  // by one.
  val fromTable = length == -1
  if (fromTable) {
    var table = keyBytes
    if (table != null) {
      val size = table.size
      val bytes = ByteArray(size)
      // Each byte is passed through a second cached helper into a fresh copy, and keyBytes itself
      // stays unchanged.
      for (k in 0 until size) {
        decodeCheck = (decodeCounter + 71) % 128
        val raw = table[k]
        bytes[k] = try {
          var method = LayoutInfo.methodCache[1227501767]
          if (method == null) {
            method = (LayoutInfo.resolveClass(
              (TextUtils.getCapsMode("", 0, 0) + 44463).toChar(),
              284 - View.resolveSize(0, 0),
              54 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            LayoutInfo.methodCache[1227501767] = method
          }
          (method as Method).invoke(null, raw.toInt()) as Byte
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      table = bytes
    }
    if (table != null) {
      decodeCheck = (decodeCounter + 91) % 128
      val source = keyBytes
      val indexKeyLocal = indexKey
      // The first helper, called with index and indexKey, picks which keyBytes entry holds the
      // length.
      val position: Int = try {
        var method = LayoutInfo.methodCache[827391089]
        if (method == null) {
          val cls = LayoutInfo.resolveClass(
            ((ViewConfiguration.getScrollBarSize() shr 8) + 13124).toChar(),
            3428 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
          ) as Class<*>
          method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          LayoutInfo.methodCache[827391089] = method
        }
        (method as Method).invoke(null, index, indexKeyLocal) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The length is the unmasked table byte plus the unmasked lengthKey, truncated back to a
      // byte, so it falls in -128..127. Anything at or below 0 skips decoding and returns an empty
      // string.
      length = ((source!![position].toLong() xor KEY_MASK).toInt().toByte() +
        (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
    } else {
      // Without keyBytes, the length is read from keyShorts at index plus the unmasked indexKey
      // and truncated to a short.
      length = ((keyShorts!![index + (indexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt().toShort() +
        (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
    }
  }
  if (length > 0) {
    val counter = decodeCounter + 87
    decodeCheck = counter % 128
    val start: Int
    val offset: Int
    // Both values of decodeCounter seen between calls, 0 and 64, make counter odd (87 and 151), so
    // while keyBytes is non-null the else branch is the one taken.
    if (counter % 2 == 0) {
      start = (index / length - 3) shr (indexKey.toLong() - KEY_MASK).toInt()
      offset = if (fromTable) 1 else 0
    } else {
      start = index + length - 2 + (indexKey.toLong() xor KEY_MASK).toInt()
      offset = if (fromTable) 1 else 0
    }
    state.position = start + offset
    val builderKeyLocal = builderKey
    // The third helper gets state, salt, builderKey and the still-empty builder. Its result is
    // cast to StringBuilder, and state.current is appended to it as the first character.
    val output: Any? = try {
      var method = LayoutInfo.methodCache[760354285]
      if (method == null) {
        val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 4351).toChar()
        val classIndex = 880 - Color.green(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val cls = LayoutInfo.resolveClass(c, classIndex, 67 - elapsedRealtime.compareTo(0L)) as Class<*>
        val methodName = decodeMethodName(0, 0, 0)
        method = cls.getMethod(
          methodName,
          Any::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Any::class.java
        )
        LayoutInfo.methodCache[760354285] = method
      }
      (method as Method).invoke(null, state, salt, builderKeyLocal, decoded)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    (output as StringBuilder).append(state.current)
    state.previous = state.current.code
    var maskedBytes = keyBytes
    if (maskedBytes != null) {
      val size = maskedBytes.size
      val bytes = ByteArray(size)
      for (k in 0 until size) {
        // The unmasked copy only records that keyBytes exists; the loop below still reads keyBytes
        // directly and unmasks each entry itself.
        bytes[k] = (maskedBytes[k].toLong() xor KEY_MASK).toInt().toByte()
      }
      decodeCounter = (decodeCheck + 105) % 128
      maskedBytes = bytes
    }
    val fromBytes = maskedBytes != null
    var next = 1
    // Characters 1 to length - 1 are produced by reading the table backwards from state.position.
    // Each one is the previous character code plus (entry + delta) XOR mask, truncated to byte or
    // short width. For example, previous 100, entry 3, delta 0 and mask 0 give character code 103.
    while (true) {
      state.index = next
      if (state.index >= length) {
        break
      }
      if (fromBytes) {
        val raw = (keyBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
        state.current = (state.previous + ((raw + delta).toByte().toInt() xor mask.toInt())).toChar()
      } else {
        val raw = (keyShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
        state.current = (state.previous + ((raw + delta).toShort().toInt() xor mask.toInt())).toChar()
      }
      decoded.append(state.current)
      state.previous = state.current.code
      next = state.index + 1
    }
  }
  return decoded.toString()
}

/**
 * Each key comes from decodeStringField and is interned, so equal keys share one String instance.
 * mapOf keeps insertion order, and a repeated key would keep only the last value.
 */
fun FanIdQrCode.toMap(): Map<String, String> {
  toMapCheck = (toMapCounter + 7) % 128
  val map = mapOf(
    run {
      val key = View.MeasureSpec.makeMeasureSpec(0, 0) + 1065627538
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val deltaInt = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
      val seed = -59 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val salt = 416910609 - Color.rgb(0, 0, 0)
      val maskInt = View.MeasureSpec.getMode(0)
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to template,
    run {
      val key = TextUtils.lastIndexOf("", '0', 0, 0) + 1065627546
      val deltaInt = ViewConfiguration.getJumpTapTimeout() shr 16
      val seed = TextUtils.indexOf("", "") - 57
      val salt = 433687808 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
      val maskInt = (android.os.Process.getThreadPriority(0) + 20) shr 6
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to customerId,
    run {
      val key = 1065627555 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
      val deltaInt = KeyEvent.getModifierMetaStateMask().toByte() + 1
      val seed = SystemClock.uptimeMillis().compareTo(0L) - 64
      val salt = 433687819 - KeyEvent.normalizeMetaState(0)
      val maskInt = -1 - MotionEvent.axisFromString("")
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to name,
    run {
      val key = View.MeasureSpec.getSize(0) + 1065627557
      val deltaInt = ViewConfiguration.getMaximumFlingVelocity() shr 16
      val seed = -56 - TextUtils.getCapsMode("", 0, 0)
      val salt = 433687809 - KeyEvent.getDeadChar(0, 0)
      val maskInt = Color.blue(0)
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to dateOfBirth,
    run {
      val key = 1065627567 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
      val deltaInt = KeyEvent.normalizeMetaState(0)
      val seed = -59 - (ViewConfiguration.getFadingEdgeLength() shr 16)
      val salt = 433687809 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
      val maskInt = Color.red(0)
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to clientID,
    run {
      val key = TextUtils.indexOf("", "", 0) + 1065627574
      val deltaInt = Color.blue(0)
      val seed = -55 - Gravity.getAbsoluteGravity(0, 0)
      val salt = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 433687825
      val complex = TypedValue.complexToFloat(0)
      val maskInt = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to ticketNumber,
    run {
      val key = View.MeasureSpec.getSize(0) + 1065627585
      val deltaInt = ViewConfiguration.getScrollBarFadeDuration() shr 16
      val seed = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 60
      val salt = 433687824 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
      val maskInt = ExpandableListView.getPackedPositionGroup(0L)
      decodeStringField(key, deltaInt.toShort(), seed, salt, maskInt.toByte()).intern()
    } to section
  )
  // toMapCounter is never written in the shown code, so counter is always 86, which is even, and
  // the map is returned.
  val counter = toMapCounter + 85
  toMapCheck = counter % 128
  if (counter % 2 != 0) {
    throw NullPointerException()
  }
  return map
}
