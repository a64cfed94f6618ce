package com.telrofen.welcome_sdk.data.local.db

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.InvalidationTracker
import f7.b_2
import g7.h_2
import java.util.HashMap

// One part of the class DelayedOnboardingDatabase_Impl. It holds the table clearing
// routine and the invalidation tracker factory, and uses these members declared in the
// other parts of the class:
// private fun decryptStrings(text: String, seed: Int, out: Array<Any?>)
// private fun decryptStringsLayered(text: String, seed: Int, out: Array<Any?>)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DelayedOnboardingDatabase_Impl : DelayedOnboardingDatabase() {

    // The decoder seeds are built from platform calls that normally return fixed values.
    public override fun clearAllTables() {
        callCounter = (counterBase + 5) % 128
        super.assertNotMainThread()
        val _db: b_2 = (super.openHelper as h_2).a()
        try {
            super.beginTransaction()
            var seed = TextUtils.lastIndexOf("", '0') + 40868
            var out = arrayOfNulls<Any>(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22273
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = 27900 - android.os.Process.getGidForName("")
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = 23003 - View.resolveSize(0, 0)
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = MotionEvent.axisFromString("") + 27
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            seed = Color.red(0) + 8443
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = TextUtils.lastIndexOf("", '0', 0) + 17922
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = (android.os.Process.myPid() shr 22) + 24
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            seed = 53591 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = KeyEvent.normalizeMetaState(0) + 48647
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = 34 - View.MeasureSpec.getMode(0)
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            seed = 31320 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            seed = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            val length = PointF.length(0.0F, 0.0F)
            seed = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 24
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            seed = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31
            out = arrayOfNulls(1)
            decryptStringsLayered("", seed, out)
            _db.j((out[0] as String).intern())
            super.setTransactionSuccessful()
        } catch (e: Throwable) {
            super.endTransaction()
            var seed = 27 - TextUtils.indexOf("", "")
            var out = arrayOfNulls<Any>(1)
            decryptStringsLayered("", seed, out)
            _db.query((out[0] as String).intern()).close()
            if (!_db.g0()) {
                seed = 27779 - KeyEvent.keyCodeFromString("")
                out = arrayOfNulls(1)
                decryptStrings("", seed, out)
                _db.j((out[0] as String).intern())
            }
            throw e
        }
        super.endTransaction()
        var seed = 27 - View.MeasureSpec.getMode(0)
        var out = arrayOfNulls<Any>(1)
        decryptStringsLayered("", seed, out)
        _db.query((out[0] as String).intern()).close()
        if (!_db.g0()) {
            seed = 27779 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            out = arrayOfNulls(1)
            decryptStrings("", seed, out)
            _db.j((out[0] as String).intern())
            callCounter = (counterBase + 101) % 128
        }
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        val tableNames = Array(15) { "" }
        var seed = 45943 - ExpandableListView.getPackedPositionType(0L)
        var out = arrayOfNulls<Any>(1)
        decryptStrings("", seed, out)
        tableNames[0] = (out[0] as String).intern()
        seed = 13 - ExpandableListView.getPackedPositionChild(0L)
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[1] = (out[0] as String).intern()
        seed = 34381 - Color.green(0)
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[2] = (out[0] as String).intern()
        seed = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[3] = (out[0] as String).intern()
        seed = 12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[4] = (out[0] as String).intern()
        seed = Color.green(0) + 7
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[5] = (out[0] as String).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        seed = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 41842
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[6] = (out[0] as String).intern()
        seed = TextUtils.indexOf("", '0') + 28088
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[7] = (out[0] as String).intern()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        seed = 18 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[8] = (out[0] as String).intern()
        seed = 13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[9] = (out[0] as String).intern()
        seed = 28499 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[10] = (out[0] as String).intern()
        seed = View.MeasureSpec.getSize(0) + 62273
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[11] = (out[0] as String).intern()
        seed = 40949 - (KeyEvent.getMaxKeyCode() shr 16)
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[12] = (out[0] as String).intern()
        seed = 6793 - Drawable.resolveOpacity(0, 0)
        out = arrayOfNulls(1)
        decryptStrings("", seed, out)
        tableNames[13] = (out[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        seed = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 16
        out = arrayOfNulls(1)
        decryptStringsLayered("", seed, out)
        tableNames[14] = (out[0] as String).intern()
        val tracker = InvalidationTracker(this, shadowTablesMap, viewTables, *tableNames)
        callCounter = (counterBase + 81) % 128
        return tracker
    }

    private companion object {
        // Counter advanced from counterBase on each call
        private var callCounter = 0
        private var counterBase = 0
    }
}
