package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import j00.Logs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

/**
 * Utils for android file system.
 */
public class FileUtils {
    private static byte[] timestamp;
    private static int searchKey;
    private static int decodePass = 0;
    private static int decodeTurn = 1;
    private static int flowState = 0;
    private static int description = 1;
    private static long id = -3092611259333762310L;
    private static int ln = -351689990;
    private static char text = 21339;

    static {
        initKeys();
    }

    private static void copyModelFileFromRaw(@NonNull Context context, int rawResId, @NonNull String destinationPath) {
        try {
            InputStream openRawResource = context.getResources().openRawResource(rawResId);
            FileOutputStream fileOutputStream = null;
            Exception failure = null;
            try {
                try {
                    fileOutputStream = new FileOutputStream(destinationPath);
                    byte[] buffer = new byte[1024];
                    flowState = (description + 37) % 128;
                    while (true) {
                        int read = openRawResource.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        description = (flowState + 71) % 128;
                        fileOutputStream.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    failure = e;
                }
                if (failure != null) {
                    Logs.error(failure);
                }
            } catch (Throwable th) {
                try {
                    if (openRawResource != null) {
                        openRawResource.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    Logs.error(e);
                }
                throw th;
            }
            if (failure == null) {
                description = (flowState + 73) % 128;
                try {
                    openRawResource.close();
                    fileOutputStream.close();
                    return;
                } catch (IOException e) {
                    Logs.error(e);
                    return;
                }
            }
            try {
                if (openRawResource != null) {
                    openRawResource.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Logs.error(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Delete file if it exists
     *
     * @param fileDir  Parent dir of file to be deleted
     * @param filename Name of file to be deleted
     * @return True if the file was deleted, false otherwise
     */
    public static boolean deleteFile(File fileDir, String filename) {
        File resolved = new File(fileDir, filename);
        if (!(resolved.exists())) {
            description = (flowState + 69) % 128;
            return false;
        }
        flowState = (description + 3) % 128;
        return resolved.delete();
    }

    /**
     * The file in the given directory, or null when there is none.
     */
    public static File getFile(File fileDir, String filename) {
        File resolved = new File(fileDir, filename);
        return resolved.exists() ? resolved : null;
    }

    @NonNull
    public static String createIdentifier() {
        StringBuilder sb = new StringBuilder();
        Object[] prefixOut = new Object[1];
        decode("", (char) (8185 - View.MeasureSpec.getSize(0)), "", "\u0000\u0000\u0000\u0000", (-1938205004 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), prefixOut);
        sb.append(((String) prefixOut[0]).intern());
        sb.append(new Date().getTime() / 10000);
        Object[] suffixOut = new Object[1];
        decode("", (char) (7146 - View.resolveSize(0, 0)), "", "\u0000\u0000\u0000\u0000", (-56051998 - View.combineMeasuredStates(0, 0)), suffixOut);
        String identifier = g_2.j((String) suffixOut[0], sb);
        flowState = (description + 45) % 128;
        return identifier;
    }

    /**
     * Routes to the stream reader or to the file writer depending on the given keys.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i;
        int i6 = ~i3;
        return (~(i5 | i2) | ~(i6 | i5)) * 983 + ((~(i4 | i6) | i5) * -983 + ((i | i4) * 983 + (i2 * 984 + i * -1965)))
                != 1 ? readAllBytes(args) : closeStream(args);
    }

    /**
     * Check if external storage is mounted
     *
     * @return Boolean showing if external storage is mounted
     */
    public static boolean isExternalStorageMounted() {
        description = (flowState + 123) % 128;
        String externalStorageState = Environment.getExternalStorageState();
        Object[] stateOut = new Object[1];
        decode("", (char) (TextUtils.lastIndexOf("", '0') + 1), "", "\u0000\u0000\u0000\u0000", ((android.os.Process.myTid() >> 22) + 879902798), stateOut);
        if (!((String) stateOut[0]).intern().equals(externalStorageState)) {
            return false;
        }
        description = (flowState + 27) % 128;
        return true;
    }

    /**
     * Recursively delete file or directory
     *
     * @param fileOrDirectory File or directory to delete
     */
    public static void deleteRecursively(File fileOrDirectory) {
        flowState = (description + 115) % 128;
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    flowState = (description + 101) % 128;
                    deleteRecursively(child);
                    description = (flowState + 19) % 128;
                }
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Delete contents of directory, rather than delete the directory itself
     *
     * @param dir Directory to delete contents of
     */
    public static void deleteContents(File dir) {
        description = (flowState + 77) % 128;
        File[] files = dir.listFiles();
        if (files != null) {
            int seed = description + 47;
            flowState = seed % 128;
            int i = seed % 2 != 0 ? 1 : 0;
            for (; i < files.length; i++) {
                flowState = (description + 29) % 128;
                deleteRecursively(files[i]);
            }
        }
    }

    private static Object closeStream(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        File file = (File) args[1];
        if (file.exists()) {
            flowState = (description + 43) % 128;
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Logs.logger.log(6, e);
            return file;
        } catch (IOException e) {
            Logs.logger.log(6, e);
            return file;
        }
        description = (flowState + 117) % 128;
        return file;
    }

    /**
     * Read an InputStream into a byte array
     *
     * @param inputStream Input stream
     * @return Byte array, or null if the stream is null
     * @throws IOException when reading fails
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        return (byte[]) dispatch(new Object[]{inputStream}, 2081908170, -2081908170, (int) System.currentTimeMillis());
    }

    /**
     * Write bytes to file
     *
     * @param bytes            Bytes to write to the file
     * @param fileToSaveDirect File to save bytes to
     * @return the file
     */
    public static File writeFile(byte[] bytes, File fileToSaveDirect) {
        return (File) dispatch(new Object[]{bytes, fileToSaveDirect}, -1607542651, 1607542652, (int) System.currentTimeMillis());
    }

    /**
     * Resolve file path
     *
     * @param file File directory
     * @param name File name
     * @return Resolved path of file
     */
    public static File resolveFile(File file, String name) {
        File resolved = new File(file, name);
        flowState = (description + 25) % 128;
        return resolved;
    }

    private static Object readAllBytes(Object[] args) {
        try {
            InputStream inputStream = (InputStream) args[0];
            int i = flowState + 93;
            description = i % 128;
            if (i % 2 == 0) {
                // Throws ArithmeticException on this branch
                int i2 = 73 / 0;
            }
            if (inputStream == null) {
                description = (flowState + 121) % 128;
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                flowState = (description + 11) % 128;
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string with reflectively resolved helpers; the result is stored in out[0].
     */
    private static void decode(String input, char seed, String key, String table, int shift, Object[] out) {
        try {
            char[] tableChars;
            if (table != null) {
                tableChars = table.toCharArray();
                decodePass = (decodeTurn + 37) % 128;
            } else {
                tableChars = null;
            }
            char[] keyChars;
            if (key != null) {
                keyChars = key.toCharArray();
                decodeTurn = (decodePass + 65) % 128;
            } else {
                keyChars = null;
            }
            char[] inputChars = input != null ? input.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] result = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                try {
                    Map methodCache = LayoutInfo.methodCache;
                    Object tableIndexMethod = methodCache.get(2098027967);
                    if (tableIndexMethod == null) {
                        char classSeed = (char) (View.getDefaultSize(0, 0) + 20883);
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) LayoutInfo.resolveClass(classSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1460,
                                35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte zero = 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), nameOut);
                        tableIndexMethod = owner.getMethod((String) nameOut[0], Object.class);
                        methodCache.put(2098027967, tableIndexMethod);
                    }
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, new Object[]{state});

                    Object keyIndexMethod = methodCache.get(445522824);
                    if (keyIndexMethod == null) {
                        char classSeed = (char) (52231 - Color.red(0));
                        int classOffset = 1427 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) LayoutInfo.resolveClass(classSeed, classOffset,
                                34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte zero = 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zero, zero, nameOut);
                        keyIndexMethod = owner.getMethod((String) nameOut[0], Object.class);
                        methodCache.put(445522824, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    Object mixMethod = methodCache.get(353839383);
                    if (mixMethod == null) {
                        char classSeed = (char) TextUtils.indexOf("", "", 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) LayoutInfo.resolveClass(classSeed,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 96,
                                57 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        mixMethod = owner.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(353839383, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, new Object[]{state, mixedKey, (int) tableValue});

                    int combinedKey = keyCopy[keyIndex] * 32718;
                    char combinedTable = tableCopy[tableIndex];
                    Object combineMethod = methodCache.get(-1751775216);
                    if (combineMethod == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                3239 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 30 - Color.alpha(0));
                        byte zero = 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zero, (byte) (zero | 0x36), nameOut);
                        combineMethod = owner.getMethod((String) nameOut[0], int.class, int.class);
                        methodCache.put(-1751775216, combineMethod);
                    }
                    char combined = (Character) ((Method) combineMethod).invoke(null, new Object[]{combinedKey, (int) combinedTable});

                    tableCopy[keyIndex] = combined;
                    char current = keyCopy[keyIndex] = (char) state.output;
                    int position = state.index;
                    result[position] = (char) (int) (current ^ inputChars[position] ^ (id ^ 0xd514d671eb09a2faL)
                            ^ (int) (ln ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (text ^ 0xd514d671eb09a2faL));
                    state.index = position + 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a short name from the byte table; the result is stored in out[0].
     */
    private static void decodeName(byte count, byte offset, byte base, Object[] out) {
        byte[] table = timestamp;
        int position = 3 - offset * 3;
        int last = count * 3;
        int value = 120 - base;
        byte[] chars = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value += table[position];
        }
    }

    /**
     * Returns the file in the given directory, copying it from a raw resource when missing or when overwrite is set.
     */
    public static File getCachedFile(Application application, File file, String name, int rawResId, boolean overwrite) {
        File resolved = new File(file, name);
        String path = resolved.getPath();
        if (resolved.exists()) {
            description = (flowState + 47) % 128;
            if (!overwrite) {
                return resolved;
            }
        }
        Object[] tagOut = new Object[1];
        decode("", (char) (33744 - TextUtils.getOffsetBefore("", 0)), "", "\u0000\u0000\u0000\u0000", Color.alpha(0), tagOut);
        String tag = ((String) tagOut[0]).intern();
        Object[] logArgs = new Object[1];
        logArgs[0] = name;
        Logs.logger.d(tag, logArgs);
        copyModelFileFromRaw(application, rawResId, path);
        flowState = (description + 29) % 128;
        return resolved;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw ((T) th);
    }

    public static void initKeys() {
        timestamp = new byte[]{};
        searchKey = 105;
    }

    /**
     * Listener for download progress
     */
    public interface ProgressListener {
        void onBytesDownloaded(long bytesDownloaded);

    }
}
