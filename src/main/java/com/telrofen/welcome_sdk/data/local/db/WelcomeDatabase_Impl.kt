/*
 * Room database subclass that hands out three DAO objects, clears all tables, builds the
 * invalidation tracker and open helper, and reports its auto-migrations and type converters. Each
 * string it passes to the database or to Room helpers is produced at call time by decodeString,
 * decodeChars or the nested decodeText. Each of these writes its result into slot 0 of a
 * one-element array, and the caller reads that slot straight after the call. The nested
 * OpenDelegate creates, drops, validates and opens the version 4 schema, and it reaches the
 * inherited callback list only through companion accessors, several of which are dispatched by
 * route. Companion counters are shared mutable state advanced modulo 128, and the decoding helpers
 * call methods found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.db

import a7.j_2
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import androidx.room.o_2
import androidx.room.y_2
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongSession
import com.telrofen.welcome_sdk.StackTraceHolder
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl
import d7.d_2
import d7.e_2
import f7.b_2
import f7.g_2
import g7.h_2
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Concrete database built on the abstract WelcomeDatabase. The three DAO getters lock on the
 * instance itself, while the companion holds decoding tables and counters shared by every instance
 * and thread.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "RedundantVisibilityModifier")
//noinspection all
internal class `WelcomeDatabase_Impl` : WelcomeDatabase() {
  @Volatile
  private var _featureConfigDao: FeatureConfigDao? = null

  /**
   * Written only by templateModelDaoOf, which is reached through route; it follows the same
   * double-checked pattern as the other two getters.
   */
  @Volatile
  private var _templateModelDao: TemplateModelDao? = null

  /**
   * Stays null until the first faceInfoDao call; after that it always holds the same
   * FaceInfoDao_Impl.
   */
  @Volatile
  private var _faceInfoDao: FaceInfoDao? = null

  /**
   * Fast path: once the field is set, callers return it without taking the lock.
   */
  public override fun faceInfoDao(): FaceInfoDao {
    if (_faceInfoDao != null) {
      return _faceInfoDao!!
    }
    // The second null check under the lock stops two threads that both saw null from each building
    // a FaceInfoDao_Impl; the thread that enters second returns the first one's instance.
    return synchronized(this) {
      if (_faceInfoDao == null) {
        _faceInfoDao = FaceInfoDao_Impl(this)
      }
      _faceInfoDao!!
    }
  }

  /**
   * route dispatches on the sum of its first two arguments: 1677796787 + (-1677796784) = 3, which
   * selects templateModelDaoOf. The identity hash passed as the last argument cannot change that
   * sum, so every call reaches the same lazily created TemplateModelDao_Impl.
   */
  public override fun templateModelDao(): TemplateModelDao = route(arrayOf<Any?>(this), 1677796787,
      -1677796784, System.identityHashCode(this)) as TemplateModelDao

  /**
   * Same double-checked creation as faceInfoDao, with the same lock on this, so a first call here
   * waits while another getter is building its DAO.
   */
  public override fun featureConfigDao(): FeatureConfigDao {
    if (_featureConfigDao != null) {
      return _featureConfigDao!!
    }
    return synchronized(this) {
      if (_featureConfigDao == null) {
        _featureConfigDao = FeatureConfigDao_Impl(this)
      }
      _featureConfigDao!!
    }
  }

  /**
   * Runs three decoded statements inside one transaction. After the transaction closes, it runs a
   * decoded query and then, depending on _db.g0(), one more statement. The failure path runs the
   * same follow-up before rethrowing.
   */
  public override fun clearAllTables() {
    // flowCounterA and flowCounterB stay in 0..127 because each update is a non-negative sum taken
    // modulo 128; this value does not change what the method does.
    flowCounterA = (flowCounterB + 17) % 128
    // Room's check rejects a call from the main thread unless main-thread queries were allowed, so
    // this method must run on a worker thread.
    super.assertNotMainThread()
    // The casts to h_2 and b_2 throw ClassCastException if the open helper is of another type.
    val _db: b_2 = (super.openHelper as h_2).a()
    // Shared result slot: every decode call overwrites out[0], so each string is read before the
    // next decode runs.
    val out = arrayOfNulls<Any>(1)
    try {
      super.beginTransaction()
      // The platform calls receive fixed inputs and so give fixed values. For example,
      // View.MeasureSpec.getSize(0) is 0, which makes the start argument 1388702197.
      decodeString(1388702197 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() shr 16).toShort(),
          -68 - KeyEvent.getModifierMetaStateMask().toByte(),
          -1154263954 - (ViewConfiguration.getEdgeSlop() shr 16),
          PointF.length(0.0f, 0.0f).compareTo(0.0f).toByte(), out)
      // j receives the decoded strings one at a time, in this order, all while the transaction is
      // open.
      _db.j((out[0] as String).intern())
      decodeChars("", TextUtils.indexOf("", "", 0, 0) + 1, out)
      _db.j((out[0] as String).intern())
      decodeChars("", SystemClock.elapsedRealtimeNanos().compareTo(0L), out)
      _db.j((out[0] as String).intern())
      // Reached only after all three statements return. An exception from any of them skips this
      // line, so the transaction is ended without being marked successful and Room rolls it back.
      super.setTransactionSuccessful()
    } catch (e: Throwable) {
      // The transaction is ended before the follow-up query, which therefore runs outside it, in
      // the same order as on the success path.
      super.endTransaction()
      // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1. That makes start
      // 1388702219 and stateSeed -1154263942, the same values the success path computes for its
      // matching call, so both paths decode the same query.
      decodeString(1388702220 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
          TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toShort(),
          (ViewConfiguration.getScrollDefaultDelay() shr 16) - 63,
          SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1154263943, Color.green(0).toByte(), out)
      // Only the side effect of the query is needed, so the returned cursor is closed at once
      // rather than left open.
      _db.query((out[0] as String).intern()).close()
      // The extra statement runs only when _db.g0() returns false.
      if (!_db.g0()) {
        decodeChars("", 1 - ExpandableListView.getPackedPositionGroup(0L), out)
        _db.j((out[0] as String).intern())
      }
      // Rethrows the original throwable after the cleanup, so callers see the real cause and not a
      // cleanup error.
      throw e
    }
    super.endTransaction()
    decodeString(Gravity.getAbsoluteGravity(0, 0) + 1388702219, (-1 - MotionEvent.axisFromString("")).toShort(),
        -63 - View.MeasureSpec.makeMeasureSpec(0, 0),
        -1154263942 - ExpandableListView.getPackedPositionType(0L),
        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(), out)
    // Same follow-up query as in the failure branch, and its cursor is also closed immediately.
    _db.query((out[0] as String).intern()).close()
    // When _db.g0() is true the method ends here; otherwise the final decoded statement below
    // still runs.
    if (_db.g0()) {
      flowCounterA = (flowCounterB + 19) % 128
      return
    }
    decodeChars("", KeyEvent.getDeadChar(0, 0) + 1, out)
    _db.j((out[0] as String).intern())
  }

  /**
   * Builds the tracker from this database, two empty maps and three decoded strings, which are
   * passed to o_2 in the order they are decoded.
   */
  public override fun createInvalidationTracker(): o_2 {
    // Capacity 0 because nothing is ever added to either map.
    val shadowTables = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    val out = arrayOfNulls<Any>(1)
    decodeChars("", View.resolveSizeAndState(0, 0, 0) + 1, out)
    val firstName = (out[0] as String).intern()
    // SystemClock.elapsedRealtime() is positive once the device has booted, so compareTo(0L) is 1
    // and the start argument becomes 1388702170.
    decodeString(1388702171 - SystemClock.elapsedRealtime().compareTo(0L),
        ExpandableListView.getPackedPositionType(0L).toShort(), TextUtils.indexOf("", "", 0) - 75,
        -1154263921 - TextUtils.indexOf("", '0'),
        (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toByte(), out)
    val secondName = (out[0] as String).intern()
    decodeString(1388702183 - ExpandableListView.getPackedPositionChild(0L),
        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toShort(),
        -76 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
        -1154263920 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        (MotionEvent.axisFromString("") + 1).toByte(), out)
    val thirdName = (out[0] as String).intern()
    val tracker = o_2(this, shadowTables, viewTables, firstName, secondName, thirdName)
    flowCounterA = (flowCounterB + 105) % 128
    return tracker
  }

  /**
   * Wraps an OpenDelegate and two decoded strings in g0_2 and stores that helper in a
   * configuration builder. It then hands the built configuration to config.c.v and returns the g_2
   * it produces.
   */
  public override fun createOpenHelper(config: c_2): g_2 {
    // The delegate carries schema version 4 and the back-reference to this database that onOpen
    // and the callback accessors need.
    val delegate: e0_2 = OpenDelegate(this)
    val out = arrayOfNulls<Any>(1)
    decodeString(TextUtils.getTrimmedLength("") + 1388702139, TextUtils.getCapsMode("", 0, 0).toShort(),
        -58 - TextUtils.indexOf("", ""), -1154263920 - View.MeasureSpec.getMode(0),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(), out)
    val firstKey = (out[0] as String).intern()
    decodeChars("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, out)
    val secondKey = (out[0] as String).intern()
    // The two decoded strings are passed to g0_2 after config and the delegate, in the order they
    // were decoded.
    val openHelper = g0_2(config, delegate, firstKey, secondKey)
    val context = config.a
    // The builder is created from config.a, and its fields b and c are filled in before
    // builder.a() builds the f7.e_2 configuration.
    val builder = f7.d_2(context)
    builder.b = config.b
    builder.c = openHelper
    val configuration: f7.e_2 = builder.a()
    // The helper returned here is the method's result; the counter update that follows does not
    // affect it.
    val _helper: g_2 = config.c.v(configuration)
    flowCounterA = (flowCounterB + 9) % 128
    return _helper
  }

  /**
   * autoMigrationSpecs is not read. The result always holds exactly one new
   * WelcomeDatabase_AutoMigration_2_3_Impl, and Arrays.asList gives a fixed-size list, so callers
   * cannot add to it.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out j_2>, j_2>): List<c7.a_2> {
    val _autoMigrations: List<c7.a_2> =
        Arrays.asList<c7.a_2>(`WelcomeDatabase_AutoMigration_2_3_Impl`())
    flowCounterA = (flowCounterB + 53) % 128
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out j_2>> {
    // The set is never filled, so no auto-migration spec class is demanded; this matches
    // getAutoMigrations ignoring its spec map.
    val specs = HashSet<Class<out j_2>>()
    val step = flowCounterB + 113
    flowCounterA = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return specs
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Maps each DAO interface to the converter class list published by its implementation, giving
    // three entries. The keys are distinct, so no put overwrites another.
    val converters = HashMap<Class<*>, List<Class<*>>>()
    converters.put(TemplateModelDao::class.java, TemplateModelDao_Impl.getConverterTypes())
    converters.put(FaceInfoDao::class.java, FaceInfoDao_Impl.getRequiredConverters())
    converters.put(FeatureConfigDao::class.java, FeatureConfigDao_Impl.getInstance())
    val step = flowCounterB + 75
    flowCounterA = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return converters
  }

  // Creates, opens and validates the database schema (version 4).
  private class OpenDelegate(private val database: WelcomeDatabase_Impl) : e0_2(4) {
    /**
     * Runs six decoded statements through db.j in a fixed order. They come from consecutive slices
     * of textChars with starts 0, 111, 297, 403, 549 and 637 and lengths 111, 186, 106, 146, 88
     * and 106. The last slice ends at 743, where dropAllTables begins reading.
     */
    override fun createAllTables(db: b_2) {
      delegateCounterB = (delegateCounterA + 59) % 128
      val out = arrayOfNulls<Any>(1)
      decodeText(TextUtils.indexOf("", "", 0), 111 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
          TextUtils.getOffsetAfter("", 0).toChar(), out)
      db.j((out[0] as String).intern())
      // lastIndexOf on an empty string returns -1, so the length is 185 - (-1) = 186, and this
      // slice runs from 111 to 297.
      decodeText(111 - View.resolveSize(0, 0), 185 - TextUtils.lastIndexOf("", '0'),
          (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), out)
      db.j((out[0] as String).intern())
      decodeText(TextUtils.getTrimmedLength("") + 297, 106 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
          AudioTrack.getMinVolume().compareTo(0.0f).toChar(), out)
      db.j((out[0] as String).intern())
      // currentThreadTimeMillis().compareTo(-1L) is 1, so the start is 403, directly after the
      // previous slice (297 + 106).
      decodeText(404 - SystemClock.currentThreadTimeMillis().compareTo(-1L), View.combineMeasuredStates(0, 0) + 146,
          (64969 - TextUtils.getOffsetAfter("", 0)).toChar(), out)
      db.j((out[0] as String).intern())
      decodeText(549 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
          TextUtils.getTrimmedLength("") + 88, (1961 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(), out)
      db.j((out[0] as String).intern())
      decodeText(637 - TypedValue.complexToFloat(0).compareTo(0.0f),
          106 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          (19390 - ImageFormat.getBitsPerPixel(0)).toChar(), out)
      db.j((out[0] as String).intern())
      val step = delegateCounterB + 23
      delegateCounterA = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
    }

    /**
     * Three decoded statements read slices starting at 743, 775 and 813 with lengths 32, 38 and
     * 37. AudioTrack.getMaxVolume() is positive, so 33 minus its comparison with zero gives 32,
     * and the slices end at 850. Destructive-migration callbacks are notified afterwards.
     */
    override fun dropAllTables(db: b_2) {
      delegateCounterA = (delegateCounterB + 47) % 128
      val out = arrayOfNulls<Any>(1)
      decodeText(743 - (ViewConfiguration.getPressedStateDuration() shr 16),
          33 - AudioTrack.getMaxVolume().compareTo(0.0f), View.combineMeasuredStates(0, 0).toChar(), out)
      db.j((out[0] as String).intern())
      decodeText((ViewConfiguration.getTouchSlop() shr 8) + 775, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38,
          KeyEvent.keyCodeFromString("").toChar(), out)
      db.j((out[0] as String).intern())
      decodeText(813 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
          37 - AudioTrack.getMinVolume().compareTo(0.0f), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), out)
      db.j((out[0] as String).intern())
      // callbacksForDropCheck reaches dropCheckCallbacks through route (sum 0), and
      // callbacksForDropItem reaches dropItemCallbacks (sum 1). All three accessors read
      // mCallbacks afresh, and a null list skips notification entirely.
      if (WelcomeDatabase_Impl.callbacksForDropCheck(database) != null) {
        // The size is taken once before the loop. Each element is cast to y_2, so an element of
        // another type throws ClassCastException.
        val size = WelcomeDatabase_Impl.callbacksForDropSize(database)!!.size
        for (index in 0 until size) {
          (WelcomeDatabase_Impl.callbacksForDropItem(database)!![index] as y_2).onDestructiveMigration(db)
        }
      }
      delegateCounterA = (delegateCounterB + 43) % 128
    }

    /**
     * With no callback list, nothing happens beyond counter updates; otherwise onCreate is passed
     * db through the accessor chain below.
     */
    override fun onCreate(db: b_2) {
      if (WelcomeDatabase_Impl.callbacksForCreateCheck(database) != null) {
        delegateCounterA = (delegateCounterB + 85) % 128
        // The loop bound is fixed before iterating, while the list itself is fetched again through
        // callbacksForCreateItem for each element.
        val size = WelcomeDatabase_Impl.callbacksForCreateSize(database)!!.size
        var index = 0
        while (index < size) {
          val step = delegateCounterB + 99
          delegateCounterA = step % 128
          if (step % 2 != 0) {
            (WelcomeDatabase_Impl.callbacksForCreateItem(database)!![index] as y_2).onCreate(db)
            index += 104
          } else {
            (WelcomeDatabase_Impl.callbacksForCreateItem(database)!![index] as y_2).onCreate(db)
            index++
          }
          delegateCounterA = (delegateCounterB + 71) % 128
        }
      }
      delegateCounterB = (delegateCounterA + 85) % 128
    }

    /**
     * Order matters: the database reference is stored and the invalidation tracker is initialised
     * with db before the first onOpen callback receives db.
     */
    override fun onOpen(db: b_2) {
      delegateCounterB = (delegateCounterA + 45) % 128
      WelcomeDatabase_Impl.setDatabase(database, db)
      WelcomeDatabase_Impl.initInvalidationTracker(database, db)
      // callbacksForOpenCheck goes through route with sum 2 to openCheckCallbacks, which returns
      // the inherited mCallbacks.
      if (WelcomeDatabase_Impl.callbacksForOpenCheck(database) != null) {
        delegateCounterA = (delegateCounterB + 49) % 128
        val size = WelcomeDatabase_Impl.callbacksForOpenSize(database)!!.size
        for (index in 0 until size) {
          delegateCounterA = (delegateCounterB + 89) % 128
          (WelcomeDatabase_Impl.callbacksForOpenItem(database)!![index] as y_2).onOpen(db)
        }
      }
      delegateCounterB = (delegateCounterA + 3) % 128
    }

    override fun onPostMigrate(db: b_2) {
      // No schema work is done after migration; only the counter moves.
      delegateCounterB = (delegateCounterA + 103) % 128
    }

    override fun onPreMigrate(db: b_2) {
      delegateCounterB = (delegateCounterA + 119) % 128
      // Room's helper removes its FTS content-sync triggers from db before the migration steps
      // run.
      androidx.room.util.dropFtsSyncTriggers(db)
      val step = delegateCounterA + 75
      delegateCounterB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Builds the expected description of three tables and compares each one with what e_2.a reads
     * from db. On the first mismatch it returns f0_2(false, message), where message is a decoded
     * prefix, the expected table, a decoded separator and the table found; later tables are then
     * not checked. If all three match, it returns f0_2(true, null).
     */
    override fun onValidateSchema(db: b_2): f0_2 {
      val out = arrayOfNulls<Any>(1)
      var key: String
      var name: String
      var type: String
      decodeText(860 - (ViewConfiguration.getWindowTouchSlop() shr 8), 4 - Color.argb(0, 0, 0, 0),
          (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), out)
      // Decoded once (slice 860, length 4) and reused as the type of several columns across all
      // three tables.
      val sharedType = (out[0] as String).intern()

      // Capacity matches the two columns added; the second and third maps are sized 4 and 3 for
      // the same reason.
      val firstColumns = HashMap<String, d7.a_2>(2)
      // Thread priorities lie in -20..19, so (priority + 20) shr 6 is 0. With axisFromString("")
      // giving -1, key and name both decode start 850, length 10 and key char 0, so the map key
      // equals the column name.
      decodeText(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 850, View.MeasureSpec.getMode(0) + 10,
          Color.green(0).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(MotionEvent.axisFromString("") + 851, (KeyEvent.getMaxKeyCode() shr 16) + 10,
          (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), out)
      name = (out[0] as String).intern()
      firstColumns.put(key, d7.a_2(name, 1, sharedType, 1, null, true))
      decodeText(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 864,
          KeyEvent.keyCodeFromString("") + 8, KeyEvent.normalizeMetaState(0).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(KeyEvent.keyCodeFromString("") + 864, 8 - KeyEvent.keyCodeFromString(""),
          TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(), out)
      name = (out[0] as String).intern()
      firstColumns.put(key, d7.a_2(name, 0, sharedType, 1, null, false))
      decodeText(873 - ViewConfiguration.getScrollFriction().compareTo(0.0f), 57 - AndroidCharacter.getMirror('0').code,
          ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 63391).toChar(), out)
      // The first table has empty third and fourth sets. Its name and the name passed to e_2.a
      // both decode start 872, length 9 and key char 63391, so the expected table and the table
      // read from db share one name.
      val firstTable = e_2((out[0] as String).intern(), firstColumns, HashSet(0), HashSet(0))
      decodeText(872 - KeyEvent.keyCodeFromString(""),
          TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 9,
          (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 63390).toChar(), out)
      val firstExisting = e_2.a(db, (out[0] as String).intern())
      // Any difference between the expected description and the one read from db produces the
      // failure result.
      if (!firstTable.equals(firstExisting)) {
        val builder = StringBuilder()
        decodeText(880 - android.os.Process.getGidForName(""), (ViewConfiguration.getTapTimeout() shr 16) + 65,
            View.getDefaultSize(0, 0).toChar(), out)
        val prefix = builder.append((out[0] as String).intern()).append(firstTable)
        // Separator decoded from start 946, length 9 and key char 42563. The second and third
        // checks compute the same three values, so all three messages use the same separator.
        decodeText(946 - ExpandableListView.getPackedPositionType(0L),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
            (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 42563).toChar(), out)
        val message = prefix.append((out[0] as String).intern()).append(firstExisting).toString()
        return f0_2(false, message)
      }

      val secondColumns = HashMap<String, d7.a_2>(4)
      decodeText(955 - ExpandableListView.getPackedPositionType(0L),
          ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 12,
          (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(955 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), 12 - TextUtils.getOffsetAfter("", 0),
          (ViewConfiguration.getEdgeSlop() shr 16).toChar(), out)
      name = (out[0] as String).intern()
      decodeText(android.os.Process.getGidForName("") + 968, 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          (31719 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), out)
      type = (out[0] as String).intern()
      secondColumns.put(key, d7.a_2(name, 1, type, 1, null, true))
      decodeText((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 974,
          11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
          ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13760).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 974, 11 - TextUtils.getOffsetAfter("", 0),
          (View.MeasureSpec.getMode(0) + 13760).toChar(), out)
      name = (out[0] as String).intern()
      secondColumns.put(key, d7.a_2(name, 0, sharedType, 1, null, true))
      decodeText((ViewConfiguration.getFadingEdgeLength() shr 16) + 985, 13 - TextUtils.getTrimmedLength(""),
          (26964 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(View.MeasureSpec.getMode(0) + 985, android.os.Process.getGidForName("") + 14,
          (View.MeasureSpec.getSize(0) + 26964).toChar(), out)
      name = (out[0] as String).intern()
      secondColumns.put(key, d7.a_2(name, 0, sharedType, 1, null, true))
      decodeText(998 - (ViewConfiguration.getEdgeSlop() shr 16), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 13,
          (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(View.resolveSize(0, 0) + 998, 13 - Gravity.getAbsoluteGravity(0, 0),
          (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), out)
      name = (out[0] as String).intern()
      secondColumns.put(key, d7.a_2(name, 0, sharedType, 1, null, false))
      // The second table has one entry in its fourth set: a d_2 built from a decoded name, true
      // and two single-element lists.
      val secondEntries = HashSet<d_2>(1)
      decodeText(1011 - TypedValue.complexToFloat(0).compareTo(0.0f), View.MeasureSpec.getSize(0) + 33,
          (24115 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), out)
      val entryName = (out[0] as String).intern()
      decodeText(View.MeasureSpec.makeMeasureSpec(0, 0) + 974, ExpandableListView.getPackedPositionType(0L) + 11,
          (Color.rgb(0, 0, 0) + 16790976).toChar(), out)
      val firstValues = Arrays.asList((out[0] as String).intern())
      decodeText(1043 - TextUtils.lastIndexOf("", '0', 0, 0), 4 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
          KeyEvent.getDeadChar(0, 0).toChar(), out)
      val secondValues = Arrays.asList((out[0] as String).intern())
      secondEntries.add(d_2(entryName, true, firstValues, secondValues))
      decodeText(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1046,
          ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 15, (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
          out)
      val secondTable = e_2((out[0] as String).intern(), secondColumns, HashSet(0), secondEntries)
      decodeText(1046 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L) + 15,
          TypedValue.complexToFloat(0).compareTo(0.0f).toChar(), out)
      // 1046 minus indexOf("", '0'), which is -1, gives 1047, the same start the expected table
      // used; both also pass length 15 and key char 0.
      val secondExisting = e_2.a(db, (out[0] as String).intern())
      if (!secondTable.equals(secondExisting)) {
        val builder = StringBuilder()
        decodeText(android.os.Process.getGidForName("") + 1063, 71 - TextUtils.lastIndexOf("", '0', 0),
            (45362 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), out)
        val prefix = builder.append((out[0] as String).intern()).append(secondTable)
        decodeText(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 946, ImageFormat.getBitsPerPixel(0) + 10,
            (42563 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), out)
        val message = prefix.append((out[0] as String).intern()).append(secondExisting).toString()
        return f0_2(false, message)
      }

      val thirdColumns = HashMap<String, d7.a_2>(3)
      decodeText(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1133,
          2 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
          (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(1134 - ExpandableListView.getPackedPositionType(0L), 2 - Color.green(0),
          (TextUtils.indexOf("", '0', 0) + 1).toChar(), out)
      name = (out[0] as String).intern()
      // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length argument here is 7.
      decodeText(SystemClock.uptimeMillis().compareTo(0L) + 966, Color.rgb(0, 0, 0) + 16777223,
          (31719 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), out)
      type = (out[0] as String).intern()
      thirdColumns.put(key, d7.a_2(name, 1, type, 1, null, true))
      decodeText((android.os.Process.myTid() shr 22) + 1136, 8 - SystemClock.elapsedRealtime().compareTo(0L),
          (64381 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(1136 - (ViewConfiguration.getEdgeSlop() shr 16), Drawable.resolveOpacity(0, 0) + 7,
          (64382 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(), out)
      name = (out[0] as String).intern()
      thirdColumns.put(key, d7.a_2(name, 0, sharedType, 1, null, true))
      decodeText(ExpandableListView.getPackedPositionChild(0L) + 1144, TypedValue.complexToFloat(0).compareTo(0.0f) + 7,
          KeyEvent.normalizeMetaState(0).toChar(), out)
      key = (out[0] as String).intern()
      decodeText(1143 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
          (ViewConfiguration.getFadingEdgeLength() shr 16) + 7, (-1 - android.os.Process.getGidForName("")).toChar(),
          out)
      name = (out[0] as String).intern()
      decodeText(View.combineMeasuredStates(0, 0) + 967, Color.red(0) + 7,
          (31720 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), out)
      type = (out[0] as String).intern()
      thirdColumns.put(key, d7.a_2(name, 0, type, 1, null, true))
      decodeText(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1150,
          Gravity.getAbsoluteGravity(0, 0) + 14, (AndroidCharacter.getMirror('0').code + 50781).toChar(), out)
      val thirdTable = e_2((out[0] as String).intern(), thirdColumns, HashSet(0), HashSet(0))
      decodeText(AudioTrack.getMinVolume().compareTo(0.0f) + 1150, 14 - Gravity.getAbsoluteGravity(0, 0),
          (50829 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(), out)
      // Both calls for the third table's name decode start 1150, length 14 and key char 50829,
      // matching the expected table built just before.
      val thirdExisting = e_2.a(db, (out[0] as String).intern())
      if (!thirdTable.equals(thirdExisting)) {
        val builder = StringBuilder()
        decodeText((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1164,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 76, (5775 - TextUtils.lastIndexOf("", '0')).toChar(),
            out)
        val prefix = builder.append((out[0] as String).intern()).append(thirdTable)
        decodeText(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 945,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 9,
            (TypedValue.complexToFloat(0).compareTo(0.0f) + 42563).toChar(), out)
        val message = prefix.append((out[0] as String).intern()).append(thirdExisting).toString()
        val result = f0_2(false, message)
        // The counter moves only on this failure path; it does not affect the returned result.
        delegateCounterB = (delegateCounterA + 1) % 128
        return result
      }
      // Reached only when all three tables matched.
      return f0_2(true, null)
    }

    companion object {
      /**
       * Filled by initTextTable during class initialisation.
       */
      private var textNameBytes: ByteArray? = null
      private var textNameSeed = 0
      private var textCounterA = 0
      private var textCounterB = 0
      private var delegateCounterA = 0
      private var delegateCounterB = 0
      /**
       * Holds the 1240 chars that decodeText reads at start + index.
       */
      private var textChars: CharArray? = null
      private var textKey = 0L

      init {
        initTextTable()
        textCounterA = 0
        textCounterB = 1
        delegateCounterA = 0
        delegateCounterB = 1
        // 1240 chars is exactly enough: the highest slice read, start 1164 with length 76 in
        // onValidateSchema, ends at index 1239.
        val chars = CharArray(1240)
        // Fills the whole array before textKey is set; decodeText depends on both.
        com.appsflyer.internal.g_2.o("", "", chars, 0, 1240)
        textChars = chars
        // Passed to the per-character combine call as its third argument.
        textKey = -1315729336630525581L
      }

      // Decodes an obfuscated string from the character table; the result is stored in out[0].
      private fun decodeText(start: Int, length: Int, key: Char, out: Array<Any?>) {
        // The first phase fills values[i] for i in 0 until length. It maps textChars[start + i]
        // through one reflected method, then combines that result with i, textKey and key in a
        // second. The second phase narrows each long to a char. Both loops end only if the
        // reflected (session, session) call advances session.index, since nothing else here
        // changes it.
        val session = LongSession()
        // A length of 0 produces an empty string without reading textChars.
        val values = LongArray(length)
        session.index = 0
        textCounterA = (textCounterB + 37) % 128
        while (true) {
          val index = session.index
          // Switching phases resets session.index to 0, so the narrowing pass starts from the
          // first value.
          if (index >= length) {
            val chars = CharArray(length)
            session.index = 0
            while (true) {
              val charIndex = session.index
              if (charIndex >= length) {
                out[0] = String(chars)
                return
              }
              // toInt().toChar() keeps only the low 16 bits of each computed long.
              chars[charIndex] = values[charIndex].toInt().toChar()
              try {
                val args = arrayOf<Any?>(session, session)
                val cache = LayoutInfo.methodCache
                // Each reflected method has its own cache key. The first call resolves the owning
                // class through LayoutInfo.resolveClass and the method name through buildTextName;
                // later calls reuse the cached Method.
                var method = cache[-1823624623]
                if (method == null) {
                  val owner = LayoutInfo.resolveClass((1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                      2172 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.indexOf("", "") + 79)
                      as Class<*>
                  val first: Byte = 3
                  val second = (first - 3).toByte()
                  val name = arrayOfNulls<Any>(1)
                  buildTextName(first, second.toShort(), second.toInt(), name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  cache.put(-1823624623, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                // InvocationTargetException wraps whatever the invoked method threw; rethrowing
                // its cause surfaces that exception, or the wrapper itself when there is no cause.
                throw e.cause ?: e
              }
            }
          }
          val step = textCounterA + 51
          textCounterB = step % 128
          // Both branches make the same three calls with the same cache keys. They differ only in
          // the arguments used to resolve classes, which matter only on the first, uncached call.
          if (step % 2 == 0) {
            val current = textChars!![start + index]
            val mapped = try {
              val args = arrayOf<Any?>(current.code)
              val cache = LayoutInfo.methodCache
              var method = cache[-764543712]
              if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 2089, 29 - TextUtils.indexOf("", '0', 0)) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(-764543712, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // The combine step receives the index within the output, not start + index.
            val position = session.index.toLong()
            val cipherKey = textKey
            val value = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = key.code
              args[2] = cipherKey
              args[1] = position
              args[0] = mapped
              val cache = LayoutInfo.methodCache
              var method = cache[1338015595]
              if (method == null) {
                val owner = LayoutInfo.resolveClass((TextUtils.indexOf("", "", 0) + 41959).toChar(),
                    2252 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 29) as Class<*>
                val first: Byte = 1
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                val longType = Long::class.javaPrimitiveType
                val types = arrayOfNulls<Class<*>>(4)
                types[0] = longType
                types[1] = longType
                types[2] = longType
                types[3] = Int::class.javaPrimitiveType
                method = owner.getMethod(name[0] as String, *types)
                cache.put(1338015595, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Stored at index, the same value this iteration read from session.index.
            values[index] = value
            try {
              val args = arrayOf<Any?>(session, session)
              val cache = LayoutInfo.methodCache
              var method = cache[-1823624623]
              if (method == null) {
                val owner = LayoutInfo.resolveClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 2171,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 79) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1823624623, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            val current = textChars!![start + index]
            val mapped = try {
              val args = arrayOf<Any?>(current.code)
              val cache = LayoutInfo.methodCache
              var method = cache[-764543712]
              if (method == null) {
                val owner = LayoutInfo.resolveClass(Color.argb(0, 0, 0, 0).toChar(),
                    2090 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    KeyEvent.getModifierMetaStateMask().toByte() + 31) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(-764543712, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val position = session.index.toLong()
            val cipherKey = textKey
            val value = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = key.code
              args[2] = cipherKey
              args[1] = position
              args[0] = mapped
              val cache = LayoutInfo.methodCache
              var method = cache[1338015595]
              if (method == null) {
                val owner = LayoutInfo.resolveClass((41959 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 2251,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 28) as Class<*>
                val first: Byte = 1
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                val longType = Long::class.javaPrimitiveType
                val types = arrayOfNulls<Class<*>>(4)
                types[0] = longType
                types[1] = longType
                types[2] = longType
                types[3] = Int::class.javaPrimitiveType
                method = owner.getMethod(name[0] as String, *types)
                cache.put(1338015595, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            values[index] = value
            try {
              val args = arrayOf<Any?>(session, session)
              val cache = LayoutInfo.methodCache
              var method = cache[-1823624623]
              if (method == null) {
                val owner = LayoutInfo.resolveClass((SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                    2220 - AndroidCharacter.getMirror('0').code, (ViewConfiguration.getTapTimeout() shr 16) + 79)
                    as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                buildTextName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1823624623, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
      }

      // Builds a reflective member name from the name table; the result is stored in out[0].
      private fun buildTextName(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
        // The output length is 1 - 3 * lengthSeed bytes. Every caller passes lengthSeed 0, giving
        // one byte whose value is 100 - valueSeed. initTextTable stores an empty, non-null array,
        // and the loop returns at position 0 before it would read bytes.
        val bytes = textNameBytes
        var index = 3 - indexSeed * 3
        var value = 100 - valueSeed
        val scaled = lengthSeed * 3
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = -1
        // Taken only if initTextTable has not run; the companion init calls it first.
        if (bytes == null) {
          value = last + index
          position = -1
        }
        while (true) {
          // position starts at -1, so the first pass writes result[0].
          position++
          index++
          result[position] = value.toByte()
          if (position == last) {
            // The hibyte constructor builds each char as (0 shl 8) or (byte and 0xff), so bytes
            // map to chars 0..255 without any charset.
            out[0] = java.lang.String(result, 0).toString()
            return
          }
          value += bytes!![index]
        }
      }

      /**
       * Runs from the companion init before any name is built, which keeps textNameBytes non-null
       * for buildTextName.
       */
      @JvmStatic
      fun initTextTable() {
        textNameBytes = byteArrayOf()
        textNameSeed = 120
      }
    }
  }

  companion object {
    /**
     * Applied with xor to table entries, cipherOffset and cipherKey before they are used; applying
     * the same mask twice gives back the original value.
     */
    private const val XOR_MASK = -0x205a47064f314643L

    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * Read by decodeString only when cipherBytes is null.
     */
    private var cipherShorts: ShortArray? = null
    private var decodeCounterA = 0
    private var decodeCounterB = 0
    private var flowCounterA = 0
    private var flowCounterB = 0
    private var cipherOffset = 0
    private var cipherBytes: ByteArray? = null
    private var cipherKey = 0
    private var cipherState = 0
    private var charCipherKey = 0L

    /**
     * Runs once when the class loads: counters start at 0 and 1, and the keys used by decodeString
     * and decodeChars are set before any companion method can use them.
     */
    init {
      initNameTable()
      decodeCounterA = 0
      decodeCounterB = 1
      flowCounterA = 0
      flowCounterB = 1
      cipherOffset = 502575096
      // Empty but non-null, which sends decodeString down its byte-table branches.
      cipherBytes = byteArrayOf()
      cipherKey = -1328629273
      cipherState = -201190805
      charCipherKey = 2273752380296134755L
    }

    private fun openCheckCallbacks(args: Array<Any?>): Any? {
      // Reached through route with sum 2; returns the inherited mCallbacks, which is null when no
      // callbacks were registered.
      val database = args[0] as WelcomeDatabase_Impl
      val step = flowCounterB + 99
      var next = step % 128
      flowCounterA = next
      val parity = step % 2
      val callbacks = database.mCallbacks
      if (parity != 0) {
        throw NullPointerException()
      }
      next += 53
      flowCounterB = next % 128
      return callbacks
    }

    // Selects one of the accessors below from the sum of the first two keys.
    @JvmStatic
    fun route(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
      // The expression equals first + second for any salt, as checking all eight combinations of
      // one bit from each argument shows, so the identity-hash or time salts never affect
      // dispatch. Callers produce 0 (callbacksForDropCheck), 1 (callbacksForDropItem), 2
      // (callbacksForOpenCheck) and 3 (templateModelDao).
      val notSecond = second.inv()
      val notSalt = salt.inv()
      val selector = ((first or notSalt).inv() or ((salt or first.inv()).inv() or notSecond)) * 45 +
          (((second or first).inv() or (notSecond or salt).inv()) * -45 +
          (((notSecond or notSalt).inv() or first) * -90 + (second * 46 + first * 46)))
      // Any sum other than 1, 2 or 3, including 0, falls through to dropCheckCallbacks.
      return if (selector != 1) {
        if (selector != 2) {
          if (selector != 3) dropCheckCallbacks(args) else templateModelDaoOf(args)
        } else {
          openCheckCallbacks(args)
        }
      } else {
        dropItemCallbacks(args)
      }
    }

    private fun dropCheckCallbacks(args: Array<Any?>): Any? {
      // Reached through route with sum 0; returns mCallbacks unchanged.
      val database = args[0] as WelcomeDatabase_Impl
      val counter = flowCounterB
      flowCounterA = (counter + 113) % 128
      val callbacks = database.mCallbacks
      val step = counter + 117
      flowCounterA = step % 128
      if (step % 2 != 0) {
        36 / 0
      }
      return callbacks
    }

    @JvmStatic
    fun initInvalidationTracker(database: WelcomeDatabase_Impl, db: b_2) {
      // Forwards db to Room's internal tracker initialisation; onOpen calls this right after
      // setDatabase.
      flowCounterB = (flowCounterA + 103) % 128
      database.internalInitInvalidationTracker(db)
      flowCounterB = (flowCounterA + 117) % 128
    }

    // Accessors for the callbacks list, used by the open delegate.
    @JvmStatic
    fun callbacksForCreateSize(database: WelcomeDatabase_Impl): List<*>? {
      // Plain accessor; like every callback accessor it returns the inherited mCallbacks and
      // differs from the others only in how it moves the counters.
      val counter = flowCounterA
      flowCounterB = (counter + 93) % 128
      val callbacks = database.mCallbacks
      flowCounterB = (counter + 121) % 128
      return callbacks
    }

    @JvmStatic
    fun callbacksForCreateCheck(database: WelcomeDatabase_Impl): List<*>? {
      // Used by onCreate as the null check before it calls the size and item accessors.
      val step = flowCounterA + 11
      var next = step % 128
      flowCounterB = next
      val parity = step % 2
      val callbacks = database.mCallbacks
      if (parity == 0) {
        56 / 0
      }
      next += 61
      flowCounterA = next % 128
      return callbacks
    }

    @JvmStatic
    fun setDatabase(database: WelcomeDatabase_Impl, db: b_2): b_2 {
      // Stores db in the inherited mDatabase and returns the same object; onOpen ignores the
      // return value.
      flowCounterB = (flowCounterA + 57) % 128
      database.mDatabase = db
      flowCounterA = (flowCounterB + 21) % 128
      return db
    }

    private fun templateModelDaoOf(args: Array<Any?>): Any? {
      // Reached through route with sum 3. Creation is locked on database, the same monitor the
      // instance getters lock on as this, so at most one TemplateModelDao_Impl is built.
      val database = args[0] as WelcomeDatabase_Impl
      if (database._templateModelDao != null) {
        return database._templateModelDao
      }
      return synchronized(database) {
        if (database._templateModelDao == null) {
          database._templateModelDao = TemplateModelDao_Impl(database)
        }
        database._templateModelDao
      }
    }

    private fun dropItemCallbacks(args: Array<Any?>): Any? {
      // Reached through route with sum 1; dropAllTables fetches the list through it once per
      // element.
      val database = args[0] as WelcomeDatabase_Impl
      flowCounterB = (flowCounterA + 29) % 128
      val counter = flowCounterB
      val callbacks = database.mCallbacks
      val step = counter + 69
      flowCounterA = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return callbacks
    }

    @JvmStatic
    fun callbacksForDropSize(database: WelcomeDatabase_Impl): List<*>? {
      // Read once by dropAllTables to fix the loop bound.
      val counter = flowCounterA
      flowCounterB = (counter + 103) % 128
      val callbacks = database.mCallbacks
      flowCounterB = (counter + 45) % 128
      return callbacks
    }

    /**
     * callbacksForDropItem sums -622640268 + 622640269 = 1, and callbacksForDropCheck below sums
     * 1061146369 + (-1061146369) = 0. The time-based salt cannot change either sum, and both
     * targets return mCallbacks, which matches the cast.
     */
    @JvmStatic
    fun callbacksForDropItem(database: WelcomeDatabase_Impl): List<*>? =
        route(arrayOf<Any?>(database), -622640268, 622640269, System.currentTimeMillis().toInt()) as List<*>?

    @JvmStatic
    fun callbacksForDropCheck(database: WelcomeDatabase_Impl): List<*>? =
        route(arrayOf<Any?>(database), 1061146369, -1061146369, System.currentTimeMillis().toInt()) as List<*>?

    // Decodes an obfuscated string with the short cipher; the result is stored in out[0].
    private fun decodeString(start: Int, delta: Short, countSeed: Int, stateSeed: Int, xorByte: Byte,
        out: Array<Any?>) {
      // The count comes from a reflected call on (countSeed, cipherKey); when that is -1, it is
      // rebuilt from a table. If the count is positive, a reflected call produces the first char,
      // then count - 1 more follow. Each of these is the previous char plus ((table entry + delta)
      // xor xorByte), read backward. A count of zero or less leaves the result empty.
      val trace = StackTraceHolder()
      val builder = StringBuilder()
      val key = cipherKey
      // Resolved once and cached under 827391089; the position lookup below reuses that cache key
      // and the same (int, int) signature.
      var count = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = key
        args[0] = countSeed
        val cache = LayoutInfo.methodCache
        var method = cache[827391089]
        if (method == null) {
          val owner = LayoutInfo.resolveClass((AndroidCharacter.getMirror('0').code + 13076).toChar(),
              AudioTrack.getMinVolume().compareTo(0.0f) + 3428,
              SystemClock.elapsedRealtimeNanos().compareTo(0L) + 45) as Class<*>
          val types = arrayOfNulls<Class<*>>(2)
          types[0] = Int::class.javaPrimitiveType
          types[1] = types[0]
          method = owner.getMethod("", *types)
          cache.put(827391089, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The flag also sets the adjust term applied to the start position below.
      val reversed = if (count == -1) 1 else 0
      if (reversed != 0) {
        // Each byte is passed through a reflected int-to-byte method into a copy. The copy is used
        // only in the null check that follows; the reads below go to cipherBytes itself.
        var bytes = cipherBytes
        if (bytes != null) {
          val length = bytes.size
          val converted = ByteArray(length)
          decodeCounterA = (decodeCounterB + 41) % 128
          for (index in 0 until length) {
            val current = bytes[index]
            val value = try {
              val args = arrayOf<Any?>(current.toInt())
              val cache = LayoutInfo.methodCache
              var method = cache[1227501767]
              if (method == null) {
                method = (LayoutInfo.resolveClass((KeyEvent.normalizeMetaState(0) + 44463).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 285, View.getDefaultSize(0, 0) + 55) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                cache.put(1227501767, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            converted[index] = value
          }
          bytes = converted
        }
        if (bytes != null) {
          val source = cipherBytes
          val offset = cipherOffset
          val position = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offset
            args[0] = start
            val cache = LayoutInfo.methodCache
            var method = cache[827391089]
            if (method == null) {
              val owner = LayoutInfo.resolveClass((TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                  3428 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 46) as Class<*>
              val types = arrayOfNulls<Class<*>>(2)
              types[0] = Int::class.javaPrimitiveType
              types[1] = types[0]
              method = owner.getMethod("", *types)
              cache.put(827391089, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The entry at position and cipherKey are each unmasked with XOR_MASK, added and
          // truncated to a byte, so the rebuilt count is at most 127.
          count = ((source!![position].toLong() xor XOR_MASK).toInt().toByte() +
              (cipherKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          // Short-table variant: the index is start plus the unmasked cipherOffset, and the sum is
          // truncated to a short.
          count = ((cipherShorts!![start + (cipherOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
              .toInt().toShort() + (cipherKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A zero or negative count skips all decoding, leaving builder empty.
      if (count > 0) {
        val step = decodeCounterA + 13
        decodeCounterB = step % 128
        val base: Int
        val adjust: Int
        if (step % 2 == 0) {
          base = ((start shl count) - 2) shr (cipherOffset.toLong() and XOR_MASK).toInt()
          adjust = if ((reversed xor 1) == 1) 0 else 1
        } else {
          base = start + count - 2 + (cipherOffset.toLong() xor XOR_MASK).toInt()
          adjust = if (reversed == 0) 0 else 1
        }
        // adjust is 1 only when the count came from a table (reversed is 1) and 0 otherwise, in
        // both parity branches.
        trace.position = base + adjust
        val state = cipherState
        // The reflected call receives trace, stateSeed, cipherState and builder, and returns the
        // builder; the char it leaves in trace.current is appended as the first output char.
        val result = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = state
          args[1] = stateSeed
          args[0] = trace
          val cache = LayoutInfo.methodCache
          var method = cache[760354285]
          if (method == null) {
            val owner = LayoutInfo.resolveClass((Color.blue(0) + 4351).toChar(), 880 - Color.blue(0),
                66 - KeyEvent.keyCodeFromString("")) as Class<*>
            val first: Byte = 0
            val second = first
            val name = arrayOfNulls<Any>(1)
            buildName(first.toInt(), second, second, name)
            val types = arrayOfNulls<Class<*>>(4)
            types[0] = Any::class.java
            types[1] = Int::class.javaPrimitiveType
            types[2] = types[1]
            types[3] = Any::class.java
            method = owner.getMethod(name[0] as String, *types)
            cache.put(760354285, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(trace.current)
        trace.previous = trace.current
        // Copy unmasked with XOR_MASK; like the earlier copy, it only decides useBytes.
        var bytes = cipherBytes
        if (bytes != null) {
          val length = bytes.size
          val converted = ByteArray(length)
          for (index in 0 until length) {
            converted[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
          }
          bytes = converted
        }
        val useBytes: Int
        if (bytes != null) {
          useBytes = 1
        } else {
          decodeCounterA = (decodeCounterB + 113) % 128
          useBytes = 0
        }
        // trace.count starts at 1 because the first char is already appended; the loop adds count
        // - 1 more.
        trace.count = 1
        while (trace.count < count) {
          if (useBytes != 0) {
            val loopStep = decodeCounterA + 27
            decodeCounterB = loopStep % 128
            val next: Char
            if (loopStep % 2 == 0) {
              val source = cipherBytes
              val position = trace.position
              trace.position = position / 0
              val current = (source!![position] % -2331253849541658179L).toInt().toByte()
              next = (trace.previous.code shl ((current / delta).toByte().toInt() xor xorByte.toInt())).toChar()
            } else {
              // Reads cipherBytes at trace.position and then decrements it, so entries are
              // consumed backward. For example, a previous char code of 65, an unmasked entry of
              // 3, delta 0 and xorByte 0 give 65 + (3 xor 0) = 68.
              val current = (cipherBytes!![trace.position--].toLong() xor XOR_MASK).toInt().toByte()
              next = (trace.previous.code + ((current + delta).toByte().toInt() xor xorByte.toInt())).toChar()
            }
            trace.current = next
          } else {
            // Short-table form of the same rule, also reading backward.
            val current = (cipherShorts!![trace.position--].toLong() xor XOR_MASK).toInt().toShort()
            trace.current = (trace.previous.code + ((current + delta).toShort().toInt() xor xorByte.toInt())).toChar()
          }
          builder.append(trace.current)
          trace.previous = trace.current
          trace.count++
        }
      }
      // Written on every path, including when no chars were decoded.
      out[0] = builder.toString()
    }

    // Decodes an obfuscated string with the character cipher; the result is stored in out[0].
    private fun decodeChars(text: String?, seed: Int, out: Array<Any?>) {
      // CharCipher.decode returns a char array whose first four chars serve as a mask. Each later
      // char is XORed with decoded[index % 4], then passed with its output offset and
      // charCipherKey to a reflected method that returns the final char. The mask chars are
      // dropped, so a 9-char array yields a 5-char string. The loop ends only if the reflected
      // (cipher, cipher) call advances cipher.index.
      var counter = decodeCounterA
      decodeCounterB = (counter + 85) % 128
      val chars: Any?
      if (text != null) {
        counter += 81
        decodeCounterB = counter % 128
        if (counter % 2 == 0) {
          text.toCharArray()
          throw NullPointerException()
        }
        chars = text.toCharArray()
      } else {
        chars = text
      }
      // A null text gives a null source, which is passed to CharCipher.decode unchanged.
      val source = chars as CharArray?
      val cipher = CharCipher()
      // decode receives charCipherKey XORed with a fixed constant, while the per-char step below
      // receives charCipherKey itself.
      val decoded = CharCipher.decode(charCipherKey xor 0x302514204edeeaaaL, source, seed)
      cipher.index = 4
      decodeCounterB = (decodeCounterA + 77) % 128
      while (true) {
        val index = cipher.index
        if (index >= decoded.size) {
          break
        }
        val offset = index - 4
        // cipher.offset matches the position argument passed to the reflected call.
        cipher.offset = offset
        val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
        val position = offset.toLong()
        val key = charCipherKey
        val value = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = position
          args[0] = mixed
          val cache = LayoutInfo.methodCache
          var method = cache[691594898]
          if (method == null) {
            val owner = LayoutInfo.resolveClass((53943 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 752, TextUtils.lastIndexOf("", '0', 0) + 66) as Class<*>
            val first: Byte = 0
            val second = first
            val name = arrayOfNulls<Any>(1)
            buildName(first.toInt(), second, (second.toInt() or 0xd).toByte(), name)
            val longType = Long::class.javaPrimitiveType
            val types = arrayOfNulls<Class<*>>(3)
            types[0] = longType
            types[1] = longType
            types[2] = longType
            method = owner.getMethod(name[0] as String, *types)
            cache.put(691594898, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Written in place. Because index starts at 4, slots 0..3 are never overwritten, so index
        // % 4 always reads an original mask char.
        decoded[index] = value
        try {
          val args = arrayOf<Any?>(cipher, cipher)
          val cache = LayoutInfo.methodCache
          var method = cache[-252687825]
          if (method == null) {
            val owner = LayoutInfo.resolveClass(Color.blue(0).toChar(),
                TypedValue.complexToFloat(0).compareTo(0.0f) + 3208, 31 - View.MeasureSpec.getMode(0)) as Class<*>
            val first: Byte = 0
            val second = first
            val name = arrayOfNulls<Any>(1)
            buildName(first.toInt(), second, (second.toInt() or 0xc).toByte(), name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            cache.put(-252687825, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // decoded must hold at least four chars; with fewer, size - 4 is negative and this
      // constructor throws.
      out[0] = String(decoded, 4, decoded.size - 4)
    }

    // Builds a reflective member name from the name table; the result is stored in out[0].
    private fun buildName(count: Int, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
      // The output is count * 2 + 1 bytes. Every caller passes count 0, so one byte of valueSeed +
      // 103 is written and the loop returns before reading nameBytes. Callers pass valueSeed 0,
      // 0xd or 0xc, and so get different names.
      var value = valueSeed + 103
      var index = indexSeed * 2 + 4
      val bytes = nameBytes
      val last = count * 2
      val result = ByteArray(last + 1)
      var position: Int
      // Taken only if initNameTable has not run; the companion init calls it first.
      if (bytes == null) {
        position = 0
        value = index++ + -value
      } else {
        position = 0
      }
      while (true) {
        result[position] = value.toByte()
        if (position == last) {
          // Same hibyte-0 conversion as in buildTextName: each byte becomes a char in 0..255.
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        position++
        val next = bytes!![index]
        index++
        value += -next
      }
    }

    /**
     * Sum -631391828 + 631391830 = 2 routes to openCheckCallbacks; onOpen uses this as its null
     * check.
     */
    @JvmStatic
    fun callbacksForOpenCheck(database: WelcomeDatabase_Impl): List<*>? =
        route(arrayOf<Any?>(database), -631391828, 631391830, System.currentTimeMillis().toInt()) as List<*>?

    @JvmStatic
    fun callbacksForOpenSize(database: WelcomeDatabase_Impl): List<*>? {
      // Plain accessor read once by onOpen to fix its loop bound.
      flowCounterB = (flowCounterA + 29) % 128
      val counter = flowCounterB
      val callbacks = database.mCallbacks
      flowCounterA = (counter + 31) % 128
      return callbacks
    }

    @JvmStatic
    fun callbacksForCreateItem(database: WelcomeDatabase_Impl): List<*>? {
      // Plain accessor that onCreate calls once per element.
      flowCounterA = (flowCounterB + 107) % 128
      val counter = flowCounterA
      val callbacks = database.mCallbacks
      flowCounterB = (counter + 17) % 128
      return callbacks
    }

    @JvmStatic
    fun initNameTable() {
      nameBytes = byteArrayOf()
      nameSeed = 146
    }

    @JvmStatic
    fun callbacksForOpenItem(database: WelcomeDatabase_Impl): List<*>? {
      // onOpen fetches the list through this once per callback before casting the element to y_2.
      val counter = flowCounterB
      flowCounterA = (counter + 95) % 128
      val callbacks = database.mCallbacks
      val step = counter + 101
      flowCounterA = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return callbacks
    }
  }
}
