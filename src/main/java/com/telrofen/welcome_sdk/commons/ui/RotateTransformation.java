/*
 * Rotates a bitmap by a fixed angle as a Glide transformation, and feeds a disk cache key made of
 * a run-time-built string plus that angle into a MessageDigest. The key string comes from
 * decryptString, which reads characters from charTable and passes each one through static methods
 * found by reflection on classes returned by LayoutInfo.CipherOutputStream. Each Method is cached
 * in the shared map LayoutInfo.isDuplicateParentStateEnabled under a fixed integer key.
 * decodeString supplies the method names from encodedBytes, which the static initializer sets
 * through initTables before any decoding. transform and updateDiskCacheKey both read and rewrite
 * the static counters hintState and counterState, so each call's outcome depends on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.setRecordSession;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;

public class RotateTransformation extends BitmapTransformation {
    /**
     * Set once by the constructor; used both for the rotation and as part of the cache key, so
     * transformations with different angles get different keys.
     */
    private float rotationDegrees;

    public RotateTransformation(float rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Rotates about the origin; createBitmap with a matrix sizes the result to the rotated
        // bounds, so 90 degrees on a 100x50 source gives a 50x100 bitmap, and filter true smooths
        // the resampled pixels.
        matrix.postRotate(rotationDegrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);

        // From the initial counterState of 1, i is 2 and hintState becomes 2, so the even branch
        // returns the bitmap; an odd i throws a NullPointerException, since throwing null raises
        // one.
        int i = counterState + 1;
        hintState = i % 128;
        if ((i % 2 != 0)) {
            throw null;
        }

        return rotated;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder string = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume reports at least 1.0, so the sign term is 1 and offset is 0.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        // Any fading edge length below 65536 shifts to 0, giving a length of 6.
        int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives a sign of 1, so key is 0; an uptime of exactly 0 would give 1.
        char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] res = new Object[1];
        decryptString(offset, length, key, res);
        // The angle is appended in float form, so 90 adds "90.0"; getBytes uses the platform
        // default charset.
        messageDigest.update(string.append(((String) res[0]).intern()).append(rotationDegrees).toString().getBytes());
        // With hintState 2 this sets counterState to 127, so the next transform computes i = 128
        // and hintState 0.
        counterState = (hintState + 125) % 128;
    }

    private static int hintState = 0;
    private static int counterState = 1;
    /**
     * Source bytes for decodeString; a byte is read only when the requested name is longer than
     * one character.
     */
    private static byte[] encodedBytes;
    /**
     * Masked with 0xb and 0xa in decryptString to derive the first argument of decodeString.
     */
    private static int decodeKey;
    private static char[] charTable = new char[]{};
    /**
     * Passed unchanged to the second reflective method for every character.
     */
    private static long seed = -6229744150682992926L;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // Runs at class load, so encodedBytes and decodeKey are set before decodeString first
        // reads them.
        initTables();
    }

    // Builds a reflective method name from encodedBytes.
    private static void decodeString(int stateA, int offset, int length, Object[] outputs) {
        // Output size depends only on the offset argument: 0 gives a one-byte result, and each
        // step lower adds two bytes.
        int index = 4 - (length * 2);
        int size = 1 - (offset * 2);
        byte[] data = encodedBytes;
        int value = stateA + 97;

        byte[] decoded = new byte[size];
        int i = 0;
        // Only a null table changes the starting value and index; otherwise the first byte is
        // stateA + 97.
        if (data == null) {
            value = -value + index++;
        }

        while (true) {
            int next = i + 1;
            decoded[i] = (byte) value;
            if (next == size) {
                // The hibyte constructor maps each byte to a char as (b & 0xff), so no charset is
                // involved.
                outputs[0] = new String(decoded, 0);
                return;
            }

            // Each further byte is the previous value minus the next table byte, so the bytes form
            // a running difference chain.
            value = -data[index++] + value;
            i = next;
        }
    }

    // Decodes a string from charTable; each character goes through helper methods looked up by reflection.
    private static void decryptString(int offset, int length, char key, Object[] result) {
        try {
            // The helper's field is the loop counter for both passes; neither loop increments it
            // directly, so each pass advances only through the reflective call that receives the
            // helper.
            setRecordSession helper = new setRecordSession();
            long[] longChars = new long[length];
            helper.getDateOfExpiryCheckDigit = 0;
            while (helper.getDateOfExpiryCheckDigit < length) {
                int index = helper.getDateOfExpiryCheckDigit;
                stateA = (stateB + 21) % 128;
                // offset + index must stay inside charTable, or an ArrayIndexOutOfBoundsException
                // reaches sneakyThrow.
                char encoded = charTable[offset + index];
                Map methodCache;
                long codeKey;
                try {
                    Object[] args = new Object[]{Integer.valueOf(encoded)};
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object value = methodCache.get(-764543712);
                    // The first lookup per process resolves the method by reflection and caches
                    // it; later characters reuse the cached Method.
                    if (value == null) {
                        char nameKey = (char) TextUtils.getOffsetAfter("", 0);
                        int classOffset = 2088 - TextUtils.indexOf("", '0');
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) LayoutInfo.CipherOutputStream(nameKey, classOffset,
                                30 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte nameOffset = (byte) (decodeKey & 0xb);
                        byte nameLength = (byte) (nameOffset - 3);
                        Object[] nameHolder = new Object[1];
                        decodeString(nameOffset, nameLength, nameLength, nameHolder);
                        value = cls.getMethod((String) nameHolder[0], int.class);
                        methodCache.put(-764543712, value);
                    }
                    codeKey = (Long) ((Method) value).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown instead; anything without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long position = helper.getDateOfExpiryCheckDigit;
                long currentSeed = seed;
                long longValue;
                try {
                    // Combines the first method's result with the character position, seed and key
                    // to produce the value stored for this position.
                    Object[] args = new Object[]{codeKey, position, currentSeed, (int) key};
                    Object value = methodCache.get(1338015595);
                    if (value == null) {
                        Class cls = (Class) LayoutInfo.CipherOutputStream((char) (41959 - KeyEvent.normalizeMetaState(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2251,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                        byte nameOffset = (byte) (decodeKey & 0xa);
                        byte nameLength = (byte) (nameOffset - 2);
                        Object[] nameHolder = new Object[1];
                        decodeString(nameOffset, nameLength, nameLength, nameHolder);
                        value = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        methodCache.put(1338015595, value);
                    }
                    longValue = (Long) ((Method) value).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longChars[index] = longValue;

                try {
                    Object[] ptrargs = new Object[]{helper, helper};
                    // Shares its cache key with the second pass, so the Method resolved here is
                    // normally already cached when that pass runs.
                    Object value = methodCache.get(-1823624623);
                    if (value == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) LayoutInfo.CipherOutputStream((char) ((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1),
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2172,
                                TextUtils.indexOf("", '0', 0, 0) + 80);
                        Object[] nameHolder = new Object[1];
                        decodeString(0, 0, 0, nameHolder);
                        value = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        methodCache.put(-1823624623, value);
                    }
                    ((Method) value).invoke(null, ptrargs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] charChars = new char[length];
            helper.getDateOfExpiryCheckDigit = 0;
            while (helper.getDateOfExpiryCheckDigit < length) {
                int index = helper.getDateOfExpiryCheckDigit;
                stateB = (stateA + 55) % 128;
                // Narrowing keeps only the low 16 bits, so a stored 65601 becomes char 65.
                charChars[index] = (char) longChars[index];
                try {
                    Object[] ptrargs = new Object[]{helper, helper};
                    Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object value = methodCache.get(-1823624623);
                    if (value == null) {
                        char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) LayoutInfo.CipherOutputStream(nameKey,
                                2173 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 79);
                        Object[] nameHolder = new Object[1];
                        decodeString(0, 0, 0, nameHolder);
                        value = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        methodCache.put(-1823624623, value);
                    }
                    ((Method) value).invoke(null, ptrargs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(charChars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged; the throw statement
            // exists only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public, so a later call resets encodedBytes and decodeKey to these values.
     */
    public static void initTables() {
        encodedBytes = new byte[]{};
        decodeKey = 183;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping, and the method never actually returns.
        throw (T) thrown;
    }
}
