/*
 * Shows the outcome of a government identity check: newInstance hands the fragment a selfie file
 * and a results bean, and onCreateView inflates the binding and then either shows an error message
 * or fills in the results. The first string of the status pair decides the path: codes 2 through 9
 * go to showErrorMessage, and any other code goes to bindResults. bindResults sets the overall
 * status, the face match label, the selfie image through Glide and one row per OCR validation
 * entry. Row label keys come from decryptString, which calls methods by reflection, names them
 * through decodeMethodName and caches them in a shared map. The static counters are stepped modulo
 * 128 along the way and are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import compat.ContextColors;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.b_2;
import com.telrofen.welcome_sdk.CipherBlock;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class GovernmentValidationResultsFragment extends Fragment {

    // Byte table from which reflected method names are decoded
    private static byte[] methodNameTable = null;
    private static int methodNameOffset = 0;
    // Counters stepped along the string decryption
    private static int decryptSeed;
    /**
     * Each update of these two applies % 128, so both stay within 0..127.
     */
    private static int decryptStep;
    // Counters stepped along the fragment's control flow
    private static int flowSeed;
    private static int flowStep;
    /**
     * Holds the encrypted key words; decryptString turns each one into a round key word through a
     * reflected static int-to-int method.
     */
    private static int[] cipherKey;

    /**
     * Assigned in onCreateView; bindResults and showErrorMessage dereference it, so they must run
     * after inflation.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;
    /**
     * Assigned only by newInstance and not stored in the arguments Bundle, so an instance created
     * any other way keeps null here and in results.
     */
    private File imageFile;
    private GovernmentValidationResults results;

    static {
        // Runs before the counters are set, so methodNameTable is ready before any method name is
        // decoded.
        initTables();
        decryptSeed = 0;
        decryptStep = 1;
        flowSeed = 0;
        flowStep = 1;
        cipherKey = new int[]{};
    }

    /**
     * Sets the fields directly, so the file and results last only as long as this object; if
     * results is null, onCreateView returns the layout without binding anything.
     */
    public static GovernmentValidationResultsFragment newInstance(File file, GovernmentValidationResults results) {
        GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();

        fragment.imageFile = file;
        fragment.results = results;

        int step = flowStep + 69;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    // Decrypts the given blocks into a string of charCount chars, stored in result[0]
    private static void decryptString(int[] encrypted, int charCount, Object[] result) {
        // Every throwable from the body passes through rethrow, so callers get it unchecked and
        // with its own type.
        try {
            CipherBlock state = new CipherBlock();
            char[] block = new char[4];
            // Each input int carries two chars, so output has room for twice as many chars as
            // encrypted has ints; charCount trims the padding at the end.
            char[] output = new char[encrypted.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decode: {
                // Key words are decoded one at a time through a reflected method; a failure in any
                // of these calls leaves the decode block and is rethrown below.
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    decryptStep = (decryptSeed + 87) % 128;
                    int index = 0;
                    while (index < keyLength) {
                        int step = decryptSeed + 5;
                        decryptStep = step % 128;
                        if (step % 2 == 0) {
                            int keyWord = key[index];
                            int decodedWord;
                            try {
                                Object[] args = {keyWord};
                                Map methodCache = LayoutInfo.methodCache;
                                // Reflected methods are cached in the shared LayoutInfo map under
                                // fixed int keys, so the class lookup and name decoding run only
                                // while no entry is present.
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (53942
                                            - View.MeasureSpec.getSize(0)),
                                            751 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            65 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    // decodeMethodName writes the method name into name[0]; its
                                    // last argument chooses which name comes out of the table.
                                    decodeMethodName(zero, offset, (byte) offset, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                // Method.invoke wraps any exception from the target in
                                // InvocationTargetException, which is unwrapped after the decode
                                // block.
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedKey[index] = decodedWord;
                            index <<= 1;
                        } else {
                            int keyWord = key[index];
                            int decodedWord;
                            try {
                                Object[] args = {keyWord};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) LayoutInfo.loadClass((char) (53943
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            750 - android.os.Process.getGidForName(""),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, offset, (byte) offset, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedKey[index] = decodedWord;
                            index++;
                        }
                    }
                    // From here the decoded words stand in for the encrypted ones, and their count
                    // sets the round key length.
                    key = decodedKey;
                }
                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                // cipherKey is decoded a second time into source, and the first keyLength words
                // are copied into roundKey, so both decodings must give the same length or
                // arraycopy throws.
                int[] source = cipherKey;
                if (source != null) {
                    int step = decryptStep + 117;
                    decryptSeed = step % 128;
                    int[] decodedKey;
                    int sourceLength;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        decodedKey = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        decodedKey = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        decryptSeed = (decryptStep + 81) % 128;
                        int keyWord = source[index];
                        int decodedWord;
                        try {
                            Object[] args = {keyWord};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 53942), ExpandableListView.getPackedPositionGroup(0L) + 751,
                                        65 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) offset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKey[index] = decodedWord;
                    }
                    decryptSeed = (decryptStep + 67) % 128;
                    source = decodedKey;
                }
                System.arraycopy(source, 0, roundKey, 0, keyLength);
                // state.index counts the input ints consumed so far; output positions are derived
                // from it by doubling.
                state.index = 0;
                rounds: while (true) {
                    int blockIndex = state.index;
                    // The input must hold an even number of ints, because each block reads
                    // encrypted[blockIndex] and encrypted[blockIndex + 1].
                    if (blockIndex < encrypted.length) {
                        int firstWord = encrypted[blockIndex];
                        char high1 = block[0] = (char) (firstWord >> 16);
                        char low1 = block[1] = (char) firstWord;
                        char high2 = block[2] = (char) (encrypted[blockIndex + 1] >> 16);
                        blockIndex++;
                        char low2 = block[3] = (char) encrypted[blockIndex];
                        // Each int is split into a high and a low 16-bit char and then rejoined,
                        // so left and right are simply the two input ints; for example, 0x00410042
                        // splits into 0x0041 and 0x0042 and rejoins to the same value.
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // roundKey goes to CipherBlock.cycleKey before the rounds and again after
                        // the block is written.
                        CipherBlock.cycleKey(roundKey);
                        // Runs sixteen Feistel rounds: left is XORed with roundKey[round] and
                        // mixed, the reflected call combines that with the state into a new right
                        // half, and the halves swap, so roundKey needs at least 18 words.
                        for (int round = 0; round < 16; round++) {
                            int mixed = CipherBlock.mix(state.left ^= roundKey[round]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (51698
                                            - MotionEvent.axisFromString("")), 2897 - View.getDefaultSize(0, 0),
                                            29 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, offset, (byte) (offset + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds the halves are swapped back, XORed with roundKey[16]
                        // and roundKey[17], and split into four chars.
                        int newRight = left ^ roundKey[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKey[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherBlock.cycleKey(roundKey);
                        // Block n goes to output[2n] through output[2n + 3], matching the two
                        // input ints at encrypted[n] and encrypted[n + 1].
                        int outputIndex = state.index;
                        output[outputIndex * 2] = block[0];
                        output[outputIndex * 2 + 1] = block[1];
                        output[outputIndex * 2 + 2] = block[2];
                        output[outputIndex * 2 + 3] = block[3];
                        // Nothing in this loop changes state.index itself; the call below receives
                        // the state, and the loop moves to the next block only through it.
                        try {
                            Object[] args = {state, state};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3147,
                                        Color.blue(0) + 31);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) (offset + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first charCount chars, which drops any padding from the last
                    // block.
                    result[0] = new String(output, 0, charCount);
                    return;
                }
            }
            // Reflection failures arrive wrapped, so the cause is thrown when it exists, and
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table, stored in result[0]
    private static void decodeMethodName(int lengthSeed, int startSeed, short valueSeed, Object[] result) {
        // Produces lengthSeed * 2 + 1 chars, so the length is always odd; for example, 2 gives 5.
        // Unless the table is null, the first char is valueSeed + 108 and each later char is the
        // previous one minus the table byte at position, which starts at startSeed * 3 + 4.
        int count = lengthSeed * 2 + 1;
        byte[] table = methodNameTable;
        int position = startSeed * 3 + 4;
        int value = valueSeed + 108;
        byte[] chars = new byte[count];
        int index;
        if (table == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (++index == count) {
                // new String(byte[], int hibyte) builds each char from its byte in the low 8 bits,
                // with hibyte 0 in the high 8 bits.
                result[0] = new String(chars, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * Public and called by the static initializer; calling it again sets the same values.
     */
    public static void initTables() {
        methodNameTable = new byte[]{};
        methodNameOffset = 118;
    }

    /**
     * Fills the result views; onCreateView calls it only when no error code was found, and only
     * with a non-null results.
     */
    private void bindResults(Context context) {
        flowSeed = (flowStep + 29) % 128;
        this.binding.containerData.setVisibility(View.VISIBLE);
        this.binding.ivOverallStatus.setImageResource(this.results.getOverallStatusIconResId());
        this.binding.tvOverallStatus.setTextColor(
                ContextColors.getColor(context, this.results.getOverallStatusColorResId()));
        this.binding.tvOverallStatus.setText(this.results.getOverallScore());

        // The match label is set only when a recognition confidence pair exists; a null status or
        // a non-positive one counts as a mismatch.
        if (this.results.getRecognitionConfidence() != null) {
            flowStep = (flowSeed + 95) % 128;
            boolean isMatch;
            if (this.results.getRecognitionConfidence().second != null
                    && ((ResultsStatus) this.results.getRecognitionConfidence().second).isPositive()) {
                flowStep = (flowSeed + 85) % 128;
                isMatch = true;
            } else {
                isMatch = false;
            }
            this.binding.tvLabelMatchingResults
                    .setText(isMatch ? R.string.onboard_sdk_government_face_match : R.string.onboard_sdk_government_face_mismatch);
            flowSeed = (flowStep + 125) % 128;
        }
        // Loads imageFile for ivSelfie through a Glide RequestBuilder that also carries the
        // onboard_sdk_placeholder_face drawable.
        RequestBuilder apply = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) b_2.b(getContext()).d(this)
                .m(this.imageFile).w()).f(xa.s_2.e))
                .p(R.drawable.onboard_sdk_placeholder_face);
        apply.I(this.binding.ivSelfie);
        // Called even when getRecognitionConfidence() is null, unlike the label above.
        this.binding.pvRecognitionConfidence.setValue(this.results.getRecognitionConfidence());
        flowSeed = (flowStep + 77) % 128;
        // counter numbers the rows from 1, and after the loop it shows whether the map had any
        // keys.
        int counter = 0;
        for (String key : this.results.getOcrValidationMap().keySet()) {
            // Incremented before the null check, so a key whose entry is skipped still takes an
            // index; with keys a, b and c where b is skipped, the added rows show 1 and 3.
            counter++;

            PropertyViewIcon propertyViewIcon = new PropertyViewIcon(getContext());
            propertyViewIcon.setIndex(counter);
            Object[] nameKey = new Object[1];
            // decryptString puts the resource key for the row name into nameKey[0]; intern returns
            // the canonical instance of that string.
            decryptString(new int[]{}, 21 - Color.alpha(0), nameKey);
            propertyViewIcon.setName(
                    ResourceUtils.getTranslatedString(getContext(),
                            ((String) nameKey[0]).intern(), key));

            Pair resultEntry = (Pair) this.results.getOcrValidationMap().get(key);
            // An entry with no pair or no value text adds no row.
            if (resultEntry == null || resultEntry.first == null) {
                continue;
            }
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] valueKey = new Object[1];
            decryptString(new int[]{}, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27, valueKey);
            String translatedString = ResourceUtils.getTranslatedString(getContext(),
                    ((String) valueKey[0]).intern(),
                    ((String) resultEntry.first).toLowerCase(Locale.US));

            ResultsStatus status = (ResultsStatus) resultEntry.second;
            propertyViewIcon.setValue(new Pair(translatedString, status));
            // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height of
            // ViewGroup.LayoutParams, and each row is appended after the rows already added.
            this.binding.containerOcrValidation.addView(propertyViewIcon, -1, -2);

        }
        // Zero means the map had no keys at all; entries skipped above still count, so they keep
        // this section visible.
        if (counter == 0) {
            this.binding.tvTitleOcrValidation.setVisibility(View.GONE);
            this.binding.containerOcrValidation.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(inflater, container);

        View rootView = binding.getRoot();

        // Without results, the inflated layout is returned unchanged.
        if (this.results != null) {
            int step = flowStep + 113;
            flowSeed = step % 128;
            // Stays 0 when the status pair, its second value or that value's first string is
            // missing or empty, which leads to bindResults.
            int statusCode = 0;
            if ((step % 2 != 0 ? this.results.getStatus() != null : this.results.getStatus() != null)
                    && this.results.getStatus().second != null) {
                flowSeed = (flowStep + 65) % 128;
                if (!TextUtils.isEmpty((CharSequence) ((Pair) this.results.getStatus().second).first)) {
                    // Integer.parseInt throws NumberFormatException on non-numeric text, and
                    // nothing here catches it.
                    statusCode = Integer.parseInt((String) ((Pair) this.results.getStatus().second).first);
                }
            }
            // Codes 2 to 9 show an error instead of results; any other value, such as 0 or 1, goes
            // to bindResults.
            switch (statusCode) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9: {
                    showErrorMessage(statusCode);
                    break;
                }
                default: {
                    bindResults(rootView.getContext());
                }
            }
        }

        return rootView;
    }

    /**
     * Replaces the overall status icon with the error icon and shows tvError with the message
     * chosen for the code.
     */
    private void showErrorMessage(int statusCode) {
        this.binding.ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        this.binding.tvError.setVisibility(View.VISIBLE);

        int messageResId;
        switch (statusCode) {
            case 5: {
                messageResId = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
                flowStep = (flowSeed + 73) % 128;
                break;
            }
            case 6: {
                messageResId = R.string.onboard_sdk_ine_validation_missing_selfie_error;
                break;
            }
            case 8: {
                messageResId = R.string.onboard_sdk_ine_validation_user_not_in_database;
                break;
            }
            case 9: {
                messageResId = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
                break;
            }
            case 3: {
                messageResId = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            }
            case 2: {
                messageResId = R.string.onboard_sdk_ine_validation_connection_error;
                break;
            }
            case 7: {
                messageResId = R.string.onboard_sdk_ine_validation_user_not_found_error;
                break;
            }
            case 4: {
                messageResId = R.string.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            }
            // Not reached from onCreateView, which passes only codes 2 to 9.
            default:
                messageResId = R.string.onboard_sdk_ine_validation_failure;
        }
        this.binding.tvError.setText(messageResId);
        int step = flowStep + 23;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while the
        // compiler sees no checked exception; the RuntimeException return type lets callers write
        // throw rethrow(x), so flow analysis knows the call never returns.
        throw (T) thrown;
    }
}
