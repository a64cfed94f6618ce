/*
 * Holds one boolean verdict read from an HTTP response body, with Parser turning the body's JSON
 * into that verdict. Parser.parse reads one JSON field and compares it, ignoring case, against an
 * expected string; both strings come from decodeKey. The companion object and Parser each keep key
 * tables that their init blocks set, plus pairs of counters that are updated modulo 128; the
 * parity of these counters picks branches in several methods. decodeString and decodeKey look up
 * helper methods by reflection through LayoutInfo.resolveClass and store them in
 * LayoutInfo.methodCache under fixed integer ids, so later calls reuse the cached Method instead
 * of resolving it again.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Immutable holder. The single flag backs isFraudDetected, isSuccess, equals and hashCode.
 */
class ResponseAntifraud(private val flag: Boolean) {

  /** Whether the server found signs of fraud in the session. */
  fun isFraudDetected(): Boolean = flag

  /**
   * Checks identity first, then type, then compares flags. The counter updates on the two early
   * returns do not affect the result.
   */
  override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      flowCounter = (flowCheck + 11) % 128
      return true
    }
    if (obj !is ResponseAntifraud) {
      flowCheck = (flowCounter + 111) % 128
      return false
    }
    return flag == obj.flag
  }

  /**
   * hashDispatch ignores every argument except the array and forwards it to computeHash. On the
   * path that returns, true hashes to 1 and false to 0, which keeps hashCode consistent with
   * equals.
   */
  override fun hashCode(): Int {
    return hashDispatch(arrayOf<Any?>(this), 235116658, -235116658, System.identityHashCode(this)) as Int
  }

  /**
   * Builds the text from two strings produced by decodeString. The flag is appended after the
   * first string, then the second string and that builder are passed to g_2.j, whose result is
   * returned.
   */
  override fun toString(): String {
    val value = flag
    val builder = StringBuilder(31)
    // View.combineMeasuredStates(0, 0) ORs two zero states, so it returns 0 and start is
    // -1257368932.
    val start = -1257368932 - View.combineMeasuredStates(0, 0)
    val shift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
    // getTouchSlop() returns a small default below 256, so shifting right by 8 leaves 0 and
    // lengthKey is -73. The same reasoning reduces the shifted scroll bar size, key repeat delay
    // and scroll delay terms to 0.
    val lengthKey = (ViewConfiguration.getTouchSlop() shr 8) - 73
    val extra = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 424732120
    val mask = (76 - View.combineMeasuredStates(0, 0)).toByte()
    val first = arrayOfNulls<Any>(1)
    decodeString(start, shift, lengthKey, extra, mask, first)
    val prefixed = builder.append((first[0] as String).intern()).append(value)
    val secondStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1257368908
    // Converting 0 quarter-seconds gives 0.0, so the three-way sign test sets secondShift to 0.
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val secondShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
    val secondLengthKey = ExpandableListView.getPackedPositionGroup(0L) - 97
    val secondExtra = 424732079 - TextUtils.indexOf("", "", 0)
    // A packed child position sets the top bit of the long, so packed is negative. The sign test
    // then yields -1, and secondMask becomes 74 - (-1) = 75.
    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
    val secondMask = (74 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toByte()
    val second = arrayOfNulls<Any>(1)
    decodeString(secondStart, secondShift, secondLengthKey, secondExtra, secondMask, second)
    // g_2.j receives the second decoded string and the builder that already holds the first string
    // followed by the flag.
    val result = g_2.j(second[0] as String, prefixed)
    val i = flowCounter + 45
    flowCheck = i % 128
    if (i % 2 == 0) {
      37 / 0
    }
    return result
  }

  /**
   * Returns the same flag as isFraudDetected, so a response that sets the flag makes both calls
   * true.
   */
  fun isSuccess(): Boolean {
    val counter = flowCounter
    val value = flag
    flowCheck = (counter + 123) % 128
    return value
  }

  companion object {
    // 0xdfa5b8f9b0ceb9bd as a signed long
    private const val XOR_KEY = -0x205a47064f314643L

    private var encA: ByteArray? = null
    private var encB: Int = 0
    /**
     * Set to an empty, non-null array by initKeys. Because it is non-null, decodeString takes its
     * byte-table branches rather than the shortTable ones.
     */
    private var bytesTable: ByteArray? = null
    private var expiryKey: Int = 0
    private var displayKey: Int = 0
    private var cancelKey: Int = 0
    private var shortTable: ShortArray? = null
    private var stringCounter: Int = 0
    private var stringCheck: Int = 0
    /**
     * flowCounter and flowCheck are shared by every instance and by the companion functions. Each
     * update adds a constant to one counter and stores the sum modulo 128 in the other.
     */
    private var flowCounter: Int = 0
    private var flowCheck: Int = 0

    /**
     * Runs once, when the companion class is first initialized. The name keys are set first, then
     * the counters are reset, then the decode keys are set.
     */
    init {
      initNameKeys()
      stringCounter = 0
      stringCheck = 1
      flowCounter = 0
      flowCheck = 1
      initKeys()
      // With flowCounter freshly reset to 0, i is 115. Because 115 is odd, the throw branch is
      // skipped and flowCheck becomes 115.
      val i = flowCounter + 115
      flowCheck = i % 128
      if (i % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Delegates to Parser.parse, which reads the whole body. The odd-parity path is the one that
     * returns the parsed object.
     */
    @JvmStatic
    fun fromResponse(body: ResponseBody): ResponseAntifraud {
      val i = flowCounter + 89
      flowCheck = i % 128
      if (i % 2 == 0) {
        Parser.parse(body)
        throw NullPointerException()
      }
      val antifraud = Parser.parse(body)
      flowCheck = (flowCounter + 93) % 128
      return antifraud
    }

    @JvmStatic
    fun hashDispatch(args: Array<Any?>, seed: Int, offset: Int, identity: Int): Any {
      return computeHash(args)
    }

    /**
     * args[0] must be a ResponseAntifraud; any other element fails the cast. result starts at 1
     * and is replaced by 0 only when the flag is false.
     */
    private fun computeHash(args: Array<Any?>): Any {
      val antifraud = args[0] as ResponseAntifraud
      var counter = flowCheck
      val i = counter + 111
      flowCounter = i % 128
      var result = 1
      val value = if (antifraud.flag) 1 else 0
      if (i % 2 != 0) {
        48 / 0
        if (value != 0) {
          counter += 63
          flowCounter = counter % 128
        } else {
          result = value
        }
      } else if (value == 1) {
        counter += 63
        flowCounter = counter % 128
      } else {
        result = value
      }
      return result
    }

    @JvmStatic
    fun initKeys() {
      expiryKey = -96512807
      bytesTable = byteArrayOf()
      displayKey = -1328629281
      cancelKey = 1449239495
    }

    @JvmStatic
    fun initNameKeys() {
      encA = byteArrayOf()
      encB = 28
    }

    // Rebuilds an obfuscated string from the key tables through the reflective helpers.
    private fun decodeString(start: Int, shift: Short, lengthKey: Int, extra: Int, mask: Byte, out: Array<Any?>) {
      val cursor = DecodeCursor()
      val builder = StringBuilder()
      var length: Int
      try {
        // Ids 827391089, 1227501767 and 760354285 each name one cached helper. The lookup here and
        // the one inside the table branch use the same id, so whichever resolves first fills the
        // cache for the other.
        var method = LayoutInfo.methodCache.get(827391089)
        if (method == null) {
          val cls = LayoutInfo.resolveClass(
            (TextUtils.getOffsetBefore("", 0) + 13124).toChar(),
            3428 - Color.green(0),
            KeyEvent.keyCodeFromString("") + 46
          ) as Class<*>
          method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          LayoutInfo.methodCache.put(827391089, method)
        }
        // The helper maps lengthKey and displayKey to the string length. A result of -1 means the
        // length must instead be read from a table.
        length = (method as Method).invoke(null, lengthKey, displayKey) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's own exception in InvocationTargetException. Rethrowing
        // its cause lets callers see the original exception, and the Throwable itself is rethrown
        // when it has no cause.
        throw e.cause ?: e
      }
      val fromTable: Boolean
      if (length == -1) {
        stringCheck = (stringCounter + 53) % 128
        fromTable = true
      } else {
        fromTable = false
      }
      if (fromTable) {
        // Each byte of bytesTable is passed through a single-argument helper into a fresh array.
        // The later read at the length lookup uses bytesTable itself, not this copy.
        var source = bytesTable
        if (source != null) {
          val copy = ByteArray(source.size)
          for (k in 0 until source.size) {
            stringCheck = (stringCounter + 87) % 128
            val raw = source[k]
            val decoded: Byte
            try {
              var method = LayoutInfo.methodCache.get(1227501767)
              if (method == null) {
                method = (LayoutInfo.resolveClass(
                  (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                  -16776932 - Color.rgb(0, 0, 0),
                  View.resolveSize(0, 0) + 55
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(1227501767, method)
              }
              decoded = (method as Method).invoke(null, raw.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            copy[k] = decoded
          }
          source = copy
        }
        if (source != null) {
          stringCounter = (stringCheck + 31) % 128
          val table = bytesTable
          val offset: Int
          try {
            var method = LayoutInfo.methodCache.get(827391089)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              val cls = LayoutInfo.resolveClass(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13124).toChar(),
                3427 - TextUtils.lastIndexOf("", '0', 0, 0),
                45 - KeyEvent.getModifierMetaStateMask().toByte()
              ) as Class<*>
              method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              LayoutInfo.methodCache.put(827391089, method)
            }
            // The offset comes from start and expiryKey through the same two-int helper that
            // produced the length.
            offset = (method as Method).invoke(null, start, expiryKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The table entry and displayKey are each XORed and narrowed, added, and then narrowed
          // to a byte. The new length is therefore within -128..127, and a non-positive value
          // skips decoding.
          length = ((table!![offset].toLong() xor XOR_KEY).toInt().toByte() +
            (displayKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![start + (expiryKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
            .toInt().toShort() + (displayKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // When length is 0 or less, nothing is appended and out[0] receives an empty string.
      if (length > 0) {
        // Decoding starts near the far end of the span and walks backwards, because each read
        // later post-decrements cursor.position.
        val position = start + length - 2 + (expiryKey.toLong() xor XOR_KEY).toInt()
        val adjust: Int
        if (fromTable) {
          val p = stringCounter + 39
          stringCheck = p % 128
          // When the table path was used, the parity of stringCounter + 39 may shift the starting
          // position by one.
          adjust = if (p % 2 != 0) 1 else 0
        } else {
          adjust = 0
        }
        cursor.position = position + adjust
        val sink: Any?
        try {
          var method = LayoutInfo.methodCache.get(760354285)
          if (method == null) {
            val cls = LayoutInfo.resolveClass(
              (4350 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
              880 - ExpandableListView.getPackedPositionGroup(0L),
              66 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, nameOut)
            val name = nameOut[0] as String
            method = cls.getMethod(
              name,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Any::class.java
            )
            LayoutInfo.methodCache.put(760354285, method)
          }
          // The helper receives the cursor, extra, cancelKey and the builder, and its return value
          // is used as the StringBuilder that takes cursor.current. This call is what sets the
          // first character before the loop.
          sink = (method as Method).invoke(null, cursor, extra, cancelKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (sink as StringBuilder).append(cursor.current)
        // Seeding previous makes the decoding cumulative: each later character is computed from
        // the one before it, so a wrong entry also shifts every character after it.
        cursor.previous = cursor.current
        var source = bytesTable
        if (source != null) {
          val p = stringCounter + 115
          stringCheck = p % 128
          val copy = ByteArray(source.size)
          var k = if (p % 2 == 0) 1 else 0
          while (k < source.size) {
            stringCounter = (stringCheck + 43) % 128
            copy[k] = (source[k].toLong() xor XOR_KEY).toInt().toByte()
            k++
          }
          source = copy
        }
        // bytesTable decides the branch. When it is null, characters are read from shortTable
        // instead.
        val useBytes: Boolean
        if (source != null) {
          stringCheck = (stringCounter + 19) % 128
          useBytes = true
        } else {
          useBytes = false
        }
        var step = 1
        // cursor.step counts from 1 up to length - 1, so the loop appends length - 1 characters
        // after the first one.
        while (true) {
          cursor.step = step
          if (cursor.step >= length) {
            break
          }
          stringCheck = (stringCounter + 103) % 128
          if (useBytes) {
            val raw = (bytesTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toByte()
            // The sum raw + shift wraps to a byte before the XOR, and a negative mask is
            // sign-extended. For example, with a previous code of 65, a wrapped sum of 2 and a
            // mask of 1, the new character is 65 + (2 xor 1) = 68.
            cursor.current = (cursor.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val raw = (shortTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toShort()
            cursor.current = (cursor.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(cursor.current)
          cursor.previous = cursor.current
          step = cursor.step + 1
        }
      }
      out[0] = builder.toString()
    }

    // Builds a reflective method name from the name key bytes.
    private fun decodeMethodName(seed: Int, length: Short, offset: Short, out: Array<Any?>) {
      // The output holds length * 2 + 1 bytes. The first byte is the starting value, and each
      // later byte adds the next encA entry to the running value.
      val end = length * 2
      val source = encA
      var sourceIndex = seed * 4 + 4
      var value = offset * 4 + 103
      val result = ByteArray(end + 1)
      var index = 0
      // When encA is null, the running value is shifted by end and reading starts one entry later.
      // A later read would still dereference the null source.
      if (source == null) {
        value = end + value
        sourceIndex++
      }
      while (true) {
        result[index] = value.toByte()
        // With length 0, as in the call from decodeString, end is 0. The method then returns a
        // one-character ISO-8859-1 string without reading encA.
        if (index == end) {
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        index++
        value += source!![sourceIndex]
        sourceIndex++
      }
    }
  }

  /**
   * Singleton holding the state for response parsing. Its init block runs on first access and sets
   * charTable to an empty, non-null array.
   */
  object Parser {
    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    private var keyCounter: Int = 0
    private var keyCheck: Int = 0
    private var parseCounter: Int = 0
    private var parseCheck: Int = 0
    private var charTable: CharArray? = null

    init {
      initNameBytes()
      keyCounter = 0
      keyCheck = 1
      parseCounter = 0
      parseCheck = 1
      charTable = charArrayOf()
    }

    @JvmStatic
    fun parse(body: ResponseBody): ResponseAntifraud {
      // body.string() reads and closes the OkHttp body, so the body cannot be read again
      // afterwards. Input that is not a JSON object makes the JSONObject constructor throw
      // JSONException.
      val responseString = body.string()
      val jsonView = JSONObject(responseString)
      val keyOut = arrayOfNulls<Any>(1)
      decodeKey(IntArray(0), true, "", keyOut)
      // optString returns an empty string when the field is missing, so a missing field is
      // compared like any other value and does not throw.
      val status = jsonView.optString((keyOut[0] as String).intern())
      val valueOut = arrayOfNulls<Any>(1)
      decodeKey(IntArray(0), false, "", valueOut)
      // The flag is true only when the field's text equals the second decoded string, ignoring
      // case.
      val responseAntifraud = ResponseAntifraud(
        flag = status.equals((valueOut[0] as String).intern(), ignoreCase = true)
      )
      parseCheck = (parseCounter + 15) % 128
      return responseAntifraud
    }

    @JvmStatic
    fun initNameBytes() {
      nameBytes = byteArrayOf()
      nameSeed = 222
    }

    // Rebuilds an obfuscated key from the char table through the reflective helpers.
    private fun decodeKey(keys: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
      keyCheck = (keyCounter + 59) % 128
      val maskBytes = mask?.toByteArray(charset(""))
      val state = PreviewView()
      val start = keys[0]
      val count = keys[1]
      val shift = keys[2]
      val rotation = keys[3]
      var table = charTable
      // Each table character is mapped through a cached single-argument helper into a fresh copy.
      // When the parity of keyCounter + 109 is even, index 0 is skipped.
      if (table != null) {
        var counter = keyCounter
        val p = counter + 109
        keyCheck = p % 128
        val size = table.size
        val copy = CharArray(size)
        var k = if (p % 2 == 0) 1 else 0
        counter += 71
        keyCheck = counter % 128
        while (k < size) {
          val raw = table[k]
          val decoded: Char
          try {
            var method = LayoutInfo.methodCache.get(-1648292243)
            if (method == null) {
              val cpuTime = Process.getElapsedCpuTime()
              method = (LayoutInfo.resolveClass(
                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 3930).toChar(),
                TextUtils.getOffsetBefore("", 0) + 152,
                56 - (Process.myTid() shr 22)
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              LayoutInfo.methodCache.put(-1648292243, method)
            }
            decoded = (method as Method).invoke(null, raw.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          copy[k] = decoded
          k++
        }
        table = copy
      }
      var result = CharArray(count)
      // Copies count characters starting at start. A range that runs past the table makes
      // System.arraycopy throw.
      System.arraycopy(table, start, result, 0, count)
      if (maskBytes != null) {
        val decoded = CharArray(count)
        state.index = 0
        var previous = '\u0000'
        while (true) {
          val idx = state.index
          if (idx >= count) {
            result = decoded
            break
          }
          var counter = keyCheck
          val p = counter + 87
          keyCounter = p % 128
          // A mask byte of 1 selects the helper cached under 802804090; any other byte selects the
          // one under 1644169121. Both helpers receive the current character and the previously
          // decoded one.
          if (maskBytes[idx].toInt() == 1) {
            counter += 51
            keyCounter = counter % 128
            if (counter % 2 != 0) {
              val current = result[idx]
              val value: Char
              try {
                var method = LayoutInfo.methodCache.get(802804090)
                if (method == null) {
                  val cls = LayoutInfo.resolveClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 51219).toChar(),
                    2926 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                  ) as Class<*>
                  val nameOut = arrayOfNulls<Any>(1)
                  buildMethodName(0, -1, 0, nameOut)
                  val name = nameOut[0] as String
                  method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  LayoutInfo.methodCache.put(802804090, method)
                }
                value = (method as Method).invoke(null, current.code, previous.code) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decoded[idx] = value
              throw NullPointerException()
            }
            val current = result[idx]
            val value: Char
            try {
              var method = LayoutInfo.methodCache.get(802804090)
              if (method == null) {
                val cls = LayoutInfo.resolveClass(
                  (View.MeasureSpec.getMode(0) + 51218).toChar(),
                  ((Process.getThreadPriority(0) + 20) shr 6) + 2926,
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                buildMethodName(0, -1, 0, nameOut)
                val name = nameOut[0] as String
                method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(802804090, method)
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[idx] = value
          } else {
            val current = result[idx]
            val value: Char
            try {
              var method = LayoutInfo.methodCache.get(1644169121)
              if (method == null) {
                val cls = LayoutInfo.resolveClass(
                  View.resolveSize(0, 0).toChar(),
                  Color.green(0) + 208,
                  (Process.myPid() shr 22) + 38
                ) as Class<*>
                method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(1644169121, method)
              }
              value = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[idx] = value
          }
          // Chains the decoding: the next character's transform depends on the character just
          // decoded.
          previous = decoded[state.index]
          try {
            var method = LayoutInfo.methodCache.get(1436091114)
            if (method == null) {
              val complex = TypedValue.complexToFloat(0)
              val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val cls = LayoutInfo.resolveClass(
                (43922 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                2823 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                29 - Process.getGidForName("")
              ) as Class<*>
              val nameOut = arrayOfNulls<Any>(1)
              buildMethodName(1, -1, 0, nameOut)
              method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(1436091114, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      var index = 0
      // Moves the first rotation characters to the end. For example, with count 5 and rotation 2,
      // split is 3 and "abcde" becomes "cdeab".
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(result, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
      }
      // Reversal happens after the rotation, so the two steps are not interchangeable. Rotating
      // "abcde" by 2 and then reversing gives "baedc".
      if (reverse) {
        val reversed = CharArray(count)
        while (true) {
          state.index = index
          index = state.index
          if (index >= count) {
            break
          }
          keyCheck = (keyCounter + 113) % 128
          reversed[index] = result[count - index - 1]
          index++
        }
        result = reversed
      }
      // Subtracts keys[2] from every character, but only when that value is positive; zero or
      // negative leaves the text unchanged.
      if (shift > 0) {
        var k = 0
        while (true) {
          state.index = k
          k = state.index
          if (k >= count) {
            break
          }
          result[k] = result[k] - keys[2]
          k++
        }
      }
      val text = String(result)
      keyCheck = (keyCounter + 49) % 128
      out[0] = text
    }

    // Builds a reflective method name from the name key bytes.
    private fun buildMethodName(seed: Short, start: Short, scale: Short, out: Array<Any?>) {
      // The starting value is 122 - seed * 51, so seed 0 starts at 122 and seed 1 at 71. The
      // output length is 1 - scale * 3, and the loop stops once position reaches -scale * 3.
      var value = 122 - seed * 51
      var index = start + 4
      val span = scale * 3
      val source = nameBytes
      val bytes = ByteArray(1 - span)
      val end = 0 - span
      var position = 0
      // When nameBytes is null, the starting value becomes index + scale * 3.
      if (source == null) {
        value = index + -end
      }
      while (true) {
        index++
        bytes[position] = value.toByte()
        // With scale 0, as in every call shown, end is 0. The single starting byte is returned
        // before nameBytes is read.
        if (position == end) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        position++
        value += -source!![index]
      }
    }
  }
}
