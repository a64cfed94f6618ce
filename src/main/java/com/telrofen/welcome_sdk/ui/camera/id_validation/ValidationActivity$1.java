/*
 * Reacts to the transition events of a ValidationActivity. When a transition ends outside the
 * document-scan phase, it subscribes to the capture tester's ideal-environment test on the main
 * thread and registers that subscription with the activity's disposables. handleResult takes the
 * test's integer result: -1 logs a warning built by decryptString, and any other value enables
 * frame streaming. Both cases then notify the capture listener. decryptString builds its text one
 * character at a time through reflected static methods, which are cached in
 * LayoutInfo.methodCache, and every static counter here is shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import j00.Logs;

import app.dispatch.ResponseHandlerAdapter;
import as.ResultConsumer;
import app.rx.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keeps one activity reference per listener, while the cipher and flow fields are static and so
 * are shared by every instance.
 */
class ValidationActivity$1 implements Transition.TransitionListener {
    /**
     * Byte source read by buildString. It starts null and is replaced by an empty array in
     * initTables before anything can run.
     */
    private static byte[] encodedBytes = null;
    private static int byteSeed;
    /**
     * cipherCounter and cipherState are stepped inside decryptString with % 128, so they stay in
     * 0..127 for non-negative inputs.
     */
    private static int cipherCounter;
    private static int cipherState;
    /**
     * flowCounter and flowState are stepped the same way by handleResult and the transition
     * callbacks.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Each decoded character folds these three values with the same 64-bit constant, so changing
     * any one of them changes every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private ValidationActivity activity;

    static {
        // initTables runs first so encodedBytes is non-null before any counter or decode step uses
        // it.
        initTables();
        cipherCounter = 0;
        cipherState = 1;
        flowCounter = 0;
        flowState = 1;
        keyLong = 5890494475453739105L;
        keyInt = -351689990;
        keyChar = '\ua2fa';
    }

    /**
     * Static entry that forwards to the private handleResult. Checked exceptions go through
     * rethrow, so callers need no throws clause.
     */
    public static void dispatchResult(ValidationActivity$1 listener, Integer result) {
        try {
            listener.handleResult(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decryptString(String data, char mask, String keySource, String tableSource, int shift, Object[] out) {
        try {
            // A null table or key stays null, and the later .length then throws a
            // NullPointerException, which the outer catch passes on unchanged.
            char[] tableChars = (char[]) (tableSource != null ? tableSource.toCharArray() : tableSource);
            char[] keyChars = (char[]) (keySource != null ? keySource.toCharArray() : keySource);
            Object dataObject;
            if (data != null) {
                int step = cipherState + 53;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    dataObject = data.toCharArray();
                    int unused = 44 / 0;
                } else {
                    dataObject = data.toCharArray();
                }
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            // Shared state for the reflected calls: position drives the loop, and result is read
            // back after the mixing call.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Works on copies, so applying mask and shift never alters the arrays made from the
            // caller's strings.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= mask;
            // The table needs at least three characters, or this index throws.
            table[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.position = 0;
            cipherState = (cipherCounter + 73) % 128;
            // One iteration per input character: two reflected calls give indexes, a third mixes
            // state, a fourth yields a table character, and the output character is XORed
            // together.
            while (state.position < dataLength) {
                cipherCounter = (cipherState + 55) % 128;
                Throwable failure;
                // Any reflective failure breaks out of this labeled block to the unwrapping code
                // below. A successful pass reaches continue and skips that code.
                lookup: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        cache = LayoutInfo.methodCache;
                        // Each method is resolved once and stored under a fixed integer key in the
                        // shared cache, so later characters and later calls skip the lookup.
                        Object firstMethod = cache.get(2098027967);
                        if (firstMethod == null) {
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20883);
                            int classOffset = 1460 - View.resolveSizeAndState(0, 0, 0);
                            // currentThreadTimeMillis is never negative, so the sign expression
                            // adds 1 and the third lookup argument is 34.
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(zero, (byte) (zero | 0x35), zero, nameOut);
                            firstMethod = owner.getMethod((String) nameOut[0], Object.class);
                            cache.put(2098027967, firstMethod);
                        }
                        // Invoked with a null receiver, so the cached method must be static. A
                        // null return would fail when unboxed to int.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(445522824);
                        if (secondMethod == null) {
                            Class owner = (Class) LayoutInfo.loadClass((char) (52230
                                    - MotionEvent.axisFromString("")), 1426 - TextUtils.indexOf("", '0', 0),
                                    View.resolveSizeAndState(0, 0, 0) + 33);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(zero, (byte) (zero | 0x36), zero, nameOut);
                            secondMethod = owner.getMethod((String) nameOut[0], Object.class);
                            cache.put(445522824, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    // The key index cycles through the first four slots, so the key must hold at
                    // least four characters once the data is that long.
                    int keyProduct = key[state.position % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object mixMethod = cache.get(353839383);
                        if (mixMethod == null) {
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int classOffset = 95 - TextUtils.indexOf("", '0');
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    57 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            mixMethod = owner.getMethod("", parameterTypes);
                            cache.put(353839383, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    int secondProduct = key[secondIndex] * 32718;
                    char secondTableChar = table[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object combineMethod = cache.get(-1751775216);
                        if (combineMethod == null) {
                            Class owner = (Class) LayoutInfo.loadClass((char) Color.red(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 3240,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            buildString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            combineMethod = owner.getMethod(methodName, parameterTypes);
                            cache.put(-1751775216, combineMethod);
                        }
                        charValue = (Character) ((Method) combineMethod).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    // Writing back into the table and key makes each character depend on the steps
                    // before it.
                    table[secondIndex] = charValue;
                    // state.result is the value left by the mixing call, and it also becomes the
                    // new key character.
                    char mixed = key[secondIndex] = (char) state.result;
                    int position = state.position;
                    // The XOR is done in long arithmetic and then truncated to a char. The three
                    // key fields fold in after the per-position data character.
                    decoded[position] = (char) (int) (mixed ^ dataChars[position] ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                    continue;
                }
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown first to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decodedString = new String(decoded);
            cipherCounter = (cipherState + 51) % 128;
            // The result goes through the out array because the method returns nothing.
            out[0] = decodedString;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ValidationActivity$1(ValidationActivity validationActivity) {
        this.activity = validationActivity;
    }

    /**
     * Throws NullPointerException on a null result, since intValue is called before any check.
     */
    private void handleResult(Integer result) throws Exception {
        flowState = (flowCounter + 105) % 128;
        // -1 leads to the warning branch. Any other value, zero included, enables streaming
        // instead.
        if (result.intValue() == -1) {
            int step = flowCounter + 43;
            flowState = step % 128;
            if (step % 2 == 0) {
                char mask = (char) (54735 / TextUtils.lastIndexOf("", '.', 1));
                int shift = -1325902768 << Color.blue(0);
                Object[] objArr = new Object[1];
                decryptString("", mask, "", "", shift, objArr);
                // The decoded text is interned and logged with no format arguments.
                Logs.instance.w(((String) objArr[0]).intern(), new Object[0]);
            } else {
                char mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 54735);
                int shift = -1325902768 - Color.blue(0);
                Object[] objArr2 = new Object[1];
                decryptString("", mask, "", "", shift, objArr2);
                Logs.instance.w(((String) objArr2[0]).intern(), new Object[0]);
            }
            flowCounter = (flowState + 87) % 128;
        } else {
            this.activity.setFrameStreamingAllowed(true);
        }
        // Reached after either branch, so the capture listener is notified whatever the result.
        ValidationActivity.getCaptureListener(this.activity).onIdealCaptureEnvironmentFound();
    }

    /**
     * Output length is 1 - 4 * lengthSeed. The first byte is startSeed + 66, and each later byte
     * adds the next source byte to the running total.
     */
    private static void buildString(short lengthSeed, short startSeed, byte offsetSeed, Object[] out) {
        // Every call here passes lengthSeed 0, so length is 1: the loop emits one byte and returns
        // before indexing the source.
        int length = 1 - lengthSeed * 4;
        int current = startSeed + 66;
        byte[] source = encodedBytes;
        int sourceIndex = 3 - offsetSeed * 3;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            current = length + sourceIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            sourceIndex++;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // from 0 to 255 (negative bytes map to 128 to 255).
                out[0] = new String(result, 0);
                return;
            }
            current += source[sourceIndex];
            index = next;
        }
    }

    /**
     * Public and unguarded, so calling it again resets the byte source and seed.
     */
    public static void initTables() {
        encodedBytes = new byte[]{};
        byteSeed = 242;
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        // Only steps the shared flow counter, and leaves the activity and the transition
        // untouched.
        int step = flowState + 3;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // The capture test starts only when the activity is not scanning a document.
        if (ValidationPhase.SCAN_DOCUMENT != this.activity.getValidationPhase()) {
            flowCounter = (flowState + 49) % 128;
            io.reactivex.rxjava3.core.Single<Integer> idealCaptureEnvironmentTestSingle = ValidationActivity.getCaptureTester(this.activity)
                    .getIdealCaptureEnvironmentTestSingle();
            CompositeDisposable disposables = this.activity.compositeDisposable;
            // Results are delivered on the main thread, so the success handler can touch the
            // activity's views.
            io.reactivex.rxjava3.core.Single observed = idealCaptureEnvironmentTestSingle.observeOn(Schedulers.getMainThread());
            ValidationCallbacks onSuccess = new ValidationCallbacks(this, 5);
            ResponseHandlerAdapter onError = new ResponseHandlerAdapter(24);
            // One consumer carries both the success and the error handler, and it is also the
            // Disposable being tracked.
            ResultConsumer observer = new ResultConsumer(0, onSuccess, onError);
            observed.subscribe(observer);
            // Adding the consumer to the activity's composite lets the subscription be disposed
            // together with the activity's other subscriptions.
            disposables.add(observer);
        }
        int step = flowCounter + 107;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        int step = flowCounter + 89;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        // onTransitionResume and onTransitionStart only advance the shared counters.
        flowCounter = (flowState + 83) % 128;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        flowState = (flowCounter + 65) % 128;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees the path end, even though this
        // line always throws first.
        throw (T) thrown;
    }
}
