package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b3.l_2;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import n3.b_2;

public class PropertyView extends LinearLayout {
    private static byte[] decodeTable = null;
    private static int decodeOffset = 0;

    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static char[] encodedChars;

    static {
        initDecodeTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        encodedChars = new char[]{'\ud875', '\ud823'};
    }

    private OnboardSdkResultsPropertyViewBinding binding;
    private String label;
    private ResultsStatus status;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(attrs);
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 32;
    }

    public void setIndex(int index) {
        flowSeed = (flowCounter + 117) % 128;
        TextView textView = this.binding.tvIndex;
        Locale locale = Locale.US;
        int[] intsArray = {};
        Object[] outs = new Object[1];
        decodeString(intsArray, false, "\u0001\u0001", outs);
        String decoded = (String) outs[0];
        String pattern = decoded.intern();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(index);
        textView.setText(String.format(locale, pattern, formatArgs));
        flowSeed = (flowCounter + 85) % 128;
    }

    public void setName(String name) {
        int i = flowSeed + 29;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.binding.tvName.setText(name);
            int i1 = 45 / 0;
        } else {
            this.binding.tvName.setText(name);
        }
        flowCounter = (flowSeed + 105) % 128;
    }

    public void setValue(b_2 result) {
        flowCounter = (flowSeed + 81) % 128;
        this.label = (String) result.a;
        this.status = (ResultsStatus) result.b;
        updateViews();
        int i = flowSeed + 53;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 41 / 0;
        }
    }

    private void updateViews() {
        flowCounter = (flowSeed + 65) % 128;
        this.binding.ivStatus.setImageResource(this.status.getIconResId());
        this.binding.tvValue.setTextColor(l_2.getColor(getContext(), this.status.getColorResId()));
        this.binding.tvValue.setText(this.label);
        int i = flowSeed + 87;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes an entry of the encoded character table into out[0].
    private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
        try {
            Object maskObject = mask;
            if (mask != null) {
                maskObject = mask.getBytes("ISO-8859-1");
                decodeCounter = (decodeSeed + 23) % 128;
            }
            byte[] maskBytes = (byte[]) maskObject;
            PreviewView previewView = new PreviewView();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable error;
            decode: {
                if (chars != null) {
                    decodeSeed = (decodeCounter + 69) % 128;
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i = 0; i < count; i++) {
                        char encoded = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (Color.red(0) + 3931),
                                        TextUtils.indexOf("", "") + 152, 56 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    previewView.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = previewView.index;
                        if (position >= length) {
                            result = masked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            int branch = decodeCounter + 85;
                            decodeSeed = branch % 128;
                            if (branch % 2 == 0) {
                                char current = result[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(802804090);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 51218), (ViewConfiguration.getJumpTapTimeout() >> 16) + 2926,
                                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(name, parameterTypes);
                                        methodCache.put(802804090, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                masked[position] = charValue;
                                throw null;
                            }
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (51218 - TextUtils.getCapsMode("", 0, 0));
                                    int classOffset = 2926 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), 207 - ExpandableListView.getPackedPositionChild(0L),
                                            -16777178 - Color.rgb(0, 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[previewView.index];
                        try {
                            Object[] args = {previewView, previewView};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) LayoutInfo.resolveClass((char) ((threadTimeMillis < -1L
                                        ? -1 : threadTimeMillis == -1L ? 0 : 1) + 43921),
                                        2822 - ExpandableListView.getPackedPositionGroup(0L),
                                        30 - TextUtils.getOffsetBefore("", 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    decodeSeed = (decodeCounter + 85) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int branch = decodeSeed + 91;
                    decodeCounter = branch % 128;
                    char[] reversed;
                    int position;
                    if (branch % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        previewView.index = position;
                        position = previewView.index;
                        if (position >= length) {
                            break;
                        }
                        decodeCounter = (decodeSeed + 71) % 128;
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int branch = decodeSeed + 91;
                    decodeCounter = branch % 128;
                    int position;
                    if (branch % 2 != 0) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        previewView.index = position;
                        position = previewView.index;
                        if (position >= length) {
                            break;
                        }
                        int innerBranch = decodeSeed + 107;
                        decodeCounter = innerBranch % 128;
                        if (innerBranch % 2 != 0) {
                            result[position] <<= params[5];
                            continue;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from the decode table into out[0].
    private static void decodeName(int positionKey, int lengthKey, int valueKey, Object[] out) {
        int position = 3 - positionKey * 3;
        byte[] table = decodeTable;
        int lengthFactor = lengthKey * 4;
        int value = valueKey * 51 + 71;
        byte[] bytes = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index;
        if (table == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            index++;
            value = -next + value;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void readAttributes(AttributeSet attrs) {
        flowSeed = (flowCounter + 37) % 128;
        this.binding = OnboardSdkResultsPropertyViewBinding.bindPropertyView(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));
        if (attrs != null) {
            flowCounter = (flowSeed + 37) % 128;
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            setIndex(styledAttributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = styledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (resourceId != 0) {
                int i = flowSeed + 71;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    this.binding.tvName.setText(resourceId);
                    throw null;
                }
                this.binding.tvName.setText(resourceId);
            }
            styledAttributes.recycle();
        }
        flowSeed = (flowCounter + 103) % 128;
    }

    public void setName(int resourceId) {
        int i = flowCounter + 61;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            this.binding.tvName.setText(resourceId);
            throw null;
        }
        this.binding.tvName.setText(resourceId);
    }
}
