/*
 * A numbered property row that shows an index, a name and a status icon. Constructors inflate and
 * bind the layout, then read the index and name from XML attributes. setValue keeps only the
 * ResultsStatus from a Pair, and updateIcon turns it into the icon image. setIndex builds its
 * format pattern at run time through decodeString, which depends on initKeys having filled
 * keyBytes during static initialization and on helper methods looked up by reflection and cached
 * in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import android.util.Pair;

public class PropertyViewIcon extends LinearLayout {
    /**
     * Byte table read by decodeName to build helper method names; it is set in the static block
     * before any decoding can run.
     */
    private static byte[] keyBytes = null;
    private static int keyLength = 0;
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static int charKey;

    /**
     * Status from the last setValue; updateIcon reads it and needs it to be non-null.
     */
    private ResultsStatus status;

    private OnboardSdkResultsPropertyViewIconBinding binding;

    static {
        // initKeys runs first so that keyBytes is in place before any instance can call setIndex.
        initKeys();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // Fixed key passed as the second int argument to the per-character helper in decodeString.
        charKey = 1270198569;
    }

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    /**
     * Produces tvIndex text by formatting i with Locale.US, which keeps digits Western regardless
     * of the device locale. The pattern is not a literal: it is decoded from an empty input with
     * length, offset and rotation taken from platform calls.
     */
    public void setIndex(int i) {
        flowStep = (flowState + 91) % 128;
        TextView indexView = this.binding.tvIndex;
        Locale locale = Locale.US;
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 148;
        int rotation = -TextUtils.indexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decodeString("", length, offset, true, rotation, objArr);
        // intern returns the canonical pooled copy of the decoded pattern.
        indexView.setText(String.format(locale, ((String) objArr[0]).intern(), Integer.valueOf(i)));
        int next = flowStep + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Takes a string resource id, unlike the String overload, which sets text directly.
     */
    public void setName(int i) {
        int next = flowStep + 85;
        flowState = next % 128;
        if (next % 2 != 0) {
            this.binding.tvName.setText(i);
            throw null;
        }
        this.binding.tvName.setText(i);
    }

    public void setName(String str) {
        flowState = (flowStep + 75) % 128;
        this.binding.tvName.setText(str);
        int next = flowState + 107;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only second is used, as the new ResultsStatus; first is ignored. Passing null throws
     * NullPointerException.
     */
    public void setValue(Pair result) {
        int next = flowState + 21;
        flowStep = next % 128;
        if (next % 2 == 0) {
            this.status = (ResultsStatus) result.second;
            updateIcon();
            throw null;
        }
        this.status = (ResultsStatus) result.second;
        updateIcon();
        int last = flowStep + 125;
        flowState = last % 128;
        if (last % 2 != 0) {
            int unused = 20 / 0;
        }
    }

    private void updateIcon() {
        flowStep = (flowState + 27) % 128;
        // The icon resource comes from the status, so calling this before any setValue fails on a
        // null status.
        this.binding.ivStatus.setImageResource(this.status.getIconResId());
        flowStep = (flowState + 15) % 128;
    }

    private void initViews(@Nullable AttributeSet attrs) {
        this.binding = OnboardSdkResultsPropertyViewIconBinding.bindPropertyViewIcon(inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this));
        if (attrs != null) {
            flowState = (flowStep + 75) % 128;
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // The index defaults to 0 when the attribute is absent, so tvIndex is always formatted
            // for XML-inflated views. Views built in code without attributes skip this until
            // setIndex is called.
            setIndex(obtainStyledAttributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (resourceId != 0) {
                int next = flowState + 51;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    this.binding.tvName.setText(resourceId);
                    throw null;
                }
                this.binding.tvName.setText(resourceId);
            }
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Sets the byte table and length that decodeName and decodeString use; it is public and can be
     * called again to reset them.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyLength = 74;
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helper methods.
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        // Fills out[0] in three stages. Each input char is shifted by offset and mapped through a
        // cached helper together with charKey. The result is then rotated left by rotation, and
        // finally reversed if reverse is set.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeStep + 39;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // Approval holds the shared cursor (index), the current input char and the rotation
            // amount. The helper invoked with (state, state) is the only code that moves index, so
            // the loops end only when that call advances it.
            Approval state = new Approval();
            char[] output = new char[length];
            state.index = 0;
            decodeState = (decodeStep + 11) % 128;
            Throwable error;
            decode:
            while (true) {
                int position = state.index;
                if (position >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        // Left rotation by state.rotation through a temporary copy. For example,
                        // "abcde" with rotation 2 puts copy[0..1] at positions 3..4 and copy[2..4]
                        // at 0..2, giving "cdeab".
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int rest = state.rotation;
                        System.arraycopy(copy, rest, output, 0, length - rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int target = state.index;
                            if (target >= length) {
                                output = reversed;
                                break;
                            }
                            int step = decodeState + 3;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {
                                reversed[target] = output[(length << target) % 1];
                                try {
                                    Object[] args = {state, state};
                                    // Method objects are cached by int key, so the class load,
                                    // name decoding and getMethod lookup happen only on the first
                                    // use of each key.
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) KeyEvent.keyCodeFromString(""),
                                                485 - TextUtils.getOffsetBefore("", 0),
                                                29 - View.MeasureSpec.getSize(0));
                                        byte seed = (byte) 0;
                                        byte low = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, low, (byte) low, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            } else {
                                // Mirrors the output: target 0 takes the last char and target
                                // length-1 takes the first.
                                reversed[target] = output[length - target - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                                >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 485,
                                                29 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte seed = (byte) 0;
                                        byte low = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, low, (byte) low, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
                decodeState = (decodeStep + 87) % 128;
                // Stores the shifted char and records the raw input char in state.current before
                // the helper replaces the slot with its mapped value.
                char shifted = output[position] = (char) (offset + (state.current = input[position]));
                int key = charKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) (KeyEvent.normalizeMetaState(0) + 41959),
                                2250 - TextUtils.lastIndexOf("", '0', 0), 29 - TextUtils.getTrimmedLength(""));
                        byte seed = (byte) 1;
                        byte low = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, low, (byte) low, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        // Both parameters are primitive int, matching the boxed Integer arguments
                        // that invoke unboxes; the return value is unboxed from Character.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) View.resolveSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 486,
                                (byte) KeyEvent.getModifierMetaStateMask() + 30);
                        byte seed = (byte) 0;
                        byte low = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, low, (byte) low, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes every throwable, including checked ones, through rethrow so the method needs
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key bytes into out[0].
    private static void decodeName(byte seed, int offset, int count, Object[] out) {
        // Writes seed * 3 + 98 as the first byte. Each following byte is the previous value minus
        // the next keyBytes entry, starting at offset * 2 + 4. The result is 1 - 2 * count bytes
        // long.
        int doubled = count * 2;
        byte[] source = keyBytes;
        int index = offset * 2 + 4;
        int value = seed * 3 + 98;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // When keyBytes is null, the first value is computed from index instead of the seed.
        if (source == null) {
            position = 0;
            value = index + -last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte becomes
                // one char in 0..255 with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[index];
            index++;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * unchanged while the compiler treats T as unchecked. The declared RuntimeException return
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
