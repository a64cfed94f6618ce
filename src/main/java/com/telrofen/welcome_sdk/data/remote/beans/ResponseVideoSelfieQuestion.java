/*
 * Holds three strings read from a JSON object and returns them through getters. fromJson gets each
 * JSON key from decodeString, which maps charTable through a reflectively resolved per-character
 * method, gets an adjustment from magicSeed through a second reflective call, and then walks the
 * source data backwards through the mapped table. Resolved Method objects are cached in
 * LayoutInfo.methodCache under fixed integer keys, so each is looked up once. Static counters are
 * updated modulo 128 by fromJson and the getters, and their parity picks branches. The static
 * initializer must fill keyBytes, charTable, magicSeed and the pass flags before any decoding
 * runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * response bean for user question
 */

public class ResponseVideoSelfieQuestion {
    static {
        // Runs first so that keyBytes is already set when decodeName reads it during any later
        // decode.
        initKeys();
        tempCounter = 0;
        stateIndex = 1;
        sessionCounter = 0;
        nextCounter = 1;
        initStatics();
        TextUtils.indexOf("", "");
        // With nextCounter just set to 1, sessionCounter becomes (1 + 9) % 128 = 10.
        sessionCounter = (ResponseVideoSelfieQuestion.nextCounter + 9) % 128;
    }

