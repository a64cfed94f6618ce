/*
 * Parses an authentication response body as JSON into a ResponseResults that holds up to five
 * optional sections plus the whole response as a map. parseAuthenticationResults looks up each
 * section under a key built by decodeString and hands any section found to its parser; a missing
 * section leaves its field null. The getters return the stored fields while also advancing two
 * shared static counters, branchIndex and branchSeed, which modulo 128 keeps within 0..127.
 * decodeString builds strings from slices of the static encodedChars table through reflected
 * helpers cached in ReflectionCache.methodCache, and decodeMethodName rebuilds the names of those
 * helper methods from nameTable.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import android.util.Pair;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResults {
    /**
     * Because T is erased, the unchecked cast does nothing at run time, so any Throwable, checked
     * or not, leaves undeclared and unchanged; the RuntimeException return type only lets callers
     * write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * The second element is read as a ResultsStatus by getStatus and getDisplayMessage, and the
     * first fills the format string in getDisplayMessage; null when the response has no such
     * section.
     */
    private Pair resultEntry;
    private IdVerificationResults idVerificationResults;
    private LivenessCheckResults livenessCheckResults;
    private FacialRecognitionResults facialRecognitionResults;
    private GovernmentValidationResults governmentValidationResults;
    /**
     * Holds the entire response converted by JSONUtils.toMap, not just one section, and is read
     * back only through dispatch and readSkipMap.
     */
    private Map<String, Object> skipMap;

    /**
     * Leaves every field null, so each getter on such an instance returns null.
     */
    public ResponseResults() {}

    /**
     * Used only by parseAuthenticationResults; it stores the given references without copying
     * them.
     */
    private ResponseResults(Pair resultEntry, IdVerificationResults idVerificationResults, LivenessCheckResults livenessCheckResults, FacialRecognitionResults facialRecognitionResults, GovernmentValidationResults governmentValidationResults, Map<String, Object> map) {
        this.resultEntry = resultEntry;
        this.idVerificationResults = idVerificationResults;
        this.livenessCheckResults = livenessCheckResults;
        this.facialRecognitionResults = facialRecognitionResults;
        this.governmentValidationResults = governmentValidationResults;
        this.skipMap = map;
    }

    /**
     * ResponseBody.string() reads the whole body, so the body can't be read again afterwards; text
     * that isn't a JSON object raises JSONException. optJSONObject yields null both for a missing
     * key and for a value that isn't an object, so each of the five sections is optional and
     * simply stays null.
     */
    public static ResponseResults parseAuthenticationResults(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject(responseBody.string());
        int[] entryParams = {};
        Object[] entryKey = new Object[1];
        // The decoded key comes back through the one-element out array rather than as a return
        // value, and intern() then returns the pooled instance of that string.
        decodeString(entryParams, false, "", entryKey);
        JSONObject entryObject = jSONObject.optJSONObject(((String) entryKey[0]).intern());
        GovernmentValidationResults noGovernmentValidation = null;
        Pair resultEntry;
        if (entryObject != null) {
            // The section is passed wrapped in an Object array, with the current time truncated to
            // int as the last argument.
            resultEntry = (Pair) JSONUtils.invokeParseResult(new Object[]{entryObject}, 1484221854,
                    -1484221854, (int) System.currentTimeMillis());
            // Counter updates wrap modulo 128; for example, a branchIndex of 100 gives (100 + 35)
            // % 128 = 7.
            branchSeed = (branchIndex + 35) % 128;
        } else {
            resultEntry = null;
        }
        int[] idParams = {};
        Object[] idKey = new Object[1];
        decodeString(idParams, false, "", idKey);
        JSONObject idObject = jSONObject.optJSONObject(((String) idKey[0]).intern());
        IdVerificationResults idVerificationResults = idObject != null ? IdVerificationResults.parse(idObject) : null;
        int[] livenessParams = {};
        Object[] livenessKey = new Object[1];
        // The true flag makes decodeString reverse the decoded characters before any shift is
        // applied.
        decodeString(livenessParams, true, "", livenessKey);
        JSONObject livenessObject = jSONObject.optJSONObject(((String) livenessKey[0]).intern());
        LivenessCheckResults livenessCheckResults;
        if (livenessObject != null) {
            livenessCheckResults = LivenessCheckResults.parse(livenessObject);
            branchSeed = (branchIndex + 103) % 128;
        } else {
            livenessCheckResults = null;
        }
        int[] faceParams = {};
        Object[] faceKey = new Object[1];
        decodeString(faceParams, true, "", faceKey);
        JSONObject faceObject = jSONObject.optJSONObject(((String) faceKey[0]).intern());
        FacialRecognitionResults facialRecognitionResults;
        if (faceObject != null) {
            branchSeed = (branchIndex + 5) % 128;
            facialRecognitionResults = FacialRecognitionResults.parse(faceObject);
        } else {
            facialRecognitionResults = null;
        }
        int[] governmentParams = {};
        Object[] governmentKey = new Object[1];
        decodeString(governmentParams, true, "", governmentKey);
        JSONObject governmentObject = jSONObject.optJSONObject(((String) governmentKey[0]).intern());
        // noGovernmentValidation is never assigned, so a missing section yields null just like the
        // other sections.
        GovernmentValidationResults governmentValidationResults = governmentObject != null ? GovernmentValidationResults.parse(governmentObject) : noGovernmentValidation;
        // The map is built from the root object, so it also contains the sections parsed above.
        return new ResponseResults(resultEntry, idVerificationResults, livenessCheckResults, facialRecognitionResults, governmentValidationResults, JSONUtils.toMap(jSONObject));
    }

    /**
     * Returns the localized needs-review text when the status is MANUAL, a string formatted from
     * the pair's first element for any other status, and null when there is no result entry; the
     * enum is compared by identity.
     */
    public final String getDisplayMessage(Context context) {
        int value = (branchSeed + 69) % 128;
        branchIndex = value;
        Pair entry = this.resultEntry;
        if (entry != null) {
            if (entry.second == ResultsStatus.MANUAL) {
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            int[] params = {};
            Object[] format = new Object[1];
            decodeString(params, true, "", format);
            // The format string itself comes from decodeString, and resultEntry.first is its only
            // argument.
            String message = String.format(((String) format[0]).intern(), this.resultEntry.first);
            branchIndex = (branchSeed + 25) % 128;
            return message;
        }
        // This path runs only when there is no result entry and records the counter step before
        // returning null.
        value += 75;
        branchSeed = value % 128;
        return null;
    }

    /**
     * Returns the stored reference itself, so callers share the same IdVerificationResults object.
     */
    public final IdVerificationResults getIdVerification() {
        int next = branchSeed + 7;
        int value = next % 128;
        branchIndex = value;
        if (next % 2 != 0) {
            throw null;
        }
        IdVerificationResults results = this.idVerificationResults;
        value += 41;
        branchSeed = value % 128;
        return results;
    }

    /**
     * Reads the field first and only then advances branchSeed from the freshly computed
     * branchIndex.
     */
    public final LivenessCheckResults getLiveness() {
        int value = branchIndex = (branchSeed + 83) % 128;
        LivenessCheckResults results = this.livenessCheckResults;
        int next = value + 69;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return results;
    }

    /**
     * Updates branchSeed and then branchIndex, each derived from the value computed just before
     * it.
     */
    public final FacialRecognitionResults getFacialRecognition() {
        int next = branchIndex + 95;
        int value = next % 128;
        branchSeed = value;
        if (next % 2 == 0) {
            throw null;
        }
        FacialRecognitionResults results = this.facialRecognitionResults;
        value += 19;
        branchIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return results;
    }

    /**
     * Reads branchIndex without changing it and updates only branchSeed.
     */
    public final GovernmentValidationResults getGovValidation() {
        int index = ResponseResults.branchIndex;
        GovernmentValidationResults results = this.governmentValidationResults;
        int next = index + 83;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return results;
    }

    public final Map<String, Object> getSkipMap() {
        // Routed through dispatch, whose three int arguments are ignored; only the array holding
        // this instance is used.
        return (Map) dispatch(new Object[]{this}, -518083786, 518083786, System.identityHashCode(this));
    }

    /**
     * Returns the ResultsStatus stored as the pair's second element, or null when the response had
     * no result section.
     */
    public final ResultsStatus getStatus() {
        int seed = ResponseResults.branchSeed;
        branchIndex = (seed + 91) % 128;
        Pair entry = this.resultEntry;
        if (entry != null) {
            return (ResultsStatus) entry.second;
        }
        seed += 15;
        branchIndex = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Ignores first, second and third, so any values work; args[0] must be a ResponseResults.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return readSkipMap(args);
    }

    private static Object readSkipMap(Object[] args) {
        // A non-ResponseResults in args[0] fails here with ClassCastException.
        ResponseResults results = (ResponseResults) args[0];
        int seed = ResponseResults.branchSeed;
        int next = seed + 83;
        branchIndex = next % 128;
        int parity = next % 2;
        Map<String, Object> skipMap = results.skipMap;
        if (parity != 0) {
            throw null;
        }
        // Adds 59 to the original seed, not to next, so branchIndex is overwritten by a value
        // independent of the one set above.
        seed += 59;
        branchIndex = seed % 128;
        return skipMap;
    }

    /**
     * nameTable is the byte source for decodeMethodName and encodedChars is the character source
     * for decodeString; both are replaced only by the static initializer and initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    private static int decodeIndex;
    private static int decodeSeed;
    private static int branchIndex;
    private static int branchSeed;
    private static char[] encodedChars;

    static {
        // Runs first so that nameTable is set before any decoding; the counters then start at 0
        // and 1.
        initNameTable();
        decodeIndex = 0;
        decodeSeed = 1;
        branchIndex = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
    }

    /**
     * Public, so a call at any time replaces nameTable with a fresh empty array.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 221;
    }

    // Decodes an obfuscated string from the shared character table into out[0].
    private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
        // Any failure, including one raised inside a reflected helper, ends in the outer catch and
        // is rethrown unchecked.
        try {
            // A non-null mask turns on the per-character pass, in which the byte at each position
            // chooses the helper used for it.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            IndexHolder holder = new IndexHolder();
            // params is read as {offset, length, shift, rotation} and must hold at least four
            // values.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = ResponseResults.encodedChars;
            Throwable error;
            decode: {
                // Every character of the whole encodedChars table is mapped through the
                // one-argument helper before slicing, so the cost grows with the table size rather
                // than with length.
                if (chars != null) {
                    int count = chars.length;
                    char[] decodedChars = new char[count];
                    decodeIndex = (decodeSeed + 15) % 128;
                    for (int k = 0; k < count; k++) {
                        char c = chars[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                // resolveSizeAndState(0, 0, 0) and combineMeasuredStates(0, 0)
                                // both return 0, giving 3931 and 152, and the clock comparison
                                // adds 1 for any positive thread time, giving 56.
                                char classKey = (char) (3931 - View.resolveSizeAndState(0, 0, 0));
                                int classOffset = 152 - View.combineMeasuredStates(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 55)).getMethod("", int.class);
                                // Caching by a fixed key means each helper is looked up by
                                // reflection only once per process.
                                methodCache.put(-1648292243, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labeled block skips writing out[0]; the saved error is
                            // unwrapped and rethrown after the block.
                            break decode;
                        }
                        decodedChars[k] = charValue;
                    }
                    chars = decodedChars;
                }
                char[] result = new char[length];
                // System.arraycopy throws when offset + length runs past the mapped table.
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    holder.index = 0;
                    // Each helper receives the current character and the previously produced
                    // output character, so each output depends on the one before it; the chain
                    // starts at '\0'.
                    char previous = '\0';
                    while (true) {
                        int index = holder.index;
                        if (index >= length) {
                            result = buffer;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            int next = decodeIndex + 35;
                            decodeSeed = next % 128;
                            if (next % 2 == 0) {
                                char current = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(802804090);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.loadClass((char) (51218
                                                - TextUtils.getOffsetAfter("", 0)),
                                                2926 - View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777246);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        // The count of 0 makes decodeMethodName write a single
                                        // byte without reading nameTable.
                                        decodeMethodName(first, second, (byte) second, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] paramTypes = new Class[2];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = targetClass.getMethod(methodName, paramTypes);
                                        methodCache.put(802804090, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                buffer[index] = charValue;
                                throw null;
                            }
                            // This path handles a mask byte of 1 when next is odd; it shares cache
                            // key 802804090 with the even path.
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0)
                                            + 51218), (ViewConfiguration.getEdgeSlop() >> 16) + 2926,
                                            View.getDefaultSize(0, 0) + 30);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = targetClass.getMethod(methodName, paramTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            buffer[index] = charValue;
                        } else {
                            // Any mask byte other than 1 uses a separate helper under cache key
                            // 1644169121.
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    // resolveOpacity(0, 0) returns 0 and lastIndexOf("", '0')
                                    // returns -1, so the class is looked up with 0, 208 and 38.
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                            0), Drawable.resolveOpacity(0, 0) + 208,
                                            37 - TextUtils.lastIndexOf("", '0'));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = targetClass.getMethod("", paramTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            buffer[index] = charValue;
                        }
                        // Feeds this output character into the next position's helper call.
                        previous = buffer[holder.index];
                        // Advances holder.index through a reflected helper
                        try {
                            // Nothing else in this loop changes holder.index, so the loop ends
                            // only through this call or through an exception.
                            Object[] args = {holder, holder};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 43922), Color.red(0) + 2822, 30 - View.MeasureSpec.getMode(0));
                                byte first = (byte) -1;
                                // second is 1 here, so decodeMethodName again receives a count of
                                // 0.
                                byte second = (byte) -first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                int position;
                // Rotates left by rotation; for length 5, rotation 2 and "abcde", the first two
                // characters move to the end, giving "cdeab".
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    position = 0;
                    System.arraycopy(result, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, result, split, rotation);
                    System.arraycopy(buffer, rotation, result, 0, split);
                } else {
                    position = 0;
                }
                // Writes the characters in reverse order, for example "cdeab" becomes "baedc";
                // setting and reading back holder.index leaves position unchanged.
                if (reverse) {
                    char[] buffer = new char[length];
                    while (true) {
                        holder.index = position;
                        position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        buffer[position] = result[length - position - 1];
                        position++;
                    }
                    result = buffer;
                }
                // Subtracts params[2] from every character, for example 'd' minus 3 gives 'a';
                // char arithmetic wraps modulo 65536.
                if (shift > 0) {
                    int k = 0;
                    while (true) {
                        holder.index = k;
                        k = holder.index;
                        if (k >= length) {
                            break;
                        }
                        result[k] -= params[2];
                        k++;
                    }
                }
                // The result reaches the caller only through out[0]; every caller passes a
                // one-element array.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown in its place when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflected method name from the name table into out[0].
    private static void decodeMethodName(byte start, byte step, int count, Object[] out) {
        // The starting byte value is 122 - step * 51, and the output holds count * 4 + 1 bytes,
        // each one the previous byte plus the next nameTable entry.
        byte[] table = nameTable;
        int value = 122 - step * 51;
        int last = count * 4;
        int position = start + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // Both branches set index to 0; only a null table also adds last to the starting value.
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // With count 0, the check succeeds on the first pass, so one byte is written and the
            // table is never indexed.
            if (index == last) {
                // This String constructor puts a zero high byte above each byte, so every byte
                // becomes the char with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            // The first read is at start + 5, because position is incremented before each write.
            byte delta = table[position];
            index++;
            value += delta;
        }
    }
}
