package com.telrofen.welcome_sdk.data.local.db

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.c_2
import androidx.room.e0_2
import androidx.room.f0_2
import androidx.room.g0_2
import androidx.room.y_2
import com.telrofen.welcome_sdk.DecryptSession
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import d7.e_2
import f7.b_2
import f7.d_2
import f7.g_2
import java.lang.reflect.Method

class DelayedOnboardingDatabase_Impl : DelayedOnboardingDatabase() {
  @Volatile
  private var delayedOnboardingDao: DelayedOnboardingDao? = null

  @Volatile
  private var flowModulesDao: FlowModulesDao? = null

  @Volatile
  private var sessionConfigDao: SessionConfigDao? = null

  @Volatile
  private var moduleTypeDao: ModuleTypeDao? = null

  @Volatile
  private var flowConfigDao: FlowConfigDao? = null

  @Volatile
  private var documentScanDao: DocumentScanDao? = null

  @Volatile
  private var idScanDao: IdScanDao? = null

  @Volatile
  private var processIdDao: ProcessIdDao? = null

  @Volatile
  private var idScanResultDao: IdScanResultDao? = null

  override fun createOpenHelper(config: c_2): g_2 {
    val database = this
    val delegate = object : e0_2(2) {
      private var nameBytes: ByteArray? = null
      private var nameSeed: Int = 0
      private var stepCounter: Int = 0
      private var stepState: Int = 0
      private var branchIndex: Int = 0
      private var branchToggle: Int = 0
      private var charTable: CharArray
      private var longKey: Long = 0L

      init {
        initCipher()
        stepCounter = 0
        stepState = 1
        branchIndex = 0
        branchToggle = 1
        val cs = CharArray(6936)
        com.appsflyer.internal.g_2.o("",
            "ISO-8859-1", cs, 0, 6936)
        charTable = cs
        longKey = -5919438406556429909L
      }

      // Decodes `count` characters of the shared table starting at `start`, mixing each with `key`.
      private fun decryptStrings(start: Int, count: Int, key: Char, out: Array<Any?>) {
        val session = DecryptSession()
        val values = LongArray(count)
        session.index = 0
        var error: Throwable
        while (true) {
          val position = session.index
          if (position >= count) {
            val chars = CharArray(count)
            session.index = 0
            while (true) {
              val charPosition = session.index
              if (charPosition >= count) {
                out[0] = String(chars)
                return
              }
              chars[charPosition] = values[charPosition].toInt().toChar()
              try {
                val stepArgs = arrayOf<Any?>(session, session)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-1823624623)
                if (method == null) {
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val owner = LayoutInfo.resolveClass((scrollFriction.compareTo(0.0f) - 1).toChar(),
                      2172 - (Process.myTid() shr 22),
                      (Process.myTid() shr 22) + 79) as Class<*>
                  val b1: Byte = 0
                  val b2: Byte = b1
                  val nameOut = arrayOfNulls<Any>(1)
                  decryptStringsLayered(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                  method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                  methodCache.put(-1823624623, method)
                }
                (method as Method).invoke(null, *stepArgs)
              } catch (e1: Throwable) {
                error = e1
                break
              }
              stepCounter = (stepState + 69) % 128
            }
            break
          }
          stepCounter = (stepState + 21) % 128
          val encoded = charTable[start + position]
          val methodCache = LayoutInfo.methodCache
          val codePoint = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = methodCache.get(-764543712)
            if (method == null) {
              val owner = LayoutInfo.resolveClass(Color.red(0).toChar(),
                  2088 - TextUtils.lastIndexOf("", '0', 0, 0),
                  30 - (Process.myPid() shr 22)) as Class<*>
              val b1: Byte = 0
              val b2 = (b1 + 3).toByte()
              val nameOut = arrayOfNulls<Any>(1)
              decryptStringsLayered(b1.toShort(), b2.toShort(), (b2 - 3).toByte().toShort(), nameOut)
              method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
              methodCache.put(-764543712, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e1: Throwable) {
            error = e1
            break
          }
          val positionValue = session.index.toLong()
          val keyValue = longKey
          val mixed = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = keyValue
            args[1] = positionValue
            args[0] = codePoint
            var method = methodCache.get(1338015595)
            if (method == null) {
              val seed = (41958 - TextUtils.indexOf("", '0', 0)).toChar()
              val elapsedCpuTime = Process.getElapsedCpuTime()
              val owner = LayoutInfo.resolveClass(seed,
                  elapsedCpuTime.compareTo(0L) + 2250,
                  ExpandableListView.getPackedPositionChild(0L) + 30) as Class<*>
              val b1: Byte = 0
              val b2 = (b1 + 2).toByte()
              val nameOut = arrayOfNulls<Any>(1)
              decryptStringsLayered(b1.toShort(), b2.toShort(), (b2 - 2).toByte().toShort(), nameOut)
              val name = nameOut[0] as String
              val types = arrayOfNulls<Class<*>>(4)
              val longType = Long::class.javaPrimitiveType
              types[0] = longType
              types[1] = longType
              types[2] = longType
              types[3] = Int::class.javaPrimitiveType
              method = owner.getMethod(name, *types)
              methodCache.put(1338015595, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e1: Throwable) {
            error = e1
            break
          }
          values[position] = mixed
          try {
            val stepArgs = arrayOf<Any?>(session, session)
            var method = methodCache.get(-1823624623)
            if (method == null) {
              val seed = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
              val offset = 2172 - (ViewConfiguration.getTouchSlop() shr 8)
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val owner = LayoutInfo.resolveClass(seed, offset,
                  elapsedRealtime.compareTo(0L) + 78) as Class<*>
              val b1: Byte = 0
              val b2: Byte = b1
              val nameOut = arrayOfNulls<Any>(1)
              decryptStringsLayered(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
              method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
              methodCache.put(-1823624623, method)
            }
            (method as Method).invoke(null, *stepArgs)
            continue
          } catch (e1: Throwable) {
            error = e1
          }
          break
        }
        val cause = error.cause
        if (cause != null) {
          throw cause
        }
        throw error
      }

      // Builds the reflective method names used by decryptStrings.
      private fun decryptStringsLayered(param0: Short, param1: Short, param2: Short, out: Array<Any?>) {
        val keyLen = param0 * 2
        val decryptedBytes = nameBytes
        var currentKey = param1 + 97
        var cipherA = 4 - param2 * 2
        val decryptedArray = ByteArray(keyLen + 1)
        var index = -1
        if (decryptedBytes == null) {
          currentKey += -cipherA++
        }
        while (true) {
          index++
          decryptedArray[index] = currentKey.toByte()
          if (index == keyLen) {
            out[0] = java.lang.String(decryptedArray, 0).toString()
            return
          }
          val b1 = decryptedBytes!![cipherA]
          cipherA++
          currentKey += -b1
        }
      }

      fun initCipher() {
        nameBytes = byteArrayOf()
        nameSeed = 24
      }

      override fun createAllTables(db: b_2) {
        branchIndex = (branchToggle + 39) % 128
        val offset1 = KeyEvent.keyCodeFromString("")
        val count1 = 252 - TextUtils.indexOf("", '0')
        val seed1 = (ExpandableListView.getPackedPositionGroup(0L) + 32720).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptStrings(offset1, count1, seed1, out1)
        db.j((out1[0] as String).intern())
        val offset2 = (ViewConfiguration.getPressedStateDuration() shr 16) + 253
        val count2 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 316
        val seed2 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 56839).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptStrings(offset2, count2, seed2, out2)
        db.j((out2[0] as String).intern())
        val offset3 = 569 - Color.alpha(0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val count3 = 108 - scrollFriction.compareTo(0.0f)
        val seed3 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptStrings(offset3, count3, seed3, out3)
        db.j((out3[0] as String).intern())
        val offset4 = View.MeasureSpec.getSize(0) + 676
        val count4 = 96 - TextUtils.indexOf("", '0', 0, 0)
        val seed4 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptStrings(offset4, count4, seed4, out4)
        db.j((out4[0] as String).intern())
        val offset5 = ExpandableListView.getPackedPositionGroup(0L) + 773
        val count5 = View.resolveSizeAndState(0, 0, 0) + 223
        val seed5 = (-1 - TextUtils.indexOf("", '0')).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptStrings(offset5, count5, seed5, out5)
        db.j((out5[0] as String).intern())
        val offset6 = TextUtils.lastIndexOf("", '0') + 997
        val count6 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 304
        val seed6 = (-1 - TextUtils.indexOf("", '0')).toChar()
        val out6 = arrayOfNulls<Any>(1)
        decryptStrings(offset6, count6, seed6, out6)
        db.j((out6[0] as String).intern())
        val offset7 = 1299 - MotionEvent.axisFromString("")
        val count7 = 398 - ImageFormat.getBitsPerPixel(0)
        val maxVolume = AudioTrack.getMaxVolume()
        val seed7 = (maxVolume.compareTo(0.0f) - 1).toChar()
        val out7 = arrayOfNulls<Any>(1)
        decryptStrings(offset7, count7, seed7, out7)
        db.j((out7[0] as String).intern())
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val offset8 = scrollFriction1.compareTo(0.0f) + 1698
        val count8 = ExpandableListView.getPackedPositionGroup(0L) + 153
        val seed8 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val out8 = arrayOfNulls<Any>(1)
        decryptStrings(offset8, count8, seed8, out8)
        db.j((out8[0] as String).intern())
        val offset9 = (ViewConfiguration.getTouchSlop() shr 8) + 1852
        val count9 = TextUtils.indexOf("", "", 0, 0) + 205
        val seed9 = Color.alpha(0).toChar()
        val out9 = arrayOfNulls<Any>(1)
        decryptStrings(offset9, count9, seed9, out9)
        db.j((out9[0] as String).intern())
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset10 = 2058 - elapsedRealtime.compareTo(0L)
        val count10 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 217
        val seed10 = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val out10 = arrayOfNulls<Any>(1)
        decryptStrings(offset10, count10, seed10, out10)
        db.j((out10[0] as String).intern())
        val offset11 = View.combineMeasuredStates(0, 0) + 2274
        val count11 = TextUtils.indexOf("", "", 0) + 264
        val seed11 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val out11 = arrayOfNulls<Any>(1)
        decryptStrings(offset11, count11, seed11, out11)
        db.j((out11[0] as String).intern())
        val offset12 = (ViewConfiguration.getTouchSlop() shr 8) + 2538
        val count12 = TextUtils.lastIndexOf("", '0', 0, 0) + 231
        val seed12 = ((ViewConfiguration.getEdgeSlop() shr 16) + 11563).toChar()
        val out12 = arrayOfNulls<Any>(1)
        decryptStrings(offset12, count12, seed12, out12)
        db.j((out12[0] as String).intern())
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset13 = packedPositionForChild.compareTo(0L) + 2769
        val minVolume = AudioTrack.getMinVolume()
        val count13 = minVolume.compareTo(0.0f) + 213
        val seed13 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
        val out13 = arrayOfNulls<Any>(1)
        decryptStrings(offset13, count13, seed13, out13)
        db.j((out13[0] as String).intern())
        val offset14 = 2981 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val count14 = TextUtils.indexOf("", '0', 0) + 181
        val seed14 = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
        val out14 = arrayOfNulls<Any>(1)
        decryptStrings(offset14, count14, seed14, out14)
        db.j((out14[0] as String).intern())
        val offset15 = Drawable.resolveOpacity(0, 0) + 3161
        val count15 = 370 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        val seed15 = (packedPositionForChild1.compareTo(0L) + 63169).toChar()
        val out15 = arrayOfNulls<Any>(1)
        decryptStrings(offset15, count15, seed15, out15)
        db.j((out15[0] as String).intern())
        val offset16 = (ViewConfiguration.getPressedStateDuration() shr 16) + 3531
        val count16 = 88 - (Process.myPid() shr 22)
        val seed16 = Color.green(0).toChar()
        val out16 = arrayOfNulls<Any>(1)
        decryptStrings(offset16, count16, seed16, out16)
        db.j((out16[0] as String).intern())
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset17 = complexToFraction.compareTo(0.0f) + 3619
        val count17 = View.combineMeasuredStates(0, 0) + 106
        val seed17 = Gravity.getAbsoluteGravity(0, 0).toChar()
        val out17 = arrayOfNulls<Any>(1)
        decryptStrings(offset17, count17, seed17, out17)
        db.j((out17[0] as String).intern())
        branchToggle = (branchIndex + 117) % 128
      }

      override fun dropAllTables(db: b_2) {
        branchToggle = (branchIndex + 79) % 128
        val offset1 = 3725 - ExpandableListView.getPackedPositionType(0L)
        val count1 = ExpandableListView.getPackedPositionChild(0L) + 42
        var index = 0
        val seed1 = (53425 - ImageFormat.getBitsPerPixel(0)).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptStrings(offset1, count1, seed1, out1)
        db.j((out1[0] as String).intern())
        val offset2 = (Process.myTid() shr 22) + 3766
        val count2 = View.combineMeasuredStates(0, 0) + 37
        val seed2 = (TextUtils.indexOf("", '0', 0, 0) + 20679).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptStrings(offset2, count2, seed2, out2)
        db.j((out2[0] as String).intern())
        val maxVolume = AudioTrack.getMaxVolume()
        val offset3 = maxVolume.compareTo(0.0f) + 3802
        val count3 = 34 - (ViewConfiguration.getTouchSlop() shr 8)
        val seed3 = TextUtils.indexOf("", "").toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptStrings(offset3, count3, seed3, out3)
        db.j((out3[0] as String).intern())
        val offset4 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3837
        val count4 = View.resolveSizeAndState(0, 0, 0) + 35
        val seed4 = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptStrings(offset4, count4, seed4, out4)
        db.j((out4[0] as String).intern())
        val offset5 = 3872 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val count5 = (ViewConfiguration.getTapTimeout() shr 16) + 35
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val seed5 = packedPositionForGroup.compareTo(0L).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptStrings(offset5, count5, seed5, out5)
        db.j((out5[0] as String).intern())
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val offset6 = 3907 - convertQuartSecToDecDegrees.compareTo(0.0)
        val count6 = 30 - TextUtils.getCapsMode("", 0, 0)
        val seed6 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 48746).toChar()
        val out6 = arrayOfNulls<Any>(1)
        decryptStrings(offset6, count6, seed6, out6)
        db.j((out6[0] as String).intern())
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val offset7 = 3938 - currentThreadTimeMillis.compareTo(-1L)
        val count7 = 37 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val seed7 = (45837 - TextUtils.getOffsetAfter("", 0)).toChar()
        val out7 = arrayOfNulls<Any>(1)
        decryptStrings(offset7, count7, seed7, out7)
        db.j((out7[0] as String).intern())
        val offset8 = (Process.myPid() shr 22) + 3974
        val count8 = 33 - (Process.myTid() shr 22)
        val seed8 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val out8 = arrayOfNulls<Any>(1)
        decryptStrings(offset8, count8, seed8, out8)
        db.j((out8[0] as String).intern())
        val offset9 = 4007 - (Process.myTid() shr 22)
        val count9 = Color.rgb(0, 0, 0) + 16777256
        val seed9 = (18129 - AndroidCharacter.getMirror('0').code).toChar()
        val out9 = arrayOfNulls<Any>(1)
        decryptStrings(offset9, count9, seed9, out9)
        db.j((out9[0] as String).intern())
        val length = PointF.length(0.0f, 0.0f)
        val offset10 = length.compareTo(0.0f) + 4047
        val count10 = 36 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val seed10 = (elapsedRealtime.compareTo(0L) + 40398).toChar()
        val out10 = arrayOfNulls<Any>(1)
        decryptStrings(offset10, count10, seed10, out10)
        db.j((out10[0] as String).intern())
        val offset11 = 4083 - TextUtils.getTrimmedLength("")
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val count11 = scrollFriction.compareTo(0.0f) + 42
        val seed11 = (View.MeasureSpec.getSize(0) + 60997).toChar()
        val out11 = arrayOfNulls<Any>(1)
        decryptStrings(offset11, count11, seed11, out11)
        db.j((out11[0] as String).intern())
        val complexToFloat = TypedValue.complexToFloat(0)
        val offset12 = 4126 - complexToFloat.compareTo(0.0f)
        val count12 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 34
        val seed12 = TextUtils.getCapsMode("", 0, 0).toChar()
        val out12 = arrayOfNulls<Any>(1)
        decryptStrings(offset12, count12, seed12, out12)
        db.j((out12[0] as String).intern())
        val offset13 = TextUtils.getOffsetBefore("", 0) + 4160
        val count13 = 41 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val seed13 = (1 - elapsedCpuTime.compareTo(0L)).toChar()
        val out13 = arrayOfNulls<Any>(1)
        decryptStrings(offset13, count13, seed13, out13)
        db.j((out13[0] as String).intern())
        val offset14 = 4200 - KeyEvent.getModifierMetaStateMask().toByte()
        val count14 = (ViewConfiguration.getTouchSlop() shr 8) + 33
        val seed14 = (Color.green(0) + 57305).toChar()
        val out14 = arrayOfNulls<Any>(1)
        decryptStrings(offset14, count14, seed14, out14)
        db.j((out14[0] as String).intern())
        val offset15 = 4234 - (ViewConfiguration.getScrollBarSize() shr 8)
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val count15 = 40 - convertQuartSecToDecDegrees1.compareTo(0.0)
        val maxVolume1 = AudioTrack.getMaxVolume()
        val seed15 = (1 - maxVolume1.compareTo(0.0f)).toChar()
        val out15 = arrayOfNulls<Any>(1)
        decryptStrings(offset15, count15, seed15, out15)
        db.j((out15[0] as String).intern())
        if (DelayedOnboardingDatabase_Impl.callbacksOrNull(database) != null) {
          val next = branchToggle + 107
          branchIndex = next % 128
          val parity = next % 2
          val size = DelayedOnboardingDatabase_Impl.dropCallbacks(database).size
          while (index < size) {
            (DelayedOnboardingDatabase_Impl.dropCallbackItems(database).get(index) as y_2)
                .onDestructiveMigration(db)
            index++
          }
        }
      }

      override fun onCreate(db: b_2) {
        val next = branchIndex + 121
        branchToggle = next % 128
        if (next % 2 == 0) {
          DelayedOnboardingDatabase_Impl.createCallbacksOrNull(database)
          throw NullPointerException()
        }
        if (DelayedOnboardingDatabase_Impl.createCallbacksOrNull(database) != null) {
          val size = DelayedOnboardingDatabase_Impl.createCallbacks(database).size
          var index = 0
          while (index < size) {
            val step = branchIndex + 65
            branchToggle = step % 128
            if (step % 2 == 0) {
              (DelayedOnboardingDatabase_Impl.createCallbackItems(database).get(index) as y_2).onCreate(db)
              index += 56
              continue
            }
            (DelayedOnboardingDatabase_Impl.createCallbackItems(database).get(index) as y_2).onCreate(db)
            index++
          }
        }
      }

      override fun onOpen(db: b_2) {
        DelayedOnboardingDatabase_Impl.setDatabase(database, db)
        DelayedOnboardingDatabase_Impl.preOpenCallbacks(database, db)
        if (DelayedOnboardingDatabase_Impl.openCallbacksOrNull(database) != null) {
          val next = branchIndex + 7
          branchToggle = next % 128
          val size: Int
          var index: Int
          if (next % 2 == 0) {
            size = DelayedOnboardingDatabase_Impl.openCallbacks(database).size
            index = 1
          } else {
            size = DelayedOnboardingDatabase_Impl.openCallbacks(database).size
            index = 0
          }
          while (index < size) {
            branchIndex = (branchToggle + 29) % 128
            (DelayedOnboardingDatabase_Impl.openCallbackItems(database).get(index) as y_2).onOpen(db)
            index++
          }
        }
      }

      override fun onPostMigrate(db: b_2) {
        branchIndex = (branchToggle + 57) % 128
      }

      override fun onPreMigrate(db: b_2) {
        branchToggle = (branchIndex + 81) % 128
        zy.a_2.L(db)
        branchToggle = (branchIndex + 99) % 128
      }

      override fun onValidateSchema(db: b_2): f0_2 {
        val offset1 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4276
        val count1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
        val seed1 = (20779 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptStrings(offset1, count1, seed1, out1)
        val primaryType = (out1[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset2 = complexToFraction.compareTo(0.0f) + 4346
        val count2 = 3 - TextUtils.indexOf("", '0')
        val seed2 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptStrings(offset2, count2, seed2, out2)
        val secondaryType = (out2[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset3 = 4275 - scrollFriction.compareTo(0.0f)
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val count3 = scrollFriction1.compareTo(0.0f) + 1
        val seed3 = (-1 - MotionEvent.axisFromString("")).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptStrings(offset3, count3, seed3, out3)
        val idColumn = (out3[0] as String).intern()
        val offset4 = 4483 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val count4 = 10 - zoomControlsTimeout.compareTo(0L)
        val seed4 = (View.resolveSize(0, 0) + 22371).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptStrings(offset4, count4, seed4, out4)
        val mismatchSeparator = (out4[0] as String).intern()
        val offset5 = TextUtils.indexOf("", "", 0, 0) + 4314
        val count5 = Color.green(0) + 12
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed5 = complexToFraction1.compareTo(0.0f).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptStrings(offset5, count5, seed5, out5)
        val commonColumn1 = (out5[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val offset6 = currentThreadTimeMillis.compareTo(-1L) + 4325
        val complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val count6 = complexToFraction2.compareTo(0.0f) + 9
        val seed6 = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val out6 = arrayOfNulls<Any>(1)
        decryptStrings(offset6, count6, seed6, out6)
        val commonColumn2 = (out6[0] as String).intern()
        val offset7 = View.combineMeasuredStates(0, 0) + 5327
        val count7 = Color.green(0) + 3
        val seed7 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 22819).toChar()
        val out7 = arrayOfNulls<Any>(1)
        decryptStrings(offset7, count7, seed7, out7)
        val keyColumn = (out7[0] as String).intern()
        val offset8 = View.MeasureSpec.getSize(0) + 4335
        val count8 = KeyEvent.getDeadChar(0, 0) + 11
        val seed8 = (35169 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        val out8 = arrayOfNulls<Any>(1)
        decryptStrings(offset8, count8, seed8, out8)
        val commonColumn3 = (out8[0] as String).intern()
        val offset9 = 5407 - TextUtils.getTrimmedLength("")
        val uptimeMillis = SystemClock.uptimeMillis()
        val count9 = uptimeMillis.compareTo(0L) + 4
        val complexToFloat = TypedValue.complexToFloat(0)
        val seed9 = complexToFloat.compareTo(0.0f).toChar()
        val out9 = arrayOfNulls<Any>(1)
        decryptStrings(offset9, count9, seed9, out9)
        val commonColumn4 = (out9[0] as String).intern()
        val columns1 = HashMap<String, d7.a_2>(6)
        columns1.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val offset10 = View.resolveSize(0, 0) + 4283
        val count10 = 17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val seed10 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val out10 = arrayOfNulls<Any>(1)
        decryptStrings(offset10, count10, seed10, out10)
        val columnKey1 = (out10[0] as String).intern()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val offset11 = elapsedCpuTime.compareTo(0L) + 4282
        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
        val count11 = 18 - zoomControlsTimeout1.compareTo(0L)
        val seed11 = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        val out11 = arrayOfNulls<Any>(1)
        decryptStrings(offset11, count11, seed11, out11)
        val columnName1 = (out11[0] as String).intern()
        columns1.put(columnKey1, d7.a_2(columnName1, 0, primaryType, 1, null, true))
        val offset12 = Drawable.resolveOpacity(0, 0) + 4300
        val count12 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14
        val seed12 = Color.blue(0).toChar()
        val out12 = arrayOfNulls<Any>(1)
        decryptStrings(offset12, count12, seed12, out12)
        val columnKey2 = (out12[0] as String).intern()
        val offset13 = TextUtils.indexOf("", '0', 0) + 4301
        val count13 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
        val seed13 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val out13 = arrayOfNulls<Any>(1)
        decryptStrings(offset13, count13, seed13, out13)
        val columnName2 = (out13[0] as String).intern()
        columns1.put(columnKey2, d7.a_2(columnName2, 0, primaryType, 1, null, true))
        columns1.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns1.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        columns1.put(commonColumn3, d7.a_2(commonColumn3, 0, secondaryType, 1, null, false))
        val foreignKeys1 = HashSet<Nothing>(0)
        val indices1 = HashSet<Nothing>(0)
        val offset14 = TextUtils.indexOf("", "", 0) + 4350
        val count14 = 18 - (Process.myPid() shr 22)
        val seed14 = (ExpandableListView.getPackedPositionType(0L) + 4649).toChar()
        val out14 = arrayOfNulls<Any>(1)
        decryptStrings(offset14, count14, seed14, out14)
        val tableName1 = (out14[0] as String).intern()
        val expected1 = e_2(tableName1, columns1, foreignKeys1, indices1)
        val offset15 = 4350 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val count15 = ExpandableListView.getPackedPositionChild(0L) + 19
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seed15 = (4649 - convertQuartSecToDecDegrees.compareTo(0.0)).toChar()
        val out15 = arrayOfNulls<Any>(1)
        decryptStrings(offset15, count15, seed15, out15)
        val existing1 = e_2.a(db, (out15[0] as String).intern())
        if (!expected1.equals(existing1)) {
          val builder = StringBuilder()
          val messageOffset = KeyEvent.getDeadChar(0, 0) + 4368
          val elapsedCpuTime1 = Process.getElapsedCpuTime()
          val messageCount = elapsedCpuTime1.compareTo(0L) + 114
          val messageSeed = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected1).append(mismatchSeparator)
              .append(existing1).toString()
          return f0_2(false, message)
        }
        val columns2 = HashMap<String, d7.a_2>(10)
        columns2.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val length = PointF.length(0.0f, 0.0f)
        val offset16 = 4492 - length.compareTo(0.0f)
        val count16 = 12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val seed16 = TextUtils.getCapsMode("", 0, 0).toChar()
        val out16 = arrayOfNulls<Any>(1)
        decryptStrings(offset16, count16, seed16, out16)
        val columnKey3 = (out16[0] as String).intern()
        val zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout()
        val offset17 = 4493 - zoomControlsTimeout2.compareTo(0L)
        val count17 = 12 - TextUtils.getCapsMode("", 0, 0)
        val seed17 = KeyEvent.getDeadChar(0, 0).toChar()
        val out17 = arrayOfNulls<Any>(1)
        decryptStrings(offset17, count17, seed17, out17)
        val columnName3 = (out17[0] as String).intern()
        columns2.put(columnKey3, d7.a_2(columnName3, 0, secondaryType, 1, null, false))
        val offset18 = 4503 - ExpandableListView.getPackedPositionChild(0L)
        val count18 = 16 - Color.argb(0, 0, 0, 0)
        val seed18 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 35660).toChar()
        val out18 = arrayOfNulls<Any>(1)
        decryptStrings(offset18, count18, seed18, out18)
        val columnKey4 = (out18[0] as String).intern()
        val offset19 = 4504 - KeyEvent.keyCodeFromString("")
        val count19 = TextUtils.indexOf("", '0', 0, 0) + 17
        val seed19 = (Color.argb(0, 0, 0, 0) + 35660).toChar()
        val out19 = arrayOfNulls<Any>(1)
        decryptStrings(offset19, count19, seed19, out19)
        val columnName4 = (out19[0] as String).intern()
        columns2.put(columnKey4, d7.a_2(columnName4, 0, secondaryType, 1, null, false))
        val minVolume = AudioTrack.getMinVolume()
        val offset20 = minVolume.compareTo(0.0f) + 4520
        val count20 = (ViewConfiguration.getLongPressTimeout() shr 16) + 22
        val seed20 = (((Process.getThreadPriority(0) + 20) shr 6) + 20231).toChar()
        val out20 = arrayOfNulls<Any>(1)
        decryptStrings(offset20, count20, seed20, out20)
        val columnKey5 = (out20[0] as String).intern()
        val offset21 = ImageFormat.getBitsPerPixel(0) + 4521
        val count21 = Color.alpha(0) + 22
        val seed21 = (View.resolveSize(0, 0) + 20231).toChar()
        val out21 = arrayOfNulls<Any>(1)
        decryptStrings(offset21, count21, seed21, out21)
        val columnName5 = (out21[0] as String).intern()
        columns2.put(columnKey5, d7.a_2(columnName5, 0, secondaryType, 1, null, true))
        val scrollFriction2 = ViewConfiguration.getScrollFriction()
        val offset22 = scrollFriction2.compareTo(0.0f) + 4541
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val count22 = elapsedRealtime.compareTo(0L) + 14
        val seed22 = (View.getDefaultSize(0, 0) + 14284).toChar()
        val out22 = arrayOfNulls<Any>(1)
        decryptStrings(offset22, count22, seed22, out22)
        val columnKey6 = (out22[0] as String).intern()
        val offset23 = Color.green(0) + 4542
        val count23 = KeyEvent.normalizeMetaState(0) + 15
        val seed23 = (14284 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val out23 = arrayOfNulls<Any>(1)
        decryptStrings(offset23, count23, seed23, out23)
        val columnName6 = (out23[0] as String).intern()
        columns2.put(columnKey6, d7.a_2(columnName6, 0, secondaryType, 1, null, false))
        val offset24 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4557
        val count24 = ((Process.getThreadPriority(0) + 20) shr 6) + 10
        val seed24 = (8370 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val out24 = arrayOfNulls<Any>(1)
        decryptStrings(offset24, count24, seed24, out24)
        val columnKey7 = (out24[0] as String).intern()
        val offset25 = 4557 - Color.green(0)
        val count25 = 58 - AndroidCharacter.getMirror('0').code
        val seed25 = (((Process.getThreadPriority(0) + 20) shr 6) + 8370).toChar()
        val out25 = arrayOfNulls<Any>(1)
        decryptStrings(offset25, count25, seed25, out25)
        val columnName7 = (out25[0] as String).intern()
        columns2.put(columnKey7, d7.a_2(columnName7, 0, secondaryType, 1, null, false))
        val offset26 = 4567 - Drawable.resolveOpacity(0, 0)
        val count26 = Drawable.resolveOpacity(0, 0) + 11
        val seed26 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 59893).toChar()
        val out26 = arrayOfNulls<Any>(1)
        decryptStrings(offset26, count26, seed26, out26)
        val columnKey8 = (out26[0] as String).intern()
        val offset27 = (ViewConfiguration.getScrollBarSize() shr 8) + 4567
        val count27 = TextUtils.getOffsetAfter("", 0) + 11
        val complexToFraction3 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed27 = (complexToFraction3.compareTo(0.0f) + 59893).toChar()
        val out27 = arrayOfNulls<Any>(1)
        decryptStrings(offset27, count27, seed27, out27)
        val columnName8 = (out27[0] as String).intern()
        columns2.put(columnKey8, d7.a_2(columnName8, 0, secondaryType, 1, null, false))
        val offset28 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4578
        val count28 = TextUtils.lastIndexOf("", '0') + 21
        val seed28 = (View.resolveSize(0, 0) + 39150).toChar()
        val out28 = arrayOfNulls<Any>(1)
        decryptStrings(offset28, count28, seed28, out28)
        val columnKey9 = (out28[0] as String).intern()
        val offset29 = ImageFormat.getBitsPerPixel(0) + 4579
        val count29 = 20 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val seed29 = (39149 - TextUtils.lastIndexOf("", '0')).toChar()
        val out29 = arrayOfNulls<Any>(1)
        decryptStrings(offset29, count29, seed29, out29)
        val columnName9 = (out29[0] as String).intern()
        columns2.put(columnKey9, d7.a_2(columnName9, 0, secondaryType, 1, null, false))
        val offset30 = 4598 - ((Process.getThreadPriority(0) + 20) shr 6)
        val count30 = 13 - TextUtils.lastIndexOf("", '0')
        val seed30 = (1756 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val out30 = arrayOfNulls<Any>(1)
        decryptStrings(offset30, count30, seed30, out30)
        val columnKey10 = (out30[0] as String).intern()
        val offset31 = 4598 - View.MeasureSpec.getMode(0)
        val count31 = 14 - View.resolveSizeAndState(0, 0, 0)
        val seed31 = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1756).toChar()
        val out31 = arrayOfNulls<Any>(1)
        decryptStrings(offset31, count31, seed31, out31)
        val columnName10 = (out31[0] as String).intern()
        columns2.put(columnKey10, d7.a_2(columnName10, 0, secondaryType, 1, null, false))
        val offset32 = TextUtils.lastIndexOf("", '0') + 4613
        val count32 = 12 - TextUtils.indexOf("", '0', 0)
        val seed32 = View.MeasureSpec.getSize(0).toChar()
        val out32 = arrayOfNulls<Any>(1)
        decryptStrings(offset32, count32, seed32, out32)
        val columnKey11 = (out32[0] as String).intern()
        val offset33 = (KeyEvent.getMaxKeyCode() shr 16) + 4612
        val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
        val count33 = currentThreadTimeMillis1.compareTo(-1L) + 12
        val seed33 = Gravity.getAbsoluteGravity(0, 0).toChar()
        val out33 = arrayOfNulls<Any>(1)
        decryptStrings(offset33, count33, seed33, out33)
        val columnName11 = (out33[0] as String).intern()
        columns2.put(columnKey11, d7.a_2(columnName11, 0, secondaryType, 1, null, false))
        val foreignKeys2 = HashSet<Nothing>(0)
        val indices2 = HashSet<Nothing>(0)
        val offset34 = 4625 - KeyEvent.getDeadChar(0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val count34 = maxVolume.compareTo(0.0f) + 13
        val seed34 = (27261 - MotionEvent.axisFromString("")).toChar()
        val out34 = arrayOfNulls<Any>(1)
        decryptStrings(offset34, count34, seed34, out34)
        val tableName2 = (out34[0] as String).intern()
        val expected2 = e_2(tableName2, columns2, foreignKeys2, indices2)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val offset35 = 4626 - elapsedRealtimeNanos.compareTo(0L)
        val zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout()
        val count35 = 15 - zoomControlsTimeout3.compareTo(0L)
        val seed35 = (27261 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val out35 = arrayOfNulls<Any>(1)
        decryptStrings(offset35, count35, seed35, out35)
        val existing2 = e_2.a(db, (out35[0] as String).intern())
        if (!expected2.equals(existing2)) {
          val builder = StringBuilder()
          val messageOffset = 4638 - ExpandableListView.getPackedPositionChild(0L)
          val messageCount = 107 - (KeyEvent.getMaxKeyCode() shr 16)
          val messageSeed = (48933 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected2).append(mismatchSeparator)
              .append(existing2).toString()
          return f0_2(false, message)
        }
        val columns3 = HashMap<String, d7.a_2>(2)
        columns3.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val length1 = PointF.length(0.0f, 0.0f)
        val offset36 = 4746 - length1.compareTo(0.0f)
        val count36 = 8 - TextUtils.getTrimmedLength("")
        val seed36 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 63973).toChar()
        val out36 = arrayOfNulls<Any>(1)
        decryptStrings(offset36, count36, seed36, out36)
        val columnKey12 = (out36[0] as String).intern()
        val offset37 = (ViewConfiguration.getEdgeSlop() shr 16) + 4746
        val count37 = -16777208 - Color.rgb(0, 0, 0)
        val seed37 = (TextUtils.lastIndexOf("", '0', 0) + 63974).toChar()
        val out37 = arrayOfNulls<Any>(1)
        decryptStrings(offset37, count37, seed37, out37)
        val columnName12 = (out37[0] as String).intern()
        columns3.put(columnKey12, d7.a_2(columnName12, 0, secondaryType, 1, null, false))
        val foreignKeys3 = HashSet<Nothing>(0)
        val indices3 = HashSet<Nothing>(0)
        val offset38 = 4753 - TextUtils.indexOf("", '0', 0)
        val count38 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11
        val seed38 = (TextUtils.indexOf("", '0', 0, 0) + 10317).toChar()
        val out38 = arrayOfNulls<Any>(1)
        decryptStrings(offset38, count38, seed38, out38)
        val tableName3 = (out38[0] as String).intern()
        val expected3 = e_2(tableName3, columns3, foreignKeys3, indices3)
        val offset39 = TextUtils.getCapsMode("", 0, 0) + 4754
        val count39 = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val seed39 = (10316 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val out39 = arrayOfNulls<Any>(1)
        decryptStrings(offset39, count39, seed39, out39)
        val existing3 = e_2.a(db, (out39[0] as String).intern())
        if (!expected3.equals(existing3)) {
          val builder = StringBuilder()
          val messageOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4765
          val messageCount = 101 - KeyEvent.normalizeMetaState(0)
          val messageSeed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected3).append(mismatchSeparator)
              .append(existing3).toString()
          return f0_2(false, message)
        }
        val columns4 = HashMap<String, d7.a_2>(1)
        val offset40 = 4866 - Drawable.resolveOpacity(0, 0)
        val count40 = 10 - TextUtils.indexOf("", "")
        val seed40 = (TextUtils.indexOf("", '0', 0, 0) + 10919).toChar()
        val out40 = arrayOfNulls<Any>(1)
        decryptStrings(offset40, count40, seed40, out40)
        val columnKey13 = (out40[0] as String).intern()
        val offset41 = ExpandableListView.getPackedPositionChild(0L) + 4867
        val count41 = 9 - TextUtils.lastIndexOf("", '0', 0, 0)
        val seed41 = (TextUtils.lastIndexOf("", '0', 0) + 10919).toChar()
        val out41 = arrayOfNulls<Any>(1)
        decryptStrings(offset41, count41, seed41, out41)
        val columnName13 = (out41[0] as String).intern()
        columns4.put(columnKey13, d7.a_2(columnName13, 1, secondaryType, 1, null, true))
        val foreignKeys4 = HashSet<Nothing>(0)
        val indices4 = HashSet<Nothing>(0)
        val offset42 = Color.alpha(0) + 4876
        val count42 = 12 - View.getDefaultSize(0, 0)
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seed42 = (convertQuartSecToDecDegrees1.compareTo(0.0) + 26851).toChar()
        val out42 = arrayOfNulls<Any>(1)
        decryptStrings(offset42, count42, seed42, out42)
        val tableName4 = (out42[0] as String).intern()
        val expected4 = e_2(tableName4, columns4, foreignKeys4, indices4)
        val offset43 = 4876 - Color.green(0)
        val count43 = ExpandableListView.getPackedPositionGroup(0L) + 12
        val seed43 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 26851).toChar()
        val out43 = arrayOfNulls<Any>(1)
        decryptStrings(offset43, count43, seed43, out43)
        val existing4 = e_2.a(db, (out43[0] as String).intern())
        if (!expected4.equals(existing4)) {
          val builder = StringBuilder()
          val complexToFloat1 = TypedValue.complexToFloat(0)
          val messageOffset = 4888 - complexToFloat1.compareTo(0.0f)
          val messageCount = Color.green(0) + 102
          val length2 = PointF.length(0.0f, 0.0f)
          val messageSeed = length2.compareTo(0.0f).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected4).append(mismatchSeparator)
              .append(existing4).toString()
          return f0_2(false, message)
        }
        val columns5 = HashMap<String, d7.a_2>(5)
        columns5.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val offset44 = (ViewConfiguration.getTapTimeout() shr 16) + 4300
        val count44 = 14 - ExpandableListView.getPackedPositionType(0L)
        val seed44 = TextUtils.getTrimmedLength("").toChar()
        val out44 = arrayOfNulls<Any>(1)
        decryptStrings(offset44, count44, seed44, out44)
        val columnKey14 = (out44[0] as String).intern()
        val offset45 = View.MeasureSpec.getSize(0) + 4300
        val zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout()
        val count45 = zoomControlsTimeout4.compareTo(0L) + 13
        val seed45 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
        val out45 = arrayOfNulls<Any>(1)
        decryptStrings(offset45, count45, seed45, out45)
        val columnName14 = (out45[0] as String).intern()
        columns5.put(columnKey14, d7.a_2(columnName14, 0, primaryType, 1, null, true))
        val complexToFraction4 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset46 = 4990 - complexToFraction4.compareTo(0.0f)
        val maxVolume1 = AudioTrack.getMaxVolume()
        val count46 = 17 - maxVolume1.compareTo(0.0f)
        val seed46 = (9719 - ImageFormat.getBitsPerPixel(0)).toChar()
        val out46 = arrayOfNulls<Any>(1)
        decryptStrings(offset46, count46, seed46, out46)
        val columnKey15 = (out46[0] as String).intern()
        val offset47 = 4990 - TextUtils.getTrimmedLength("")
        val complexToFraction5 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val count47 = 16 - complexToFraction5.compareTo(0.0f)
        val seed47 = (((Process.getThreadPriority(0) + 20) shr 6) + 9720).toChar()
        val out47 = arrayOfNulls<Any>(1)
        decryptStrings(offset47, count47, seed47, out47)
        val columnName15 = (out47[0] as String).intern()
        columns5.put(columnKey15, d7.a_2(columnName15, 0, secondaryType, 1, null, true))
        val offset48 = -16772210 - Color.rgb(0, 0, 0)
        val count48 = 8 - TextUtils.indexOf("", '0', 0, 0)
        val seed48 = (63221 - View.getDefaultSize(0, 0)).toChar()
        val out48 = arrayOfNulls<Any>(1)
        decryptStrings(offset48, count48, seed48, out48)
        val columnKey16 = (out48[0] as String).intern()
        val complexToFraction6 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset49 = 5006 - complexToFraction6.compareTo(0.0f)
        val count49 = 9 - Color.green(0)
        val seed49 = (63221 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
        val out49 = arrayOfNulls<Any>(1)
        decryptStrings(offset49, count49, seed49, out49)
        val columnName16 = (out49[0] as String).intern()
        columns5.put(columnKey16, d7.a_2(columnName16, 0, primaryType, 1, null, true))
        val offset50 = 5015 - Gravity.getAbsoluteGravity(0, 0)
        val count50 = KeyEvent.getModifierMetaStateMask().toByte() + 13
        val seed50 = (55633 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
        val out50 = arrayOfNulls<Any>(1)
        decryptStrings(offset50, count50, seed50, out50)
        val columnKey17 = (out50[0] as String).intern()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset51 = 5016 - globalActionKeyTimeout.compareTo(0L)
        val count51 = (ViewConfiguration.getPressedStateDuration() shr 16) + 12
        val seed51 = (55633 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        val out51 = arrayOfNulls<Any>(1)
        decryptStrings(offset51, count51, seed51, out51)
        val columnName17 = (out51[0] as String).intern()
        columns5.put(columnKey17, d7.a_2(columnName17, 0, primaryType, 1, null, true))
        val foreignKeys5 = HashSet<Nothing>(0)
        val indices5 = HashSet<Nothing>(0)
        val offset52 = 5027 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val count52 = Drawable.resolveOpacity(0, 0) + 12
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        val seed52 = (14340 - elapsedRealtimeNanos1.compareTo(0L)).toChar()
        val out52 = arrayOfNulls<Any>(1)
        decryptStrings(offset52, count52, seed52, out52)
        val tableName5 = (out52[0] as String).intern()
        val expected5 = e_2(tableName5, columns5, foreignKeys5, indices5)
        val offset53 = TextUtils.indexOf("", '0') + 5028
        val count53 = 12 - (ViewConfiguration.getTapTimeout() shr 16)
        val seed53 = (View.getDefaultSize(0, 0) + 14339).toChar()
        val out53 = arrayOfNulls<Any>(1)
        decryptStrings(offset53, count53, seed53, out53)
        val existing5 = e_2.a(db, (out53[0] as String).intern())
        if (!expected5.equals(existing5)) {
          val builder = StringBuilder()
          val convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          val messageOffset = 5039 - convertQuartSecToDecDegrees2.compareTo(0.0)
          val messageCount = KeyEvent.getModifierMetaStateMask().toByte() + 104
          val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
          val messageSeed = (globalActionKeyTimeout1.compareTo(0L) - 1).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected5).append(mismatchSeparator)
              .append(existing5).toString()
          return f0_2(false, message)
        }
        val columns6 = HashMap<String, d7.a_2>(9)
        columns6.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val minVolume1 = AudioTrack.getMinVolume()
        val offset54 = minVolume1.compareTo(0.0f) + 5142
        val count54 = 19 - Color.blue(0)
        val seed54 = View.MeasureSpec.getMode(0).toChar()
        val out54 = arrayOfNulls<Any>(1)
        decryptStrings(offset54, count54, seed54, out54)
        val columnKey18 = (out54[0] as String).intern()
        val offset55 = TextUtils.indexOf("", '0') + 5143
        val count55 = 19 - View.resolveSize(0, 0)
        val seed55 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val out55 = arrayOfNulls<Any>(1)
        decryptStrings(offset55, count55, seed55, out55)
        val columnName18 = (out55[0] as String).intern()
        columns6.put(columnKey18, d7.a_2(columnName18, 0, secondaryType, 1, null, false))
        val scrollFriction3 = ViewConfiguration.getScrollFriction()
        val offset56 = 5162 - scrollFriction3.compareTo(0.0f)
        val count56 = 18 - KeyEvent.keyCodeFromString("")
        val seed56 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val out56 = arrayOfNulls<Any>(1)
        decryptStrings(offset56, count56, seed56, out56)
        val columnKey19 = (out56[0] as String).intern()
        val offset57 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5161
        val count57 = 17 - TextUtils.indexOf("", '0', 0, 0)
        val currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis()
        val seed57 = (1 - currentThreadTimeMillis2.compareTo(-1L)).toChar()
        val out57 = arrayOfNulls<Any>(1)
        decryptStrings(offset57, count57, seed57, out57)
        val columnName19 = (out57[0] as String).intern()
        columns6.put(columnKey19, d7.a_2(columnName19, 0, secondaryType, 1, null, false))
        val offset58 = TextUtils.getTrimmedLength("") + 5179
        val count58 = TextUtils.lastIndexOf("", '0') + 8
        val maxVolume2 = AudioTrack.getMaxVolume()
        val seed58 = (maxVolume2.compareTo(0.0f) + 56755).toChar()
        val out58 = arrayOfNulls<Any>(1)
        decryptStrings(offset58, count58, seed58, out58)
        val columnKey20 = (out58[0] as String).intern()
        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset59 = globalActionKeyTimeout1.compareTo(0L) + 5178
        val count59 = 7 - (ViewConfiguration.getTouchSlop() shr 8)
        val seed59 = (56756 - View.MeasureSpec.getSize(0)).toChar()
        val out59 = arrayOfNulls<Any>(1)
        decryptStrings(offset59, count59, seed59, out59)
        val columnName20 = (out59[0] as String).intern()
        columns6.put(columnKey20, d7.a_2(columnName20, 0, secondaryType, 1, null, false))
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val offset60 = packedPositionForGroup.compareTo(0L) + 5186
        val count60 = 11 - TextUtils.indexOf("", '0', 0, 0)
        val minVolume2 = AudioTrack.getMinVolume()
        val seed60 = minVolume2.compareTo(0.0f).toChar()
        val out60 = arrayOfNulls<Any>(1)
        decryptStrings(offset60, count60, seed60, out60)
        val columnKey21 = (out60[0] as String).intern()
        val elapsedCpuTime1 = Process.getElapsedCpuTime()
        val offset61 = elapsedCpuTime1.compareTo(0L) + 5185
        val count61 = AndroidCharacter.getMirror('0').code - 36
        val seed61 = View.resolveSizeAndState(0, 0, 0).toChar()
        val out61 = arrayOfNulls<Any>(1)
        decryptStrings(offset61, count61, seed61, out61)
        val columnName21 = (out61[0] as String).intern()
        columns6.put(columnKey21, d7.a_2(columnName21, 0, primaryType, 1, null, true))
        val offset62 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5198
        val count62 = 9 - View.MeasureSpec.getSize(0)
        val zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout()
        val seed62 = (zoomControlsTimeout5.compareTo(0L) - 1).toChar()
        val out62 = arrayOfNulls<Any>(1)
        decryptStrings(offset62, count62, seed62, out62)
        val columnKey22 = (out62[0] as String).intern()
        val currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis()
        val offset63 = 5199 - currentThreadTimeMillis3.compareTo(-1L)
        val count63 = 8 - TextUtils.indexOf("", '0', 0, 0)
        val maxVolume3 = AudioTrack.getMaxVolume()
        val seed63 = (1 - maxVolume3.compareTo(0.0f)).toChar()
        val out63 = arrayOfNulls<Any>(1)
        decryptStrings(offset63, count63, seed63, out63)
        val columnName22 = (out63[0] as String).intern()
        columns6.put(columnKey22, d7.a_2(columnName22, 0, secondaryType, 1, null, false))
        val offset64 = 5207 - Color.blue(0)
        val count64 = 12 - View.MeasureSpec.getMode(0)
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val seed64 = (complexToFloat1.compareTo(0.0f) + 56107).toChar()
        val out64 = arrayOfNulls<Any>(1)
        decryptStrings(offset64, count64, seed64, out64)
        val columnKey23 = (out64[0] as String).intern()
        val offset65 = ((Process.getThreadPriority(0) + 20) shr 6) + 5207
        val count65 = Color.blue(0) + 12
        val seed65 = (56107 - Color.green(0)).toChar()
        val out65 = arrayOfNulls<Any>(1)
        decryptStrings(offset65, count65, seed65, out65)
        val columnName23 = (out65[0] as String).intern()
        columns6.put(columnKey23, d7.a_2(columnName23, 0, primaryType, 1, null, true))
        columns6.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns6.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        val foreignKeys6 = HashSet<Nothing>(0)
        val indices6 = HashSet<Nothing>(0)
        val offset66 = TextUtils.getOffsetAfter("", 0) + 5219
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        val count66 = elapsedRealtime1.compareTo(0L) + 6
        val seed66 = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val out66 = arrayOfNulls<Any>(1)
        decryptStrings(offset66, count66, seed66, out66)
        val tableName6 = (out66[0] as String).intern()
        val expected6 = e_2(tableName6, columns6, foreignKeys6, indices6)
        val offset67 = Gravity.getAbsoluteGravity(0, 0) + 5219
        val count67 = 7 - (Process.myPid() shr 22)
        val seed67 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val out67 = arrayOfNulls<Any>(1)
        decryptStrings(offset67, count67, seed67, out67)
        val existing6 = e_2.a(db, (out67[0] as String).intern())
        if (!expected6.equals(existing6)) {
          val builder = StringBuilder()
          val elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos()
          val messageOffset = elapsedRealtimeNanos2.compareTo(0L) + 5225
          val messageCount = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 101
          val messageSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected6).append(mismatchSeparator)
              .append(existing6).toString()
          return f0_2(false, message)
        }
        val columns7 = HashMap<String, d7.a_2>(12)
        columns7.put(keyColumn, d7.a_2(keyColumn, 1, primaryType, 1, null, true))
        val offset68 = 5330 - View.MeasureSpec.getMode(0)
        val count68 = Gravity.getAbsoluteGravity(0, 0) + 10
        val convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seed68 = (31787 - convertQuartSecToDecDegrees2.compareTo(0.0)).toChar()
        val out68 = arrayOfNulls<Any>(1)
        decryptStrings(offset68, count68, seed68, out68)
        val columnKey24 = (out68[0] as String).intern()
        val offset69 = KeyEvent.getModifierMetaStateMask().toByte() + 5331
        val maxVolume4 = AudioTrack.getMaxVolume()
        val count69 = 11 - maxVolume4.compareTo(0.0f)
        val currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis()
        val seed69 = (currentThreadTimeMillis4.compareTo(-1L) + 31786).toChar()
        val out69 = arrayOfNulls<Any>(1)
        decryptStrings(offset69, count69, seed69, out69)
        val columnName24 = (out69[0] as String).intern()
        columns7.put(columnKey24, d7.a_2(columnName24, 0, primaryType, 1, null, true))
        val offset70 = (ViewConfiguration.getTapTimeout() shr 16) + 5198
        val count70 = MotionEvent.axisFromString("") + 10
        val seed70 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val out70 = arrayOfNulls<Any>(1)
        decryptStrings(offset70, count70, seed70, out70)
        val columnKey25 = (out70[0] as String).intern()
        val offset71 = KeyEvent.getModifierMetaStateMask().toByte() + 5199
        val count71 = TextUtils.indexOf("", '0', 0) + 10
        val seed71 = View.combineMeasuredStates(0, 0).toChar()
        val out71 = arrayOfNulls<Any>(1)
        decryptStrings(offset71, count71, seed71, out71)
        val columnName25 = (out71[0] as String).intern()
        columns7.put(columnKey25, d7.a_2(columnName25, 0, secondaryType, 1, null, false))
        val offset72 = TextUtils.lastIndexOf("", '0') + 5341
        val count72 = 14 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val seed72 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val out72 = arrayOfNulls<Any>(1)
        decryptStrings(offset72, count72, seed72, out72)
        val columnKey26 = (out72[0] as String).intern()
        val complexToFloat2 = TypedValue.complexToFloat(0)
        val offset73 = 5340 - complexToFloat2.compareTo(0.0f)
        val count73 = 14 - Color.blue(0)
        val seed73 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val out73 = arrayOfNulls<Any>(1)
        decryptStrings(offset73, count73, seed73, out73)
        val columnName26 = (out73[0] as String).intern()
        columns7.put(columnKey26, d7.a_2(columnName26, 0, primaryType, 1, null, true))
        val offset74 = 5353 - TextUtils.lastIndexOf("", '0')
        val count74 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11
        val seed74 = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val out74 = arrayOfNulls<Any>(1)
        decryptStrings(offset74, count74, seed74, out74)
        val columnKey27 = (out74[0] as String).intern()
        val maxVolume5 = AudioTrack.getMaxVolume()
        val offset75 = 5355 - maxVolume5.compareTo(0.0f)
        val count75 = Color.blue(0) + 11
        val seed75 = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val out75 = arrayOfNulls<Any>(1)
        decryptStrings(offset75, count75, seed75, out75)
        val columnName27 = (out75[0] as String).intern()
        columns7.put(columnKey27, d7.a_2(columnName27, 0, primaryType, 1, null, true))
        val offset76 = 5365 - (ViewConfiguration.getTapTimeout() shr 16)
        val count76 = 9 - TextUtils.lastIndexOf("", '0', 0, 0)
        val complexToFloat3 = TypedValue.complexToFloat(0)
        val seed76 = (55695 - complexToFloat3.compareTo(0.0f)).toChar()
        val out76 = arrayOfNulls<Any>(1)
        decryptStrings(offset76, count76, seed76, out76)
        val columnKey28 = (out76[0] as String).intern()
        val offset77 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5365
        val elapsedRealtime2 = SystemClock.elapsedRealtime()
        val count77 = elapsedRealtime2.compareTo(0L) + 9
        val seed77 = (TextUtils.indexOf("", "", 0) + 55695).toChar()
        val out77 = arrayOfNulls<Any>(1)
        decryptStrings(offset77, count77, seed77, out77)
        val columnName28 = (out77[0] as String).intern()
        columns7.put(columnKey28, d7.a_2(columnName28, 0, secondaryType, 1, null, true))
        val offset78 = 5374 - ExpandableListView.getPackedPositionChild(0L)
        val count78 = 9 - Process.getGidForName("")
        val seed78 = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
        val out78 = arrayOfNulls<Any>(1)
        decryptStrings(offset78, count78, seed78, out78)
        val columnKey29 = (out78[0] as String).intern()
        val maxVolume6 = AudioTrack.getMaxVolume()
        val offset79 = 5376 - maxVolume6.compareTo(0.0f)
        val count79 = Gravity.getAbsoluteGravity(0, 0) + 10
        val elapsedCpuTime2 = Process.getElapsedCpuTime()
        val seed79 = (1 - elapsedCpuTime2.compareTo(0L)).toChar()
        val out79 = arrayOfNulls<Any>(1)
        decryptStrings(offset79, count79, seed79, out79)
        val columnName29 = (out79[0] as String).intern()
        columns7.put(columnKey29, d7.a_2(columnName29, 0, secondaryType, 1, null, true))
        val currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis()
        val offset80 = currentThreadTimeMillis5.compareTo(-1L) + 5384
        val scrollFriction4 = ViewConfiguration.getScrollFriction()
        val count80 = scrollFriction4.compareTo(0.0f) + 9
        val elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos()
        val seed80 = (elapsedRealtimeNanos2.compareTo(0L) + 43824).toChar()
        val out80 = arrayOfNulls<Any>(1)
        decryptStrings(offset80, count80, seed80, out80)
        val columnKey30 = (out80[0] as String).intern()
        val offset81 = 5385 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val count81 = ExpandableListView.getPackedPositionGroup(0L) + 10
        val maxVolume7 = AudioTrack.getMaxVolume()
        val seed81 = (43826 - maxVolume7.compareTo(0.0f)).toChar()
        val out81 = arrayOfNulls<Any>(1)
        decryptStrings(offset81, count81, seed81, out81)
        val columnName30 = (out81[0] as String).intern()
        columns7.put(columnKey30, d7.a_2(columnName30, 0, primaryType, 1, null, true))
        val offset82 = KeyEvent.keyCodeFromString("") + 5395
        val count82 = Gravity.getAbsoluteGravity(0, 0) + 12
        val seed82 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33042).toChar()
        val out82 = arrayOfNulls<Any>(1)
        decryptStrings(offset82, count82, seed82, out82)
        val columnKey31 = (out82[0] as String).intern()
        val offset83 = Gravity.getAbsoluteGravity(0, 0) + 5395
        val count83 = ExpandableListView.getPackedPositionType(0L) + 12
        val seed83 = (TextUtils.lastIndexOf("", '0', 0) + 33043).toChar()
        val out83 = arrayOfNulls<Any>(1)
        decryptStrings(offset83, count83, seed83, out83)
        val columnName31 = (out83[0] as String).intern()
        columns7.put(columnKey31, d7.a_2(columnName31, 0, secondaryType, 1, null, true))
        columns7.put(commonColumn3, d7.a_2(commonColumn3, 0, secondaryType, 1, null, true))
        columns7.put(commonColumn4, d7.a_2(commonColumn4, 0, secondaryType, 1, null, false))
        val currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis()
        val offset84 = 5413 - currentThreadTimeMillis6.compareTo(-1L)
        val minVolume3 = AudioTrack.getMinVolume()
        val count84 = minVolume3.compareTo(0.0f) + 11
        val seed84 = (26311 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
        val out84 = arrayOfNulls<Any>(1)
        decryptStrings(offset84, count84, seed84, out84)
        val columnKey32 = (out84[0] as String).intern()
        val offset85 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5412
        val count85 = (ViewConfiguration.getScrollBarSize() shr 8) + 11
        val seed85 = (Color.blue(0) + 26311).toChar()
        val out85 = arrayOfNulls<Any>(1)
        decryptStrings(offset85, count85, seed85, out85)
        val columnName32 = (out85[0] as String).intern()
        columns7.put(columnKey32, d7.a_2(columnName32, 0, secondaryType, 1, null, true))
        val foreignKeys7 = HashSet<Nothing>(0)
        val indices7 = HashSet<Nothing>(0)
        val offset86 = TextUtils.getTrimmedLength("") + 5423
        val count86 = TextUtils.lastIndexOf("", '0', 0) + 15
        val seed86 = (10871 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        val out86 = arrayOfNulls<Any>(1)
        decryptStrings(offset86, count86, seed86, out86)
        val tableName7 = (out86[0] as String).intern()
        val expected7 = e_2(tableName7, columns7, foreignKeys7, indices7)
        val uptimeMillis1 = SystemClock.uptimeMillis()
        val offset87 = uptimeMillis1.compareTo(0L) + 5422
        val count87 = 14 - Color.green(0)
        val seed87 = (10870 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val out87 = arrayOfNulls<Any>(1)
        decryptStrings(offset87, count87, seed87, out87)
        val existing7 = e_2.a(db, (out87[0] as String).intern())
        if (!expected7.equals(existing7)) {
          val builder = StringBuilder()
          val messageOffset = ExpandableListView.getPackedPositionChild(0L) + 5438
          val messageCount = TextUtils.lastIndexOf("", '0', 0, 0) + 115
          val messageSeed = (Process.getGidForName("") + 48734).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected7).append(mismatchSeparator)
              .append(existing7).toString()
          val result = f0_2(false, message)
          branchToggle = (branchIndex + 19) % 128
          return result
        }
        val columns8 = HashMap<String, d7.a_2>(3)
        columns8.put(keyColumn, d7.a_2(keyColumn, 1, primaryType, 1, null, true))
        columns8.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns8.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        val foreignKeys8 = HashSet<Nothing>(0)
        val indices8 = HashSet<Nothing>(0)
        val offset88 = 5551 - ExpandableListView.getPackedPositionGroup(0L)
        val count88 = KeyEvent.keyCodeFromString("") + 10
        val seed88 = (31759 - View.combineMeasuredStates(0, 0)).toChar()
        val out88 = arrayOfNulls<Any>(1)
        decryptStrings(offset88, count88, seed88, out88)
        val tableName8 = (out88[0] as String).intern()
        val expected8 = e_2(tableName8, columns8, foreignKeys8, indices8)
        val elapsedCpuTime3 = Process.getElapsedCpuTime()
        val offset89 = 5552 - elapsedCpuTime3.compareTo(0L)
        val count89 = (ViewConfiguration.getTouchSlop() shr 8) + 10
        val elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos()
        val seed89 = (elapsedRealtimeNanos3.compareTo(0L) + 31758).toChar()
        val out89 = arrayOfNulls<Any>(1)
        decryptStrings(offset89, count89, seed89, out89)
        val existing8 = e_2.a(db, (out89[0] as String).intern())
        if (!expected8.equals(existing8)) {
          val builder = StringBuilder()
          val messageOffset = MotionEvent.axisFromString("") + 5562
          val elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos()
          val messageCount = 111 - elapsedRealtimeNanos4.compareTo(0L)
          val messageSeed = (46359 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected8).append(mismatchSeparator)
              .append(existing8).toString()
          return f0_2(false, message)
        }
        val columns9 = HashMap<String, d7.a_2>(6)
        columns9.put(keyColumn, d7.a_2(keyColumn, 1, primaryType, 1, null, true))
        val offset90 = TextUtils.indexOf("", '0', 0) + 5552
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val count90 = 9 - packedPositionForChild.compareTo(0L)
        val seed90 = (31759 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val out90 = arrayOfNulls<Any>(1)
        decryptStrings(offset90, count90, seed90, out90)
        val columnKey33 = (out90[0] as String).intern()
        val offset91 = Color.rgb(0, 0, 0) + 16782767
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val count91 = packedPositionForGroup1.compareTo(0L) + 10
        val seed91 = (TextUtils.getTrimmedLength("") + 31759).toChar()
        val out91 = arrayOfNulls<Any>(1)
        decryptStrings(offset91, count91, seed91, out91)
        val columnName33 = (out91[0] as String).intern()
        columns9.put(columnKey33, d7.a_2(columnName33, 0, primaryType, 1, null, true))
        val length2 = PointF.length(0.0f, 0.0f)
        val offset92 = 5671 - length2.compareTo(0.0f)
        val count92 = 8 - (Process.myPid() shr 22)
        val scrollFriction5 = ViewConfiguration.getScrollFriction()
        val seed92 = (scrollFriction5.compareTo(0.0f) + 27768).toChar()
        val out92 = arrayOfNulls<Any>(1)
        decryptStrings(offset92, count92, seed92, out92)
        val columnKey34 = (out92[0] as String).intern()
        val offset93 = ((Process.getThreadPriority(0) + 20) shr 6) + 5671
        val count93 = 8 - Gravity.getAbsoluteGravity(0, 0)
        val seed93 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 27769).toChar()
        val out93 = arrayOfNulls<Any>(1)
        decryptStrings(offset93, count93, seed93, out93)
        val columnName34 = (out93[0] as String).intern()
        columns9.put(columnKey34, d7.a_2(columnName34, 0, secondaryType, 1, null, false))
        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset94 = 5678 - packedPositionForChild1.compareTo(0L)
        val count94 = TextUtils.indexOf("", '0', 0, 0) + 18
        val seed94 = View.resolveSizeAndState(0, 0, 0).toChar()
        val out94 = arrayOfNulls<Any>(1)
        decryptStrings(offset94, count94, seed94, out94)
        val columnKey35 = (out94[0] as String).intern()
        val offset95 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5679
        val count95 = TextUtils.lastIndexOf("", '0') + 18
        val maxVolume8 = AudioTrack.getMaxVolume()
        val seed95 = (maxVolume8.compareTo(0.0f) - 1).toChar()
        val out95 = arrayOfNulls<Any>(1)
        decryptStrings(offset95, count95, seed95, out95)
        val columnName35 = (out95[0] as String).intern()
        columns9.put(columnKey35, d7.a_2(columnName35, 0, secondaryType, 1, null, false))
        columns9.put(commonColumn3, d7.a_2(commonColumn3, 0, secondaryType, 1, null, false))
        columns9.put(commonColumn4, d7.a_2(commonColumn4, 0, secondaryType, 1, null, false))
        val foreignKeys9 = HashSet<Nothing>(0)
        val indices9 = HashSet<Nothing>(0)
        val uptimeMillis2 = SystemClock.uptimeMillis()
        val offset96 = uptimeMillis2.compareTo(0L) + 5695
        val count96 = 65 - AndroidCharacter.getMirror('0').code
        val complexToFraction7 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed96 = complexToFraction7.compareTo(0.0f).toChar()
        val out96 = arrayOfNulls<Any>(1)
        decryptStrings(offset96, count96, seed96, out96)
        val tableName9 = (out96[0] as String).intern()
        val expected9 = e_2(tableName9, columns9, foreignKeys9, indices9)
        val packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset97 = 5695 - packedPositionForChild2.compareTo(0L)
        val count97 = ImageFormat.getBitsPerPixel(0) + 18
        val zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout()
        val seed97 = (zoomControlsTimeout6.compareTo(0L) - 1).toChar()
        val out97 = arrayOfNulls<Any>(1)
        decryptStrings(offset97, count97, seed97, out97)
        val existing9 = e_2.a(db, (out97[0] as String).intern())
        if (!expected9.equals(existing9)) {
          val builder = StringBuilder()
          val messageOffset = TextUtils.indexOf("", "") + 5713
          val messageCount = Gravity.getAbsoluteGravity(0, 0) + 123
          val packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0)
          val messageSeed = (16925 - packedPositionForChild3.compareTo(0L)).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected9).append(mismatchSeparator)
              .append(existing9).toString()
          val result = f0_2(false, message)
          branchIndex = (branchToggle + 19) % 128
          return result
        }
        val columns10 = HashMap<String, d7.a_2>(6)
        columns10.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val offset98 = ((Process.getThreadPriority(0) + 20) shr 6) + 5836
        val count98 = 13 - (KeyEvent.getMaxKeyCode() shr 16)
        val seed98 = (21569 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val out98 = arrayOfNulls<Any>(1)
        decryptStrings(offset98, count98, seed98, out98)
        val columnKey36 = (out98[0] as String).intern()
        val offset99 = Color.green(0) + 5836
        val globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout()
        val count99 = globalActionKeyTimeout2.compareTo(0L) + 12
        val seed99 = (21568 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val out99 = arrayOfNulls<Any>(1)
        decryptStrings(offset99, count99, seed99, out99)
        val columnName36 = (out99[0] as String).intern()
        columns10.put(columnKey36, d7.a_2(columnName36, 0, secondaryType, 1, null, false))
        val offset100 = 5849 - TextUtils.indexOf("", "", 0)
        val count100 = TextUtils.indexOf("", '0', 0, 0) + 14
        val elapsedCpuTime4 = Process.getElapsedCpuTime()
        val seed100 = (1 - elapsedCpuTime4.compareTo(0L)).toChar()
        val out100 = arrayOfNulls<Any>(1)
        decryptStrings(offset100, count100, seed100, out100)
        val columnKey37 = (out100[0] as String).intern()
        val offset101 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5849
        val count101 = View.MeasureSpec.getSize(0) + 13
        val seed101 = (-1 - MotionEvent.axisFromString("")).toChar()
        val out101 = arrayOfNulls<Any>(1)
        decryptStrings(offset101, count101, seed101, out101)
        val columnName37 = (out101[0] as String).intern()
        columns10.put(columnKey37, d7.a_2(columnName37, 0, secondaryType, 1, null, false))
        val offset102 = View.resolveSize(0, 0) + 5862
        val count102 = 57 - AndroidCharacter.getMirror('0').code
        val seed102 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 47905).toChar()
        val out102 = arrayOfNulls<Any>(1)
        decryptStrings(offset102, count102, seed102, out102)
        val columnKey38 = (out102[0] as String).intern()
        val offset103 = Drawable.resolveOpacity(0, 0) + 5862
        val count103 = View.MeasureSpec.makeMeasureSpec(0, 0) + 9
        val seed103 = (47905 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
        val out103 = arrayOfNulls<Any>(1)
        decryptStrings(offset103, count103, seed103, out103)
        val columnName38 = (out103[0] as String).intern()
        columns10.put(columnKey38, d7.a_2(columnName38, 0, secondaryType, 1, null, false))
        columns10.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns10.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        val foreignKeys10 = HashSet<Nothing>(0)
        val indices10 = HashSet<Nothing>(0)
        val offset104 = 5871 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val count104 = 13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val seed104 = (18558 - Color.blue(0)).toChar()
        val out104 = arrayOfNulls<Any>(1)
        decryptStrings(offset104, count104, seed104, out104)
        val tableName10 = (out104[0] as String).intern()
        val expected10 = e_2(tableName10, columns10, foreignKeys10, indices10)
        val uptimeMillis3 = SystemClock.uptimeMillis()
        val offset105 = uptimeMillis3.compareTo(0L) + 5870
        val count105 = ExpandableListView.getPackedPositionType(0L) + 13
        val seed105 = ((ViewConfiguration.getEdgeSlop() shr 16) + 18558).toChar()
        val out105 = arrayOfNulls<Any>(1)
        decryptStrings(offset105, count105, seed105, out105)
        val existing10 = e_2.a(db, (out105[0] as String).intern())
        if (!expected10.equals(existing10)) {
          val builder = StringBuilder()
          val messageOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5884
          val messageCount = TextUtils.lastIndexOf("", '0', 0, 0) + 120
          val messageSeed = KeyEvent.keyCodeFromString("").toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected10).append(mismatchSeparator)
              .append(existing10).toString()
          val result = f0_2(false, message)
          branchIndex = (branchToggle + 77) % 128
          return result
        }
        val columns11 = HashMap<String, d7.a_2>(7)
        columns11.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val offset106 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6003
        val count106 = Gravity.getAbsoluteGravity(0, 0) + 16
        val seed106 = ExpandableListView.getPackedPositionType(0L).toChar()
        val out106 = arrayOfNulls<Any>(1)
        decryptStrings(offset106, count106, seed106, out106)
        val columnKey39 = (out106[0] as String).intern()
        val offset107 = ExpandableListView.getPackedPositionChild(0L) + 6004
        val packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0)
        val count107 = 16 - packedPositionForGroup2.compareTo(0L)
        val seed107 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val out107 = arrayOfNulls<Any>(1)
        decryptStrings(offset107, count107, seed107, out107)
        val columnName39 = (out107[0] as String).intern()
        columns11.put(columnKey39, d7.a_2(columnName39, 0, primaryType, 1, null, true))
        val packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset108 = packedPositionForChild3.compareTo(0L) + 6020
        val count108 = KeyEvent.keyCodeFromString("") + 10
        val seed108 = (TextUtils.lastIndexOf("", '0', 0) + 35816).toChar()
        val out108 = arrayOfNulls<Any>(1)
        decryptStrings(offset108, count108, seed108, out108)
        val columnKey40 = (out108[0] as String).intern()
        val offset109 = 6019 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val count109 = 10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val seed109 = (35815 - View.combineMeasuredStates(0, 0)).toChar()
        val out109 = arrayOfNulls<Any>(1)
        decryptStrings(offset109, count109, seed109, out109)
        val columnName40 = (out109[0] as String).intern()
        columns11.put(columnKey40, d7.a_2(columnName40, 0, primaryType, 1, null, true))
        val offset110 = -16771187 - Color.rgb(0, 0, 0)
        val count110 = TextUtils.lastIndexOf("", '0', 0, 0) + 14
        val seed110 = (TextUtils.indexOf("", "") + 41914).toChar()
        val out110 = arrayOfNulls<Any>(1)
        decryptStrings(offset110, count110, seed110, out110)
        val columnKey41 = (out110[0] as String).intern()
        val offset111 = 6029 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0)
        val count111 = packedPositionForGroup3.compareTo(0L) + 13
        val seed111 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 41914).toChar()
        val out111 = arrayOfNulls<Any>(1)
        decryptStrings(offset111, count111, seed111, out111)
        val columnName41 = (out111[0] as String).intern()
        columns11.put(columnKey41, d7.a_2(columnName41, 0, secondaryType, 1, null, false))
        val elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos()
        val offset112 = elapsedRealtimeNanos4.compareTo(0L) + 6041
        val count112 = (Process.myPid() shr 22) + 17
        val seed112 = (24672 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val out112 = arrayOfNulls<Any>(1)
        decryptStrings(offset112, count112, seed112, out112)
        val columnKey42 = (out112[0] as String).intern()
        val offset113 = (Process.myTid() shr 22) + 6042
        val count113 = 17 - View.resolveSize(0, 0)
        val globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout()
        val seed113 = (globalActionKeyTimeout3.compareTo(0L) + 24671).toChar()
        val out113 = arrayOfNulls<Any>(1)
        decryptStrings(offset113, count113, seed113, out113)
        val columnName42 = (out113[0] as String).intern()
        columns11.put(columnKey42, d7.a_2(columnName42, 0, secondaryType, 1, null, false))
        val convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val offset114 = convertQuartSecToDecDegrees3.compareTo(0.0) + 6059
        val count114 = 26 - View.resolveSizeAndState(0, 0, 0)
        val packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0)
        val seed114 = (packedPositionForChild4.compareTo(0L) + 17405).toChar()
        val out114 = arrayOfNulls<Any>(1)
        decryptStrings(offset114, count114, seed114, out114)
        val columnKey43 = (out114[0] as String).intern()
        val offset115 = (Process.myPid() shr 22) + 6059
        val packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0)
        val count115 = packedPositionForGroup4.compareTo(0L) + 26
        val elapsedRealtime3 = SystemClock.elapsedRealtime()
        val seed115 = (elapsedRealtime3.compareTo(0L) + 17403).toChar()
        val out115 = arrayOfNulls<Any>(1)
        decryptStrings(offset115, count115, seed115, out115)
        val columnName43 = (out115[0] as String).intern()
        columns11.put(columnKey43, d7.a_2(columnName43, 0, secondaryType, 1, null, false))
        columns11.put(commonColumn4, d7.a_2(commonColumn4, 0, secondaryType, 1, null, false))
        val foreignKeys11 = HashSet<Nothing>(0)
        val indices11 = HashSet<Nothing>(0)
        val offset116 = Color.green(0) + 6085
        val count116 = 20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seed116 = (1567 - convertQuartSecToDecDegrees4.compareTo(0.0)).toChar()
        val out116 = arrayOfNulls<Any>(1)
        decryptStrings(offset116, count116, seed116, out116)
        val tableName11 = (out116[0] as String).intern()
        val expected11 = e_2(tableName11, columns11, foreignKeys11, indices11)
        val offset117 = 6085 - Color.blue(0)
        val count117 = Color.blue(0) + 20
        val seed117 = (TextUtils.getOffsetAfter("", 0) + 1567).toChar()
        val out117 = arrayOfNulls<Any>(1)
        decryptStrings(offset117, count117, seed117, out117)
        val existing11 = e_2.a(db, (out117[0] as String).intern())
        if (!expected11.equals(existing11)) {
          val builder = StringBuilder()
          val messageOffset = 6105 - TextUtils.indexOf("", "", 0)
          val messageCount = KeyEvent.getModifierMetaStateMask().toByte() + 133
          val messageSeed = (ViewConfiguration.getTouchSlop() shr 8).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected11).append(mismatchSeparator)
              .append(existing11).toString()
          return f0_2(false, message)
        }
        val columns12 = HashMap<String, d7.a_2>(6)
        columns12.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val offset118 = 6237 - TextUtils.indexOf("", "", 0, 0)
        val count118 = View.getDefaultSize(0, 0) + 10
        val seed118 = (ExpandableListView.getPackedPositionChild(0L) + 58251).toChar()
        val out118 = arrayOfNulls<Any>(1)
        decryptStrings(offset118, count118, seed118, out118)
        val columnKey44 = (out118[0] as String).intern()
        val uptimeMillis4 = SystemClock.uptimeMillis()
        val offset119 = uptimeMillis4.compareTo(0L) + 6236
        val count119 = 9 - MotionEvent.axisFromString("")
        val scrollFriction6 = ViewConfiguration.getScrollFriction()
        val seed119 = (58251 - scrollFriction6.compareTo(0.0f)).toChar()
        val out119 = arrayOfNulls<Any>(1)
        decryptStrings(offset119, count119, seed119, out119)
        val columnName44 = (out119[0] as String).intern()
        columns12.put(columnKey44, d7.a_2(columnName44, 0, secondaryType, 1, null, false))
        val offset120 = 6247 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val count120 = 16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val seed120 = TextUtils.getTrimmedLength("").toChar()
        val out120 = arrayOfNulls<Any>(1)
        decryptStrings(offset120, count120, seed120, out120)
        val columnKey45 = (out120[0] as String).intern()
        val offset121 = TextUtils.indexOf("", '0', 0, 0) + 6248
        val count121 = 16 - TextUtils.getOffsetAfter("", 0)
        val seed121 = (Process.myTid() shr 22).toChar()
        val out121 = arrayOfNulls<Any>(1)
        decryptStrings(offset121, count121, seed121, out121)
        val columnName45 = (out121[0] as String).intern()
        columns12.put(columnKey45, d7.a_2(columnName45, 0, secondaryType, 1, null, false))
        val offset122 = 5207 - Color.argb(0, 0, 0, 0)
        val maxVolume9 = AudioTrack.getMaxVolume()
        val count122 = 13 - maxVolume9.compareTo(0.0f)
        val seed122 = (56107 - TextUtils.getOffsetAfter("", 0)).toChar()
        val out122 = arrayOfNulls<Any>(1)
        decryptStrings(offset122, count122, seed122, out122)
        val columnKey46 = (out122[0] as String).intern()
        val currentThreadTimeMillis7 = SystemClock.currentThreadTimeMillis()
        val offset123 = currentThreadTimeMillis7.compareTo(-1L) + 5206
        val count123 = 12 - Color.blue(0)
        val seed123 = (View.getDefaultSize(0, 0) + 56107).toChar()
        val out123 = arrayOfNulls<Any>(1)
        decryptStrings(offset123, count123, seed123, out123)
        val columnName46 = (out123[0] as String).intern()
        columns12.put(columnKey46, d7.a_2(columnName46, 0, primaryType, 1, null, true))
        columns12.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns12.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        val foreignKeys12 = HashSet<Nothing>(0)
        val indices12 = HashSet<Nothing>(0)
        val length3 = PointF.length(0.0f, 0.0f)
        val offset124 = length3.compareTo(0.0f) + 6263
        val count124 = TextUtils.indexOf("", '0') + 12
        val seed124 = (-16777216 - Color.rgb(0, 0, 0)).toChar()
        val out124 = arrayOfNulls<Any>(1)
        decryptStrings(offset124, count124, seed124, out124)
        val tableName12 = (out124[0] as String).intern()
        val expected12 = e_2(tableName12, columns12, foreignKeys12, indices12)
        val offset125 = 6263 - Color.green(0)
        val count125 = 11 - (Process.myTid() shr 22)
        val seed125 = KeyEvent.normalizeMetaState(0).toChar()
        val out125 = arrayOfNulls<Any>(1)
        decryptStrings(offset125, count125, seed125, out125)
        val existing12 = e_2.a(db, (out125[0] as String).intern())
        if (!expected12.equals(existing12)) {
          val builder = StringBuilder()
          val messageOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 6274
          val messageCount = TextUtils.indexOf("", '0') + 114
          val messageSeed = (View.resolveSize(0, 0) + 40946).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected12).append(mismatchSeparator)
              .append(existing12).toString()
          return f0_2(false, message)
        }
        val columns13 = HashMap<String, d7.a_2>(5)
        columns13.put(keyColumn, d7.a_2(keyColumn, 1, primaryType, 1, null, true))
        val offset126 = (ViewConfiguration.getPressedStateDuration() shr 16) + 6387
        val count126 = 14 - ((Process.getThreadPriority(0) + 20) shr 6)
        val seed126 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val out126 = arrayOfNulls<Any>(1)
        decryptStrings(offset126, count126, seed126, out126)
        val columnKey47 = (out126[0] as String).intern()
        val offset127 = ((Process.getThreadPriority(0) + 20) shr 6) + 6387
        val elapsedRealtime4 = SystemClock.elapsedRealtime()
        val count127 = elapsedRealtime4.compareTo(0L) + 13
        val elapsedRealtimeNanos5 = SystemClock.elapsedRealtimeNanos()
        val seed127 = (elapsedRealtimeNanos5.compareTo(0L) - 1).toChar()
        val out127 = arrayOfNulls<Any>(1)
        decryptStrings(offset127, count127, seed127, out127)
        val columnName47 = (out127[0] as String).intern()
        columns13.put(columnKey47, d7.a_2(columnName47, 0, primaryType, 1, null, true))
        val offset128 = 6401 - TextUtils.getCapsMode("", 0, 0)
        val count128 = KeyEvent.getModifierMetaStateMask().toByte() + 17
        val packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0)
        val seed128 = (packedPositionForGroup5.compareTo(0L) + 19862).toChar()
        val out128 = arrayOfNulls<Any>(1)
        decryptStrings(offset128, count128, seed128, out128)
        val columnKey48 = (out128[0] as String).intern()
        val offset129 = 6400 - MotionEvent.axisFromString("")
        val count129 = 15 - KeyEvent.getModifierMetaStateMask().toByte()
        val seed129 = (19862 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
        val out129 = arrayOfNulls<Any>(1)
        decryptStrings(offset129, count129, seed129, out129)
        val columnName48 = (out129[0] as String).intern()
        columns13.put(columnKey48, d7.a_2(columnName48, 0, primaryType, 1, null, true))
        columns13.put(commonColumn3, d7.a_2(commonColumn3, 0, secondaryType, 1, null, true))
        columns13.put(commonColumn4, d7.a_2(commonColumn4, 0, secondaryType, 1, null, false))
        val foreignKeys13 = HashSet<Nothing>(0)
        val indices13 = HashSet<Nothing>(0)
        val globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset130 = 6418 - globalActionKeyTimeout4.compareTo(0L)
        val count130 = TextUtils.indexOf("", "") + 18
        val seed130 = (TextUtils.lastIndexOf("", '0', 0) + 9051).toChar()
        val out130 = arrayOfNulls<Any>(1)
        decryptStrings(offset130, count130, seed130, out130)
        val tableName13 = (out130[0] as String).intern()
        val expected13 = e_2(tableName13, columns13, foreignKeys13, indices13)
        val offset131 = ExpandableListView.getPackedPositionType(0L) + 6417
        val count131 = Process.getGidForName("") + 19
        val elapsedCpuTime5 = Process.getElapsedCpuTime()
        val seed131 = (9051 - elapsedCpuTime5.compareTo(0L)).toChar()
        val out131 = arrayOfNulls<Any>(1)
        decryptStrings(offset131, count131, seed131, out131)
        val existing13 = e_2.a(db, (out131[0] as String).intern())
        if (!expected13.equals(existing13)) {
          val builder = StringBuilder()
          val messageOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6435
          val messageCount = KeyEvent.keyCodeFromString("") + 126
          val messageSeed = TextUtils.indexOf("", "", 0, 0).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected13).append(mismatchSeparator)
              .append(existing13).toString()
          return f0_2(false, message)
        }
        val columns14 = HashMap<String, d7.a_2>(4)
        columns14.put(idColumn, d7.a_2(idColumn, 1, primaryType, 1, null, true))
        val elapsedCpuTime6 = Process.getElapsedCpuTime()
        val offset132 = elapsedCpuTime6.compareTo(0L) + 6560
        val count132 = 10 - TextUtils.getCapsMode("", 0, 0)
        val seed132 = TextUtils.indexOf("", "").toChar()
        val out132 = arrayOfNulls<Any>(1)
        decryptStrings(offset132, count132, seed132, out132)
        val columnKey49 = (out132[0] as String).intern()
        val packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0)
        val offset133 = 6561 - packedPositionForGroup6.compareTo(0L)
        val count133 = -16777206 - Color.rgb(0, 0, 0)
        val seed133 = View.MeasureSpec.getSize(0).toChar()
        val out133 = arrayOfNulls<Any>(1)
        decryptStrings(offset133, count133, seed133, out133)
        val columnName49 = (out133[0] as String).intern()
        columns14.put(columnKey49, d7.a_2(columnName49, 0, secondaryType, 1, null, true))
        columns14.put(commonColumn1, d7.a_2(commonColumn1, 0, primaryType, 1, null, true))
        columns14.put(commonColumn2, d7.a_2(commonColumn2, 0, primaryType, 1, null, true))
        val foreignKeys14 = HashSet<Nothing>(0)
        val indices14 = HashSet<Nothing>(0)
        val offset134 = 6571 - Color.green(0)
        val count134 = 10 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout()
        val seed134 = (globalActionKeyTimeout5.compareTo(0L) - 1).toChar()
        val out134 = arrayOfNulls<Any>(1)
        decryptStrings(offset134, count134, seed134, out134)
        val tableName14 = (out134[0] as String).intern()
        val expected14 = e_2(tableName14, columns14, foreignKeys14, indices14)
        val offset135 = Color.green(0) + 6571
        val count135 = TextUtils.indexOf("", '0', 0, 0) + 11
        val seed135 = ExpandableListView.getPackedPositionType(0L).toChar()
        val out135 = arrayOfNulls<Any>(1)
        decryptStrings(offset135, count135, seed135, out135)
        val existing14 = e_2.a(db, (out135[0] as String).intern())
        if (!expected14.equals(existing14)) {
          val builder = StringBuilder()
          val messageOffset = 6581 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
          val messageCount = TextUtils.getOffsetBefore("", 0) + 110
          val length4 = PointF.length(0.0f, 0.0f)
          val messageSeed = length4.compareTo(0.0f).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected14).append(mismatchSeparator)
              .append(existing14).toString()
          return f0_2(false, message)
        }
        val columns15 = HashMap<String, d7.a_2>(9)
        columns15.put(keyColumn, d7.a_2(keyColumn, 1, primaryType, 1, null, true))
        val length4 = PointF.length(0.0f, 0.0f)
        val offset136 = length4.compareTo(0.0f) + 6691
        val count136 = 13 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val seed136 = View.MeasureSpec.getSize(0).toChar()
        val out136 = arrayOfNulls<Any>(1)
        decryptStrings(offset136, count136, seed136, out136)
        val columnKey50 = (out136[0] as String).intern()
        val minVolume4 = AudioTrack.getMinVolume()
        val offset137 = minVolume4.compareTo(0.0f) + 6691
        val count137 = (ViewConfiguration.getEdgeSlop() shr 16) + 13
        val convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seed137 = convertQuartSecToDecDegrees5.compareTo(0.0).toChar()
        val out137 = arrayOfNulls<Any>(1)
        decryptStrings(offset137, count137, seed137, out137)
        val columnName50 = (out137[0] as String).intern()
        columns15.put(columnKey50, d7.a_2(columnName50, 0, primaryType, 1, null, true))
        val minVolume5 = AudioTrack.getMinVolume()
        val offset138 = 6704 - minVolume5.compareTo(0.0f)
        val count138 = Color.argb(0, 0, 0, 0) + 21
        val seed138 = (Color.rgb(0, 0, 0) + 16777216).toChar()
        val out138 = arrayOfNulls<Any>(1)
        decryptStrings(offset138, count138, seed138, out138)
        val columnKey51 = (out138[0] as String).intern()
        val scrollFriction7 = ViewConfiguration.getScrollFriction()
        val offset139 = scrollFriction7.compareTo(0.0f) + 6703
        val count139 = 21 - TextUtils.getCapsMode("", 0, 0)
        val seed139 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val out139 = arrayOfNulls<Any>(1)
        decryptStrings(offset139, count139, seed139, out139)
        val columnName51 = (out139[0] as String).intern()
        val offset140 = ExpandableListView.getPackedPositionType(0L) + 6725
        val count140 = 4 - TextUtils.indexOf("", "", 0)
        val seed140 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val out140 = arrayOfNulls<Any>(1)
        decryptStrings(offset140, count140, seed140, out140)
        val tertiaryType = (out140[0] as String).intern()
        columns15.put(columnKey51, d7.a_2(columnName51, 0, tertiaryType, 1, null, true))
        val offset141 = -16770487 - Color.rgb(0, 0, 0)
        val count141 = 14 - TextUtils.lastIndexOf("", '0', 0)
        val seed141 = (TextUtils.indexOf("", '0') + 32377).toChar()
        val out141 = arrayOfNulls<Any>(1)
        decryptStrings(offset141, count141, seed141, out141)
        val columnKey52 = (out141[0] as String).intern()
        val offset142 = (ViewConfiguration.getTapTimeout() shr 16) + 6729
        val count142 = TextUtils.indexOf("", "", 0) + 15
        val seed142 = (ImageFormat.getBitsPerPixel(0) + 32377).toChar()
        val out142 = arrayOfNulls<Any>(1)
        decryptStrings(offset142, count142, seed142, out142)
        val columnName52 = (out142[0] as String).intern()
        columns15.put(columnKey52, d7.a_2(columnName52, 0, primaryType, 1, null, true))
        val offset143 = 6744 - (ViewConfiguration.getEdgeSlop() shr 16)
        val count143 = AndroidCharacter.getMirror('0').code - 32
        val seed143 = (51871 - TextUtils.indexOf("", '0')).toChar()
        val out143 = arrayOfNulls<Any>(1)
        decryptStrings(offset143, count143, seed143, out143)
        val columnKey53 = (out143[0] as String).intern()
        val offset144 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6744
        val count144 = KeyEvent.getModifierMetaStateMask().toByte() + 17
        val seed144 = (View.MeasureSpec.getMode(0) + 51872).toChar()
        val out144 = arrayOfNulls<Any>(1)
        decryptStrings(offset144, count144, seed144, out144)
        val columnName53 = (out144[0] as String).intern()
        columns15.put(columnKey53, d7.a_2(columnName53, 0, primaryType, 1, null, true))
        val offset145 = 6760 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val count145 = Color.alpha(0) + 21
        val length5 = PointF.length(0.0f, 0.0f)
        val seed145 = (10885 - length5.compareTo(0.0f)).toChar()
        val out145 = arrayOfNulls<Any>(1)
        decryptStrings(offset145, count145, seed145, out145)
        val columnKey54 = (out145[0] as String).intern()
        val offset146 = 6760 - ExpandableListView.getPackedPositionType(0L)
        val elapsedRealtimeNanos6 = SystemClock.elapsedRealtimeNanos()
        val count146 = 22 - elapsedRealtimeNanos6.compareTo(0L)
        val seed146 = (TextUtils.indexOf("", '0', 0) + 10886).toChar()
        val out146 = arrayOfNulls<Any>(1)
        decryptStrings(offset146, count146, seed146, out146)
        val columnName54 = (out146[0] as String).intern()
        columns15.put(columnKey54, d7.a_2(columnName54, 0, secondaryType, 1, null, true))
        val convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val offset147 = 6781 - convertQuartSecToDecDegrees6.compareTo(0.0)
        val count147 = 15 - View.resolveSizeAndState(0, 0, 0)
        val seed147 = (51583 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val out147 = arrayOfNulls<Any>(1)
        decryptStrings(offset147, count147, seed147, out147)
        val columnKey55 = (out147[0] as String).intern()
        val offset148 = TextUtils.getOffsetBefore("", 0) + 6781
        val count148 = 15 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val seed148 = (51583 - TextUtils.getOffsetBefore("", 0)).toChar()
        val out148 = arrayOfNulls<Any>(1)
        decryptStrings(offset148, count148, seed148, out148)
        val columnName55 = (out148[0] as String).intern()
        columns15.put(columnKey55, d7.a_2(columnName55, 0, primaryType, 1, null, true))
        columns15.put(commonColumn3, d7.a_2(commonColumn3, 0, secondaryType, 1, null, true))
        columns15.put(commonColumn4, d7.a_2(commonColumn4, 0, secondaryType, 1, null, true))
        val foreignKeys15 = HashSet<Nothing>(0)
        val indices15 = HashSet<Nothing>(0)
        val offset149 = View.combineMeasuredStates(0, 0) + 6796
        val count149 = Color.green(0) + 17
        val seed149 = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val out149 = arrayOfNulls<Any>(1)
        decryptStrings(offset149, count149, seed149, out149)
        val tableName15 = (out149[0] as String).intern()
        val expected15 = e_2(tableName15, columns15, foreignKeys15, indices15)
        val offset150 = Process.getGidForName("") + 6797
        val count150 = (ViewConfiguration.getScrollBarSize() shr 8) + 17
        val seed150 = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
        val out150 = arrayOfNulls<Any>(1)
        decryptStrings(offset150, count150, seed150, out150)
        val existing15 = e_2.a(db, (out150[0] as String).intern())
        if (!expected15.equals(existing15)) {
          val builder = StringBuilder()
          val messageOffset = TextUtils.getCapsMode("", 0, 0) + 6813
          val messageCount = 123 - ExpandableListView.getPackedPositionType(0L)
          val messageSeed = Color.green(0).toChar()
          val messageOut = arrayOfNulls<Any>(1)
          decryptStrings(messageOffset, messageCount, messageSeed, messageOut)
          val message = builder.append((messageOut[0] as String).intern()).append(expected15).append(mismatchSeparator)
              .append(existing15).toString()
          return f0_2(false, message)
        }
        return f0_2(true, null)
      }
    }
    val minVolume = AudioTrack.getMinVolume()
    val identityOffset = minVolume.compareTo(0.0f) + 52433
    val identityOut = arrayOfNulls<Any>(1)
    decryptText("",
        identityOffset, identityOut)
    val identityHash = (identityOut[0] as String).intern()
    val legacyOffset = 65497 - (ViewConfiguration.getLongPressTimeout() shr 16)
    val legacyOut = arrayOfNulls<Any>(1)
    decryptText("",
        legacyOffset, legacyOut)
    val legacyHash = (legacyOut[0] as String).intern()
    val openHelper = g0_2(config, delegate, identityHash, legacyHash)
    val context: Context = config.a
    val builder = d_2(context)
    builder.b = config.b
    builder.c = openHelper
    val configuration = builder.a()
    val helper = config.c.v(configuration)
    flowState = (flowCounter + 77) % 128
    return helper
  }

  companion object {
    private var cipherBytes: ByteArray? = null

    private var keyIndex: Int = 0

    private var decodeCounter: Int = 0

    private var decodeState: Int = 0

    private var flowCounter: Int = 0

    private var flowState: Int = 0

    private var charKey: Char = '\u0000'
  }
}