    public static ResponseVideoSelfieQuestion fromJson(JSONObject json) {
        long uptime = SystemClock.uptimeMillis();
        // The three-way sign of the uptime is subtracted from 128, so a positive uptime gives an
        // offset of 127.
        int i = 128 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(null, "", null, i, objArr);
        // optString returns an empty string instead of throwing when the key is absent, so a
        // missing field becomes "".
        String decoded = json.optString(((String) objArr[0]).intern());
        // indexOf finds no '0' in an empty string and returns -1, so the offset is again 127.
        i = 126 - TextUtils.indexOf("", '0', 0);
        objArr = new Object[1];
        decodeString(null, "", null, i, objArr);
        String secondText = json.optString(((String) objArr[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume reports 0.0, so the sign term is 0 and the offset is 127, the same as for
        // the other two keys.
        i = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 127;
        objArr = new Object[1];
        decodeString(null, "", null, i, objArr);
        // The third key is decoded and read inline; the private constructor makes this method the
        // only shown way to build an instance.
        ResponseVideoSelfieQuestion responseVideoSelfieQuestion = new ResponseVideoSelfieQuestion(decoded, secondText, json.optString(((String) objArr[0]).intern()));
        sessionCounter = (nextCounter + 37) % 128;
        return responseVideoSelfieQuestion;
    }

    /**
     * Both flags are set to true, so decodeString returns from its byte pass before reaching the
     * char or int-code passes.
     */
    public static void initStatics() {
        magicSeed = -2034609778;
        useSecondPass = true;
        useFirstPass = true;
        charTable = new char[]{};
    }

    private ResponseVideoSelfieQuestion(String first, String second, String third) {
        this.firstValue = first;
        this.secondValue = second;
        thirdValue = third;
    }

    // Decodes an obfuscated string from one of the given sources into out[0].
    private static void decodeString(String chars, String bytes, int[] codes, int offset, Object[] out) {
        try {
            // Each source is converted only when non-null, so callers pass the one source they use
            // and null for the rest.
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            // The state object holds position and length. In the first two passes only the
            // reflected step method receives it, and the loop ends once position reaches length.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // Any reflective failure leaves this labeled block with failure set, skipping all
            // decoding, and is handled after the block.
            decode: {
                // Each table character is replaced by the Character returned from a cached static
                // method that takes the character as an int.
                if (table != null) {
                    int len = table.length;
                    char[] mapped = new char[len];
                    for (int i = 0; i < len; i++) {
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] objArr = {(int) c};
                            Map map = LayoutInfo.methodCache;
                            // The Method is resolved and stored on the first call and reused on
                            // later calls.
                            Object obj = map.get(202437794);
                            if (obj == null) {
                                char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54878);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) LayoutInfo.resolveClass(keyChar,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2550,
                                        41 - Gravity.getAbsoluteGravity(0, 0));
                                // The method name is built from keyBytes[2], its negation and the
                                // negation plus one.
                                byte b = keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, negated, (byte) (negated + 1), nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class);
                                map.put(202437794, obj);
                            }
                            // Invoked with a null receiver because the resolved method is static.
                            mappedChar = (Character) ((Method) obj).invoke(null, objArr);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // magicSeed goes through another cached static method, and its int result is
                // subtracted from or added to every looked-up character.
                int seed = magicSeed;
                int magicTemp;
                try {
                    Object[] objArr = {seed};
                    Map map = LayoutInfo.methodCache;
                    Object obj = map.get(-1714181063);
                    if (obj == null) {
                        Class cls = (Class) LayoutInfo.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                3105 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte[] key = keyBytes;
                        byte b = key[3];
                        byte negated = (byte) -key[2];
                        Object[] nameOut = new Object[1];
                        decodeName(b, negated, (byte) (negated + 1), nameOut);
                        obj = cls.getMethod((String) nameOut[0], int.class);
                        map.put(-1714181063, obj);
                    }
                    magicTemp = (Integer) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Reads the bytes from the end. With length 3, ix 0 reads byteData[2], so the
                // output is reversed. A byte of 5 with offset 127 reads table[132], less
                // magicTemp.
                if (useFirstPass) {
                    char[] decodedChars = new char[state.length = byteData.length];
                    state.position = 0;
                    while (true) {
                        int ix = state.position;
                        int end = state.length;
                        if (ix >= end) {
                            // Returning here means the later passes run only when this flag is
                            // false.
                            out[0] = new String(decodedChars);
                            return;
                        }
                        end--;
                        decodedChars[ix] = (char) (table[byteData[end - ix] + offset] - magicTemp);
                        try {
                            Object[] objArr = {state, state};
                            Map map = LayoutInfo.methodCache;
                            Object obj = map.get(-363288981);
                            if (obj == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptime = SystemClock.uptimeMillis();
                                Class cls = (Class) LayoutInfo.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        544 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 29);
                                byte b = keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (b - 1), negated, (byte) (negated + 1), nameOut);
                                obj = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                map.put(-363288981, obj);
                            }
                            ((Method) obj).invoke(null, objArr);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (useSecondPass) {
                    // Both branches allocate the same array; only stateIndex is changed by the
                    // parity step.
                    int i2 = tempCounter + 107;
                    stateIndex = i2 % 128;
                    char[] decodedChars;
                    if (i2 % 2 == 0) {
                        decodedChars = new char[state.length = charData.length];
                    } else {
                        decodedChars = new char[state.length = charData.length];
                    }
                    state.position = 0;
                    while (true) {
                        int ix = state.position;
                        int end = state.length;
                        if (ix >= end) {
                            out[0] = new String(decodedChars);
                            return;
                        }
                        end--;
                        // Unlike the byte pass, the offset is subtracted here. A char of 130 with
                        // offset 127 reads table[3].
                        decodedChars[ix] = (char) (table[charData[end - ix] - offset] - magicTemp);
                        try {
                            Object[] objArr = {state, state};
                            Map map = LayoutInfo.methodCache;
                            Object obj = map.get(-363288981);
                            if (obj == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) LayoutInfo.resolveClass((char) (minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1),
                                        543 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                                byte b = keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (b - 1), negated, (byte) (negated + 1), nameOut);
                                obj = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                map.put(-363288981, obj);
                            }
                            ((Method) obj).invoke(null, objArr);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // This pass advances state.position itself instead of calling the reflected step
                // method.
                char[] decodedChars = new char[state.length = codes.length];
                state.position = 0;
                while (true) {
                    int ix = state.position;
                    int end = state.length;
                    if (ix >= end) {
                        break;
                    }
                    int counter = tempCounter;
                    int next = counter + 115;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        decodedChars[ix] = (char) (table[codes[end >>> ix] >>> offset] + magicTemp);
                        ix %= 1;
                    } else {
                        // Same reversed walk as the char pass: the last code is read first, less
                        // offset, then magicTemp is subtracted.
                        end--;
                        decodedChars[ix] = (char) (table[codes[end - ix] - offset] - magicTemp);
                        ix++;
                    }
                    state.position = ix;
                    counter += 97;
                    stateIndex = counter % 128;
                }
                out[0] = new String(decodedChars);
                return;
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present and
            // the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from keyBytes.
    private static void decodeName(int seed, short offset, short halfLength, Object[] out) {
        // The name is 2 * halfLength + 1 bytes long, so halfLength 2 gives 5 bytes. The first byte
        // is seed + 112, and each later byte adds the next keyBytes entry, starting at
        // keyBytes[offset + 5].
        int length = halfLength * 2 + 1;
        byte[] key = keyBytes;
        int index = offset + 4;
        int value = seed + 112;
        byte[] result = new byte[length];
        int count;
        if (key == null) {
            count = 0;
            value = length + value;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            result[count] = (byte) value;
            if (++count == length) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += key[index];
        }
    }

    /**
     * Called from the static initializer before initStatics and before any decoding.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 201;
    }

    /**
     * The counters change on every call. With sessionCounter 10, i is 71, which is odd, so the
     * value is returned and nextCounter ends at 135 % 128 = 7.
     */
    public final String getThird() {
        int counter = sessionCounter;
        int i = counter + 61;
        nextCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String value = thirdValue;
        counter += 125;
        nextCounter = counter % 128;
        return value;
    }

    /**
     * With sessionCounter 10, i is 49, so nextCounter becomes 49, the parity is 1, and
     * sessionCounter ends at (49 + 125) % 128 = 46.
     */
    public final String getSecond() {
        int i = sessionCounter + 39;
        int next = i % 128;
        nextCounter = next;
        int parity = i % 2;
        String value = secondValue;
        if (parity == 0) {
            int trap = 66 / 0;
        }
        next += 125;
        sessionCounter = next % 128;
        return value;
    }

    /**
     * With nextCounter 1, sessionCounter becomes 104, and nextCounter becomes (104 + 9) % 128 =
     * 113.
     */
    public final String getFirst() {
        int i = sessionCounter = (nextCounter + 103) % 128;
        String value = firstValue;
        int next = i + 9;
        nextCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        return value;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    private String firstValue;
    /**
     * Source table that decodeString maps character by character before indexing it.
     */
    private static char[] charTable;
    private static int stateIndex;
    private static int sessionCounter;
    private static int nextCounter;
    private String secondValue;
    /**
     * Read by decodeName for method-name bytes, and indexed directly for the seed bytes at
     * positions 2 and 3.
     */
    private static byte[] keyBytes;
    private String thirdValue;
    private static int keySeed;
    /**
     * Selects the byte pass in decodeString.
     */
    private static boolean useFirstPass;
    /**
     * Passed through a reflective method to produce the per-character adjustment.
     */
    private static int magicSeed;
    /**
     * Selects the char pass in decodeString when the byte pass is off.
     */
    private static boolean useSecondPass;
    private static int tempCounter;

}
