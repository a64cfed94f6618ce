/*
 * Keeps the SDK's local state: string, int, float and boolean entries in one SharedPreferences
 * instance, plus face-info, template-model and feature-config rows in a WelcomeDatabase reached
 * through its DAOs. Most preference keys are not written as literals. Instead, each accessor
 * computes an offset, a length and a mask from constants and platform calls and passes them to
 * decodeString, which builds the key character by character through helper methods loaded by
 * reflection and cached in LayoutInfo.methodCache. A group of accessors near the end uses literal
 * keys and Gson JSON instead. Preference reads happen on the calling thread, while database writes
 * are moved to the RxJava io scheduler and their subscriptions are gathered in one
 * CompositeDisposable. Several static int pairs are advanced mod 128 on each call and only pick
 * between branches; they carry no stored data.
 */
package com.telrofen.welcome_sdk.data.local;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import android.app.Application;
import android.content.SharedPreferences;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.io.File;
import storage.PreferenceWriter;
import android.graphics.PointF;
import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.DecodeSession;
import com.telrofen.welcome_sdk.IndexedRunnable;
import com.telrofen.welcome_sdk.LayoutInfo;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import j00.Logs;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.ComponentActionRunnable;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ThemeConfiguration;

/**
 * All instance fields are final and set once in the constructor. Every mutable field is static, so
 * it is shared by all instances and all threads with no locking, and its value depends on the
 * order of calls across the whole process.
 */
@ApplicationScope
public class LocalDataSource {
    private static byte[] keyBytes = null;
    private static final int baseOffset = 0;
    private static int rotationPrimary;
    private static int rotationSecondary;
    private static int primaryState;
    private static int secondaryState;
    private static char[] encodedData;
    private static long seed;

    // Static tables are filled once when the class is loaded.
    static {
        // initStaticData runs before the assignments below, so decodeTable and decodeSeed are set
        // before the rotation and state fields get their fixed starting values.
        initStaticData();
        rotationPrimary = 0;
        rotationSecondary = 1;
        primaryState = 0;
        secondaryState = 1;
        char[] cs = new char[2353];
        // A 2353-char buffer is handed to g_2.o along with a charset name, a start of 0 and a
        // count of 2353, and the buffer is then kept as encodedData. The array size and the count
        // passed here must change together.
        g_2.o("",
                "ISO-8859-1", cs, 0, 2353);
        encodedData = cs;
        seed = -7294383197706948412L;
    }

    /**
     * First of several counter pairs. Each accessor sets one member of the pair from the other
     * plus an odd constant, mod 128, and the parity of the sum picks a branch. For example, with
     * controlFlowState at 100, loadSavedValue sets controlFlowIndex to (100 + 63) % 128 = 35.
     * These counters only steer branches and never reach a stored value.
     */
    private static int controlFlowIndex;
    private static int controlFlowState;
    /**
     * Character table that decodeString reads at offset + position. If an offset plus length runs
     * past its end, ArrayIndexOutOfBoundsException is raised inside the decode loop, and the outer
     * catch there rethrows it unchanged.
     */
    private static char[] encodedChars;

