package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IndexedRunnable;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logs;

import scheduling.AppSchedulers;

import disposables.CompositeDisposable2;

import prefs.PreferenceEditors;

// Stores values in shared preferences and reads back saved ID scan results.
// Every preference key is decoded from the string table by decodeString before use.
@ApplicationScope
public class LocalDataSource {

    private final WelcomeDatabase database;
    /**
     * Both counters are static, so every instance shares them. Each update is a sum taken mod 128,
     * which keeps them in 0..127 because they start at 0.
     */
    private static int cycleIndex;
    private final SharedPreferences preferences;
    /**
     * Holds the subscriptions started here, such as the database delete in clearStoredScans, so
     * they can be disposed together.
     */
    private final CompositeDisposable2 task;
    private static int stepIndex;

    // Rebuilds an IdScanResult that was saved as JSON under the given preference key.
    @Nullable
    private IdScanResult readIdScanResult(String key) {
        int i = cycleIndex;
        stepIndex = (i + 123) % 128;
        // A missing key yields null here, and no JSON parsing is attempted.
        String json = preferences.getString(key, null);
        if (json == null) {
            int j = i + 1;
            stepIndex = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            return null;
        }
        try {
            // Only this constructor throws JSONException. The opt* reads below fall back to
            // defaults instead of throwing, so a missing field never aborts the rebuild.
            JSONObject jsonobject = new JSONObject(json);
            // Thread IDs stay far below 1 << 22, so the shift gives 0 and offset is 1420.
            int offset = 1420 - (android.os.Process.myTid() >> 22);
            int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char seed = (char) (TextUtils.indexOf("", '0') + 57632);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            String text1 = jsonobject.optString(((String) decoded[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) returns 0, so offset1 is 1431.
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
            // A missing or non-numeric field yields -1 here, while number2 below falls back to 0.
            Integer number1 = jsonobject.optInt(((String) decoded2[0]).intern(), -1);
            IdScan.IdType[] ID_TYPES = IdScan.IdType.values();
            int offset3 = 1470 - (TextUtils.getTrimmedLength(""));
            int length3 = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            char seed3 = (char) (Color.alpha(0));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            // The stored ordinal indexes IdType.values() directly, and a missing field gives the
            // first constant. An ordinal outside the array throws ArrayIndexOutOfBoundsException,
            // which the JSONException catch does not handle. Reordering the enum changes which
            // type already saved data maps to.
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
            // The same ordinal rule applies as for idType, here against IdCategory.values().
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
            // A missing field reads as false.
            boolean flag = jsonobject.optBoolean(((String) decoded11[0]).intern());
            // The last constructor argument is always null on this path.
            return new IdScanResult(text1, text2, number1, idType, text3, idCategory, text4, text5, number2, text6, text7, flag, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes its inputs as an array. args[0] must be a LocalDataSource and args[1] the String
     * value; other types fail with ClassCastException.
     */
    private static Object storeEntry(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int i = cycleIndex + 91;
        stepIndex = i % 128;
        SharedPreferences.Editor editor;
        Object key;
        if (i % 2 != 0) {
            editor = source.preferences.edit();
            int offset = 26794 << (ViewConfiguration.getKeyRepeatDelay()  << 96);
            int length = 60 << (Drawable.resolveOpacity(1, 0));
            char seed = (char) (ExpandableListView.getPackedPositionGroup(1L));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            editor = source.preferences.edit();
            // The key repeat delay is a few dozen milliseconds, so the shift gives 0 and offset is
            // 136. resolveOpacity(0, 0) is 0, so length is 15.
            int offset = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 15 - (Drawable.resolveOpacity(0, 0));
            char seed = (char) (ExpandableListView.getPackedPositionGroup(0L));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        PreferenceEditors.putString((String) key, editor , value);
        int j = cycleIndex + 73;
        stepIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Each save method writes one string under its own decoded key and advances the shared
     * counters.
     */
    public final void saveLayoutValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 31) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror leaves '0' unchanged, so offset is 587 - 48 = 539.
        int offset = 587 - AndroidCharacter.getMirror('0');
        int length = View.resolveSize(0, 0) + 13;
        char seed = (char) (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 7) % 128;
    }

    public final void saveMetadataValue(String value) {
        // Saving goes through invokeDispatch with this instance and the value; the last argument
        // is this object's identity hash.
        invokeDispatch(new Object[]{this, value}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    public final void saveSettingsValue(String value) {
        int i = cycleIndex;
        stepIndex = (i + 23) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device is up, so offset is 305.
        int offset = 306 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so length is 16777237 -
        // 16777216 = 21.
        int length = Color.rgb(0, 0, 0) + 16777237;
        char seed = (char) (View.getDefaultSize(0, 0));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        stepIndex = (i + 69) % 128;
    }

    public final void saveVideoSelfieValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 59) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume returns 1.0, so length is 11.
        int length = 12 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
        // Touch slop is a small pixel count, so shifting by 8 yields 0 and seed is 207.
        char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        int j = i + 81;
        cycleIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    public final void saveDocumentValue(String value) {
        invokeDispatch(new Object[]{this, value}, -740122809, 740122819, System.identityHashCode(this));
    }

    public final void saveCountryValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 119) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // Key codes stay below 65536, so offset is 961. normalizeMetaState(0) is 0, so length is
        // 20.
        int offset = 961 - (KeyEvent.getMaxKeyCode() >> 16);
        int length = 20 - (KeyEvent.normalizeMetaState(0));
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 39) % 128;
    }

    public final void saveAntifraudValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 119) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // Default delays of 100 and 250 ms both shift to 0, giving offset 274 and length 18.
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 274;
        int length = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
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
            // TextUtils.isEmpty is true for both null and "", and such a value is written without
            // encryption.
            if (TextUtils.isEmpty(value)) {
                SharedPreferences.Editor editor = preferences.edit();
                int offset = 174 - (KeyEvent.keyCodeFromString(""));
                int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                Object[] args = new Object[1];
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                args[0] = ((String) decoded[0]).intern();
                // The decoded name goes through SecurityUtils.dispatch before it is used as the
                // preference key. apply() writes asynchronously, so the call returns before the
                // value reaches disk.
                editor.putString((String) SecurityUtils.dispatch(args, 1755138213, -1755138212, (int) System.currentTimeMillis()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            // On a crypto failure nothing is written and the error is only logged.
            Logs.error(e);
            return;
        }
        stepIndex = (cycleIndex + 3) % 128;
        try {
            // The cipher output is stored as its Arrays.toString text, bracketed and
            // comma-separated, so any reader must parse that form back into an array.
            String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getEncryptionKey()));
            SharedPreferences.Editor editor = preferences.edit();
            // Each added term is 0 here, so this key uses offset 174, length 10 and seed 0.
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
            // A failure here writes nothing, so any value stored earlier under this key stays in
            // place.
            Logs.error(e);
        }
    }

    public final void saveModuleTypeValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 27) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 375;
        int length = 12 + KeyEvent.keyCodeFromString("");
        char seed = (char) (12888 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 23) % 128;
    }

    public final void saveDuplicateValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 21) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 477 - (KeyEvent.getDeadChar(0, 0));
        // Thread priority lies in -20..19, so adding 20 gives 0..39 and the shift by 6 yields 0,
        // making length 24. The + binds before >>.
        int length = 24 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char seed = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        cycleIndex = (i + 71) % 128;
    }

    public final void saveLayoutRequestedValue(String value) {
        int i = stepIndex;
        cycleIndex = (i + 63) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time is positive for a running process, so offset is 461.
        int offset = 462 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        int length = Drawable.resolveOpacity(0, 0) + 16;
        char seed = (char) (20453 + (KeyEvent.keyCodeFromString("")));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        int j = stepIndex + 11;
        cycleIndex = j % 128;
        if (j % 2 == 0) {
            int quotient = 32 / 0;
        }
    }

    public final void saveSessionValue(String value) {
        int i = cycleIndex;
        stepIndex = (i + 101) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 928 + (TextUtils.lastIndexOf("", '0', 0));
        int length = 13 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        stepIndex = (i + 17) % 128;
    }

    public final void saveSequenceValue(String value) {
        int i = stepIndex + 23;
        cycleIndex = i % 128;
        SharedPreferences.Editor editor;
        Object key;
        // The counter's parity chooses which key computation runs. Both branches then store the
        // value the same way.
        if (i % 2 == 0) {
            editor = preferences.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = 5803 % (elapsedRealtimeNanos < 1L ? -1 : (elapsedRealtimeNanos == 1L ? 0 : 1));
            int length = 14 - KeyEvent.keyCodeFromString("");
            char seed = (char) (KeyEvent.keyCodeFromString(""));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            editor = preferences.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // With positive uptime the sign term is 1, so offset is 981.
            int offset = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 980;
            int length = 17 + KeyEvent.keyCodeFromString("");
            char seed = (char) (KeyEvent.keyCodeFromString(""));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        PreferenceEditors.putString((String) key, editor, value);
    }

    public final void saveProcessingEventValue(String value) {
        invokeDispatch(new Object[]{this, value}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    public final void clearStoredScans() {
        int i = cycleIndex + 23;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            // deleteAll runs on the IO scheduler, and the subscription joins task so it can be
            // disposed with the rest. Both branches issue the same delete and differ only in the
            // callback indices.
            task.add(database.dataDao().deleteAll()
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .subscribe(new CallbackDispatcher(27), new IndexedRunnable(16)));
            int j = 61 / 0;
        } else {
            task.add(database.dataDao().deleteAll()
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .subscribe(new CallbackDispatcher(26), new IndexedRunnable(15)));
        }
    }

    public final void saveWatchlistValue(String value) {
        int i = cycleIndex;
        stepIndex = (i + 85) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so length is 9.
        int length = 9 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        // Maximum fling velocity is well below 65536, so the shift gives 0 and seed is 2810.
        char seed = (char) (2810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        PreferenceEditors.putString((String) decoded[0], editor, value);
        int j = i + 53;
        stepIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

}
