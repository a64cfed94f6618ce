package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.ConsumerDispatcher;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;

import ds.ObservableMapping;
import java.util.List;

import logging.Logs;

import org.json.JSONException;
import org.json.JSONObject;

import rt.Schedulers;

import sr.Completable2;
import sr.RepositoryObservable;

import ur.CompositeDisposable2;

import ux.MapBinder;

/**
 * Application-scoped store for session values in SharedPreferences and face info rows in the
 * WelcomeDatabase. The static counters are shared by every instance and thread and are updated
 * without synchronization, so their values carry no per-call meaning.
 */
@ApplicationScope
public class LocalDataSource {
    // Rolling counters updated on every call
    private static int scrambleSlot;
    private static int scrambleSeed;
    private static char[] decodeChars;
    private static long decodeSalt;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable2 disposables;

    /**
     * Each Android call feeding decodeString here gets zero or empty input and returns a fixed
     * value, so the key is the same on every call. The key comes back in os[0].
     */
    public final void saveSessionToken(String sessionToken) {
        // The counters stay in 0..127 while they are non-negative. For example, a seed of 30 gives
        // (30 + 103) % 128 = 5.
        scrambleSlot = (scrambleSeed + 103) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = TextUtils.getOffsetBefore("", 0) + 246;
        int i1 = 18 - View.combineMeasuredStates(0, 0);
        char mask = (char) (42359 - ExpandableListView.getPackedPositionType(0L));
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        MapBinder.putString((String) os[0], editor, sessionToken);
        scrambleSeed = (scrambleSlot + 5) % 128;
    }

    /**
     * Stores envValue under a fixed key built by decodeString; a null envValue is passed on as is.
     */
    public final void saveEnvironmentValue(String envValue) {
        scrambleSlot = (scrambleSeed + 93) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = ExpandableListView.getPackedPositionChild(0L) + 100;
        int i1 = View.resolveSizeAndState(0, 0, 0) + 21;
        char mask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        MapBinder.putString((String) os[0], editor, envValue);
        int i2 = scrambleSlot + 125;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
    }

