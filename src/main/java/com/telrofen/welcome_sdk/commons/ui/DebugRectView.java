/*
 * Draws two labelled rectangle outlines over its area, one in half-transparent red and one in
 * half-transparent green. Each is made of four lines between two stored corner points, with a
 * label at each corner. All three constructors call initPaints, so the labels start empty and both
 * paints exist before the first onDraw. setSize acts once per instance: it builds a message with
 * decodeString, logs it with the given sizes and stores the ratio of the view's current size to
 * them. decodeString and buildString use static tables set when the class loads and fetch helper
 * methods by reflection, caching them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringDecodeState;

import j00.Logs;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * DebugRectView is a custom view that draws two labelled rectangles
 * for debugging
 **/
public class DebugRectView extends View {

    //info labels
    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;

    //corners of the rectangle drawn with secondaryPaint
    private float rectLeft;
    private float rectTop;
    private float rectRight;
    private float rectBottom;

    //corners of the rectangle drawn with primaryPaint
    private float originX;
    private float originY;
    private float secondX;
    private float secondY;

    //paints for the two rectangles
    private Paint primaryPaint;
    private Paint secondaryPaint;

    //ratio of this view's size to the size passed to setSize
    private float scaleX;
    private float scaleY;

    /**
     * Set by the first setSize call and never cleared, so the logging and the scale computation
     * happen at most once per view.
     */
    private boolean sessionStarted;
    private static char[] charTable;
    private static int hashSeed;
    private static int stringSalt = 0;
    private static byte[] stringTable = null;
    private static int mutationCounter;
    private static int mutationIndex;
    private static int guardCounter;
    private static int guardIndex;
    private static boolean useForwardPass;
    private static boolean useLegacyPass;

    static {
        // This runs after the field initializers above, which set stringSalt to 0 and stringTable
        // to null, so the values it assigns are the ones that remain.
        initStatics();
        mutationCounter = 0;
        mutationIndex = 1;
        guardIndex = 0;
        guardCounter = 1;
        hashSeed = -2034609872;
        useForwardPass = true;
        useLegacyPass = true;
        charTable = new char[]{};
    }

    public DebugRectView(Context context) {
        super(context);
        // Each constructor ends in initPaints. onDraw hands the labels to drawText, which needs
        // non-null strings, so any new constructor must call it too.
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaints();
    }

