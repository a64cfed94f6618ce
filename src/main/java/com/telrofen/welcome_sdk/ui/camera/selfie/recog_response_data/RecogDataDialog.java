/*
 * Shows three recognition scores (spoof confidence, blurriness and brightness) in a dialog and
 * tells the hosting context when the dialog goes away. newInstance stores the scores as doubles in
 * the argument bundle, and onCreate reads them back. Both sides build their bundle keys at runtime
 * with decodeString using the same arguments, so a change on one side must be matched on the
 * other. onCreateView puts each score into a string resource through formatValue. onAttach
 * captures the host as a listener, onDismiss notifies it, and onDetach releases it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import listeners.ClickDispatcher;

public class RecogDataDialog extends DialogFragment {
    // Source data for method names resolved at runtime.
    private static byte[] nameData;
    private static int nameDataSeed;
    // Encoded character table used to build string literals.
    private static char[] encodedChars;
    // Counters that only steer control flow.
    private static int decodeCounter;
    private static int decodeShadowCounter;
    private static int flowCounter;
    private static int flowShadowCounter;
    /**
     * Brightness score read from the arguments in onCreate; it stays 0.0 when the dialog has no
     * arguments.
     */
    private double brightness;
    private double blurriness;
    /**
     * Host context, captured in onAttach only when it implements RecogDataDialogListener and set
     * back to null in onDetach, so a dismiss after detach notifies nobody.
     */
    private RecogDataDialogListener listener;
    /**
     * Spoof confidence score, filled the same way as blurriness and brightness.
     */
    private double spoofConfidence;

    static {
        // The name bytes and the character table must be set here, before any method can call
        // decodeName or decodeString.
        initNameData();
        decodeCounter = 0;
        decodeShadowCounter = 1;
        flowCounter = 0;
        flowShadowCounter = 1;
        initEncodedChars();
        // Seeds the second flow counter from the first; these values only choose which branch
        // later calls take.
        flowShadowCounter = (flowCounter + 117) % 128;
    }

    /**
     * Sets the table that decodeString copies its characters from; the static initializer runs it
     * before any key or message is built.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a string from the encoded character table, using reflectively resolved helpers.
    private static void decodeString(int[] params, boolean reverse, String mask, Object[] result) {
        // params holds offset, length, shift and rotation in that order. The table is mapped
        // character by character, then length chars are copied from offset. The optional mask pass
        // and the rotation come next, then the optional reversal and the subtraction of shift,
        // with the text ending up in result[0].
        try {
            Object maskData = mask;
            int step = decodeShadowCounter + 69;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int unused = 18 / 0;
                if (mask != null) {
                    // With a non-null mask its bytes decide, position by position, which character
                    // function the mask pass uses; a null mask skips that pass entirely.
                    maskData = mask.getBytes("");
                }
            } else if (mask != null) {
                maskData = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskData;
            // The cancel field of this object is the loop index of the mask pass; the reflective
            // call at the end of each pass step receives the same object and moves that index on.
            PreviewView cursor = new PreviewView();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = RecogDataDialog.encodedChars;
            Throwable failure;
            decode: {
                // Each table character goes through a static int-to-char method found by
                // reflection. The method is cached in the shared LayoutInfo map under a fixed int
                // key, so the lookup runs only on the first call.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) LayoutInfo.CipherOutputStream((char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 3932),
                                        151 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 56)).getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Requires offset >= 0 and offset + length no larger than the table, or
                // System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // Mask pass: each output char comes from a two-argument function of the current
                // input char and the previous output char. A mask byte of 1 selects one cached
                // function and any other value the other, so every result depends on all the ones
                // before it.
                if (maskBytes != null) {
                    decodeCounter = (decodeShadowCounter + 103) % 128;
                    char[] masked = new char[length];
                    cursor.cancel = 0;
                    // The chain starts from '\0', so the first character is transformed against
                    // zero.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.cancel;
                        if (position >= length) {
                            chars = masked;
                            break;
                        }
                        int counter = decodeCounter;
                        decodeShadowCounter = (counter + 19) % 128;
                        // Indexes maskBytes by output position, so the mask must be at least
                        // length bytes long.
                        if (maskBytes[position] == 1) {
                            counter += 89;
                            decodeShadowCounter = counter % 128;
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char key = (char) (51266 - AndroidCharacter.getMirror('0'));
                                    int start = ExpandableListView.getPackedPositionType(0L) + 2926;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) LayoutInfo.CipherOutputStream(key, start,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
                                    byte zero = (byte) 0;
                                    byte first = (byte) zero;
                                    Object[] name = new Object[1];
                                    // Passing all zeros to decodeName yields a one-character name,
                                    // since span is 0 and the loop stops after its first byte.
                                    decodeName(zero, first, (byte) first, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.CipherOutputStream((char) (android.os.Process.myTid()
                                            >> 22), 207 - TextUtils.lastIndexOf("", '0'),
                                            38 - View.combineMeasuredStates(0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The chain carries the transformed char forward, not the original, so one
                        // changed input alters every later output.
                        previous = masked[cursor.cancel];
                        try {
                            Object[] args = {cursor, cursor};
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.CipherOutputStream((char) (Drawable.resolveOpacity(0, 0)
                                        + 43922), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2822,
                                        30 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte zero = (byte) 0;
                                byte first = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, first, (byte) (first + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            // Advances the cursor position.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                int index;
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" is copied
                // aside, "ab" lands at positions 3 and 4 and "cde" at 0 to 2, giving "cdeab". A
                // rotation above length makes split negative and the copy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Writes the chars in reverse order into a new array, so "cdeab" becomes "baedc";
                // the shared cursor holds the index here too.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.cancel = index;
                        index = cursor.cancel;
                        if (index >= length) {
                            break;
                        }
                        decodeCounter = (decodeShadowCounter + 17) % 128;
                        reversed[index] = chars[length - index - 1];
                        index++;
                    }
                    chars = reversed;
                }
                // Lowers each char from the chosen start position by params[2], so a shift of 3
                // turns 'd' into 'a'. The start is 0 or 1 depending on the counter's parity.
                if (shift > 0) {
                    int shiftStep = decodeCounter + 9;
                    decodeShadowCounter = shiftStep % 128;
                    int position;
                    if (shiftStep % 2 == 0) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        cursor.cancel = position;
                        position = cursor.cancel;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown to give callers the real error; errors raised by the lookup
            // itself are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked reflection exceptions leave a method that declares none, without being
            // wrapped again.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name data.
    private static void decodeName(short base, short start, short offset, Object[] result) {
        // Builds 1 - base*3 bytes. The first byte is 122 - offset*51, and each later byte adds the
        // next nameData entry, read from start*4+4 onward. With base, start and offset all 0 the
        // result is a single char with code 122; with offset 1 it is 71. Only base <= 0 gives a
        // non-negative array size.
        byte[] data = nameData;
        int position = start * 4 + 4;
        int span = base * 3;
        int value = 122 - offset * 51;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (data == null) {
            value += last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The deprecated hibyte constructor turns each byte into a char with a zero high
                // byte, so byte values 0 to 255 map directly to those char codes.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            position++;
            index = next;
        }
    }

    /**
     * Turns a score into display text: decodeString supplies a format pattern, the double is
     * formatted with it, and the result fills resource resId.
     */
    private String formatValue(int resId, double value) {
        int step = flowCounter + 55;
        flowShadowCounter = step % 128;
        String string;
        if (step % 2 == 0) {
            Object[] formatArgs = new Object[1];
            Locale locale = Locale.getDefault();
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(params, false, "", decoded);
            String format = ((String) decoded[0]).intern();
            Object[] values = new Object[0];
            values[0] = value;
            formatArgs[1] = String.format(locale, format, values);
            string = getString(resId, formatArgs);
        } else {
            // Formats with the default locale, so the decimal separator follows the device
            // setting. The formatted number is then the only argument handed to getString.
            Object[] formatArgs = new Object[1];
            Locale locale = Locale.getDefault();
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(params, true, "", decoded);
            formatArgs[0] = String.format(locale, ((String) decoded[0]).intern(), Double.valueOf(value));
            string = getString(resId, formatArgs);
        }
        // Counter update only; the returned string does not depend on it.
        int nextStep = flowShadowCounter + 69;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 73 / 0;
        }
        return string;
    }

    private void onDismissClicked(View view) {
        int step = flowShadowCounter + 5;
        flowCounter = step % 128;
        int parity = step % 2;
        // dismiss() ends in onDismiss, which is where the host listener is told.
        dismiss();
        if (parity != 0) {
            int unused = 61 / 0;
        }
    }

    /**
     * Sets the bytes decodeName reads; run from the static initializer ahead of the character
     * table.
     */
    public static void initNameData() {
        nameData = new byte[]{};
        nameDataSeed = 8;
    }

    /**
     * Factory that puts the three scores into the arguments instead of setters. The framework
     * keeps fragment arguments across re-creation, so the values survive rotation and process
     * restore.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness) {
        RecogDataDialog dialog = new RecogDataDialog();
        Bundle bundle = new Bundle();
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString(params, false, "", decoded);
        // Key for spoof confidence, built with (empty params, false, ""); onCreate must read it
        // with the same call.
        bundle.putSerializable(((String) decoded[0]).intern(), spoofConfidence);
        int[] params1 = {};
        Object[] decoded1 = new Object[1];
        // The blurriness key uses reverse = true and a null mask, which skips the mask pass;
        // onCreate repeats exactly these arguments.
        decodeString(params1, true, null, decoded1);
        bundle.putSerializable(((String) decoded1[0]).intern(), blurriness);
        int[] params2 = {};
        Object[] decoded2 = new Object[1];
        decodeString(params2, false, "", decoded2);
        bundle.putSerializable(((String) decoded2[0]).intern(), brightness);
        // Must run before the fragment is added, since arguments cannot be set once its state is
        // saved.
        dialog.setArguments(bundle);
        int step = flowCounter + 35;
        flowShadowCounter = step % 128;
        if (step % 2 == 0) {
            int unused = 60 / 0;
        }
        return dialog;
    }

    /**
     * Static route to the private onDismissClicked, so code outside the class can trigger the
     * dismiss path with a dialog reference.
     */
    public static void dispatchDismissClick(RecogDataDialog dialog, View view) {
        dialog.onDismissClicked(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement RecogDataDialogListener; otherwise attaching fails with a
        // RuntimeException whose message is built at runtime.
        if (context instanceof RecogDataDialogListener) {
            int counter = RecogDataDialog.flowCounter;
            flowShadowCounter = (counter + 93) % 128;
            // Keeps the context itself as the listener, so the host must outlive the attachment;
            // onDetach drops the reference.
            listener = (RecogDataDialogListener) context;
            flowShadowCounter = (counter + 35) % 128;
            return;
        }
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString(params, false,
                "",
                decoded);
        String message = ((String) decoded[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        int step = flowShadowCounter + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.onCreate(bundle);
            Bundle arguments = getArguments();
            int unused = 40 / 0;
            if (arguments == null) {
                return;
            }
        } else {
            super.onCreate(bundle);
            // Without arguments, for example when built with the plain constructor instead of
            // newInstance, all three scores stay 0.0.
            if (getArguments() == null) {
                return;
            }
        }
        flowCounter = (flowShadowCounter + 81) % 128;
        BaseBundle arguments = getArguments();
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString(params, false, "", decoded);
        // getDouble returns 0.0 when the key is missing, so a key that differs from the one
        // newInstance used shows zero instead of failing.
        spoofConfidence = arguments.getDouble(((String) decoded[0]).intern());
        BaseBundle arguments1 = getArguments();
        int[] params1 = {};
        Object[] decoded1 = new Object[1];
        decodeString(params1, true, null, decoded1);
        blurriness = arguments1.getDouble(((String) decoded1[0]).intern());
        BaseBundle arguments2 = getArguments();
        int[] params2 = {};
        Object[] decoded2 = new Object[1];
        decodeString(params2, false, "", decoded2);
        brightness = arguments2.getDouble(((String) decoded2[0]).intern());
        flowShadowCounter = (flowCounter + 121) % 128;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        flowCounter = (flowShadowCounter + 65) % 128;
        // Each score below needs the fields already filled by onCreate, which runs before
        // onCreateView.
        OnboardSdkDialogRecogDataBinding inflate = OnboardSdkDialogRecogDataBinding.inflate(layoutInflater, viewGroup);
        // Each line shows one score formatted into its own string resource; the resource decides
        // the surrounding text.
        inflate.txtSpoofConfidence.setText(formatValue(R.string.onboard_sdk_spoof_confidence, this.spoofConfidence));
        inflate.txtBlurriness.setText(formatValue(R.string.onboard_sdk_blurriness, this.blurriness));
        inflate.txtBrightness.setText(formatValue(R.string.onboard_sdk_brightness, this.brightness));
        inflate.btnOk.setOnClickListener(new ClickDispatcher(this, 29));
        // The root LinearLayout of the binding becomes the dialog's content view.
        LinearLayout layout = inflate.getRootLayout();
        flowShadowCounter = (flowCounter + 121) % 128;
        return layout;
    }

    @Override
    public void onDetach() {
        int step = flowShadowCounter + 79;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // The superclass runs first, and the listener is then cleared so no dismiss callback
            // reaches a detached host.
            super.onDetach();
            this.listener = null;
            int unused = 96 / 0;
        } else {
            super.onDetach();
            this.listener = null;
        }
        int nextStep = flowCounter + 125;
        flowShadowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        flowShadowCounter = (flowCounter + 85) % 128;
        // The superclass handles the dismissal first; the host is then told only while it is still
        // attached.
        super.onDismiss(dialogInterface);
        RecogDataDialogListener listener = this.listener;
        if (listener != null) {
            flowCounter = (flowShadowCounter + 35) % 128;
            // Called on every dismiss while attached, whether it came from the OK button or from
            // other dismiss paths.
            listener.onRecogDataDialogDismissed();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type T is inferred as an unchecked exception at the call site, so checked exceptions
        // pass through unwrapped. The return type lets callers write throw sneakyThrow(...) and
        // satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Implemented by the context hosting the dialog; onAttach enforces it, and
     * onRecogDataDialogDismissed runs after each dismissal while attached.
     */
    public interface RecogDataDialogListener {
        void onRecogDataDialogDismissed();
    }
}
