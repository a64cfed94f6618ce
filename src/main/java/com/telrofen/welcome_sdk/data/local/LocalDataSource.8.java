package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import mappers.FeatureConfigMapper;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.util.List;
import java.util.Map;

import logging.Logs;

import operators.IterableObservable;

import reactive.Single2;

import disposable.CompositeDisposable2;

@ApplicationScope
public class LocalDataSource {

    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    // Counters updated on every call
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static char[] cancel;

    private final Application CipherOutputStream;
    private final SharedPreferences dispatchDisplayHint;
    private final WelcomeDatabase getDateOfExpiryCheckDigit;
    private final CompositeDisposable2 OverlayImagePainter;

    public final void OverlayImagePainter(IdScanResult result) {
        int counter = providesIdCaptureKitObservable + 61;
        getDrawableState = counter % 128;
        Object key;
        if (counter % 2 == 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int start = 2611 / (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int length = 93 % TextUtils.lastIndexOf("", 'G', 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char seed = (char) (-1 >>> (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            key = decoded[0];
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            int start = 1388 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int length = TextUtils.lastIndexOf("", '0', 0) + 18;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            key = decoded[0];
        }
        getDateOfExpiryCheckDigit(((String) key).intern(), result);
    }

    public final void OverlayImagePainter(@Nullable IdScan.IdType type, IdCategory category) {
        int state = LocalDataSource.getDrawableState;
        providesIdCaptureKitObservable = (state + 99) % 128;
        if (type == null) {
            state += 13;
            providesIdCaptureKitObservable = state % 128;
            dispatchDisplayHint.edit()
                    .remove((String) OverlayImagePainter(new Object[]{category}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        dispatchDisplayHint.edit()
                .putInt((String) OverlayImagePainter(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis()), type.ordinal()).apply();
    }

    private static Object OverlayImagePainter(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        boolean enabled = (Boolean) args[1];
        getDrawableState = (providesIdCaptureKitObservable + 103) % 128;
        SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
        int start = TextUtils.getCapsMode("", 0, 0) + 1048;
        int length = TextUtils.indexOf("", '0', 0) + 45;
        char seed = (char) (47659 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), enabled).apply();
        int counter = providesIdCaptureKitObservable + 85;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final void OverlayImagePainter(boolean value) {
        providesIdCaptureKitObservable = (getDrawableState + 125) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int start = (android.os.Process.myPid() >> 22) + 1606;
        int length = Gravity.getAbsoluteGravity(0, 0) + 42;
        float minVolume = AudioTrack.getMinVolume();
        char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), value).apply();
        int counter = getDrawableState + 43;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private static void OverlayImagePainter(Throwable e) throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 57) % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1996;
        int length = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.e(e, message, formatArgs);
        providesIdCaptureKitObservable = (getDrawableState + 103) % 128;
    }

    public final void OverlayImagePainter(Map<String, Boolean> map) {
        OverlayImagePainter(new Object[]{this, map}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    @Nullable
    public final IdScan.IdType OverlayImagePainter(IdCategory category) {
        return (IdScan.IdType) OverlayImagePainter(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    public final void OverlayImagePainter(String value) {
        OverlayImagePainter(new Object[]{this, value}, -93840798, 93840816, System.identityHashCode(this));
    }

    public final String OverlayImagePainter() {
        return (String) OverlayImagePainter(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }

    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        CipherOutputStream = application;
        this.dispatchDisplayHint = preferences;
        this.getDateOfExpiryCheckDigit = database;
        OverlayImagePainter = new CompositeDisposable2(0);
    }

    private static void ProgressBarRangeInfo() throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 59) % 128;
        int start = (android.os.Process.myPid() >> 22) + 2242;
        int length = 36 - TextUtils.indexOf("", '0');
        char seed = (char) View.resolveSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.d(message, formatArgs);
        providesIdCaptureKitObservable = (getDrawableState + 45) % 128;
    }

    public static void callGetPaddingRight() {
        try {
            getPaddingRight();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGetObbDir(Throwable e) {
        try {
            getObbDir(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGetDateOfExpiryCheckDigit(Throwable e) {
        try {
            getDateOfExpiryCheckDigit(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void getPaddingRight() throws Exception {
        OverlayImagePainter(new Object[0], -961134610, 961134638, (int) System.currentTimeMillis());
    }

    public static void callProgressBarRangeInfo() {
        try {
            ProgressBarRangeInfo();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initStaticData() {
        decodeTable = new byte[]{};
        decodeSeed = 206;
    }

    public static void callCipherOutputStream(Throwable e) {
        try {
            CipherOutputStream(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ThemeConfiguration getThemeConfiguration() {
        return (ThemeConfiguration) OverlayImagePainter(new Object[]{this}, 302081672, -302081651,
                System.identityHashCode(this));
    }

    public static void callOnIdBackCompleted() {
        try {
            onIdBackCompleted();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void onIdBackCompleted() throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 85) % 128;
        int start = 2318 - ImageFormat.getBitsPerPixel(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33;
        char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.d(message, formatArgs);
        providesIdCaptureKitObservable = (getDrawableState + 87) % 128;
    }

    public static void callOverlayImagePainter(Throwable e) {
        try {
            OverlayImagePainter(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callDispatchDisplayHint(Throwable e) {
        try {
            dispatchDisplayHint(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callCancel(LocalDataSource source, List list) {
        try {
            source.cancel(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void logDebug() throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 45) % 128;
        int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2171;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
        char seed = (char) (6792 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.d(message, formatArgs);
        providesIdCaptureKitObservable = (getDrawableState + 61) % 128;
    }

    public final ResponseOnboardingStart GeofencingApi() {
        Object getDateOfExpiryCheckDigit = ResponseOnboardingStart.getDateOfExpiryCheckDigit;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 1780 - View.resolveSize(0, 0);
        int length = 28 - Drawable.resolveOpacity(0, 0);
        char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        int firstValue = preferences.getInt(((String) decoded[0]).intern(), 25);
        SharedPreferences preferences2 = this.dispatchDisplayHint;
        int start2 = 1808 - TextUtils.indexOf("", "");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length2 = 33 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char seed2 = (char) (14424 - View.MeasureSpec.getSize(0));
        Object[] decoded2 = new Object[1];
        decodeString(start2, length2, seed2, decoded2);
        int secondValue = preferences2.getInt(((String) decoded2[0]).intern(), 25);
        SharedPreferences preferences3 = this.dispatchDisplayHint;
        int start3 = TextUtils.getOffsetBefore("", 0) + 1840;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed3 = (char) (58042 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] decoded3 = new Object[1];
        decodeString(start3, length3, seed3, decoded3);
        int thirdValue = preferences3.getInt(((String) decoded3[0]).intern(), 3);
        SharedPreferences preferences4 = this.dispatchDisplayHint;
        int start4 = (ViewConfiguration.getTapTimeout() >> 16) + 1868;
        int length4 = 32 - TextUtils.getOffsetBefore("", 0);
        char seed4 = (char) Color.blue(0);
        Object[] decoded4 = new Object[1];
        decodeString(start4, length4, seed4, decoded4);
        int fourthValue = preferences4.getInt(((String) decoded4[0]).intern(), 3);
        SharedPreferences preferences5 = this.dispatchDisplayHint;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1900;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length5 = 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        char seed5 = (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
        Object[] decoded5 = new Object[1];
        decodeString(start5, length5, seed5, decoded5);
        boolean flag = preferences5.getBoolean(((String) decoded5[0]).intern(), false);
        SharedPreferences preferences6 = this.dispatchDisplayHint;
        int start6 = View.resolveSizeAndState(0, 0, 0) + 1924;
        int length6 = -16777188 - Color.rgb(0, 0, 0);
        char seed6 = (char) TextUtils.indexOf("", "", 0);
        Object[] decoded6 = new Object[1];
        decodeString(start6, length6, seed6, decoded6);
        String text = preferences6.getString(((String) decoded6[0]).intern(), null);
        ResponseOnboardingStart onboardingStart = new ResponseOnboardingStart(firstValue, secondValue, thirdValue, fourthValue, flag, text);
        int counter = providesIdCaptureKitObservable + 95;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 29 / 0;
        }
        return onboardingStart;
    }

    public final Single2<Map<String, Boolean>> onNewFaceDetected() {
        int counter = providesIdCaptureKitObservable + 75;
        getDrawableState = counter % 128;
        int branch = counter % 2;
        Single2<List<FeatureConfig>> all = getDateOfExpiryCheckDigit.CipherOutputStream().getAll();
        if (branch == 0) {
            FeatureConfigMapper mapper = new FeatureConfigMapper(13);
            new IterableObservable(1, all, mapper).toMap(new FeatureConfigMapper(14), new FeatureConfigMapper(15));
            throw null;
        }
        FeatureConfigMapper mapper = new FeatureConfigMapper(10);
        return new IterableObservable(1, all, mapper).toMap(new FeatureConfigMapper(11), new FeatureConfigMapper(12));
    }

    public final IdScan.IdType loadSavedIdType() {
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 1759 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char seed = (char) Color.green(0);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        int index = preferences.getInt(((String) decoded[0]).intern(), -1);
        if (index >= 0) {
            IdScan.IdType type = IdScan.IdType.values()[index];
            int counter = getDrawableState + 41;
            providesIdCaptureKitObservable = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return type;
        }
        providesIdCaptureKitObservable = (getDrawableState + 81) % 128;
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
