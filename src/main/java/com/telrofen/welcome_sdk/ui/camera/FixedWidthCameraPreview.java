/*
 * Sizes and centres a camera preview so that its width fills the view, derives crop offsets and a
 * scale factor, and reports the result to listeners, the presenter and the scan view listener. The
 * log tags for this work are built at run time by decryptString, which pairs characters against a
 * grid table. It looks up helper methods by reflection and caches them in LayoutInfo.methodCache.
 * unpackKeyString supplies those method names from encodedBytes, so the static initializer must
 * fill encodedBytes before any layout pass. rethrow lets checked failures from the reflected calls
 * leave as unchecked ones.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * CameraPreview variant that always crops along the width: the surface spans the full view width
 * and its height follows the camera aspect ratio.
 */
public class FixedWidthCameraPreview extends CameraPreview {
    /**
     * Source bytes read by unpackKeyString; decryptString reads its length, so it must be set
     * before the first call.
     */
    private static byte[] encodedBytes = null;
    private static int encodingSeed = 0;
    private static int cipherCounter;
    private static int cipherCounterSeed;
    private static int layoutCounter;
    private static int layoutCounterSeed;
    /**
     * Mapped through the same reflected method as charTable to give s, the grid width used as the
     * row stride when indexing the table.
     */
    private static char cipherKey;
    /**
     * Grid of characters indexed as row * s + column; each call to decryptString builds a remapped
     * copy and leaves this array unchanged.
     */
    private static char[] charTable;