    /**
     * Reads one string entry under a decoded key and returns null when that key is absent. The key
     * is rebuilt by decodeString on every call; nothing caches it between calls.
     */
    public final String loadSavedValue() {
        controlFlowIndex = (controlFlowState + 63) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        // The offset, length and mask each combine a constant with a platform call. Any writer for
        // the same entry must yield the same three values, or it stores under a different key and
        // this reader keeps returning null.
        int offset = 538 - ExpandableListView.getPackedPositionChild(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // intern() gives the canonical instance of the decoded text, so equal keys built on
        // separate calls are the same String object when they reach SharedPreferences.
        String value = preferences.getString(((String) result[0]).intern(), null);
        int state = controlFlowIndex + 113;
        controlFlowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Chooses one of two key computations by the parity of controlFlowState + 59 and passes the
     * decoded key to readIdScanResult. That method does all parsing and returns null when nothing
     * is stored or the JSON is malformed. The public saveIdScanResult(IdScanResult) writes with
     * offset base 1404 and mask base 13333, next to this method's 1405 and 13332.
     */
    @Nullable
    public final IdScanResult getSavedIdScanResult() {
        int state = controlFlowState + 59;
        controlFlowIndex = state % 128;
        Object decoded;
        if (state % 2 != 0) {
            int offset = 22316 - (byte) KeyEvent.getModifierMetaStateMask();
            int length = 31 << ExpandableListView.getPackedPositionType(1L);
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (20669 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1405;
            int length = 16 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13332);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        return readIdScanResult(((String) decoded).intern());
    }

    // Returns the sub-directory of the app's files dir, creating it when missing; null if it cannot be created.
    public final File getStorageDirectory() {
        // CipherOutputStream is the Application field, so the directory is resolved under the
        // app's internal files directory, which needs no storage permission.
        File filesDir = CipherOutputStream.getFilesDir();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        int length = 6 - TextUtils.getOffsetAfter("", 0);
        char key = (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        String name = ((String) result[0]).intern();
        // exists() is checked before mkdirs because mkdirs returns false both on failure and when
        // the directory is already there. Without the check, an existing directory would be
        // treated as a failure, logged, and returned as null.
        File file = new File(filesDir, name);
        if (!file.exists()) {
            int state = controlFlowState + 97;
            controlFlowIndex = state % 128;
            if (state % 2 != 0) {
                file.mkdirs();
                throw null;
            }
            if (!file.mkdirs()) {
                int logState = controlFlowState + 109;
                controlFlowIndex = logState % 128;
                if (logState % 2 != 0) {
                    int messageOffset = 4 - AndroidCharacter.getMirror('&');
                    float complexToFloat = TypedValue.complexToFloat(1);
                    int messageLength = 45 << (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
                    char messageKey = (char) (ViewConfiguration.getPressedStateDuration() - -57279);
                    Object[] messageResult = new Object[1];
                    decodeString(messageOffset, messageLength, messageKey, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    Object[] args = new Object[1];
                    args[1] = file.getAbsolutePath();
                    j00.Logs.instance.e(message, args);
                } else {
                    // The absolute path is the single format argument given with the decoded
                    // message, so the log shows which directory could not be created.
                    int messageOffset = AndroidCharacter.getMirror('0') + 7;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int messageLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44;
                    char messageKey = (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] messageResult = new Object[1];
                    decodeString(messageOffset, messageLength, messageKey, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    Object[] args = {file.getAbsolutePath()};
                    j00.Logs.instance.e(message, args);
                }
                // Null here means the directory could not be made. Every caller must check for it
                // before building files under the result.
                return null;
            }
        }
        return file;
    }

    /**
     * Stores value under a decoded key by calling PreferenceWriter.putString with the key, a fresh
     * editor and the value, in that order. The editor is opened per call and handed over without
     * being committed here, so whether and how the edit is committed is decided inside
     * PreferenceWriter.putString.
     */
    public final void saveLayoutValue(String value) {
        controlFlowIndex = (controlFlowState + 69) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 761 - ExpandableListView.getPackedPositionGroup(0L);
        int length = KeyEvent.normalizeMetaState(0) + 15;
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        // The trailing counter update has no effect on what was stored; it only feeds the parity
        // test of the next call that reads controlFlowState.
        controlFlowIndex = (controlFlowState + 119) % 128;
    }

    /**
     * Same write pattern as saveLayoutValue. getPreference900 reads with offset base 901, length
     * base 26 and mask base 42549, next to this method's 900, 27 and 42547. Whether the two reach
     * one entry depends on what their platform-call terms evaluate to.
     */
    public final void saveScrollValue(String value) {
        controlFlowState = (controlFlowIndex + 113) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = View.combineMeasuredStates(0, 0) + 900;
        int length = 27 - Color.alpha(0);
        char key = (char) (42547 - TextUtils.lastIndexOf("", '0'));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int state = controlFlowState + 95;
        controlFlowIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same write pattern as saveLayoutValue. No other accessor in this class uses offset base 603,
     * so nothing shown here reads this entry back by that base.
     */
    public final void saveFirstValue(String value) {
        controlFlowState = (controlFlowIndex + 113) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 603;
        int length = 19 - View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50557);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int state = controlFlowState + 59;
        controlFlowIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both branches read the same SharedPreferences and differ only in the key arguments, so which
     * entry is read depends on the parity of controlFlowState + 69 at the time of the call.
     * getObbDir(String) writes with offset base 205, length base 19 and mask base 65445, matching
     * this method's second branch at 204, 19 and 65445.
     */
    public final String loadAntifraudValue() {
        int state = controlFlowState + 69;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity != 0) {
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int offset = 11857 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int length = 99 >>> ViewConfiguration.getDoubleTapTimeout() - 59;
            char key = (char) (65445 >> android.os.Process.myTid() + 90);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 204;
            int length = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char key = (char) (65445 - (android.os.Process.myTid() >> 22));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        String value = preferences.getString(((String) decoded).intern(), null);
        int nextState = controlFlowIndex + 63;
        controlFlowState = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Same write pattern as saveLayoutValue, using offset base 940 and mask base 63472. Only the
     * value and key differ from the other string writers.
     */
    public final void saveBreakValue(String value) {
        controlFlowIndex = (controlFlowState + 7) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = ExpandableListView.getPackedPositionType(0L) + 940;
        int length = 21 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) (63472 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int state = controlFlowIndex + 9;
        controlFlowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same write pattern as saveLayoutValue. Here the mask comes from the double-tap timeout
     * shifted right by 16 bits.
     */
    public final void saveHelpValue(String value) {
        controlFlowIndex = (controlFlowState + 27) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = Color.alpha(0) + 584;
        int length = TextUtils.indexOf("", "") + 19;
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int state = controlFlowState + 125;
        controlFlowIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * loadStringValue reads with offset base 799 and mask base 43617, the same bases used here.
     * The length terms differ in form: 10 plus a sign here, 12 plus an index result there. So the
     * two meet only if those terms evaluate alike.
     */
    public final void saveTimeValue(String value) {
        controlFlowState = (controlFlowIndex + 65) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 799;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        char key = (char) (43617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        controlFlowIndex = (controlFlowState + 85) % 128;
    }

    /**
     * Both branches pass Environment.DIRECTORY_DOWNLOADS and differ only in the length and mask
     * used to build the sub-directory name. ensureDirectory creates that name under the app's
     * external files directory for downloads and returns null if it cannot be created.
     */
    public final File getDownloadDirectory() {
        int state = controlFlowIndex + 53;
        controlFlowState = state % 128;
        String directoryType;
        Object decoded;
        if (state % 2 == 0) {
            directoryType = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = 8 >> View.MeasureSpec.getMode(0);
            char key = (char) (Gravity.getAbsoluteGravity(0, 0) * 645);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            directoryType = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = View.MeasureSpec.getMode(0) + 6;
            char key = (char) (29542 - Gravity.getAbsoluteGravity(0, 0));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        File directory = ensureDirectory(directoryType, ((String) decoded).intern());
        // The directory is computed before the counter update, so a null result from
        // ensureDirectory passes straight through to the caller.
        controlFlowIndex = (controlFlowState + 71) % 128;
        return directory;
    }

    /**
     * Returns the stored string or null. The key depends on the parity of controlFlowState + 35;
     * only the second branch's arguments have the same shape as the other accessors here, with
     * offset base 305, length base 21 and a mask from the maximum key code.
     */
    public final String loadModuleTypeName() {
        int state = controlFlowState + 35;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity != 0) {
            int offset = 277 / (ViewConfiguration.getWindowTouchSlop() >> 126);
            int length = 27 << (android.os.Process.myTid() << 22);
            char key = (char) (KeyEvent.getMaxKeyCode() % 62);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 305;
            int length = (android.os.Process.myTid() >> 22) + 21;
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        return preferences.getString(((String) decoded).intern(), null);
    }

    /**
     * Same write pattern as saveLayoutValue, with offset base 828 and length base 16. No reader in
     * this class starts from base 828.
     */
    public final void saveThresholdValue(String value) {
        controlFlowState = (controlFlowIndex + 49) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 828 - TextUtils.indexOf("", '0', 0);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int state = controlFlowState + 61;
        controlFlowIndex = state % 128;
        if (state % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Runs templateModelDao().getTemplate() directly on the calling thread. Unlike the face-info
     * writes, which are moved to the io scheduler, calling this from the main thread puts the
     * database query on the main thread.
     */
    public final TemplateModel loadTemplate() {
        int state = controlFlowIndex + 77;
        controlFlowState = state % 128;
        int parity = state % 2;
        TemplateModel template = getDateOfExpiryCheckDigit.templateModelDao().getTemplate();
        if (parity == 0) {
            int trap = 61 / 0;
        }
        int nextState = controlFlowIndex + 65;
        controlFlowState = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return template;
    }

    /**
     * shouldUpRecreateTask writes with offset base 387 and mask base 3194, the same bases as this
     * method's second branch. Its length base is 17 plus a sign, against 18 plus a shifted value
     * here, so whether they meet depends on those terms.
     */
    public final String loadParentStateValue() {
        int state = controlFlowState + 97;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity != 0) {
            int offset = 8859 >>> KeyEvent.normalizeMetaState(0);
            int length = 124 >> ViewConfiguration.getMinimumFlingVelocity() % 6;
            char key = (char) (3642 % ExpandableListView.getPackedPositionType(1L));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = 387 - KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 3194);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        return preferences.getString(((String) decoded).intern(), null);
    }

    /**
     * Same write pattern as saveLayoutValue. The mask is -1 minus the result of
     * TextUtils.lastIndexOf on an empty string, and the length base is 20.
     */
    public final void saveImportantValue(String value) {
        controlFlowState = (controlFlowIndex + 33) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 688 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = 20 - View.MeasureSpec.getSize(0);
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        controlFlowIndex = (controlFlowState + 111) % 128;
    }

    /**
     * Reads a string entry with offset base 361 and length base 13. The process CPU time and the
     * audio track's maximum volume enter only through their sign.
     */
    public final String loadLayoutValue() {
        controlFlowIndex = (controlFlowState + 113) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 361;
        int length = 13 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int state = controlFlowState + 11;
        controlFlowIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * saveVideoSelfieValue writes with offset base 573, length base 12 and mask base 207, next to
     * this method's second branch at 572, 11 and 207. The entries coincide only if the
     * platform-call terms balance out.
     */
    public final String loadProcessingEvents() {
        int state = controlFlowState + 69;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity != 0) {
            int offset = MotionEvent.axisFromString("") * 26104;
            int length = 91 - ViewConfiguration.getTapTimeout() / 26;
            char key = (char) (6274 >>> (ViewConfiguration.getFadingEdgeLength() >>> 32));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = 572 - MotionEvent.axisFromString("");
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 11;
            char key = (char) (207 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        String value = preferences.getString(((String) decoded).intern(), null);
        int nextState = controlFlowState + 75;
        controlFlowIndex = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        // The value was read before the counter update, so the update cannot change what is
        // returned, only whether the method returns.
        return value;
    }

    /**
     * saveWatchlistValue writes with offset base 649, length base 9 and mask base 2810, the same
     * bases as this method's second branch. It is the writer most likely to feed this reader.
     */
    public final String loadWatchlistValue() {
        int state = controlFlowIndex + 61;
        controlFlowState = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity == 0) {
            int offset = 3476 >> TextUtils.indexOf("", "", 1);
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 114;
            char key = (char) (15183 / KeyEvent.getDeadChar(0, 1));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = 649 - TextUtils.indexOf("", "", 0);
            int length = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char key = (char) (2810 - KeyEvent.getDeadChar(0, 0));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        return preferences.getString(((String) decoded).intern(), null);
    }

    /**
     * putPreference501 writes with offset base 501 and length base 15, the same bases as this
     * method's second branch. Its mask comes from View.combineMeasuredStates rather than from a
     * packed-position sign.
     */
    public final String loadTaxIdValue() {
        int state = controlFlowIndex + 43;
        controlFlowState = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object decoded;
        if (parity == 0) {
            int offset = 20942 >>> ViewConfiguration.getFadingEdgeLength() % 27;
            int length = 36 >>> TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            char key = (char) (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            int offset = 501 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length = 15 - TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        String value = preferences.getString(((String) decoded).intern(), null);
        controlFlowIndex = (controlFlowState + 91) % 128;
        return value;
    }
    /**
     * Byte table read by decodeMethodName for names longer than one character. For one-character
     * names it is not read at all.
     */
    private static byte[] methodNameBytes = null;
    private static int decoderState;
    private static int decoderStep;
    private static int flowState;
    private static int flowStep;
    /**
     * Passed as the third argument of the per-character helper in decodeString. It is static and
     * shared by every decode call.
     */
    private static long decodeKey;

    /**
     * setMaxEms writes with offset base 292 and length base 13, next to this method's second
     * branch at 292 and 12. Which key is read depends on the parity of flowStep + 107.
     */
    public final String getPreference292() {
        int step = flowStep + 107;
        flowState = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object key;
        if (branch != 0) {
            int offset = 9511 >>> ViewConfiguration.getMaximumFlingVelocity() / 50;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 26 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() * 26);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            int offset = 292 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
            char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * getPreference151 reads with offset base 150 plus a sign, length base 23 and mask base 8689,
     * mirroring this method's 151, 23 and 8689. Together they form the likely read and write pair
     * for one entry.
     */
    public final void putPreference151(String s) {
        flowStep = (flowState + 63) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        char mask = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowState = (flowStep + 53) % 128;
    }

    /**
     * The zoom-controls timeout is read once, before the branch, so both key computations see the
     * same value. The second branch starts from offset base 901 and mask base 42549, next to
     * saveScrollValue's 900 and 42547.
     */
    public final String getPreference900() {
        int step = flowStep + 111;
        flowState = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object key;
        if (branch != 0) {
            int offset = 6252 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = 19 >>> android.os.Process.getGidForName("");
            char mask = (char) (42549 >>> TextUtils.lastIndexOf("", 'f', 1));
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            int length = 26 - android.os.Process.getGidForName("");
            char mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 42549);
            Object[] result = new Object[1];
            decodeString(901 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), length, mask, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        flowState = (flowStep + 105) % 128;
        return value;
    }

    /**
     * Reads a string entry with offset base 405, length base 14 and mask base 59842. The value is
     * read before the parity test on flowState + 103.
     */
    public final String getPreference405() {
        flowStep = (flowState + 83) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int offset = 405 - View.resolveSize(0, 0);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        char mask = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 59842);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int step = flowState + 103;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * printStackTrace(String) writes with offset base 326 and length base 14, next to this
     * method's base of 325 minus a packed-position term. This method's length is 62 minus the
     * mirror of '0'.
     */
    public final String getPreference326() {
        flowStep = (flowState + 19) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int offset = 325 - ExpandableListView.getPackedPositionChild(0L);
        int length = 62 - AndroidCharacter.getMirror('0');
        char mask = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowState = (flowStep + 121) % 128;
        return value;
    }

    /**
     * Mirrors putPreference151: offset base 150 plus the sign of the zoom-controls timeout, length
     * base 23 and mask base 8689. The thread-priority term is shifted right by 6 before it is
     * subtracted from 8689.
     */
    public final String getPreference151() {
        flowState = (flowStep + 107) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150;
        int length = 23 - (android.os.Process.myTid() >> 22);
        char mask = (char) (8689 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowState = (flowStep + 13) % 128;
        return value;
    }

    /**
     * Reads a string entry whose offset is 312 minus the mirror of '0', whose length base is 11,
     * and whose mask comes from View.resolveSize.
     */
    public final String getPreference264() {
        flowState = (flowStep + 59) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int offset = 312 - AndroidCharacter.getMirror('0');
        int length = TextUtils.indexOf("", '0') + 11;
        char mask = (char) View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int step = flowState + 35;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Only the second branch has the shape of the other key computations, with offset base 982 and
     * length base 17. saveSequenceValue's second branch writes with base 980 and length base 17.
     */
    public final String getPreference981() {
        int step = flowState + 29;
        flowStep = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object key;
        if (branch == 0) {
            int offset = 12768 >>> ExpandableListView.getPackedPositionChild(0L);
            int length = ViewConfiguration.getMaximumFlingVelocity() / 111 * 18;
            char mask = (char) (ViewConfiguration.getTouchSlop() + 122);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            int offset = ExpandableListView.getPackedPositionChild(0L) + 982;
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
            char mask = (char) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        flowState = (flowStep + 11) % 128;
        return value;
    }

    /**
     * getPreference... readers aside, loadTaxIdValue's second branch reads with offset base 501
     * and length base 15, the same bases as here.
     */
    public final void putPreference501(String s) {
        flowState = (flowStep + 9) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 501 - (ViewConfiguration.getEdgeSlop() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
        char mask = (char) View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowStep = (flowState + 71) % 128;
    }

    /**
     * Same write pattern as the other putPreference methods, with offset base 809, length base 19
     * and mask base 7303 plus a shifted thread-priority term.
     */
    public final void putPreference810(String s) {
        flowStep = (flowState + 73) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 809 - TextUtils.indexOf("", '0', 0, 0);
        int length = 19 - Color.alpha(0);
        char mask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7303);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowStep = (flowState + 89) % 128;
    }

    /**
     * saveSessionToken writes with offset base 246, length base 18 and mask base 42359, the same
     * three bases used here. That makes it the matching writer for this entry.
     */
    public final String getPreference246() {
        flowStep = (flowState + 99) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 246;
        int length = KeyEvent.keyCodeFromString("") + 18;
        char mask = (char) (KeyEvent.getDeadChar(0, 0) + 42359);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowStep = (flowState + 17) % 128;
        return value;
    }

    /**
     * Writes the whole list through faceInfoDao().setFaceInfos on the io scheduler and adds the
     * subscription to OverlayImagePainter. The method returns before the write finishes, and
     * failures go to the CallbackDispatcher error consumer, not to the caller.
     */
    private void setFaceInfos(List<FaceInfo> list) {
        int step = flowState + 105;
        flowStep = step % 128;
        if (step % 2 == 0) {
            CompositeDisposable disposables = OverlayImagePainter;
            io.reactivex.rxjava3.core.Completable completable = getDateOfExpiryCheckDigit.faceInfoDao().setFaceInfos(list).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            IndexedRunnable onComplete = new IndexedRunnable(14);
            disposables.add(completable.subscribe(onComplete, new CallbackDispatcher(25)));
            int unreachable = 84 / 0;
        } else {
            CompositeDisposable disposables = OverlayImagePainter;
            io.reactivex.rxjava3.core.Completable completable = getDateOfExpiryCheckDigit.faceInfoDao().setFaceInfos(list).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            IndexedRunnable onComplete = new IndexedRunnable(13);
            disposables.add(completable.subscribe(onComplete, new CallbackDispatcher(24)));
        }
        flowState = (flowStep + 111) % 128;
    }

    // Decodes a string from the encoded character table using reflectively loaded helpers.
    private static void decodeString(int offset, int length, char mask, Object[] result) {
        // Two passes share one DecodeSession. The first fills decoded[] with one long per
        // position. The second narrows each long to a char. session.index is reset to 0 before
        // each pass.
        try {
            DecodeSession session = new DecodeSession();
            long[] decoded = new long[length];
            session.index = 0;
            Throwable error;
            // Neither loop increments session.index itself. The helper invoked with (session,
            // session) after each element is what moves the position forward, so both loops end
            // only through that helper.
            while (true) {
                int index = session.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    session.index = 0;
                    decoderStep = (decoderState + 59) % 128;
                    while (true) {
                        int charIndex = session.index;
                        if (charIndex < length) {
                            // The (char)(int) cast keeps the low 16 bits of each long, so values
                            // above 65535 wrap around.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {session, session};
                                Map methodCache = LayoutInfo.methodCache;
                                // Each helper Method is looked up once per process and stored in
                                // LayoutInfo.methodCache under a fixed int key. The key
                                // -1823624623 can be filled from two places in this method;
                                // whichever runs first stores the Method and the other reuses it.
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2172,
                                            79 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte start = (byte) 3;
                                    byte count = (byte) (start - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) count, name);
                                    // decodeMethodName supplies the method name. getMethod then
                                    // matches it against the listed parameter types, two Object
                                    // parameters here, and throws NoSuchMethodException if nothing
                                    // matches.
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            decoderState = (decoderStep + 121) % 128;
                            continue;
                        }
                        String decodedString = new String(chars);
                        int step = decoderState + 71;
                        decoderStep = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // The string goes back through a one-element array, which lets this void
                        // static method hand a value to each caller.
                        result[0] = decodedString;
                        return;
                    }
                    break;
                }
                // Each encoded char is widened to int and passed to the first helper. That
                // helper's Long result becomes the first argument of the second helper.
                char encoded = encodedChars[offset + index];
                Map methodCache;
                Long seed;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-764543712);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                2089 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 30);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, method);
                    }
                    seed = (Long) ((Method) method).invoke(null, args);
                    // longValue() unboxes the result, so a null return throws NullPointerException
                    // here. That exception is caught just below like any other helper failure.
                    seed.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = session.index;
                long key = LocalDataSource.decodeKey;
                long value;
                try {
                    Object[] args = new Object[4];
                    // The mask is boxed as an Integer to match the int.class parameter, and the
                    // three longs are boxed as Long to match long.class. Method.invoke unboxes
                    // them again. The argument order is seed, position, decodeKey, mask.
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = position;
                    args[0] = seed;
                    Object method = methodCache.get(1338015595);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (41959 - KeyEvent.getDeadChar(0, 0)),
                                View.combineMeasuredStates(0, 0) + 2251, 28 - TextUtils.lastIndexOf("", '0', 0));
                        byte start = (byte) 1;
                        byte count = (byte) (start - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, method);
                    }
                    // invoke returns Object; the cast to Long and the unboxing to long throw if
                    // the helper returns null or a value of another type.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] args = {session, session};
                    Object method = methodCache.get(-1823624623);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2171,
                                TextUtils.getOffsetBefore("", 0) + 79);
                        byte start = (byte) 3;
                        byte count = (byte) (start - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue restarts the first pass at the position the advance helper left in
                    // session.index. Reaching the break below means that helper failed.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present. This surfaces the original failure rather than the
            // reflective wrapper. With no cause, the caught throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets the checked Throwable leave a method that declares none, so callers
            // receive the original exception type unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflective method name from the method name byte table.
    private static void decodeMethodName(byte start, short count, int position, Object[] result) {
        // Every caller in this class passes count 0, so length is 1 - 0 * 2 = 1. The loop below
        // writes one byte and returns before it ever reads from the table.
        int length = 1 - count * 2;
        // position scales the starting table index by four. With position 0, the index starts at
        // 4.
        int index = 4 - position * 4;
        byte[] source = methodNameBytes;
        int value = 100 - start;
        byte[] bytes = new byte[length];
        int written;
        // With no table, index and value are seeded from index and length alone, so value becomes
        // index minus length.
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char with a zero
                // high byte. No charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            // For longer names, each further byte is the previous value minus the next table
            // entry. The table therefore holds differences, not characters.
            byte delta = source[index];
            index++;
            value += -delta;
            written = next;
        }
    }

    // Returns the directory, creating it if needed, or null when it cannot be created.
    private File ensureDirectory(String type, String name) {
        // getExternalFilesDir(type) names an app-specific directory on external storage for that
        // type. The decoded name is created beneath it.
        File file = new File(CipherOutputStream.getExternalFilesDir(type), name);
        if (!file.exists()) {
            // Only the path where the directory does not exist advances the counters, and only a
            // failing mkdirs reaches the logging branch.
            flowState = (flowStep + 1) % 128;
            if (!file.mkdirs()) {
                flowState = (flowStep + 43) % 128;
                int offset = Color.rgb(0, 0, 0) + 16777244;
                int length = TextUtils.indexOf("", "") + 27;
                char mask = (char) View.getDefaultSize(0, 0);
                Object[] result = new Object[1];
                decodeString(offset, length, mask, result);
                String message = ((String) result[0]).intern();
                Object[] args = {file.getAbsolutePath()};
                // The absolute path is passed as the single format argument to Logs.tree.e. The
                // caller then gets null and must not build files under it.
                Logs.tree.e(message, args);
                return null;
            }
        }
        return file;
    }
    private static int cycleIndex;
    private static int stepIndex;

    // Rebuilds an IdScanResult that was saved as JSON under the given preference key.
    @Nullable
    private IdScanResult readIdScanResult(String key) {
        // cycleIndex is read once into i, so both counter updates on the null path derive from its
        // value on entry.
        int i = cycleIndex;
        stepIndex = (i + 123) % 128;
        String json = dispatchDisplayHint.getString(key, null);
        // A missing key means nothing was stored, so null is returned without parsing.
        if (json == null) {
            int j = i + 1;
            stepIndex = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            return null;
        }
        try {
            // The writer of this JSON is the private saveIdScanResult(String, IdScanResult). It
            // uses the same or adjacent offset bases, from 1420 up to 1546, one per field.
            JSONObject jsonobject = new JSONObject(json);
            int offset = 1420 - (android.os.Process.myTid() >> 22);
            int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char seed = (char) (TextUtils.indexOf("", '0') + 57632);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            // optString returns an empty string, not null, when a key is absent. So text fields
            // the writer skipped for being null come back as "".
            String text1 = jsonobject.optString(((String) decoded[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset1 = 1431 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
            int length1 = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char seed1 = (char) (View.resolveSizeAndState(0, 0, 0));
            Object[] decoded1 = new Object[1];
            decodeString(offset1, length1, seed1, decoded1);
            String text2 = jsonobject.optString(((String) decoded1[0]).intern());
            int offset2 = 1443 - ImageFormat.getBitsPerPixel(0);
            int length2 = 10 + KeyEvent.getDeadChar(0, 0);
            char seed2 = (char) (46278 - (Gravity.getAbsoluteGravity(0, 0)));
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            // optInt with a default of -1 keeps a missing status apart from a stored 0.
            Integer number1 = jsonobject.optInt(((String) decoded2[0]).intern(), -1);
            IdScan.IdType[] ID_TYPES = IdScan.IdType.values();
            int offset3 = 1470 - (TextUtils.getTrimmedLength(""));
            int length3 = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            char seed3 = (char) (Color.alpha(0));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            // The stored int is used as an ordinal into IdScan.IdType.values(). A missing key
            // gives 0, the first constant. A number outside the array range throws
            // ArrayIndexOutOfBoundsException, which the JSONException catch below does not handle.
            // Reordering the enum changes what every stored ordinal means.
            IdScan.IdType idType = ID_TYPES[jsonobject.optInt(((String) decoded3[0]).intern(), 0)];
            int offset4 = 1454 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int length4 = 15 - (TextUtils.lastIndexOf("", '0', 0, 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed4 = (char) (1 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
            Object[] decoded4 = new Object[1];
            decodeString(offset4, length4, seed4, decoded4);
            String text3 = jsonobject.optString(((String) decoded4[0]).intern());
            IdCategory[] ID_CATEGORIES = IdCategory.values();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset5 = 1482 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length5 = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 9;
            char seed5 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded5 = new Object[1];
            decodeString(offset5, length5, seed5, decoded5);
            // The category is rebuilt the same way as the type, as an ordinal into
            // IdCategory.values() with 0 as the default, so the same range and enum-order rules
            // apply.
            IdCategory idCategory = ID_CATEGORIES[jsonobject.optInt(((String) decoded5[0]).intern(), 0)];
            int offset6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1492;
            int length6 = 15 - (KeyEvent.getMaxKeyCode() >> 16);
            char seed6 = (char) (TextUtils.indexOf("", "", 0) + 39423);
            Object[] decoded6 = new Object[1];
            decodeString(offset6, length6, seed6, decoded6);
            String text4 = jsonobject.optString(((String) decoded6[0]).intern());
            int offset7 = 1507 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length7 = 9 + ExpandableListView.getPackedPositionGroup(0L);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char seed7 = (char) ((scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)) - 1);
            Object[] decoded7 = new Object[1];
            decodeString(offset7, length7, seed7, decoded7);
            String text5 = jsonobject.optString(((String) decoded7[0]).intern());
            int offset8 = 1516 + KeyEvent.getDeadChar(0, 0);
            int length8 = 9 - TextUtils.indexOf("", "");
            char seed8 = (char) (51587 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] decoded8 = new Object[1];
            decodeString(offset8, length8, seed8, decoded8);
            // optInt without a default falls back to 0 when the key is absent or the value is not
            // a number.
            Integer number2 = jsonobject.optInt(((String) decoded8[0]).intern());
            int offset9 = 1525 + View.getDefaultSize(0, 0);
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int length9 = 12 - (globalActionKeyTimeout1 < 0L ? -1 : (globalActionKeyTimeout1 == 0L ? 0 : 1));
            char seed9 = (char) (KeyEvent.getDeadChar(0, 0));
            Object[] decoded9 = new Object[1];
            decodeString(offset9, length9, seed9, decoded9);
            String text6 = jsonobject.optString(((String) decoded9[0]).intern());
            int offset10 = 1537 + (ExpandableListView.getPackedPositionChild(0L));
            float minVolume = AudioTrack.getMinVolume();
            int length10 = 10 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            char seed10 = (char) (View.resolveSizeAndState(0, 0, 0));
            Object[] decoded10 = new Object[1];
            decodeString(offset10, length10, seed10, decoded10);
            String text7 = jsonobject.optString(((String) decoded10[0]).intern());
            int offset11 = 1546 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length11 = 17 - (Gravity.getAbsoluteGravity(0, 0));
            char seed11 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] decoded11 = new Object[1];
            decodeString(offset11, length11, seed11, decoded11);
            // optBoolean falls back to false, which matches what the writer leaves implied when
            // the flag is false.
            boolean flag = jsonobject.optBoolean(((String) decoded11[0]).intern());
            // The last constructor argument is passed as null, so whatever that field holds is not
            // restored from storage.
            return new IdScanResult(text1, text2, number1, idType, text3, idCategory, text4, text5, number2, text6, text7, flag, null);
        } catch (JSONException e) {
            // Malformed JSON is printed and the method falls through to return null, the same
            // result a caller gets when nothing is stored.
            e.printStackTrace();
        }
        return null;
    }

    private static Object storeEntry(Object[] args) {
        // Unpacks the receiver and the value from args[0] and args[1]. The casts throw
        // ClassCastException if the array holds other types.
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int i = cycleIndex + 91;
        stepIndex = i % 128;
        SharedPreferences.Editor editor;
        Object key;
        if (i % 2 != 0) {
            editor = source.dispatchDisplayHint.edit();
            int offset = 26794 << (ViewConfiguration.getKeyRepeatDelay()  << 96);
            int length = 60 << (Drawable.resolveOpacity(1, 0));
            char seed = (char) (ExpandableListView.getPackedPositionGroup(1L));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            // getObbDir() reads with offset base 135 plus a sign and length base 15, next to this
            // branch's 136 and 15.
            editor = source.dispatchDisplayHint.edit();
            int offset = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 15 - (Drawable.resolveOpacity(0, 0));
            char seed = (char) (ExpandableListView.getPackedPositionGroup(0L));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        PreferenceWriter.putString((String) key, editor , value);
        int j = cycleIndex + 73;
        stepIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final void saveMetadataValue(String value) {
        // Packs this object and the value with two selector ints and this object's identity hash,
        // then hands them to dispatch, which does the work.
        dispatch(new Object[]{this, value}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    public final void saveSettingsValue(String value) {
        // i is read once, so both counter updates derive from the value cycleIndex had on entry,
        // whatever other calls do in between.
        int i = cycleIndex;
        stepIndex = (i + 23) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = 306 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
        int length = Color.rgb(0, 0, 0) + 16777237;
        char seed = (char) (View.getDefaultSize(0, 0));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        stepIndex = (i + 69) % 128;
    }

    /**
     * Same write pattern as the other string writers. loadProcessingEvents' second branch reads
     * with offset base 572 and mask base 207, next to this method's 573 and 207.
     */
    public final void saveVideoSelfieValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 59) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 12 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
        char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int j = i + 81;
        cycleIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    public final void saveDocumentValue(String value) {
        dispatch(new Object[]{this, value}, -740122809, 740122819, System.identityHashCode(this));
    }

    /**
     * Same write pattern as the other string writers, with offset base 961 and length base 20. The
     * mask comes from the minimum fling velocity shifted right by 16.
     */
    public final void saveCountryValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 119) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 961 - (KeyEvent.getMaxKeyCode() >> 16);
        int length = 20 - (KeyEvent.normalizeMetaState(0));
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 39) % 128;
    }

    /**
     * Writes with offset base 274 and length base 18. loadAntifraudValue reads with different
     * bases, 204 and 19, so the two do not reach one entry by construction.
     */
    public final void saveAntifraudValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 119) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 274;
        int length = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int j = cycleIndex + 91;
        stepIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    public final void saveEncryptedValue(String value) {
        stepIndex = (cycleIndex + 45) % 128;
        try {
            // Declare the checked exceptions handled by the catch below.
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // An empty or null value is written as it is, without encryption. TextUtils.isEmpty
            // treats null and "" alike.
            if (TextUtils.isEmpty(value)) {
                SharedPreferences.Editor editor = dispatchDisplayHint.edit();
                int offset = 174 - (KeyEvent.keyCodeFromString(""));
                int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                Object[] args = new Object[1];
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                args[0] = ((String) decoded[0]).intern();
                // The preference key is not the decoded name itself but whatever
                // SecurityUtils.dispatch returns for it. The last argument is (int)
                // System.currentTimeMillis(), which keeps only the low 32 bits of the clock.
                editor.putString((String) SecurityUtils.dispatch(args, 1755138213, -1755138212, (int) System.currentTimeMillis()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Logs.error(e);
            return;
        }
        stepIndex = (cycleIndex + 3) % 128;
        try {
            // Encrypts with the key from SecurityUtils.loadSecretKey and stores the text form that
            // Arrays.toString produces, a bracketed comma-separated list. A reader must parse that
            // form back into an array before it can decrypt.
            String encrypted = Arrays.toString(SecurityUtils.encryptAndCache(value, SecurityUtils.loadSecretKey()));
            SharedPreferences.Editor editor = dispatchDisplayHint.edit();
            int offset = View.MeasureSpec.getSize(0) + 174;
            int length = 10 + (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
            Object[] args = new Object[1];
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            args[0] = ((String) decoded[0]).intern();
            editor.putString((String) SecurityUtils.dispatch(args, 1755138213, -1755138212, (int) System.currentTimeMillis()), encrypted).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Logs.error(e);
        }
    }

    /**
     * Same write pattern as the other string writers, with offset base 375, length base 12 and
     * mask base 12888. loadModuleTypeName reads from base 305, not 375.
     */
    public final void saveModuleTypeValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 27) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 375;
        int length = 12 + KeyEvent.keyCodeFromString("");
        char seed = (char) (12888 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 23) % 128;
    }

    /**
     * Same write pattern as the other string writers, with offset base 477, length base 24 and
     * mask base 21260.
     */
    public final void saveDuplicateValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 21) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 477 - (KeyEvent.getDeadChar(0, 0));
        int length = 24 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char seed = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 71) % 128;
    }

    /**
     * Same write pattern as the other string writers, with offset base 462 and length base 16. The
     * mask is 20453 plus the key code found for an empty name.
     */
    public final void saveLayoutRequestedValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 63) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 462 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        int length = Drawable.resolveOpacity(0, 0) + 16;
        char seed = (char) (20453 + (KeyEvent.keyCodeFromString("")));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int j = stepIndex + 11;
        cycleIndex = j % 128;
        if (j % 2 == 0) {
            int quotient = 32 / 0;
        }
    }

    /**
     * Same write pattern as the other string writers. The offset is 928 plus a lastIndexOf result,
     * and the mask comes from the scroll default delay shifted right by 16.
     */
    public final void saveSessionValue(String value) {
        int i = cycleIndex;
        stepIndex = (i + 101) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 928 + (TextUtils.lastIndexOf("", '0', 0));
        int length = 13 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        stepIndex = (i + 17) % 128;
    }

    public final void saveSequenceValue(String value) {
        // Both branches open their own editor and only the key differs. The parity of stepIndex +
        // 23 picks it, so the same value can land under different keys on successive calls.
        int i = stepIndex + 23;
        cycleIndex = i % 128;
        SharedPreferences.Editor editor;
        Object key;
        if (i % 2 == 0) {
            editor = dispatchDisplayHint.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = 5803 % (elapsedRealtimeNanos < 1L ? -1 : (elapsedRealtimeNanos == 1L ? 0 : 1));
            int length = 14 - KeyEvent.keyCodeFromString("");
            char seed = (char) (KeyEvent.keyCodeFromString(""));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            editor = dispatchDisplayHint.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 980;
            int length = 17 + KeyEvent.keyCodeFromString("");
            char seed = (char) (KeyEvent.keyCodeFromString(""));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        PreferenceWriter.putString((String) key, editor, value);
    }

    public final void saveProcessingEventValue(String value) {
        dispatch(new Object[]{this, value}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    /**
     * Deletes every row through templateModelDao().deleteAll on the io scheduler and adds the
     * subscription to OverlayImagePainter. The call returns before the rows are gone.
     */
    public final void clearStoredScans() {
        int i = cycleIndex + 23;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            OverlayImagePainter.add(getDateOfExpiryCheckDigit.templateModelDao().deleteAll()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe(new IndexedRunnable(16), new CallbackDispatcher(27)));
            int j = 61 / 0;
        } else {
            OverlayImagePainter.add(getDateOfExpiryCheckDigit.templateModelDao().deleteAll()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe(new IndexedRunnable(15), new CallbackDispatcher(26)));
        }
    }

    /**
     * loadWatchlistValue's second branch reads with offset base 649, length base 9 and mask base
     * 2810, the same bases as this writer.
     */
    public final void saveWatchlistValue(String value) {
        int i = cycleIndex;
        stepIndex = (i + 85) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int length = 9 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        char seed = (char) (2810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        int j = i + 53;
        stepIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static long skipCurrentValidationPhase;
    /**
     * The Application, used only to locate getFilesDir and getExternalFilesDir for the two
     * directory helpers.
     */
    private final Application CipherOutputStream;
    /**
     * The single SharedPreferences instance that every preference accessor in this class reads and
     * writes. A method of the same name exists; Java keeps field names and method names apart.
     */
    private final SharedPreferences dispatchDisplayHint;
    /**
     * Database whose templateModelDao, faceInfoDao and featureConfigDao back the data that is not
     * kept in preferences.
     */
    private final WelcomeDatabase getDateOfExpiryCheckDigit;
    /**
     * Collects the subscriptions of the database writes started by this instance, so they can be
     * held together for their lifetime.
     */
    private final CompositeDisposable OverlayImagePainter;

    // Preference keys are decoded at runtime by decodeString.
    public final void onEnterTaxIdContinueClicked(String value) {
        getDrawableState = (providesIdCaptureKitObservable + 105) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Writes with offset base 517, and the length is the mirror of '0' minus 25. No reader in
        // this class starts from base 517.
        int offset = 517 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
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
        // getPreference326 reads from offset base 325 minus a packed-position term, next to this
        // method's base of 326.
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 326;
        int length = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char seed = (char) (MotionEvent.axisFromString("") + 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        providesIdCaptureKitObservable = (getDrawableState + 23) % 128;
    }

    public final void resume(String value) {
        // Packs this object and the value with two selector ints and this object's identity hash,
        // then hands them to dispatch.
        dispatch(new Object[]{this, value}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    public final void saveLayer(String value) {
        dispatch(new Object[]{this, value}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    public final void setChildrenDrawingCacheEnabled(String value) {
        getDrawableState = (providesIdCaptureKitObservable + 41) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // Same write pattern as the other string writers, with offset base 340 and length base 21.
        // The mask comes from the scroll default delay shifted right by 16.
        int offset = 340 - Color.red(0);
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
        // getPreference292 reads with offset base 292, the same base used here. The length base is
        // 12 plus a sign there and 13 here.
        int offset = 292 - TextUtils.getCapsMode("", 0, 0);
        int length = Color.green(0) + 13;
        char seed = (char) TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceWriter.putString((String) decoded[0], editor, value);
        getDrawableState = (providesIdCaptureKitObservable + 65) % 128;
    }

    public final void setRecordSession(String value) {
        dispatch(new Object[]{this, value}, 530729114, -530729110, System.identityHashCode(this));
    }

    public final void setResetBlock(String value) {
        dispatch(new Object[]{this, value}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    public final void shouldUpRecreateTask(String value) {
        providesIdCaptureKitObservable = (getDrawableState + 125) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // loadParentStateValue's second branch reads with offset base 387 and mask base 3194, the
        // same bases as this writer.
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

    public final Observable skipCurrentValidationPhase() {
        getDrawableState = (providesIdCaptureKitObservable + 99) % 128;
        // The returned Observable does not subscribe itself. Whatever the DAO's source does on
        // subscription is moved to the io scheduler once the caller subscribes.
        Observable faceInfos = getDateOfExpiryCheckDigit.faceInfoDao().getFaceInfos().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).toObservable();
        getDrawableState = (providesIdCaptureKitObservable + 87) % 128;
        return faceInfos;
    }

    public final void dispatchDisplayHint(List<FaceInfo> list) {
        providesIdCaptureKitObservable = (getDrawableState + 17) % 128;
        CompositeDisposable disposables = OverlayImagePainter;
        // Deletes every face-info row on the io scheduler. The ComponentActionRunnable built with
        // this source and the list runs only after that deletion completes, and a failure goes to
        // CallbackDispatcher(23) instead. So any work the action does follows the deletion.
        io.reactivex.rxjava3.core.Completable deletion = getDateOfExpiryCheckDigit.faceInfoDao().deleteFaceInfos().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ComponentActionRunnable faceInfosAction = new ComponentActionRunnable(1, this, list);
        disposables.add(deletion.subscribe(faceInfosAction, new CallbackDispatcher(23)));
        int next = providesIdCaptureKitObservable + 59;
        getDrawableState = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    public final String getObbDir() {
        int next = providesIdCaptureKitObservable + 91;
        getDrawableState = next % 128;
        int branch = next % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object key;
        // elapsedRealtime is read once, before the branch. The second branch's offset is 135 plus
        // its sign, next to storeEntry's base of 136.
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
        // loadAntifraudValue's second branch reads with offset base 204, length base 19 and mask
        // base 65445, next to or equal to this writer's 205, 19 and 65445.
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
        // getPreference264 reads from 312 minus the mirror of '0', not from base 264, so these two
        // do not share a base.
        int offset = 264 - Drawable.resolveOpacity(0, 0);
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
            // Unlike saveEncryptedValue, an empty or null value here removes the entry instead of
            // storing the raw value.
            if (!TextUtils.isEmpty(value)) {
                String encrypted = Arrays.toString(SecurityUtils.encryptAndCache(value, SecurityUtils.loadSecretKey()));
                SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
                int offset = 186 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length = 18 - (KeyEvent.getMaxKeyCode() >> 16);
                char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] keyArgs = new Object[1];
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                keyArgs[0] = ((String) decoded[0]).intern();
                // The decoded name passes through SecurityUtils.dispatch before use.
                // Write and removal must pass the same arguments to reach the same entry.
                editor.putString((String) SecurityUtils.dispatch(keyArgs, 1755138213, -1755138212,
                        (int) System.currentTimeMillis()), encrypted).apply();
                return null;
            }
            SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
            int offset = 186 - KeyEvent.getDeadChar(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            Object[] keyArgs = new Object[1];
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            keyArgs[0] = ((String) decoded[0]).intern();
            editor.remove((String) SecurityUtils.dispatch(keyArgs, 1755138213, -1755138212,
                    (int) System.currentTimeMillis())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            // A crypto or encoding failure is logged and returns null before the trailing counter
            // update, leaving the stored entry as it was.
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

    public final SessionConfig FillAnimation() {
        // Builds a SessionConfig from three string entries, each read with "" as its default, so
        // absent entries come back as empty strings rather than null. saveSessionConfig writes and
        // removes these entries from the same offset bases 998, 1021 and 1092.
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences preferences = this.dispatchDisplayHint;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int interviewIdOffset = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int interviewIdLength = View.MeasureSpec.getSize(0) + 23;
        char interviewIdSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdOffset, interviewIdLength, interviewIdSeed, interviewIdKey);
        SessionConfig.Builder withInterviewId = builder.setInterviewId(preferences.getString(((String) interviewIdKey[0]).intern(),
                ""));
        SharedPreferences configurationPreferences = this.dispatchDisplayHint;
        float length = PointF.length(0.0F, 0.0F);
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
        char queueNameSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9613);
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameOffset, queueNameLength, queueNameSeed, queueNameKey);
        // build() runs after all three setters, so the returned config reflects the preferences at
        // this one moment. Edits applied later do not change it.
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
        // Only the second branch follows the usual shape, with offset base 881, length base 19 and
        // mask from Color.green(0). The value is read before the parity test on getDrawableState +
        // 5.
        if (branch != 0) {
            int offset = 5236 % (ViewConfiguration.getJumpTapTimeout() - 119);
            int length = 108 - (ViewConfiguration.getKeyRepeatDelay() + 82);
            char seed = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 881;
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
            char seed = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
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
        // Only the second branch follows the usual shape, with offset base 735 and length base 9.
        // The mask is 1 minus the sign of the process CPU time.
        if (branch == 0) {
            int offset = KeyEvent.normalizeMetaState(0) + 6744;
            int length = (ViewConfiguration.getScrollDefaultDelay() + 66) * 74;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char seed = (char) ((elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 1);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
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
        // Reads a string entry with offset base 845 and length base 14. The mask comes from the
        // window touch slop shifted right by 8.
        getDrawableState = (providesIdCaptureKitObservable + 33) % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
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
        // Only the second branch follows the usual shape, with offset base 859 and length base 23.
        // It returns the stored string or null.
        if (branch != 0) {
            int offset = 11724 >>> ViewConfiguration.getFadingEdgeLength() / 13;
            int length = TextUtils.indexOf("", 'K', 1) * 64;
            char seed = (char) (ViewConfiguration.getEdgeSlop() * 103);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            int offset = 859 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length = TextUtils.indexOf("", '0', 0) + 23;
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }
    // Rolling counters updated on every call
    private static int scrambleSlot;
    /**
     * The second counter of this pair. Like the others, it only steers parity tests and holds no
     * stored data.
     */
    private static int scrambleSeed;
    private static char[] decodeChars;
    private static long decodeSalt;

    public final void saveSessionToken(String sessionToken) {
        scrambleSlot = (scrambleSeed + 103) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // getPreference246 reads with offset base 246, length base 18 and mask base 42359, the
        // same three bases, so it is the matching reader for this entry.
        int i = TextUtils.getOffsetBefore("", 0) + 246;
        int i1 = 18 - View.combineMeasuredStates(0, 0);
        char mask = (char) (42359 - ExpandableListView.getPackedPositionType(0L));
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        PreferenceWriter.putString((String) os[0], editor, sessionToken);
        scrambleSeed = (scrambleSlot + 5) % 128;
    }

    public final void saveEnvironmentValue(String envValue) {
        scrambleSlot = (scrambleSeed + 93) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // The offset is 100 plus a packed-position term, and the length is 21 plus
        // View.resolveSizeAndState(0, 0, 0).
        int i = ExpandableListView.getPackedPositionChild(0L) + 100;
        int i1 = View.resolveSizeAndState(0, 0, 0) + 21;
        char mask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        PreferenceWriter.putString((String) os[0], editor, envValue);
        int i2 = scrambleSlot + 125;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
    }

    public final List<TemplateModel> getTemplates() {
        // Hands this object to dispatch with two selector ints and its identity hash, and casts
        // the result to List. A result of another type fails at the caller's first typed use, not
        // here.
        return (List) dispatch(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    private static Object getFaceInfoObservable(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String customerId = (String) os[1];
        int i = scrambleSlot + 87;
        scrambleSeed = i % 128;
        int i1 = i % 2;
        // Builds an Observable of the face-info rows for one customer id and moves the
        // subscription work to the io scheduler. It unpacks the data source from os[0] and the id
        // from os[1].
        Observable faceInfosByCustomerId = source.getDateOfExpiryCheckDigit.faceInfoDao().getFaceInfosByCustomerId(customerId).toObservable();
        if (i1 == 0) {
            faceInfosByCustomerId.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            throw null;
        }
        Observable mapping = faceInfosByCustomerId.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        int i2 = scrambleSlot + 83;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return mapping;
    }

    public final void refreshFaceInfos(String customerId) {
        // Packs this object and the customer id with two selector ints and the identity hash, then
        // hands them to dispatch.
        dispatch(new Object[]{this, customerId}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    private static Object storeFlag(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        // Unpacks the source and a Boolean from the argument array. Unboxing a null os[1] throws
        // NullPointerException before anything is written.
        boolean booleanValue = (Boolean) os[1];
        scrambleSlot = (scrambleSeed + 67) % 128;
        SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = 1733 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i1 = 25 - MotionEvent.axisFromString("");
        char mask = (char) (View.combineMeasuredStates(0, 0) + 34275);
        Object[] os1 = new Object[1];
        decodeString(i, i1, mask, os1);
        // The flag goes in with putBoolean and apply. apply updates the in-memory preferences at
        // once and writes to disk in the background.
        editor.putBoolean(((String) os1[0]).intern(), booleanValue).apply();
        int i2 = scrambleSlot + 1;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Decodes a message with offset base 2044 and length base 51 and logs it at error level
     * together with the throwable, using an empty format-argument array.
     */
    private static void logFailure(Throwable e) throws Exception {
        scrambleSlot = (scrambleSeed + 63) % 128;
        int i = 2044 - TextUtils.getTrimmedLength("");
        int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 51;
        char mask = (char) View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[0];
        Logs.instance.e(e, s, os1);
        int i2 = scrambleSlot + 125;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final String getStoredIdScan() {
        // Hands this object to dispatch and casts the result to String.
        return (String) dispatch(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    public final void saveVersionValue(String versionValue) {
        scrambleSeed = (scrambleSlot + 29) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // Same write pattern as the other string writers, with offset base 223, length base 23 and
        // mask base 28792.
        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 223;
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        char mask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28792);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        PreferenceWriter.putString((String) os[0], editor, versionValue);
        scrambleSlot = (scrambleSeed + 5) % 128;
    }

    private static Object saveStringValue(Object[] os) {
        // Unpacks the source and a string from the argument array, then writes the string with
        // offset base 552. The length is 69 minus the mirror of '0'.
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        scrambleSlot = (scrambleSeed + 17) % 128;
        SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
        int i = Color.argb(0, 0, 0, 0) + 552;
        int i1 = 69 - AndroidCharacter.getMirror('0');
        char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os1 = new Object[1];
        decodeString(i, i1, mask, os1);
        PreferenceWriter.putString((String) os1[0], editor, s);
        int i2 = scrambleSlot + 95;
        scrambleSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final void saveRegionValue(String regionValue) {
        scrambleSeed = (scrambleSlot + 41) % 128;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // Same write pattern as the other string writers, with offset base 120 and length base 16.
        // The mask is the trimmed length of an empty string.
        int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
        int i1 = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char mask = (char) TextUtils.getTrimmedLength("");
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        PreferenceWriter.putString((String) os[0], editor, regionValue);
        scrambleSlot = (scrambleSeed + 41) % 128;
    }

    public final void addFaceInfo(FaceInfo info) {
        scrambleSeed = (scrambleSlot + 15) % 128;
        CompositeDisposable disposables = this.OverlayImagePainter;
        // The insert runs on the io scheduler, and this method returns before it completes. Errors
        // go to CallbackDispatcher(29), never to the caller.
        io.reactivex.rxjava3.core.Completable completable = getDateOfExpiryCheckDigit.faceInfoDao().addFaceInfo(info).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        IndexedRunnable onComplete = new IndexedRunnable(17);
        disposables.add(completable.subscribe(onComplete, new CallbackDispatcher(29)));
        int i = scrambleSlot + 15;
        scrambleSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 20 / 0;
        }
    }

    public final void saveSessionConfig(@Nullable SessionConfig config) {
        // scrambleSeed is read once into seed, so the null path's counter update derives from its
        // value on entry.
        int seed = scrambleSeed;
        int i = seed + 111;
        scrambleSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // A null config removes four keys in one chained edit and one apply. Bases 997, 1021 and
        // 1092 are the three that FillAnimation reads. The fourth removal uses bases 1047, 44 and
        // 47660, close to the entry read by readBooleanFlag.
        if (config == null) {
            seed += 105;
            scrambleSlot = seed % 128;
            SharedPreferences.Editor editor = dispatchDisplayHint.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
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
        // A non-null config writes three strings, the interview id, configuration id and queue
        // name, chained on one editor and committed by a single apply. Readers therefore see all
        // three change together.
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i1 = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i2 = 23 - Color.argb(0, 0, 0, 0);
        char mask1 = (char) (KeyEvent.keyCodeFromString("") + 40828);
        Object[] os = new Object[1];
        decodeString(i1, i2, mask1, os);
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
     * Returns false when the key is absent. OverlayImagePainter(boolean) writes with offset base
     * 1606, the base this method's second branch reads, with lengths 42 there and 41 here.
     */
    public final boolean isFlagEnabled() {
        int i = scrambleSeed + 33;
        scrambleSlot = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.dispatchDisplayHint;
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

    private void saveIdScanResult(String s, IdScanResult result) {
        int i = scrambleSeed + 61;
        scrambleSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // A null result stores null, which SharedPreferences treats the same as removing the key,
        // so the readers then return null.
        if (result == null) {
            dispatchDisplayHint.edit().putString(s, null).apply();
            return;
        }
        // The image path, image base64, status, classified type and the skip-back flag are always
        // written. The other fields are written only when they are non-null, and readIdScanResult
        // fills the gaps with its opt* defaults.
        JSONObject object = new JSONObject();
        try {
            int i1 = 1420 - (ViewConfiguration.getTapTimeout() >> 16);
            int i2 = 11 - (android.os.Process.myTid() >> 22);
            char mask1 = (char) (57631 - View.resolveSizeAndState(0, 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, mask1, os);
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
            object.put(((String) os2[0]).intern(), result.getIdScanStatus());
            int i7 = Color.argb(0, 0, 0, 0) + 1454;
            int i8 = KeyEvent.keyCodeFromString("") + 16;
            float pointLength = PointF.length(0.0F, 0.0F);
            char mask4 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] os3 = new Object[1];
            decodeString(i7, i8, mask4, os3);
            object.put(((String) os3[0]).intern(), result.classifiedIdType);
            if (result.getChosenIdType() != null) {
                int i9 = (KeyEvent.getMaxKeyCode() >> 16) + 1470;
                int i10 = 12 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char mask = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] os4 = new Object[1];
                decodeString(i9, i10, mask, os4);
                // Enum values are stored by ordinal, so the reader maps them back with
                // values()[ordinal]. Adding or reordering constants changes what old entries
                // decode to.
                object.put(((String) os4[0]).intern(), result.getChosenIdType().ordinal());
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
                // Only the second branch follows the usual shape, with offset base 1508 and length
                // base 9. The reader uses base 1507.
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
            object.put(((String) os4[0]).intern(), result.getSkipBackIdCapture());
            // The whole object is serialized once and stored as one string under the caller's key,
            // so a partial update replaces the entire entry.
            dispatchDisplayHint.edit().putString(s, object.toString()).apply();
        } catch (JSONException e) {
            // A JSONException from put is printed and nothing is stored, leaving any previous
            // entry under that key as it was.
            e.printStackTrace();
        }
    }

    private static Object loadStringValue(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        scrambleSlot = (scrambleSeed + 77) % 128;
        SharedPreferences preferences = source.dispatchDisplayHint;
        // Reads a string with offset base 799 and mask base 43617, the bases saveTimeValue writes
        // with, and returns null if the entry is absent.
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
     * Logs before saving, so the message appears even if setFaceInfos throws.
     */
    private void onFaceInfosLoaded(List list) throws Exception {
        // The message is decoded from offset base 2095 with length base 29 and logged at debug
        // level with no format arguments, before setFaceInfos starts the write.
        scrambleSeed = (scrambleSlot + 21) % 128;
        int i = TextUtils.getCapsMode("", 0, 0) + 2095;
        int i1 = TextUtils.getOffsetBefore("", 0) + 29;
        char mask = (char) View.getDefaultSize(0, 0);
        Object[] os = new Object[1];
        decodeString(i, i1, mask, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[0];
        Logs.instance.d(s, os1);
        setFaceInfos(list);
        scrambleSeed = (scrambleSlot + 123) % 128;
    }

  // Counters that only steer opaque branches; preference keys are decoded at runtime by decodeString.
  private static int callCounter;

  private static int lastCounter;

  /**
   * Stored but not read by any method in this class.
   */
  private static char[] keyChars;

  public final void saveIdScanResult(final IdScanResult idScanResult) {
    // Chooses the key by the parity of lastCounter + 99, then stores through the private
    // saveIdScanResult. Only the second branch follows the usual shape: offset base 1404, length
    // base 17 and mask base 13333, next to getSavedIdScanResult's second branch.
    int next = lastCounter + 99;
    callCounter = next % 128;
    Object key;
    if (next % 2 != 0) {
      int offset = 15705 - KeyEvent.normalizeMetaState(1);
      int length = TextUtils.indexOf("", 'b', 1) + 53;
      char mask = (char) (5484 << Color.alpha(0));
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      key = decoded[0];
    } else {
      int offset = KeyEvent.normalizeMetaState(0) + 1404;
      int length = TextUtils.indexOf("", '0', 0) + 17;
      char mask = (char) (13333 - Color.alpha(0));
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      key = decoded[0];
    }
    saveIdScanResult(((String) key).intern(), idScanResult);
  }

  public final void storeFlag(final boolean flag) {
    lastCounter = (callCounter + 65) % 128;
    SharedPreferences.Editor editor = dispatchDisplayHint.edit();
    // Writes the flag with offset base 1648, length base 40 and mask base 53806.
    // storeFlag(Object[]) writes to a different entry, at offset base 1733.
    int offset = View.getDefaultSize(0, 0) + 1648;
    int length = TextUtils.getTrimmedLength("") + 40;
    char mask = (char) (View.getDefaultSize(0, 0) + 53806);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    editor.putBoolean(((String) decoded[0]).intern(), flag).apply();
    callCounter = (lastCounter + 65) % 128;
  }

  private static Object readBooleanFlag(Object[] args) {
    LocalDataSource localDataSource = (LocalDataSource) args[0];
    callCounter = (lastCounter + 123) % 128;
    // Returns true when the key is absent, unlike isFlagEnabled's false.
    // OverlayImagePainter(Object[]) writes with offset base 1048, length base 45 and mask base
    // 47659, against this reader's 1048, 44 and 47660.
    SharedPreferences preferences = localDataSource.dispatchDisplayHint;
    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int length = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    char mask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47660);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    boolean value = preferences.getBoolean(((String) decoded[0]).intern(), true);
    int next = lastCounter + 57;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return value;
  }

  public final void saveIdType(final IdScan.IdType idType) {
    callCounter = (lastCounter + 59) % 128;
    // A null type removes the entry, and a non-null one stores its ordinal. loadSavedIdType reads
    // with the same offset base 1759 and treats a missing or negative value as no type.
    if (idType == null) {
      SharedPreferences.Editor editor = dispatchDisplayHint.edit();
      int offset = 1759 - ExpandableListView.getPackedPositionType(0L);
      int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
      char mask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      editor.remove(((String) decoded[0]).intern()).apply();
      return;
    }
    SharedPreferences.Editor editor = dispatchDisplayHint.edit();
    int offset = 1759 - TextUtils.getOffsetBefore("", 0);
    int length = ExpandableListView.getPackedPositionChild(0L) + 22;
    char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    editor.putInt(((String) decoded[0]).intern(), idType.ordinal()).apply();
    int next = callCounter + 55;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  public final void setAltFlag(final boolean altFlag) {
    callCounter = (lastCounter + 45) % 128;
    SharedPreferences.Editor editor = dispatchDisplayHint.edit();
    // Writes the flag with offset base 1688. The length is 93 minus the mirror of '0', and the
    // mask is 1 plus a packed-position sign.
    int offset = Gravity.getAbsoluteGravity(0, 0) + 1688;
    int length = 93 - AndroidCharacter.getMirror('0');
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    char mask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    editor.putBoolean(((String) decoded[0]).intern(), altFlag).apply();
    int next = callCounter + 83;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      int crash = 8 / 0;
    }
  }

  public static void validateLong(Long value) throws Exception {
    int next = callCounter + 41;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  public static Boolean parseFeatureFlag(FeatureConfig featureConfig) throws Exception {
    // Hands the feature config to dispatch with (int) System.currentTimeMillis() as the last
    // argument and casts the result to Boolean.
    return (Boolean) dispatch(new Object[]{featureConfig}, -673531775, 673531781,
        (int) System.currentTimeMillis());
  }

  private static void logThrowable(Throwable error) throws Exception {
    dispatch(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis());
  }

  /**
   * ConsumerAdapter kind 0: inserts one feature flag entry of a map (insertFeatureConfig).
   */
  public static void f(LocalDataSource localDataSource, Map.Entry entry) {
    // Checked exceptions from insertFeatureConfig are wrapped in RuntimeException, while runtime
    // exceptions pass through unchanged. This lets the method be called where no checked exception
    // may be thrown.
    try {
      localDataSource.insertFeatureConfig(entry);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private void insertFeatureConfig(Map.Entry entry) throws Exception {
    // Inserts one row with id 0, built from a map entry whose key is cast to String and whose
    // value is cast to Boolean. No subscribeOn is applied here, so the insert runs on whatever
    // scheduler the DAO's Completable uses on its own.
    getDateOfExpiryCheckDigit.featureConfigDao()
        .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue()))
        .subscribe(new CallbackDispatcher(21), new CallbackDispatcher(22));
    lastCounter = (callCounter + 93) % 128;
  }

  public final void notifyFlagChanged(final boolean flag) {
    dispatch(new Object[]{this, Boolean.valueOf(flag)}, 324708498, -324708490,
        System.identityHashCode(this));
  }

  public final void saveOnboardingStart(final ResponseOnboardingStart responseOnboardingStart) {
    // Six values are chained on one editor and committed by a single apply at the end. So either
    // all six are written or, if an earlier step throws, none are. GeofencingApi reads with offset
    // bases 1780, 1840, 1868, 1900 and 1924 as well.
    lastCounter = (callCounter + 19) % 128;
    SharedPreferences.Editor editor = dispatchDisplayHint.edit();
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int firstValueOffset = 1780 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    int firstValueLength = 28 - TextUtils.indexOf("", "");
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    char firstValueMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
    Object[] firstValueKey = new Object[1];
    decodeString(firstValueOffset, firstValueLength, firstValueMask, firstValueKey);
    // The Integer from readField is unboxed, so a null result throws NullPointerException and
    // the whole batch is dropped.
    SharedPreferences.Editor withFirstValue = editor.putInt(((String) firstValueKey[0]).intern(),
        ((Integer) ResponseOnboardingStart.readField(new Object[]{responseOnboardingStart}, -241735940, 241735940,
            System.identityHashCode(responseOnboardingStart))).intValue());
    int secondValueOffset = AndroidCharacter.getMirror('0') + 1760;
    int secondValueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    char secondValueMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14423);
    Object[] secondValueKey = new Object[1];
    decodeString(secondValueOffset, secondValueLength, secondValueMask, secondValueKey);
    SharedPreferences.Editor withSecondValue = withFirstValue.putInt(((String) secondValueKey[0]).intern(),
        ((Integer) ResponseOnboardingStart.readField(new Object[]{responseOnboardingStart}, 489178753, -489178751,
            System.identityHashCode(responseOnboardingStart))).intValue());
    int phaseOffset = 1840 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    int phaseLength = KeyEvent.getDeadChar(0, 0) + 28;
    char phaseMask = (char) (58042 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    Object[] phaseKey = new Object[1];
    decodeString(phaseOffset, phaseLength, phaseMask, phaseKey);
    // The two retry counts come from plain accessors rather than readField, so they are written as
    // the response currently holds them.
    SharedPreferences.Editor withPhase = withSecondValue.putInt(((String) phaseKey[0]).intern(),
        responseOnboardingStart.idCaptureRetriesValue());
    int indexOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1868;
    long indexCpuTime = android.os.Process.getElapsedCpuTime();
    int indexLength = 33 - (indexCpuTime < 0L ? -1 : indexCpuTime == 0L ? 0 : 1);
    char indexMask = (char) Color.argb(0, 0, 0, 0);
    Object[] indexKey = new Object[1];
    decodeString(indexOffset, indexLength, indexMask, indexKey);
    SharedPreferences.Editor withIndex = withPhase.putInt(((String) indexKey[0]).intern(),
        responseOnboardingStart.selfieCaptureRetriesValue());
    int flagOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1900;
    int flagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
    char flagMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    Object[] flagKey = new Object[1];
    decodeString(flagOffset, flagLength, flagMask, flagKey);
    SharedPreferences.Editor withFlag = withIndex.putBoolean(((String) flagKey[0]).intern(),
        responseOnboardingStart.optinEnabledValue());
    int textOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
    int textLength = MotionEvent.axisFromString("") + 29;
    char textMask = (char) Color.green(0);
    Object[] textKey = new Object[1];
    decodeString(textOffset, textLength, textMask, textKey);
    withFlag.putString(((String) textKey[0]).intern(),
        (String) ResponseOnboardingStart.readField(new Object[]{responseOnboardingStart}, -2023905454, 2023905455,
            System.identityHashCode(responseOnboardingStart))).apply();
    int next = lastCounter + 61;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  public static String getFeatureConfigKey(FeatureConfig featureConfig) throws Exception {
    int next = callCounter + 95;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      featureConfig.getFeature();
      throw null;
    }
    // Returns the feature name of the config, which onNewFaceDetected's mapping can use as a map
    // key.
    String key = featureConfig.getFeature();
    int after = callCounter + 67;
    lastCounter = after % 128;
    if (after % 2 == 0) {
      int crash = 37 / 0;
    }
    return key;
  }

  private static void rethrowSafely(Throwable error) throws Exception {
    dispatch(new Object[]{error}, -1875931064, 1875931083, (int) System.currentTimeMillis());
  }

  /**
   * name is passed through unchanged. The returned object is cast to Observable.
   */
  public final Observable findObservable(String name) {
    // Hands this object and the name to dispatch and casts the result to Observable.
    return (Observable) dispatch(new Object[]{this, name}, -346773884, 346773884,
        System.identityHashCode(this));
  }

  public final File getStorageDir() {
    // Hands this object to dispatch and casts the result to File.
    return (File) dispatch(new Object[]{this}, -2140286112, 2140286126, System.identityHashCode(this));
  }

  public final void updateFlag(boolean flag) {
    dispatch(new Object[]{this, Boolean.valueOf(flag)}, -2313310, 2313333, System.identityHashCode(this));
  }

  private static String getCategoryKey(IdCategory idCategory) {
    return (String) dispatch(new Object[]{idCategory}, -1378662933, 1378662945,
        (int) System.currentTimeMillis());
  }

  public final void saveCommonConfig(final CommonConfig commonConfig) {
    int counter = lastCounter;
    callCounter = (counter + 11) % 128;
    // A null config removes all nine keys in one chained edit and one apply, so no mix of old and
    // missing values is left. getPersistedCommonConfig then returns null, because it checks the
    // close-button key first.
    if (commonConfig == null) {
      counter += 113;
      callCounter = counter % 128;
      SharedPreferences.Editor editor = dispatchDisplayHint.edit();
      int closeButtonOffset = TextUtils.indexOf("", '0', 0) + 1114;
      int closeButtonLength = 27 - View.getDefaultSize(0, 0);
      char closeButtonMask = (char) ((android.os.Process.myTid() >> 22) + 59486);
      Object[] closeButtonKey = new Object[1];
      decodeString(closeButtonOffset, closeButtonLength, closeButtonMask, closeButtonKey);
      SharedPreferences.Editor withoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
      int exitConfirmationOffset = Color.blue(0) + 1140;
      int exitConfirmationLength = 28 - (android.os.Process.myPid() >> 22);
      char exitConfirmationMask = (char) ((android.os.Process.myPid() >> 22) + 23911);
      Object[] exitConfirmationKey = new Object[1];
      decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationMask, exitConfirmationKey);
      SharedPreferences.Editor withoutExitConfirmation =
          withoutCloseButton.remove(((String) exitConfirmationKey[0]).intern());
      int recognitionOffset = 1168 - View.combineMeasuredStates(0, 0);
      int recognitionLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      char recognitionMask = (char) ExpandableListView.getPackedPositionType(0L);
      Object[] recognitionKey = new Object[1];
      decodeString(recognitionOffset, recognitionLength, recognitionMask, recognitionKey);
      SharedPreferences.Editor withoutRecognition =
          withoutExitConfirmation.remove(((String) recognitionKey[0]).intern());
      int spoofOffset = 1200 - TextUtils.indexOf("", "");
      int spoofLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
      char spoofMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] spoofKey = new Object[1];
      decodeString(spoofOffset, spoofLength, spoofMask, spoofKey);
      SharedPreferences.Editor withoutSpoof = withoutRecognition.remove(((String) spoofKey[0]).intern());
      int glareOffset = 1226 - TextUtils.indexOf("", "", 0, 0);
      int glareLength = TextUtils.getTrimmedLength("") + 28;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char glareMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      Object[] glareKey = new Object[1];
      decodeString(glareOffset, glareLength, glareMask, glareKey);
      SharedPreferences.Editor withoutGlare = withoutSpoof.remove(((String) glareKey[0]).intern());
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int blurOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1253;
      int blurLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
      char blurMask = (char) (-16777216 - Color.rgb(0, 0, 0));
      Object[] blurKey = new Object[1];
      decodeString(blurOffset, blurLength, blurMask, blurKey);
      SharedPreferences.Editor withoutBlur = withoutGlare.remove(((String) blurKey[0]).intern());
      int languageOffset = ExpandableListView.getPackedPositionGroup(0L) + 1281;
      int languageLength = 32 - View.MeasureSpec.makeMeasureSpec(0, 0);
      char languageMask = (char) (TextUtils.indexOf("", '0', 0) + 1);
      Object[] languageKey = new Object[1];
      decodeString(languageOffset, languageLength, languageMask, languageKey);
      SharedPreferences.Editor withoutLanguage = withoutBlur.remove(((String) languageKey[0]).intern());
      int themeOffset = 1313 - Gravity.getAbsoluteGravity(0, 0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int themeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      char themeMask = (char) (1152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
      Object[] themeKey = new Object[1];
      decodeString(themeOffset, themeLength, themeMask, themeKey);
      SharedPreferences.Editor withoutTheme = withoutLanguage.remove(((String) themeKey[0]).intern());
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int introOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1343;
      int introLength = KeyEvent.getDeadChar(0, 0) + 44;
      char introMask = (char) (57324 - Color.blue(0));
      Object[] introKey = new Object[1];
      decodeString(introOffset, introLength, introMask, introKey);
      withoutTheme.remove(((String) introKey[0]).intern()).apply();
      return;
    }
    // A non-null config writes two booleans, four float thresholds, the language string, the
    // serialized theme and the intro flag, in one chain and one apply. The theme is stored as the
    // string ThemeConfigurationKt.serialize returns, and getPersistedCommonConfig passes it back
    // through deserialize.
    SharedPreferences.Editor editor = dispatchDisplayHint.edit();
    float closeButtonPointLength = PointF.length(0.0F, 0.0F);
    int closeButtonOffset = 1113 - (closeButtonPointLength > 0.0F ? 1 : closeButtonPointLength == 0.0F ? 0 : -1);
    int closeButtonLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
    char closeButtonMask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
    Object[] closeButtonKey = new Object[1];
    decodeString(closeButtonOffset, closeButtonLength, closeButtonMask, closeButtonKey);
    SharedPreferences.Editor withCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(),
        commonConfig.isShowCloseButton());
    int exitConfirmationOffset = Color.rgb(0, 0, 0) + 16778356;
    int exitConfirmationLength = 28 - TextUtils.getTrimmedLength("");
    float scrollFriction = ViewConfiguration.getScrollFriction();
    char exitConfirmationMask = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
    Object[] exitConfirmationKey = new Object[1];
    decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationMask, exitConfirmationKey);
    SharedPreferences.Editor withExitConfirmation = withCloseButton.putBoolean(
        ((String) exitConfirmationKey[0]).intern(), commonConfig.isShowExitConfirmation());
    int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
    float recognitionPointLength = PointF.length(0.0F, 0.0F);
    int recognitionLength = (recognitionPointLength > 0.0F ? 1 : recognitionPointLength == 0.0F ? 0 : -1) + 32;
    char recognitionMask = (char) Drawable.resolveOpacity(0, 0);
    Object[] recognitionKey = new Object[1];
    decodeString(recognitionOffset, recognitionLength, recognitionMask, recognitionKey);
    SharedPreferences.Editor withRecognition = withExitConfirmation.putFloat(((String) recognitionKey[0]).intern(),
        commonConfig.getRecognitionThreshold());
    int spoofOffset = 1200 - Color.red(0);
    int spoofLength = Color.argb(0, 0, 0, 0) + 26;
    char spoofMask = (char) Color.argb(0, 0, 0, 0);
    Object[] spoofKey = new Object[1];
    decodeString(spoofOffset, spoofLength, spoofMask, spoofKey);
    SharedPreferences.Editor withSpoof = withRecognition.putFloat(((String) spoofKey[0]).intern(),
        commonConfig.getSpoofThreshold());
    int glareOffset = 1226 - View.MeasureSpec.getMode(0);
    int glareLength = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    char glareMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    Object[] glareKey = new Object[1];
    decodeString(glareOffset, glareLength, glareMask, glareKey);
    SharedPreferences.Editor withGlare = withSpoof.putFloat(((String) glareKey[0]).intern(),
        commonConfig.getIdGlareThreshold());
    int blurOffset = 1254 - (ViewConfiguration.getTouchSlop() >> 8);
    int blurLength = 27 - Color.argb(0, 0, 0, 0);
    char blurMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] blurKey = new Object[1];
    decodeString(blurOffset, blurLength, blurMask, blurKey);
    SharedPreferences.Editor withBlur = withGlare.putFloat(((String) blurKey[0]).intern(),
        commonConfig.getIdBlurThreshold());
    int languageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1281;
    int languageLength = TextUtils.indexOf("", "") + 32;
    char languageMask = (char) KeyEvent.normalizeMetaState(0);
    Object[] languageKey = new Object[1];
    decodeString(languageOffset, languageLength, languageMask, languageKey);
    SharedPreferences.Editor withLanguage = withBlur.putString(((String) languageKey[0]).intern(),
        commonConfig.getLocalizationLanguage());
    long uptimeMillis = SystemClock.uptimeMillis();
    int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    char themeMask = (char) (1150 - TextUtils.lastIndexOf("", '0'));
    Object[] themeKey = new Object[1];
    decodeString(themeOffset, themeLength, themeMask, themeKey);
    SharedPreferences.Editor withTheme = withLanguage.putString(((String) themeKey[0]).intern(),
        ThemeConfigurationKt.serialize(commonConfig.getThemeConfiguration()));
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int introOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1342;
    long introZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int introLength = 45 - (introZoomTimeout < 0L ? -1 : introZoomTimeout == 0L ? 0 : 1);
    char introMask = (char) (57324 - Drawable.resolveOpacity(0, 0));
    Object[] introKey = new Object[1];
    decodeString(introOffset, introLength, introMask, introKey);
    withTheme.putBoolean(((String) introKey[0]).intern(), commonConfig.isShowDelayedOnboardingIntroScreen()).apply();
    callCounter = (lastCounter + 83) % 128;
  }

    /**
     * Set only by initStaticData, which the static block calls once.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static char[] cancel;

    public final void OverlayImagePainter(IdScanResult result) {
        int counter = providesIdCaptureKitObservable + 61;
        getDrawableState = counter % 128;
        Object key;
        // Chooses the key by the parity of providesIdCaptureKitObservable + 61. Only the second
        // branch follows the usual shape, with offset base 1388 and length base 18. The result is
        // written through the private saveIdScanResult.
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
        saveIdScanResult(((String) key).intern(), result);
    }

    public final void OverlayImagePainter(@Nullable IdScan.IdType type, IdCategory category) {
        // The key comes from dispatch with the category and the same three selector ints that
        // getCategoryKey uses. So the removal and the write for one category go through the same
        // key computation, and each category holds its own type ordinal.
        int state = LocalDataSource.getDrawableState;
        providesIdCaptureKitObservable = (state + 99) % 128;
        if (type == null) {
            state += 13;
            providesIdCaptureKitObservable = state % 128;
            dispatchDisplayHint.edit()
                    .remove((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        dispatchDisplayHint.edit()
                .putInt((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis()), type.ordinal()).apply();
    }

    private static Object OverlayImagePainter(Object[] args) {
        // Unpacks the source and a Boolean from the argument array. Unboxing a null args[1] throws
        // before anything is written.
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
        // isFlagEnabled's second branch reads from offset base 1606, so this writer is the
        // matching writer for that flag.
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
        // Decodes a message with offset base 1996 and length base 46, then logs it at error level
        // with the throwable and no format arguments.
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
        // Hands this object and the map to dispatch.
        dispatch(new Object[]{this, map}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    @Nullable
    public final IdScan.IdType OverlayImagePainter(IdCategory category) {
        // Hands this object and the category to dispatch and casts the result to IdScan.IdType.
        return (IdScan.IdType) dispatch(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    public final void OverlayImagePainter(String value) {
        dispatch(new Object[]{this, value}, -93840798, 93840816, System.identityHashCode(this));
    }

    public final String OverlayImagePainter() {
        return (String) dispatch(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }

    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        // The three collaborators are injected. The CompositeDisposable is created per instance
        // and receives the subscriptions from setFaceInfos, addFaceInfo, clearStoredScans,
        // dispatchDisplayHint(List) and removeFace.
        CipherOutputStream = application;
        this.dispatchDisplayHint = preferences;
        this.getDateOfExpiryCheckDigit = database;
        OverlayImagePainter = new CompositeDisposable();
    }

    private static void ProgressBarRangeInfo() throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 59) % 128;
        // Decodes a message with offset base 2242 and length base 36 and logs it at debug level
        // with no format arguments.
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
        // Each call* wrapper runs a method that declares throws Exception and rethrows anything
        // through sneakyThrow, so it can be used where a checked exception cannot be declared.
        try {
            getPaddingRight();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGetObbDir(Throwable e) {
        try {
            logFailure(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGetDateOfExpiryCheckDigit(Throwable e) {
        try {
            logFailure(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void getPaddingRight() throws Exception {
        // Hands an empty argument array to dispatch with two selector ints and the low 32 bits of
        // the clock.
        dispatch(new Object[0], -961134610, 961134638, (int) System.currentTimeMillis());
    }

    public static void callLogDebug() {
        try {
            logDebug();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callProgressBarRangeInfo() {
        try {
            ProgressBarRangeInfo();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initStaticData() {
        // Calling this again later resets decodeTable to an empty array and decodeSeed to the same
        // value it got at class load.
        decodeTable = new byte[]{};
        decodeSeed = 206;
    }

    public static void callCipherOutputStream(Throwable e) {
        try {
            logFailure(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*
     * Error consumers of the store's writes as CallbackDispatcher calls them under their R8 names;
     * several hidden-code bodies fit each equally, so each logs the failure.
     */
    public static void q(Throwable e) {
        // Logs the throwable at error level through Timber with no message. The other one-letter
        // handlers below do the same.
        timber.log.Timber.e(e);
    }

    public static void p(Throwable e) {
        timber.log.Timber.e(e);
    }

    public static void j(Throwable e) {
        timber.log.Timber.e(e);
    }

    public static void e(Throwable e) {
        timber.log.Timber.e(e);
    }

    public static void i(Throwable e) {
        timber.log.Timber.e(e);
    }

    public static void g(Throwable e) {
        timber.log.Timber.e(e);
    }

    public static void k(Throwable e) {
        timber.log.Timber.e(e);
    }

    private ThemeConfiguration getThemeConfiguration() {
        // Hands this object to dispatch and casts the result to ThemeConfiguration.
        return (ThemeConfiguration) dispatch(new Object[]{this}, 302081672, -302081651,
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
        // Decodes a message with offset base 2318 and length base 33 and logs it at debug level
        // with no format arguments.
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
            logFailure(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callCancel(LocalDataSource source, List list) {
        try {
            // Static entry point to the private setFaceInfos for code that holds a
            // LocalDataSource. The write itself still runs on the io scheduler.
            source.setFaceInfos(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void logDebug() throws Exception {
        getDrawableState = (providesIdCaptureKitObservable + 45) % 128;
        // Decodes a message with offset base 2171, length base 24 and mask base 6792, and logs it
        // at debug level.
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
        Object getDateOfExpiryCheckDigit = ResponseOnboardingStart.Companion;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 1780 - View.resolveSize(0, 0);
        int length = 28 - Drawable.resolveOpacity(0, 0);
        char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        // Each of the six values falls back to its own default when absent: 25 for the first two
        // ints, 3 for the two retry counts, false for the flag and null for the text. A fresh
        // install therefore still gets a usable ResponseOnboardingStart.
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

    public final Single<Map<String, Boolean>> onNewFaceDetected() {
        int counter = providesIdCaptureKitObservable + 75;
        getDrawableState = counter % 128;
        int branch = counter % 2;
        // Loads every feature-config row as a Single, flattens the list into an Observable and
        // collects it into a map. The key and value come from CallbackDispatcher(11) and
        // CallbackDispatcher(12), and the result is a Single that emits once the list has been
        // read.
        Single<List<FeatureConfig>> all = getDateOfExpiryCheckDigit.featureConfigDao().getAll();
        if (branch == 0) {
            CallbackDispatcher mapper = new CallbackDispatcher(13);
            ((Single) all).flatMapObservable(mapper).toMap(new CallbackDispatcher(14), new CallbackDispatcher(15));
            throw null;
        }
        CallbackDispatcher mapper = new CallbackDispatcher(10);
        return ((Single) all).flatMapObservable(mapper).toMap(new CallbackDispatcher(11), new CallbackDispatcher(12));
    }

    public final IdScan.IdType loadSavedIdType() {
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 1759 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char seed = (char) Color.green(0);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        // -1 is the default for an absent key, so any negative stored value is also read as no
        // type. A stored ordinal at or beyond the enum's size throws
        // ArrayIndexOutOfBoundsException.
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
        // T is inferred at each call site, as RuntimeException in practice, so the compiler
        // accepts the throw without a throws clause. The cast is erased at run time, so the
        // original throwable propagates unchanged. Callers write throw sneakyThrow(x) only to
        // satisfy the compiler, because this method never returns normally.
        throw (T) thrown;
    }

    // Hidden code: the packed-call dispatcher the callers name (selector from the three ints) is
    // not written, so it refuses and the paths that reach it stop.
    public static Object dispatch(Object[] args, int mode, int key, int id) {
        throw new UnsupportedOperationException("hidden code: nothing is dispatched");
    }

    // Values the repository reads and writes under plain names. Each is kept in the same preferences
    // as the rest of this class, under the member's own name as its key.

    public final String getAddress() {
        // The keys in this group are literal strings. Renaming one strands values already saved
        // under the old name, and getters with no setter here read values written elsewhere in the
        // program.
        return dispatchDisplayHint.getString("address", null);
    }

    public final void setAddress(String value) {
        // apply updates the in-memory map at once, so a getter called right after sees the new
        // value even before the disk write finishes.
        dispatchDisplayHint.edit().putString("address", value).apply();
    }

    public final String getBirthDate() {
        return dispatchDisplayHint.getString("birthDate", null);
    }

    public final String getBirthDateSecondId() {
        return dispatchDisplayHint.getString("birthDateSecondId", null);
    }

    public final void setBirthDateSecondId(String value) {
        dispatchDisplayHint.edit().putString("birthDateSecondId", value).apply();
    }

    public final String getCity() {
        return dispatchDisplayHint.getString("city", null);
    }

    public final void setCity(String value) {
        dispatchDisplayHint.edit().putString("city", value).apply();
    }

    public final String getCurp() {
        return dispatchDisplayHint.getString("curp", null);
    }

    public final void setCurp(String value) {
        dispatchDisplayHint.edit().putString("curp", value).apply();
    }

    public final String getCurrentLocation() {
        return dispatchDisplayHint.getString("currentLocation", null);
    }

    public final String getCustomerToken() {
        return dispatchDisplayHint.getString("customerToken", null);
    }

    public final String getCustomerUuid() {
        return dispatchDisplayHint.getString("customerUuid", null);
    }

    public final String getDocumentNumber() {
        return dispatchDisplayHint.getString("documentNumber", null);
    }

    public final void setDocumentNumber(String value) {
        dispatchDisplayHint.edit().putString("documentNumber", value).apply();
    }

    public final String getDocumentNumberSecondId() {
        return dispatchDisplayHint.getString("documentNumberSecondId", null);
    }

    public final void setDocumentNumberSecondId(String value) {
        dispatchDisplayHint.edit().putString("documentNumberSecondId", value).apply();
    }

    public final String getExpireAtSecondId() {
        return dispatchDisplayHint.getString("expireAtSecondId", null);
    }

    public final void setExpireAtSecondId(String value) {
        dispatchDisplayHint.edit().putString("expireAtSecondId", value).apply();
    }

    public final String getExternalCustomerId() {
        return dispatchDisplayHint.getString("externalCustomerId", null);
    }

    public final void setExternalCustomerId(String value) {
        dispatchDisplayHint.edit().putString("externalCustomerId", value).apply();
    }

    public final String getExternalId() {
        return dispatchDisplayHint.getString("externalId", null);
    }

    public final String getFirstName() {
        return dispatchDisplayHint.getString("firstName", null);
    }

    public final void setFirstName(String value) {
        dispatchDisplayHint.edit().putString("firstName", value).apply();
    }

    public final String getFullName() {
        return dispatchDisplayHint.getString("fullName", null);
    }

    public final void setFullName(String value) {
        dispatchDisplayHint.edit().putString("fullName", value).apply();
    }

    public final String getFullNameSecondId() {
        return dispatchDisplayHint.getString("fullNameSecondId", null);
    }

    public final void setFullNameSecondId(String value) {
        dispatchDisplayHint.edit().putString("fullNameSecondId", value).apply();
    }

    public final String getGender() {
        return dispatchDisplayHint.getString("gender", null);
    }

    public final void setGender(String value) {
        dispatchDisplayHint.edit().putString("gender", value).apply();
    }

    public final void setGivenNameMrz(String value) {
        dispatchDisplayHint.edit().putString("givenNameMrz", value).apply();
    }

    public final String getHouseNumber() {
        return dispatchDisplayHint.getString("houseNumber", null);
    }

    public final void setHouseNumber(String value) {
        dispatchDisplayHint.edit().putString("houseNumber", value).apply();
    }

    public final String getIdCic() {
        return dispatchDisplayHint.getString("idCic", null);
    }

    public final void setCic(String value) {
        dispatchDisplayHint.edit().putString("cic", value).apply();
    }

    public final String getInterviewCode() {
        return dispatchDisplayHint.getString("interviewCode", null);
    }

    public final void setInterviewCode(String value) {
        dispatchDisplayHint.edit().putString("interviewCode", value).apply();
    }

    public final void setInterviewId(String value) {
        dispatchDisplayHint.edit().putString("interviewId", value).apply();
    }

    public final String getInterviewSessionId() {
        return dispatchDisplayHint.getString("interviewSessionId", null);
    }

    public final void setInterviewSessionId(String value) {
        dispatchDisplayHint.edit().putString("interviewSessionId", value).apply();
    }

    public final String getInterviewToken() {
        return dispatchDisplayHint.getString("interviewToken", null);
    }

    public final void setInterviewToken(String value) {
        dispatchDisplayHint.edit().putString("interviewToken", value).apply();
    }

    public final String getIssuingCountry() {
        return dispatchDisplayHint.getString("issuingCountry", null);
    }

    public final void setIssuingCountry(String value) {
        dispatchDisplayHint.edit().putString("issuingCountry", value).apply();
    }

    public final String getLastName() {
        return dispatchDisplayHint.getString("lastName", null);
    }

    public final void setLastName(String value) {
        dispatchDisplayHint.edit().putString("lastName", value).apply();
    }

    public final String getLastNameMrz() {
        return dispatchDisplayHint.getString("lastNameMrz", null);
    }

    public final void setLastNameMrz(String value) {
        dispatchDisplayHint.edit().putString("lastNameMrz", value).apply();
    }

    public final String getMiddleName() {
        return dispatchDisplayHint.getString("middleName", null);
    }

    public final void setMiddleName(String value) {
        dispatchDisplayHint.edit().putString("middleName", value).apply();
    }

    public final void setModelAndLibsPath(String value) {
        dispatchDisplayHint.edit().putString("modelAndLibsPath", value).apply();
    }

    public final String getPoaCity() {
        return dispatchDisplayHint.getString("poaCity", null);
    }

    public final void setPoaCity(String value) {
        dispatchDisplayHint.edit().putString("poaCity", value).apply();
    }

    public final String getPoaPostalCode() {
        return dispatchDisplayHint.getString("poaPostalCode", null);
    }

    public final void setPoaPostalCode(String value) {
        dispatchDisplayHint.edit().putString("poaPostalCode", value).apply();
    }

    public final String getPoaState() {
        return dispatchDisplayHint.getString("poaState", null);
    }

    public final String getPoaStreet() {
        return dispatchDisplayHint.getString("poaStreet", null);
    }

    public final String getPostalCode() {
        return dispatchDisplayHint.getString("postalCode", null);
    }

    public final void setPostalCode(String value) {
        dispatchDisplayHint.edit().putString("postalCode", value).apply();
    }

    public final String getState() {
        return dispatchDisplayHint.getString("state", null);
    }

    public final void setState(String value) {
        dispatchDisplayHint.edit().putString("state", value).apply();
    }

    public final void setStreet(String value) {
        dispatchDisplayHint.edit().putString("street", value).apply();
    }

    public final String getToken() {
        return dispatchDisplayHint.getString("token", null);
    }

    public final void setToken(String value) {
        dispatchDisplayHint.edit().putString("token", value).apply();
    }

    public final boolean isEnabledRotationOnRetakeScreen() {
        // Boolean flags in this group default to false when their key was never written.
        return dispatchDisplayHint.getBoolean("enabledRotationOnRetakeScreen", false);
    }

    public final void saveEnableRotationOnRetakeScreen(boolean value) {
        dispatchDisplayHint.edit().putBoolean("enabledRotationOnRetakeScreen", value).apply();
    }

    public final boolean isExternalTokenUsed() {
        return dispatchDisplayHint.getBoolean("externalTokenUsed", false);
    }

    public final boolean isProcessNfcData() {
        return dispatchDisplayHint.getBoolean("processNfcData", false);
    }

    public final boolean isShowNfcSymbolConfirmationScreen() {
        return dispatchDisplayHint.getBoolean("showNfcSymbolConfirmationScreen", false);
    }

    public final void saveShowNfcSymbolConfirmationScreen(boolean value) {
        dispatchDisplayHint.edit().putBoolean("showNfcSymbolConfirmationScreen", value).apply();
    }

    public final boolean isShowRetakeScreenForAutoCapture() {
        return dispatchDisplayHint.getBoolean("showRetakeScreenForAutoCapture", false);
    }

    public final void saveShowRetakeScreenForAutoCapture(boolean value) {
        dispatchDisplayHint.edit().putBoolean("showRetakeScreenForAutoCapture", value).apply();
    }

    // Scan results are stored as JSON (Gson, field names as keys).
    @Nullable
    public final IdScanResult getIdFrontResult() {
        // readJson returns null for an absent key. Gson maps JSON fields back by name, so renaming
        // a field of IdScanResult loses that field from results saved before the rename.
        return readJson("idFrontResult", IdScanResult.class);
    }

    public final void saveIdFrontResult(IdScanResult result) {
        // writeJson removes the entry when result is null, so getIdFrontResult then returns null.
        writeJson("idFrontResult", result);
    }

    @Nullable
    public final IdScanResult getIdBackResult() {
        return readJson("idBackResult", IdScanResult.class);
    }

    public final void saveIdBackResult(IdScanResult result) {
        writeJson("idBackResult", result);
    }

    // Reads back what saveCommonConfig wrote, under the same nine keys (each decoded with the same
    // arguments as there); null when nothing is stored. The nine are written and removed together.
    @Nullable
    public final CommonConfig getPersistedCommonConfig() {
        // Only the close-button key's presence is tested. If some of the other eight are missing,
        // they fall back to false, 0.0F or null rather than causing a null result.
        SharedPreferences preferences = this.dispatchDisplayHint;
        float closeButtonPointLength = PointF.length(0.0F, 0.0F);
        int closeButtonOffset = 1113 - (closeButtonPointLength > 0.0F ? 1 : closeButtonPointLength == 0.0F ? 0 : -1);
        int closeButtonLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
        char closeButtonMask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonOffset, closeButtonLength, closeButtonMask, closeButtonKey);
        String closeButton = ((String) closeButtonKey[0]).intern();
        if (!preferences.contains(closeButton)) {
            return null;
        }
        int exitConfirmationOffset = Color.rgb(0, 0, 0) + 16778356;
        int exitConfirmationLength = 28 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char exitConfirmationMask = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationMask, exitConfirmationKey);
        int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
        float recognitionPointLength = PointF.length(0.0F, 0.0F);
        int recognitionLength = (recognitionPointLength > 0.0F ? 1 : recognitionPointLength == 0.0F ? 0 : -1) + 32;
        char recognitionMask = (char) Drawable.resolveOpacity(0, 0);
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionMask, recognitionKey);
        int spoofOffset = 1200 - Color.red(0);
        int spoofLength = Color.argb(0, 0, 0, 0) + 26;
        char spoofMask = (char) Color.argb(0, 0, 0, 0);
        Object[] spoofKey = new Object[1];
        decodeString(spoofOffset, spoofLength, spoofMask, spoofKey);
        int glareOffset = 1226 - View.MeasureSpec.getMode(0);
        int glareLength = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char glareMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] glareKey = new Object[1];
        decodeString(glareOffset, glareLength, glareMask, glareKey);
        int blurOffset = 1254 - (ViewConfiguration.getTouchSlop() >> 8);
        int blurLength = 27 - Color.argb(0, 0, 0, 0);
        char blurMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] blurKey = new Object[1];
        decodeString(blurOffset, blurLength, blurMask, blurKey);
        int languageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1281;
        int languageLength = TextUtils.indexOf("", "") + 32;
        char languageMask = (char) KeyEvent.normalizeMetaState(0);
        Object[] languageKey = new Object[1];
        decodeString(languageOffset, languageLength, languageMask, languageKey);
        long uptimeMillis = SystemClock.uptimeMillis();
        int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char themeMask = (char) (1150 - TextUtils.lastIndexOf("", '0'));
        Object[] themeKey = new Object[1];
        decodeString(themeOffset, themeLength, themeMask, themeKey);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int introOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1342;
        long introZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int introLength = 45 - (introZoomTimeout < 0L ? -1 : introZoomTimeout == 0L ? 0 : 1);
        char introMask = (char) (57324 - Drawable.resolveOpacity(0, 0));
        Object[] introKey = new Object[1];
        decodeString(introOffset, introLength, introMask, introKey);
        return new CommonConfig(preferences.getBoolean(closeButton, false),
                preferences.getBoolean(((String) exitConfirmationKey[0]).intern(), false),
                preferences.getFloat(((String) recognitionKey[0]).intern(), 0.0F),
                preferences.getFloat(((String) spoofKey[0]).intern(), 0.0F),
                preferences.getFloat(((String) glareKey[0]).intern(), 0.0F),
                preferences.getFloat(((String) blurKey[0]).intern(), 0.0F),
                preferences.getString(((String) languageKey[0]).intern(), null),
                ThemeConfigurationKt.deserialize(preferences.getString(((String) themeKey[0]).intern(), null)),
                preferences.getBoolean(((String) introKey[0]).intern(), false));
    }

    private <T> T readJson(String key, Class<T> type) {
        String json = dispatchDisplayHint.getString(key, null);
        // A new Gson instance is built per call. Malformed stored JSON makes fromJson throw
        // JsonSyntaxException, which is not caught here.
        return json == null ? null : new com.google.gson.Gson().fromJson(json, type);
    }

    private void writeJson(String key, Object value) {
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        if (value == null) {
            // A null value removes the key instead of storing the text "null", so readJson then
            // returns null.
            editor.remove(key);
        } else {
            editor.putString(key, new com.google.gson.Gson().toJson(value));
        }
        editor.apply();
    }

    // The ordinal is stored, as saveIdType does; a null type removes the entry.
    @Nullable
    public final IdScan.IdType getNfcIdType() {
        // Stored as an ordinal like saveIdType. A stored ordinal at or beyond the enum's size
        // throws ArrayIndexOutOfBoundsException, and reordering the enum changes what old entries
        // mean.
        int index = dispatchDisplayHint.getInt("nfcIdType", -1);
        return index >= 0 ? IdScan.IdType.values()[index] : null;
    }

    public final void saveNfcIdType(@Nullable IdScan.IdType type) {
        if (type == null) {
            dispatchDisplayHint.edit().remove("nfcIdType").apply();
            return;
        }
        dispatchDisplayHint.edit().putInt("nfcIdType", type.ordinal()).apply();
    }

    // The face template records are kept by customer; the removal runs on the io scheduler like
    // addFaceInfo's insert.
    public final void removeFace(String customerUUID) {
        // Removes the face-info rows of one customer, reusing the same completion and error
        // handlers as addFaceInfo. The call returns before the removal finishes.
        OverlayImagePainter.add(getDateOfExpiryCheckDigit.faceInfoDao().removeFaceInfo(customerUUID)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new IndexedRunnable(17), new CallbackDispatcher(29)));
    }

    // Drops every value kept in this class's preferences.
    public final void clear() {
        // Removes every entry in the shared preferences, including the decoded-key entries and the
        // JSON scan results, with one apply. Rows in WelcomeDatabase are left untouched.
        dispatchDisplayHint.edit().clear().apply();
    }
}