    private void initPaints() {
        this.labelA = "";
        this.labelB = "";
        this.labelC = "";
        this.labelD = "";
        this.primaryPaint = new Paint();
        this.primaryPaint.setColor(Color.RED);
        // setColor also replaces the alpha, so the alpha of 128 (about half opacity) has to come
        // after it or it would be reset to opaque.
        this.primaryPaint.setAlpha(128);
        // Stroke width 8 sets the thickness of the outline lines, and text size 48 is the label
        // size in pixels.
        this.primaryPaint.setStrokeWidth(8.0F);
        this.primaryPaint.setTextSize(48.0F);
        this.secondaryPaint = new Paint();
        this.secondaryPaint.setColor(Color.GREEN);
        this.secondaryPaint.setAlpha(128);
        this.secondaryPaint.setStrokeWidth(8.0F);
        this.secondaryPaint.setTextSize(48.0F);
        guardIndex = (guardCounter + 75) % 128;
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(String str, String name, int[] checksum, int hash, Object[] result) {
        try {
            int initialIndex = mutationIndex + 117;
            mutationCounter = initialIndex % 128;
            if (initialIndex % 2 != 0) {
                throw null;
            }
            // ISO-8859-1 maps each char of name to exactly one byte. A null name stays null here
            // and fails later with a NullPointerException if the byte pass runs.
            byte[] byteStr = name != null ? name.getBytes("ISO-8859-1") : null;
            char[] strChars = str != null ? str.toCharArray() : null;
            StringDecodeState state = new StringDecodeState();
            char[] table = charTable;
            // When charTable is set, a working copy is built in which every entry has been passed
            // through a reflected static int-to-char method. charTable itself is left as it is.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i = 0;
                while (i < length) {
                    int step = mutationIndex + 81;
                    mutationCounter = step % 128;
                    if (step % 2 != 0) {
                        char charValue;
                        try {
                            Object[] args = {(int) table[i]};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(202437794);
                            // The Method is looked up once and stored in the shared
                            // LayoutInfo.methodCache under a fixed integer key. Every later call,
                            // from any instance, reuses it.
                            if (method == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) (View.MeasureSpec.getMode(0)
                                        + 54877), 2550 - (ViewConfiguration.getTapTimeout() >> 16),
                                        41 - Drawable.resolveOpacity(0, 0));
                                byte base = (byte) 0;
                                byte next = (byte) (base + 1);
                                Object[] methodName = new Object[1];
                                buildString(base, next, (byte) (next - 1), methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps errors in InvocationTargetException. Rethrowing
                            // its cause makes the underlying exception surface instead of the
                            // wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedTable[i] = charValue;
                        i /= 0;
                    } else {
                        char charValue;
                        try {
                            Object[] args = {(int) table[i]};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class clazz = (Class) LayoutInfo.loadClass((char) ((zoomControlsTimeout < 0L
                                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54876),
                                        2550 - View.MeasureSpec.getSize(0), 40 - TextUtils.indexOf("", '0', 0));
                                byte base = (byte) 0;
                                byte next = (byte) (base + 1);
                                Object[] methodName = new Object[1];
                                buildString(base, next, (byte) (next - 1), methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedTable[i] = charValue;
                        i++;
                    }
                }
                table = decodedTable;
            }
            int key;
            try {
                // The subtraction key comes from passing hashSeed to another reflected static int
                // method.
                Object[] args = {hashSeed};
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(-1714181063);
                if (method == null) {
                    Class clazz = (Class) LayoutInfo.loadClass((char) (android.os.Process.myTid() >> 22),
                            Color.red(0) + 3105, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42);
                    byte base = (byte) 0;
                    byte next = (byte) (base + 2);
                    Object[] methodName = new Object[1];
                    buildString(base, next, (byte) (next - 2), methodName);
                    method = clazz.getMethod((String) methodName[0], int.class);
                    methodCache.put(-1714181063, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // While useLegacyPass is true, this pass alone decides the result and returns. It
            // fills the output from name's bytes read back to front.
            if (useLegacyPass) {
                char[] decoded = new char[state.length = byteStr.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int length = state.length;
                    if (position >= length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    length--;
                    // Each char is table[byte + hash] - key, where the byte is taken from the
                    // reverse position. For 3 bytes, position 0 reads byteStr[2] and position 2
                    // reads byteStr[0].
                    decoded[position] = (char) (table[byteStr[length - position] + hash] - key);
                    try {
                        // This loop never moves state.index itself. It changes only through the
                        // reflected two-argument call, which receives state as both arguments, and
                        // the loop ends once index reaches state.length.
                        Object[] args = {state, state};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-363288981);
                        if (method == null) {
                            Class clazz = (Class) LayoutInfo.loadClass((char) (-1
                                    - android.os.Process.getGidForName("")),
                                    543 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte base = (byte) 0;
                            byte next = (byte) base;
                            Object[] methodName = new Object[1];
                            buildString(base, next, (byte) next, methodName);
                            method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // With both flags false, the int array checksum is the source. It is read back to
            // front with hash subtracted instead of added, and this loop advances state.index by
            // itself.
            if (!useForwardPass) {
                char[] decoded = new char[state.length = checksum.length];
                state.index = 0;
                mutationIndex = (mutationCounter + 31) % 128;
                while (true) {
                    int position = state.index;
                    int length = state.length;
                    if (position >= length) {
                        break;
                    }
                    mutationIndex = (mutationCounter + 93) % 128;
                    length--;
                    decoded[position] = (char) (table[checksum[length - position] - hash] - key);
                    position++;
                    state.index = position;
                }
                String decodedString = new String(decoded);
                mutationIndex = (mutationCounter + 101) % 128;
                result[0] = decodedString;
                return;
            }
            // Otherwise the chars of str are the source, and the length of str fixes the output
            // length.
            char[] decoded = new char[state.length = strChars.length];
            state.index = 0;
            while (true) {
                int position = state.index;
                int length = state.length;
                if (position >= length) {
                    result[0] = new String(decoded);
                    return;
                }
                int step = mutationCounter + 61;
                mutationIndex = step % 128;
                if (step % 2 == 0) {
                    decoded[position] = (char) (table[strChars[length >>> position] >> hash] - key);
                    try {
                        Object[] args = {state, state};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-363288981);
                        if (method == null) {
                            char classKey = (char) Color.alpha(0);
                            int classOffset = 543 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class clazz = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte base = (byte) 0;
                            byte next = (byte) base;
                            Object[] methodName = new Object[1];
                            buildString(base, next, (byte) next, methodName);
                            method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    // The back-to-front read, with hash subtracted. For a length of 4, position 1
                    // decrements length to 3 and reads strChars[2].
                    length--;
                    decoded[position] = (char) (table[strChars[length - position] - hash] - key);
                    try {
                        Object[] args = {state, state};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-363288981);
                        if (method == null) {
                            Class clazz = (Class) LayoutInfo.loadClass((char) (android.os.Process.myPid()
                                    >> 22), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 543,
                                    Color.red(0) + 30);
                            byte base = (byte) 0;
                            byte next = (byte) base;
                            Object[] methodName = new Object[1];
                            buildString(base, next, (byte) next, methodName);
                            method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged through rethrow, checked ones included, although
            // decodeString declares none.
            throw rethrow(thrown);
        }
    }

    public static void initStatics() {
        stringTable = new byte[]{};
        stringSalt = 81;
    }

    // Builds a short string from stringTable and stores it in objects[0]
    private static void buildString(int count, short seed, short offset, Object[] objects) {
        // The output has count * 4 + 1 bytes. The first byte is seed + 112, and each later one
        // adds the next signed byte of stringTable, starting at index 4 - offset * 2, to a running
        // total. For example, count 1 and offset 0 give 5 bytes whose deltas come from
        // stringTable[4] through stringTable[7].
        int tableIndex = 4 - offset * 2;
        int length = count * 4 + 1;
        int value = seed + 112;
        byte[] table = stringTable;
        byte[] out = new byte[length];
        int outIndex;
        // With no table, the start index is added to the value and then moved one place on. A
        // count of 0 gives a single byte and never reads the table at all.
        if (table == null) {
            int step = tableIndex;
            tableIndex++;
            value += step;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int next = outIndex + 1;
            // Only the low 8 bits of the running int are stored, so the value wraps modulo 256.
            out[outIndex] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts its second argument in each char's high
                // byte. With 0, each byte b becomes the char b & 0xFF.
                objects[0] = new String(out, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
            outIndex = next;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        guardCounter = (guardIndex + 29) % 128;
        // Each label starts at a corner with its baseline there, so with the default left
        // alignment the text sits above and to the right of that point.
        canvas.drawText(this.labelA, this.originX, this.originY, this.primaryPaint);
        canvas.drawText(this.labelB, this.secondX, this.secondY, this.primaryPaint);
        // These four lines are the top, bottom, left and right edges between (originX, originY)
        // and (secondX, secondY). That holds whichever of the two corners is smaller.
        canvas.drawLine(this.originX, this.originY, this.secondX, this.originY, this.primaryPaint);
        canvas.drawLine(this.originX, this.secondY, this.secondX, this.secondY, this.primaryPaint);
        canvas.drawLine(this.originX, this.originY, this.originX, this.secondY, this.primaryPaint);
        canvas.drawLine(this.secondX, this.originY, this.secondX, this.secondY, this.primaryPaint);
        // The same label-and-outline pattern is repeated for the rect corners with the green
        // paint.
        canvas.drawText(this.labelC, this.rectLeft, this.rectTop, this.secondaryPaint);
        canvas.drawText(this.labelD, this.rectRight, this.rectBottom, this.secondaryPaint);
        canvas.drawLine(this.rectLeft, this.rectTop, this.rectRight, this.rectTop, this.secondaryPaint);
        canvas.drawLine(this.rectLeft, this.rectBottom, this.rectRight, this.rectBottom, this.secondaryPaint);
        canvas.drawLine(this.rectLeft, this.rectTop, this.rectLeft, this.rectBottom, this.secondaryPaint);
        canvas.drawLine(this.rectRight, this.rectTop, this.rectRight, this.rectBottom, this.secondaryPaint);
        guardCounter = (guardIndex + 65) % 128;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        guardCounter = (guardIndex + 61) % 128;
        super.onSizeChanged(w, h, oldw, oldh);
        guardCounter = (guardIndex + 73) % 128;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is
     * without a throws clause at the call site. The RuntimeException return type only lets callers
     * write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void setSize(float x, float y) {
        int counter = guardCounter;
        guardIndex = (counter + 125) % 128;
        // Only the first call does anything. Later calls are ignored, so the scale keeps its first
        // values even if the sizes or the view's own size change.
        if(!this.sessionStarted) {
            counter += 69;
            guardIndex = counter % 128;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) returns 0.0, so the comparison gives 0 and offset is
            // 127. That value is passed as the hash argument.
            int offset = 127 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString((String)null, "", (int[])null, offset, decoded);
            // intern returns the canonical instance of the decoded message before it goes to the
            // logger with x and y as arguments.
            String message = ((String)decoded[0]).intern();
            Object[] args = new Object[]{x, y};
            Logs.INSTANCE.d(message, args);
            this.sessionStarted = true;
            // getWidth() is an int divided by a float, so the division is done in float. A width
            // of 1080 and an x of 540 give 2.0. A view not laid out yet has width 0 and gets a
            // scale of 0, and an x of 0 gives Infinity, or NaN when the width is also 0.
            this.scaleX = this.getWidth() / x;
            this.scaleY = this.getHeight() / y;
        }

    }
}