    static {
        // Runs first so that encodedBytes is already set when a layout pass builds its tags.
        initEncodedBytes();
        cipherCounter = 0;
        cipherCounterSeed = 1;
        layoutCounter = 0;
        layoutCounterSeed = 1;
        cipherKey = '\uf35e';
        charTable = new char[]{};
    }

    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera,
                                   Scheduler scheduler, int previewRotation, int previewWidth, int previewHeight, int displayRotation,
                                   int scanType, boolean isPreviewTransformed, int surfaceRotation, int cameraId, boolean cameraFlipped) {
        // Passes every argument unchanged to CameraPreview, which owns the camera, sizes and
        // listeners used by layoutCameraPreview.
        super(view, presenter, camera, scheduler, previewRotation, previewWidth, previewHeight, displayRotation, scanType, isPreviewTransformed,
                surfaceRotation, cameraId, cameraFlipped);
    }

    // Decodes an encoded string pair by pair against a character table resolved through reflection.
    private static void decryptString(String token, byte offset, int length, Object[] receiver) {
        // Any failure, including those from reflected calls, reaches the outer catch and leaves
        // through rethrow, so callers see it unchecked.
        try {
            Object tokenHex;
            if (token != null) {
                int counter = cipherCounterSeed + 31;
                cipherCounter = counter % 128;
                if (counter % 2 != 0) {
                    token.toCharArray();
                    throw null;
                }
                tokenHex = token.toCharArray();
            } else {
                tokenHex = token;
            }
            char[] tokenHexChars = (char[]) tokenHex;
            GridCipherState intRef = new GridCipherState();
            char[] table = charTable;
            Throwable failure;
            decrypt: {
                // Each table character is passed through a reflected static method, and the
                // results form a new table of the same length for this call only.
                if (table != null) {
                    int tableLength = table.length;
                    char[] updatedTable = new char[tableLength];
                    cipherCounter = (cipherCounterSeed + 97) % 128;
                    for (int i = 0; i < tableLength; i++) {
                        char tableChar = table[i];
                        char mappedChar;
                        try {
                            Object[] objects = new Object[]{(int) tableChar};
                            Map map = LayoutInfo.methodCache;
                            Object obj = map.get(1555887860);
                            // The class and method are resolved only on first use and cached under
                            // a fixed key, so later characters and later calls reuse the same
                            // Method.
                            if (obj == null) {
                                char c2 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31626);
                                int c = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 686;
                                float f = PointF.length(0.0F, 0.0F);
                                Class<?> loadedClass = (Class<?>) LayoutInfo.loadClass(c2, c, 65 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1));
                                byte b2 = (byte) 0;
                                byte byteLength = (byte) encodedBytes.length;
                                Object[] objects2 = new Object[1];
                                unpackKeyString(b2, (byte) b2, byteLength, objects2);
                                obj = loadedClass.getMethod((String) objects2[0], int.class);
                                map.put(1555887860, obj);
                            }
                            // A null receiver means a static method; any exception it throws
                            // arrives wrapped in an InvocationTargetException, which is unwrapped
                            // further down.
                            mappedChar = (Character) ((Method) obj).invoke(null, objects);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decrypt;
                        }
                        updatedTable[i] = mappedChar;
                    }
                    table = updatedTable;
                }
                char rawKey = cipherKey;
                char s;
                try {
                    Object[] objects = new Object[]{(int) rawKey};
                    Map map = LayoutInfo.methodCache;
                    Object obj = map.get(1555887860);
                    if (obj == null) {
                        Class<?> loadedClass = (Class<?>) LayoutInfo.loadClass((char) (31626
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                685 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 66);
                        byte b1 = (byte) 0;
                        byte byteLength = (byte) encodedBytes.length;
                        Object[] objects2 = new Object[1];
                        unpackKeyString(b1, (byte) b1, byteLength, objects2);
                        obj = loadedClass.getMethod((String) objects2[0], int.class);
                        map.put(1555887860, obj);
                    }
                    // The mapped key becomes s, the row width used in every table index below.
                    s = (Character) ((Method) obj).invoke(null, objects);
                } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                    break decrypt;
                }
                // Output has exactly length characters, whatever the token length, so the token
                // must hold at least length characters.
                char[] updatedBuffer = new char[length];
                int paddedLength;
                // An odd length leaves one trailing character out of the pairs; it is only shifted
                // down by offset. For example, length 7 gives pairs at 0, 2 and 4, and index 6 is
                // handled here.
                if (length % 2 != 0) {
                    paddedLength = length - 1;
                    updatedBuffer[paddedLength] = (char) (tokenHexChars[paddedLength] - offset);
                } else {
                    paddedLength = length;
                }
                if (paddedLength > 1) {
                    // intRef carries the pair position and its row and column data between this
                    // loop and the reflected helpers.
                    intRef.index = 0;
                    while (true) {
                        int index = intRef.index;
                        if (index >= paddedLength) {
                            break;
                        }
                        int counter = cipherCounterSeed;
                        cipherCounter = (counter + 103) % 128;
                        char first = tokenHexChars[index];
                        intRef.first = first;
                        char second = tokenHexChars[index + 1];
                        intRef.second = second;
                        // A pair of identical characters skips the grid and is copied with each
                        // character lowered by offset. The local index increment only places the
                        // second character, since the position advances from intRef.index.
                        if (first == second) {
                            counter += 31;
                            cipherCounter = counter % 128;
                            updatedBuffer[index] = (char) (first - offset);
                            index++;
                            updatedBuffer[index] = (char) (second - offset);
                        } else {
                            Map map;
                            int resolvedColumn;
                            try {
                                // The same intRef and s are passed in many argument slots. This
                                // method assigns intRef's row and column fields only in the
                                // same-row branch, yet it reads them after this call.
                                Object[] objectsArray = new Object[]{intRef, intRef, (int) s, intRef, intRef, (int) s, intRef, intRef, (int) s, intRef, intRef, (int) s, intRef};
                                map = LayoutInfo.methodCache;
                                Object obj = map.get(-1754146101);
                                if (obj == null) {
                                    Class<?> loadedClass = (Class<?>) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                            + 51651), TextUtils.lastIndexOf("", '0', 0, 0) + 2898,
                                            28 - ImageFormat.getBitsPerPixel(0));
                                    byte b3 = (byte) 0;
                                    byte byteLength = (byte) b3;
                                    Object[] objects3 = new Object[1];
                                    unpackKeyString(b3, byteLength, (byte) byteLength, objects3);
                                    obj = loadedClass.getMethod((String) objects3[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    map.put(-1754146101, obj);
                                }
                                resolvedColumn = (Integer) ((Method) obj).invoke(null, objectsArray);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                break decrypt;
                            }
                            int secondColumn = intRef.secondColumn;
                            // When the returned column equals the second character's column, a
                            // second reflected helper gives the table index for the first output
                            // character. The second one is read straight from secondRow and
                            // secondColumn.
                            if (resolvedColumn == secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] objectsArray1 = new Object[]{intRef, intRef, (int) s, (int) s, intRef, intRef, (int) s, (int) s, intRef, (int) s, intRef};
                                    Object obj1 = map.get(550220432);
                                    if (obj1 == null) {
                                        char c3 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int c = TextUtils.getCapsMode("", 0, 0) + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class<?> loadedClass = (Class<?>) LayoutInfo.loadClass(c3, c,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte b3 = (byte) 0;
                                        byte byteLength = (byte) b3;
                                        Object[] objects3 = new Object[1];
                                        unpackKeyString(b3, byteLength, (byte) (byteLength + 1), objects3);
                                        obj1 = loadedClass.getMethod((String) objects3[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        map.put(550220432, obj1);
                                    }
                                    shiftedIndex = (Integer) ((Method) obj1).invoke(null, objectsArray1);
                                } catch (Throwable invokeFailure) {
                                    failure = invokeFailure;
                                    break decrypt;
                                }
                                int secondIndex = intRef.secondRow * s + intRef.secondColumn;
                                int position = intRef.index;
                                updatedBuffer[position] = table[shiftedIndex];
                                updatedBuffer[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = intRef.firstRow;
                                int secondRow = intRef.secondRow;
                                // Both characters on one row: each column is passed through g_2.b
                                // with s and 1, the new columns are stored back into intRef, and
                                // the table is read on the same rows.
                                if (firstRow == secondRow) {
                                    int firstColumn = intRef.firstColumn = com.appsflyer.internal.g_2.b(intRef.firstColumn, s, 1, s);
                                    int shiftedSecondColumn = intRef.secondColumn = com.appsflyer.internal.g_2.b(secondColumn, s, 1, s);
                                    int position = intRef.index;
                                    updatedBuffer[position] = table[firstRow * s + firstColumn];
                                    updatedBuffer[position + 1] = table[secondRow * s + shiftedSecondColumn];
                                } else {
                                    // Rows differ: the characters trade columns and keep their
                                    // rows. For example, with s = 5, firstRow 1, firstColumn 3,
                                    // secondRow 2 and secondColumn 0, the outputs are table[1 * 5
                                    // + 0] = table[5] and table[2 * 5 + 3] = table[13].
                                    int v1 = secondRow * s + intRef.firstColumn;
                                    int position = intRef.index;
                                    updatedBuffer[position] = table[firstRow * s + secondColumn];
                                    updatedBuffer[position + 1] = table[v1];
                                }
                            }
                        }
                        // Advancing by two from intRef.index keeps every pair aligned, including
                        // after the identical-pair branch.
                        intRef.index = intRef.index + 2;
                    }
                }
                // Every output character, the odd trailing one included, is XORed with the same
                // constant as the last step.
                for (int i = 0; i < length; i++) {
                    updatedBuffer[i] = (char) (updatedBuffer[i] ^ 13722);
                }
                // The caller passes a one-element array and reads the string from slot 0.
                receiver[0] = new String(updatedBuffer);
                return;
            }
            // Reflection wraps the helper's own exception, so its cause is thrown when present and
            // the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a name by accumulating bytes from encodedBytes.
    private static void unpackKeyString(int keyIndex, short keyParam, byte lengthParam, Object[] receiver) {
        // Builds a string whose characters are running sums: the first byte is lengthParam + 117,
        // and each later byte adds the next source byte from index keyIndex * 3 + 4. The byte
        // casts wrap around.
        byte[] keySource = encodedBytes;
        int sourceIndex = keyIndex * 3 + 4;
        int lengthOffset = keyParam * 3;
        int workingKey = lengthParam + 117;
        // The buffer length is 1 - keyParam * 3. With keyParam 0, as every caller here passes, it
        // holds one byte, and the loop returns before reading keySource. With keyParam -1 it holds
        // four bytes, built from source indexes 4, 5 and 6 when keyIndex is 0.
        byte[] dstBuffer = new byte[1 - lengthOffset];
        int lastIndex = 0 - lengthOffset;
        int dstIndex;
        if (keySource == null) {
            int nextSource = sourceIndex;
            nextSource++;
            dstIndex = 0;
            workingKey = sourceIndex + workingKey;
            sourceIndex = nextSource;
        } else {
            dstIndex = 0;
        }
        while (true) {
            dstBuffer[dstIndex] = (byte) workingKey;
            int newOffset = dstIndex + 1;
            if (dstIndex == lastIndex) {
                // The high-byte constructor with 0 turns each byte into one char in the range 0 to
                // 255.
                receiver[0] = new String(dstBuffer, 0);
                return;
            }
            byte value = keySource[sourceIndex];
            sourceIndex++;
            dstIndex = newOffset;
            workingKey = value + workingKey;
        }
    }

    /**
     * Resets the shared source bytes and seed. It is public and static, so calling it again
     * affects every later name lookup.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodingSeed = 105;
    }

    @Override
    public void layoutCameraPreview(int width, int height) {
        layoutCounter = (layoutCounterSeed + 37) % 128;
        if (getChildCount() > 0) {
            byte tagOffset = (byte) (TextUtils.indexOf("", '0') + 53);
            int tagLength = (android.os.Process.myPid() >> 22) + 38;
            Object[] tagResult = new Object[1];
            decryptString("",
                    tagOffset, tagLength, tagResult);
            // Interning gives each built tag a shared instance for the Timber calls.
            String tag = ((String) tagResult[0]).intern();
            Object[] sizeArgs = {width, height};
            timber.log.Timber.Tree logHelper = timber.log.Timber.Forest;
            logHelper.d(tag, sizeArgs);
            int cameraWidth = cameraSize.width;
            int cameraHeight = cameraSize.height;
            // For sideways rotations the camera's width and height are swapped, so cameraWidth and
            // cameraHeight are in view orientation from here on.
            if (CameraPreviewUtils.isSideways(rotation)) {
                cameraWidth = cameraSize.height;
                cameraHeight = cameraSize.width;
            }
            selectedWidth = cameraWidth;
            selectedHeight = cameraHeight;
            Object[] layoutArgs = new Object[4];
            Object[] ratioArgs = new Object[3];
            // Scales the camera height to the view width. Multiplying before dividing keeps
            // integer precision. Example: camera 720 by 1280 after rotation and view width 1080
            // give 1280 * 1080 / 720 = 1920. A zero cameraWidth would throw ArithmeticException.
            int previewHeight = cameraHeight * width / cameraWidth;
            byte ratioTagOffset = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 85);
            int ratioTagLength = 64 - Drawable.resolveOpacity(0, 0);
            Object[] ratioTagResult = new Object[1];
            decryptString("",
                    ratioTagOffset, ratioTagLength, ratioTagResult);
            String ratioTag = ((String) ratioTagResult[0]).intern();
            ratioArgs[0] = width;
            ratioArgs[1] = previewHeight;
            ratioArgs[2] = (float) width / previewHeight;
            logHelper.d(ratioTag, ratioArgs);
            // Centres the surface vertically. With view height 2000 and previewHeight 1920, top is
            // 40 and bottom is 1960. A previewHeight larger than the view gives a negative top, so
            // the surface extends past both edges.
            int top = (height - previewHeight) / 2;
            int bottom = (previewHeight + height) / 2;
            byte layoutTagOffset = (byte) (40 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int layoutTagLength = 62 - TextUtils.getOffsetBefore("", 0);
            Object[] layoutTagResult = new Object[1];
            decryptString("",
                    layoutTagOffset, layoutTagLength, layoutTagResult);
            String layoutTag = ((String) layoutTagResult[0]).intern();
            layoutArgs[0] = 0;
            layoutArgs[1] = top;
            layoutArgs[2] = width;
            layoutArgs[3] = bottom;
            logHelper.d(layoutTag, layoutArgs);
            previewSurface.layout(0, top, width, bottom);
            // Listeners receive the view size and the rotated camera size after the surface has
            // been laid out.
            List<CameraPreview.OnLayoutCameraPreviewListener> listeners = layoutListeners;
            if (listeners != null) {
                layoutCounter = (layoutCounterSeed + 93) % 128;
                Iterator<CameraPreview.OnLayoutCameraPreviewListener> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    int counter = layoutCounterSeed + 55;
                    layoutCounter = counter % 128;
                    if (counter % 2 != 0) {
                        iterator.next().layoutCameraPreview(width, height, cameraWidth, cameraHeight);
                        int unreachable = 46 / 0;
                        continue;
                    }
                    iterator.next().layoutCameraPreview(width, height, cameraWidth, cameraHeight);
                }
            }
            CameraContract.Presenter presenter = this.presenter;
            int sizeWidth = cameraSize.width;
            int sizeHeight = cameraSize.height;
            CropUtils.CropDimension cropDimension = CropUtils.CropDimension.WIDTH;
            // The presenter gets both the unrotated camera size and the rotated one, plus the
            // width crop mode and previewMode.
            presenter.onCameraSizeParamsChanged(sizeWidth, sizeHeight, cameraWidth, cameraHeight, cropDimension, previewMode);
            Point surfaceSize = CropUtils.computeSurfaceSize(cameraWidth, cameraHeight, width, height, cropDimension);
            int computedSurfaceWidth = surfaceSize.x;
            // Offsets are half the difference between the computed surface size and the view size
            // in each axis, so the cropped amount is split evenly between the two sides.
            offsetX = (computedSurfaceWidth - width) / 2.0F;
            int computedSurfaceHeight = surfaceSize.y;
            offsetY = (computedSurfaceHeight - height) / 2.0F;
            // The scale maps rotated camera pixels to surface pixels using the surface height;
            // float division avoids integer truncation.
            scaleFactor = (float) computedSurfaceHeight / cameraHeight;
            scanViewActivityListener.onPreviewLayoutChanged(computedSurfaceWidth, computedSurfaceHeight, cameraWidth, cameraHeight);
            layoutCounter = (layoutCounterSeed + 117) % 128;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(th), so the compiler treats
     * the call site as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