    public final List<TemplateModel> getTemplates() {
        // The result is cast to List unchecked; a wrong element type surfaces only when an element
        // is read.
        return (List) invoke(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    /**
     * Arguments arrive packed: os[0] is the source and os[1] the customer id. A wrong type at
     * either index throws ClassCastException.
     */
    private static Object getFaceInfoObservable(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String customerId = (String) os[1];
        int i = scrambleSlot + 87;
        scrambleSeed = i % 128;
        int i1 = i % 2;
        RepositoryObservable faceInfosByCustomerId = source.database.faceInfoDao().getFaceInfosByCustomerId(customerId);
        if (i1 == 0) {
            faceInfosByCustomerId.subscribeOn(Schedulers.ioScheduler);
            throw null;
        }
        // Only the subscription is moved to the io scheduler; the DAO query does not run until the
        // returned mapping is subscribed.
        ObservableMapping mapping = faceInfosByCustomerId.subscribeOn(Schedulers.ioScheduler);
        int i2 = scrambleSlot + 83;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return mapping;
    }

    public final void refreshFaceInfos(String customerId) {
        invoke(new Object[]{this, customerId}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    /**
     * os[0] is the source and os[1] a Boolean. A null in os[1] throws NullPointerException on
     * unboxing.
     */
    private static Object storeFlag(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        boolean booleanValue = (Boolean) os[1];
        scrambleSlot = (scrambleSeed + 67) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the offset stays 1733.
        int i = 1733 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i1 = 25 - MotionEvent.axisFromString("");
        char mask = (char) (View.combineMeasuredStates(0, 0) + 34275);
        Object[] os1 = new Object[1];
        decodeString(i, i1, mask, os1);
        // apply() updates the in-memory map at once and writes to disk later without reporting
        // failure. A read right after sees the new value even if the disk write fails.
        editor.putBoolean(((String) os1[0]).intern(), booleanValue).apply();
        int i2 = scrambleSlot + 1;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Logs e at error level under a fixed message.
     */
    private static void logFailure(Throwable e) throws Exception {
        scrambleSlot = (scrambleSeed + 63) % 128;
        int i = 2044 - TextUtils.getTrimmedLength("");
        int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 51;
        char mask = (char) View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        String s = ((String) os[0]).intern();
        // An empty varargs array means the message takes no format arguments.
        Object[] os1 = new Object[0];
        Logs.instance.e(e, s, os1);
        int i2 = scrambleSlot + 125;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final String getStoredIdScan() {
        // Returns whatever invoke produces, cast to String; a non-String result throws
        // ClassCastException here.
        return (String) invoke(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    /**
     * The counter roles are swapped here: seed is set from slot first, and slot from seed after
     * the write.
     */
    public final void saveVersionValue(String versionValue) {
        scrambleSeed = (scrambleSlot + 29) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 223;
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        char mask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28792);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        MapBinder.putString((String) os[0], editor, versionValue);
        scrambleSlot = (scrambleSeed + 5) % 128;
    }

    /**
     * os[0] is the source and os[1] the value. A null value is passed to MapBinder.putString
     * unchanged.
     */
    private static Object saveStringValue(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        scrambleSlot = (scrambleSeed + 17) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i = Color.argb(0, 0, 0, 0) + 552;
        int i1 = 69 - AndroidCharacter.getMirror('0');
        char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os1 = new Object[1];
        decodeString(i, i1, mask, os1);
        MapBinder.putString((String) os1[0], editor, s);
        int i2 = scrambleSlot + 95;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The doubleTapTimeout and windowTouchSlop values are shifted far enough to become 0 for
     * ordinary timeouts, so the length stays 16.
     */
    public final void saveRegionValue(String regionValue) {
        scrambleSeed = (scrambleSlot + 41) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
        int i1 = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char mask = (char) TextUtils.getTrimmedLength("");
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        MapBinder.putString((String) os[0], editor, regionValue);
        scrambleSlot = (scrambleSeed + 41) % 128;
    }

    public final void addFaceInfo(FaceInfo info) {
        scrambleSeed = (scrambleSlot + 15) % 128;
        CompositeDisposable2 disposables = this.disposables;
        // The insert runs on the io scheduler, and this method returns before it completes. Errors
        // go to onError, never to the caller.
        Completable2 completable = database.faceInfoDao().addFaceInfo(info).subscribeOn(Schedulers.ioScheduler);
        ConsumerDispatcher onError = new ConsumerDispatcher(17);
        // Keeping the subscription in disposables lets disposing the composite cancel an insert
        // still pending.
        disposables.add(completable.subscribe(new CallbackDispatcher(29), onError));
        int i = scrambleSlot + 15;
        scrambleSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 20 / 0;
        }
    }

    /**
     * A null config clears stored session config values, and a non-null one overwrites them. All
     * edits in a branch are chained on one editor and applied once, so they land together.
     */
    public final void saveSessionConfig(@Nullable SessionConfig config) {
        int seed = scrambleSeed;
        int i = seed + 111;
        scrambleSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // The null branch removes four keys, but the non-null branch writes three, so one removed
        // key is never written here.
        if (config == null) {
            seed += 105;
            scrambleSlot = seed % 128;
            SharedPreferences.Editor editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            // (x < 0 ? -1 : x == 0 ? 0 : 1) is the sign of x, so only whether uptime is positive
            // feeds the offset. For example, a positive uptime gives 997 + 1 = 998.
            int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 997;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
            char mask1 = (char) (40828 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] os = new Object[1];
            decodeString(i1, i2, mask1, os);
            SharedPreferences.Editor editor1 = editor.remove(((String) os[0]).intern());
            int i3 = 1021 - KeyEvent.normalizeMetaState(0);
            int i4 = Color.red(0) + 27;
            char mask2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, mask2, os1);
            SharedPreferences.Editor editor2 = editor1.remove(((String) os1[0]).intern());
            int i5 = 1047 - android.os.Process.getGidForName("");
            int i6 = 44 - TextUtils.indexOf("", "", 0);
            char mask3 = (char) (47660 - Color.argb(0, 0, 0, 0));
            Object[] os2 = new Object[1];
            decodeString(i5, i6, mask3, os2);
            SharedPreferences.Editor editor3 = editor2.remove(((String) os2[0]).intern());
            int i7 = (android.os.Process.myTid() >> 22) + 1092;
            int i8 = 21 - View.MeasureSpec.getSize(0);
            char mask4 = (char) (9614 - View.getDefaultSize(0, 0));
            Object[] os3 = new Object[1];
            decodeString(i7, i8, mask4, os3);
            editor3.remove(((String) os3[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i1 = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i2 = 23 - Color.argb(0, 0, 0, 0);
        char mask1 = (char) (KeyEvent.keyCodeFromString("") + 40828);
        Object[] os = new Object[1];
        decodeString(i1, i2, mask1, os);
        // Any getter here may return null; putString with a null value removes that key instead of
        // storing null.
        SharedPreferences.Editor editor1 = editor.putString(((String) os[0]).intern(), config.getInterviewId());
        int i3 = TextUtils.indexOf("", "") + 1021;
        int i4 = 26 - ExpandableListView.getPackedPositionChild(0L);
        char mask2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os1 = new Object[1];
        decodeString(i3, i4, mask2, os1);
        SharedPreferences.Editor editor2 = editor1.putString(((String) os1[0]).intern(), config.getConfigurationId());
        int i5 = View.MeasureSpec.getMode(0) + 1092;
        float length = PointF.length(0.0F, 0.0F);
        int i6 = 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char mask3 = (char) (9614 - KeyEvent.normalizeMetaState(0));
        Object[] os2 = new Object[1];
        decodeString(i5, i6, mask3, os2);
        editor2.putString(((String) os2[0]).intern(), config.getQueueName()).apply();
    }

    /**
     * A missing key reads as false.
     */
    public final boolean isFlagEnabled() {
        int i = scrambleSeed + 33;
        scrambleSlot = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i1 != 0) {
            int i2 = 17494 >> ViewConfiguration.getFadingEdgeLength() * 88;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i3 = 89 >> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >>> 106);
            Object[] os = new Object[1];
            decodeString(i2, i3, mask, os);
            o = os[0];
        } else {
            int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1606;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41;
            char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os = new Object[1];
            decodeString(i2, i3, mask, os);
            o = os[0];
        }
        return preferences.getBoolean(((String) o).intern(), false);
    }

    /**
     * Writes an ID scan under key s. A null result calls putString with null, which
     * SharedPreferences treats as removing s, so later reads of s return their default.
     */
    private void saveIdScanResult(String s, IdScanResult result) {
        int i = scrambleSeed + 61;
        scrambleSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (result == null) {
            preferences.edit().putString(s, null).apply();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            int i1 = 1420 - (ViewConfiguration.getTapTimeout() >> 16);
            int i2 = 11 - (android.os.Process.myTid() >> 22);
            char mask1 = (char) (57631 - View.resolveSizeAndState(0, 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, mask1, os);
            // JSONObject.put with a null value omits the key, so any null field simply leaves its
            // key out; readers must treat an absent key as null.
            object.put(((String) os[0]).intern(), result.idImagePath);
            int i3 = 1431 - View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            long uptimeMillis = SystemClock.uptimeMillis();
            char mask2 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] os1 = new Object[1];
            decodeString(i3, i4, mask2, os1);
            object.put(((String) os1[0]).intern(), result.idImageBase64);
            int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1444;
            int i6 = 10 - View.MeasureSpec.getMode(0);
            char mask3 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46278);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, mask3, os2);
            object.put(((String) os2[0]).intern(), result.scanStatus);
            int i7 = Color.argb(0, 0, 0, 0) + 1454;
            int i8 = KeyEvent.keyCodeFromString("") + 16;
            float pointLength = PointF.length(0.0F, 0.0F);
            char mask4 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] os3 = new Object[1];
            decodeString(i7, i8, mask4, os3);
            object.put(((String) os3[0]).intern(), result.classifiedIdType);
            if (result.chosenIdType != null) {
                int i9 = (KeyEvent.getMaxKeyCode() >> 16) + 1470;
                int i10 = 12 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char mask = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                // Stored as an ordinal, so reordering or inserting constants in that enum changes
                // what already-saved scans decode to.
                object.put(((String) os4[0]).intern(), result.chosenIdType.ordinal());
            }
            if (result.idCategory != null) {
                int i9 = TextUtils.getOffsetAfter("", 0) + 1482;
                int i10 = 9 - TextUtils.indexOf("", '0', 0);
                char mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                object.put(((String) os4[0]).intern(), result.idCategory.ordinal());
            }
            if (result.croppedFacePath != null) {
                scrambleSeed = (scrambleSlot + 121) % 128;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i9 = 1493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int i10 = 15 - ExpandableListView.getPackedPositionGroup(0L);
                char mask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39423);
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                object.put(((String) os4[0]).intern(), result.croppedFacePath);
            }
            if (result.issueName != null) {
                int i9 = scrambleSlot + 3;
                scrambleSeed = i9 % 128;
                int i10 = i9 % 2;
                String key;
                String issueName;
                if (i10 == 0) {
                    int i11 = 268 >>> ExpandableListView.getPackedPositionChild(1L);
                    int i12 = 33 - TextUtils.getOffsetAfter("", 1);
                    TextUtils.indexOf("", '5', 0);
                    Object[] os4 = new Object[1];
                    decodeString(i11, i12, (char) 0, os4);
                    key = ((String) os4[0]).intern();
                    issueName = result.issueName;
                } else {
                    int i11 = ExpandableListView.getPackedPositionChild(0L) + 1508;
                    int i12 = TextUtils.getOffsetAfter("", 0) + 9;
                    char mask = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] os4 = new Object[1];
                    decodeString(i11, i12, mask, os4);
                    key = ((String) os4[0]).intern();
                    issueName = result.issueName;
                }
                object.put(key, issueName);
            }
            if (result.issueYear != null) {
                int i9 = KeyEvent.getDeadChar(0, 0) + 1516;
                int i10 = 8 - ExpandableListView.getPackedPositionChild(0L);
                char mask = (char) (Color.argb(0, 0, 0, 0) + 51587);
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                object.put(((String) os4[0]).intern(), result.issueYear);
            }
            if (result.countryCode != null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i9 = 1525 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int i10 = KeyEvent.normalizeMetaState(0) + 11;
                char mask = (char) (-1 - android.os.Process.getGidForName(""));
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                object.put(((String) os4[0]).intern(), result.countryCode);
            }
            if (result.failReason != null) {
                int i9 = 1536 - (KeyEvent.getMaxKeyCode() >> 16);
                int i10 = 10 - View.resolveSize(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                char mask = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                object.put(((String) os4[0]).intern(), result.failReason);
            }
            int i9 = 1546 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i10 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
            char mask = (char) View.MeasureSpec.getMode(0);
            Object[] os4 = new Object[1];
            decodeString(i9, i10, mask, os4);
            object.put(((String) os4[0]).intern(), result.skipBackIdCapture);
            // The JSON is written in one apply only after every field is in place. A JSONException
            // skips this write, so the earlier value under s stays as it was.
            preferences.edit().putString(s, object.toString()).apply();
        } catch (JSONException e) {
            // Failure is only printed; the caller is not told that nothing was saved.
            e.printStackTrace();
        }
    }

    /**
     * os[0] is the source. The result is null when the key has never been saved or was removed.
     */
    private static Object loadStringValue(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        scrambleSlot = (scrambleSeed + 77) % 128;
        SharedPreferences preferences = source.preferences;
        // For normal thread priorities, priority + 20 lies in 0..39, so the shift gives 0 and the
        // offset stays 799.
        int i = 799 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int i1 = TextUtils.lastIndexOf("", '0', 0) + 12;
        char mask = (char) (43617 - KeyEvent.normalizeMetaState(0));
        Object[] os1 = new Object[1];
        decodeString(i, i1, mask, os1);
        String string = preferences.getString(((String) os1[0]).intern(), null);
        int i2 = scrambleSeed + 43;
        scrambleSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Logs before saving, so the message appears even if saveFaceInfos throws.
     */
    private void onFaceInfosLoaded(List list) throws Exception {
        scrambleSeed = (scrambleSlot + 21) % 128;
        int i = TextUtils.getCapsMode("", 0, 0) + 2095;
        int i1 = TextUtils.getOffsetBefore("", 0) + 29;
        char mask = (char) View.getDefaultSize(0, 0);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[0];
        Logs.instance.d(s, os1);
        saveFaceInfos(list);
        scrambleSeed = (scrambleSlot + 123) % 128;
    }
}
