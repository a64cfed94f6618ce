package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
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
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;

import storage.PreferenceWriter;

/**
 * One instance per application scope. It reads and writes the app's shared preferences and the
 * session database. Every preference key is built at run time by decodeString rather than written
 * as a literal.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * These static step counters are shared by every instance and thread. Each method sets one
     * from the other and keeps it in 0..127 with % 128, and its parity chooses which branch runs.
     * A call that touches them changes the branch that later calls take.
     */
    private static int controlFlowIndex;
    private static int controlFlowState;
    /**
     * This is the source table for decodeString. Every offset, length and key triple below indexes
     * into it, so editing or reordering the table changes every preference name read or written
     * here.
     */
    private static char[] encodedChars;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;

    public final String loadSavedValue() {
        controlFlowIndex = (controlFlowState + 63) % 128;
        SharedPreferences preferences = this.preferences;
        int offset = 538 - ExpandableListView.getPackedPositionChild(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        // The offset, length and key come from platform calls rather than literals. Any rewrite
        // must still produce the same three values, or a different preference is read.
        decodeString(offset, length, key, result);
        // getString falls back to null when this key was never saved, so callers must handle null.
        String value = preferences.getString(((String) result[0]).intern(), null);
        int state = controlFlowIndex + 113;
        controlFlowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Declared nullable, so callers must handle a missing result.
     */
    @Nullable
    public final IdScanResult getSavedIdScanResult() {
        int state = controlFlowState + 59;
        controlFlowIndex = state % 128;
        Object decoded;
        // The parity of the shared counter selects which of two argument sets is decoded. The
        // resulting name is passed to readIdScanResult.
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
        File filesDir = application.getFilesDir();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        int length = 6 - TextUtils.getOffsetAfter("", 0);
        char key = (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        String name = ((String) result[0]).intern();
        File file = new File(filesDir, name);
        // The exists() check must come first because mkdirs() also returns false when the
        // directory is already there. Without the check, an existing directory would be logged as
        // a failure and null returned.
        if (!file.exists()) {
            int state = controlFlowState + 97;
            controlFlowIndex = state % 128;
            if (state % 2 != 0) {
                file.mkdirs();
                throw null;
            }
            // When creation fails, the path is logged and null is returned instead of a File that
            // does not exist. Callers must check for null before use.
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
                    logging.Logs.instance.e(message, args);
                } else {
                    int messageOffset = AndroidCharacter.getMirror('0') + 7;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int messageLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44;
                    char messageKey = (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] messageResult = new Object[1];
                    decodeString(messageOffset, messageLength, messageKey, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    // The absolute path is the only argument passed with the decoded log message.
                    Object[] args = {file.getAbsolutePath()};
                    logging.Logs.instance.e(message, args);
                }
                return null;
            }
        }
        return file;
    }

    /**
     * Each save opens a new editor and decodes its key again; no key name is cached between calls.
     * The write itself is left to PreferenceWriter.putString.
     */
    public final void saveLayoutValue(String value) {
        controlFlowIndex = (controlFlowState + 69) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 761 - ExpandableListView.getPackedPositionGroup(0L);
        int length = KeyEvent.normalizeMetaState(0) + 15;
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        controlFlowIndex = (controlFlowState + 119) % 128;
    }

    /**
     * Same write pattern as saveLayoutValue, under its own decoded key.
     */
    public final void saveScrollValue(String value) {
        controlFlowState = (controlFlowIndex + 113) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveFirstValue(String value) {
        controlFlowState = (controlFlowIndex + 113) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Returns null when nothing is stored under the decoded key. The key's arguments come from one
     * of two sets chosen by counter parity.
     */
    public final String loadAntifraudValue() {
        int state = controlFlowState + 69;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveBreakValue(String value) {
        controlFlowIndex = (controlFlowState + 7) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveHelpValue(String value) {
        controlFlowIndex = (controlFlowState + 27) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveTimeValue(String value) {
        controlFlowState = (controlFlowIndex + 65) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Both branches ask for the public Downloads directory type. They differ only in the
     * decodeString arguments that produce the name passed to resolveFile.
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
        File directory = resolveFile(directoryType, ((String) decoded).intern());
        controlFlowIndex = (controlFlowState + 71) % 128;
        return directory;
    }

    /**
     * Returns null when the decoded key has never been written. Counter parity selects which
     * argument set builds the key.
     */
    public final String loadModuleTypeName() {
        int state = controlFlowState + 35;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveThresholdValue(String value) {
        controlFlowState = (controlFlowIndex + 49) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Unlike the other loaders, this reads from the database's current session, not from
     * preferences.
     */
    public final TemplateModel loadTemplate() {
        int state = controlFlowIndex + 77;
        controlFlowState = state % 128;
        int parity = state % 2;
        TemplateModel template = database.getCurrentSession().getTemplate();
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
     * Returns null when nothing is stored. The key is built from one of two argument sets chosen
     * by counter parity.
     */
    public final String loadParentStateValue() {
        int state = controlFlowState + 97;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
     * Same write pattern, under its own decoded key.
     */
    public final void saveImportantValue(String value) {
        controlFlowState = (controlFlowIndex + 33) % 128;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Returns null when the decoded key has never been written.
     */
    public final String loadLayoutValue() {
        controlFlowIndex = (controlFlowState + 113) % 128;
        SharedPreferences preferences = this.preferences;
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
     * Returns null when nothing is stored. The key's arguments depend on the parity of the shared
     * counter.
     */
    public final String loadProcessingEvents() {
        int state = controlFlowState + 69;
        controlFlowIndex = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
        return value;
    }

    /**
     * Returns null when nothing is stored under the decoded key.
     */
    public final String loadWatchlistValue() {
        int state = controlFlowIndex + 61;
        controlFlowState = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
     * Returns null when nothing is stored. Each branch builds its decodeString arguments
     * differently.
     */
    public final String loadTaxIdValue() {
        int state = controlFlowIndex + 43;
        controlFlowState = state % 128;
        int parity = state % 2;
        SharedPreferences preferences = this.preferences;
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
}
