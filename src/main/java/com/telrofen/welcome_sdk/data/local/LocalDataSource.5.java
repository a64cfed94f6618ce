package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.ComponentActionRunnable;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import ds.ObservableMapping;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import logging.Logs;

import rt.SchedulerHolder;

import sr.Completable2;
import sr.RepositoryObservable;

import ur.CompositeDisposable2;

import ux.PreferenceWriter;

/**
 * Persists session strings in SharedPreferences and face infos in WelcomeDatabase. Each preference
 * key is produced by decodeString from an offset, length and seed, so changing any of the three
 * changes which key is read or written.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Every update of these two counters takes % 128 of a non-negative sum, so they stay within
     * 0..127. They are static, so all instances share them.
     */
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static long skipCurrentValidationPhase;
    private final Application CipherOutputStream;
    private final SharedPreferences dispatchDisplayHint;
    private final WelcomeDatabase getDateOfExpiryCheckDigit;
    private final CompositeDisposable2 OverlayImagePainter;

    // Preference keys are decoded at runtime by decodeString.
    public final void onEnterTaxIdContinueClicked(String value) {
        getDrawableState = (providesIdCaptureKitObservable + 105) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // This subtracts the sign of the timeout, so a positive timeout gives offset 516 and a
        // zero timeout gives 517.
        int offset = 517 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        // getMirror('0') returns '0' (48) because digits have no mirror form, so the length is 48
        // - 25 = 23.
        int length = AndroidCharacter.getMirror('0') - 25;
        char seed = (char) View.getDefaultSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        getDrawableState = (providesIdCaptureKitObservable + 123) % 128;
    }

    public final void printStackTrace(String value) {
        getDrawableState = (providesIdCaptureKitObservable + 35) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // The fling velocity is far below 65536, so the shift yields 0 and the offset is 326.
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 326;
        int length = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        // axisFromString returns -1 for an unknown name, so the seed is 0.
        char seed = (char) (MotionEvent.axisFromString("") + 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        providesIdCaptureKitObservable = (getDrawableState + 23) % 128;
    }

    /**
     * The args array holds this first and the value second, the layout the static helpers below
     * read from args.
     */
    public final void resume(String value) {
        OverlayImagePainter(new Object[]{this, value}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    public final void saveLayer(String value) {
        OverlayImagePainter(new Object[]{this, value}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    public final void setChildrenDrawingCacheEnabled(String value) {
        getDrawableState = (providesIdCaptureKitObservable + 41) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 340 - Color.red(0);
        // lastIndexOf on an empty string returns -1, so the length is 21 + 1 = 22.
        int length = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        getDrawableState = (providesIdCaptureKitObservable + 105) % 128;
    }

    public final void setMaxEms(String value) {
        providesIdCaptureKitObservable = (getDrawableState + 111) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // With reqModes 0, getCapsMode returns 0, so the offset stays 292.
        int offset = 292 - TextUtils.getCapsMode("", 0, 0);
        int length = Color.green(0) + 13;
        char seed = (char) TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        getDrawableState = (providesIdCaptureKitObservable + 65) % 128;
    }

    public final void setRecordSession(String value) {
        OverlayImagePainter(new Object[]{this, value}, 530729114, -530729110, System.identityHashCode(this));
    }

    public final void setResetBlock(String value) {
        OverlayImagePainter(new Object[]{this, value}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    public final void shouldUpRecreateTask(String value) {
        providesIdCaptureKitObservable = (getDrawableState + 125) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // resolveOpacity returns its argument when both are equal, so this is 387 - 0. On a
        // running device elapsedRealtime is positive, which gives length 18.
        int offset = 387 - Drawable.resolveOpacity(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
        char seed = (char) (3194 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int next = getDrawableState + 61;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final RepositoryObservable skipCurrentValidationPhase() {
        getDrawableState = (providesIdCaptureKitObservable + 99) % 128;
        // The face-info query runs on the io scheduler rather than the caller's thread.
        ObservableMapping faceInfos = getDateOfExpiryCheckDigit.cancel().getFaceInfos().subscribeOn(SchedulerHolder.ioScheduler);
        getDrawableState = (providesIdCaptureKitObservable + 87) % 128;
        return faceInfos;
    }

    /**
     * The stored face infos are deleted first, and faceInfosAction runs with list only after the
     * deletion completes. The subscription is held in OverlayImagePainter, so it lives as long as
     * that composite does.
     */
    public final void dispatchDisplayHint(List<FaceInfo> list) {
        providesIdCaptureKitObservable = (getDrawableState + 17) % 128;
        CompositeDisposable2 disposables = OverlayImagePainter;
        Completable2 deletion = getDateOfExpiryCheckDigit.cancel().deleteFaceInfos().subscribeOn(SchedulerHolder.ioScheduler);
        ComponentActionRunnable faceInfosAction = new ComponentActionRunnable(1, this, list);
        disposables.add(deletion.subscribe(new CallbackDispatcher(23), faceInfosAction));
        int next = providesIdCaptureKitObservable + 59;
        getDrawableState = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * The parity of the counter picks which branch decodes the key. The result is null when
     * nothing is stored under it.
     */
    public final String getObbDir() {
        int next = providesIdCaptureKitObservable + 91;
        getDrawableState = next % 128;
        int branch = next % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object key;
        if (branch == 0) {
            int length = TextUtils.indexOf("", "", 0, 1) + 28;
            char seed = (char) TextUtils.indexOf("", 'E', 1, 0);
            Object[] decoded = new Object[1];
            decodeString(25513 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1), length, seed, decoded);
            key = decoded[0];
        } else {
            int length = 15 - TextUtils.indexOf("", "", 0, 0);
            char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] decoded = new Object[1];
            decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 135, length, seed, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void getObbDir(String value) {
        providesIdCaptureKitObservable = (getDrawableState + 7) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume returns 1.0, so the offset is 204. convertQuartSecToDecDegrees(0) is 0.0,
        // so the length is 19.
        int offset = 205 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
        char seed = (char) (65445 - Color.alpha(0));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int next = getDrawableState + 21;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 != 0) {
            int trap = 98 / 0;
        }
    }

    // Stores args[1] of the data source in args[0] under a decoded preference key.
    private static Object providesIdCaptureKitObservable(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        providesIdCaptureKitObservable = (getDrawableState + 97) % 128;
        SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
        int offset = 264 - Drawable.resolveOpacity(0, 0);
        // getThreadPriority returns a nice value in -20..19. Adding 20 gives 0..39, which shifts
        // to 0, so the length is always 10.
        int length = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int next = providesIdCaptureKitObservable + 99;
        getDrawableState = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
        }
        return null;
    }

    // Stores args[1] encrypted, or removes the stored value when it is empty.
    private static Object skipCurrentValidationPhase(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        getDrawableState = (providesIdCaptureKitObservable + 45) % 128;
        try {
            if (!TextUtils.isEmpty(value)) {
                // Arrays.toString stores the cipher bytes as text in the form "[12, -3, 77]", not
                // as raw bytes. Readers must parse that form back.
                String encrypted = Arrays.toString(SecurityUtils.dispatchDisplayHint(value, SecurityUtils.dispatchDisplayHint()));
                SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
                // The fading edge length and the max key code both shift to 0, so the offset is
                // 186 and the length 18 with seed 0. The removal branch below computes the same
                // 186, 18 and 0, so it targets the same key.
                int offset = 186 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length = 18 - (KeyEvent.getMaxKeyCode() >> 16);
                char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] keyArgs = new Object[1];
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                keyArgs[0] = ((String) decoded[0]).intern();
                // The decoded name passes through SecurityUtils.CipherOutputStream before use.
                // Write and removal must pass the same arguments to reach the same entry.
                editor.putString((String) SecurityUtils.CipherOutputStream(keyArgs, 1755138213, -1755138212,
                        (int) System.currentTimeMillis()), encrypted).apply();
                return null;
            }
            SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
            int offset = 186 - KeyEvent.getDeadChar(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // With a positive elapsedRealtimeNanos this is 19 - 1 = 18, matching the write branch.
            int length = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // A positive CPU time gives 1 - 1, so the seed is 0.
            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            Object[] keyArgs = new Object[1];
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            keyArgs[0] = ((String) decoded[0]).intern();
            editor.remove((String) SecurityUtils.CipherOutputStream(keyArgs, 1755138213, -1755138212,
                    (int) System.currentTimeMillis())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Logs.error(e);
            return null;
        }
        int next = providesIdCaptureKitObservable + 69;
        getDrawableState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds a SessionConfig from three stored strings. Any value that is absent becomes "" rather
     * than null.
     */
    public final SessionConfig FillAnimation() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences preferences = this.dispatchDisplayHint;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0.0, so the offset stays 998. MeasureSpec.getSize(0) is 0,
        // giving length 23.
        int interviewIdOffset = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int interviewIdLength = View.MeasureSpec.getSize(0) + 23;
        char interviewIdSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdOffset, interviewIdLength, interviewIdSeed, interviewIdKey);
        SessionConfig.Builder withInterviewId = builder.setInterviewId(preferences.getString(((String) interviewIdKey[0]).intern(),
                ""));
        SharedPreferences configurationPreferences = this.dispatchDisplayHint;
        float length = PointF.length(0.0F, 0.0F);
        // The length of a zero vector is 0.0, so the offset stays 1021.
        int configurationIdOffset = 1021 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int configurationIdLength = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
        char configurationIdSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] configurationIdKey = new Object[1];
        decodeString(configurationIdOffset, configurationIdLength, configurationIdSeed, configurationIdKey);
        SessionConfig.Builder withConfigurationId = withInterviewId.setConfigurationId(configurationPreferences.getString(((String) configurationIdKey[0])
                .intern(), ""));
        SharedPreferences queuePreferences = this.dispatchDisplayHint;
        int queueNameOffset = 1092 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int queueNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom-controls timeout is positive, so the seed is 9613 + 1 = 9614.
        char queueNameSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9613);
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameOffset, queueNameLength, queueNameSeed, queueNameKey);
        SessionConfig config = withConfigurationId.setQueueName(queuePreferences.getString(((String) queueNameKey[0]).intern(), ""))
                .build();
        getDrawableState = (providesIdCaptureKitObservable + 29) % 128;
        return config;
    }

    public final String Font() {
        int next = getDrawableState + 33;
        providesIdCaptureKitObservable = next % 128;
        int branch = next % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object key;
        if (branch != 0) {
            int offset = 5236 % (ViewConfiguration.getJumpTapTimeout() - 119);
            int length = 108 - (ViewConfiguration.getKeyRepeatDelay() + 82);
            char seed = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            // Both shifted values are below 65536, so this branch uses offset 881 and length 19.
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 881;
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
            char seed = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        // Returns null when the key is absent.
        String string = preferences.getString(((String) key).intern(), null);
        int after = getDrawableState + 5;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 != 0) {
            int trap = 92 / 0;
        }
        return string;
    }

    public final String MachineLearningConsentContractPresenter() {
        int next = providesIdCaptureKitObservable + 21;
        getDrawableState = next % 128;
        int branch = next % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object key;
        if (branch == 0) {
            int offset = KeyEvent.normalizeMetaState(0) + 6744;
            int length = (ViewConfiguration.getScrollDefaultDelay() + 66) * 74;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char seed = (char) ((elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 1);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            // normalizeMetaState(0) is 0, so the offset is 735 and the length 9. A positive CPU
            // time makes the seed 1 - 1 = 0.
            int offset = 735 - KeyEvent.normalizeMetaState(0);
            int length = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final String PreviewMockedPermissionDialog() {
        getDrawableState = (providesIdCaptureKitObservable + 33) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        // The max key code shifts to 0, so the offset is 845. normalizeMetaState(0) is 0, giving
        // length 14.
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 845;
        int length = 14 - KeyEvent.normalizeMetaState(0);
        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        String string = preferences.getString(((String) decoded[0]).intern(), null);
        providesIdCaptureKitObservable = (getDrawableState + 45) % 128;
        return string;
    }

    public final String R() {
        int next = getDrawableState + 47;
        providesIdCaptureKitObservable = next % 128;
        int branch = next % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object key;
        if (branch != 0) {
            int offset = 11724 >>> ViewConfiguration.getFadingEdgeLength() / 13;
            int length = TextUtils.indexOf("", 'K', 1) * 64;
            char seed = (char) (ViewConfiguration.getEdgeSlop() * 103);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            int offset = 859 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            // indexOf on an empty string returns -1, so the length is 22 with offset 859.
            int length = TextUtils.indexOf("", '0', 0) + 23;
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }
}
