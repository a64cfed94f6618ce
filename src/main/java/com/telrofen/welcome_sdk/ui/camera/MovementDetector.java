/*
 * Tracks recent linear-acceleration magnitudes and reports whether they are rising sharply. The
 * constructor obtains a SensorManager and the default linear-acceleration sensor. Once start
 * registers this listener, onSensorChanged adds each sample's vector length to a four-element
 * queue, isDeviceStable scans that queue, and stop unregisters the listener. When the manager or
 * the sensor is missing, start and stop do nothing, the queue stays empty and isDeviceStable keeps
 * returning true. The service name passed to getSystemService is built at runtime by decryptString
 * from static key fields set in the class initializer.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class MovementDetector
        implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Holds the newest magnitudes in arrival order with the oldest at the head; written by
     * onSensorChanged and read by isDeviceStable.
     */
    private LimitedQueue<Float> readings;

    // Keeps only the most recent elements, up to the given limit.
    public class LimitedQueue<E> extends LinkedList<E> {
        /**
         * A limit of zero or less leaves the queue empty after every add.
         */
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            // The element is appended at the tail, then head elements are dropped until the size
            // is back within the limit; with limit 4 and five adds, the first element added is
            // gone.
            boolean added = super.add(o);
            while (added && size() > limit) {
                super.remove();
            }
            return added;
        }

        public int getLimit() {
            return limit;
        }
    }

    public MovementDetector(Context context) {
        // The key character and shift come from ViewConfiguration values shifted right by 16 bits;
        // together with empty strings they go into decryptString, whose result comes back in
        // holder[0].
        char keyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 60753);
        int keyShift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] holder = new Object[1];
        decryptString("", keyChar, "", "", keyShift, holder);
        // intern returns the canonical copy of the decoded name; getSystemService returns null for
        // an unknown name, and the later null checks tolerate that.
        sensorManager = (SensorManager) context.getSystemService(((String) holder[0]).intern());
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }

        // Four samples give isDeviceStable at most three consecutive comparisons.
        readings = new LimitedQueue<>(4);
    }

    /**
     * Walks the readings from oldest to newest and fails on any step that rises by more than 0.1,
     * ignoring falls. For readings 0.20, 0.25, 0.40 the second step rises by 0.15, so the result
     * is false; with fewer than two readings the result is true.
     */
    public boolean isDeviceStable() {
        Iterator<Float> iterator = this.readings.iterator();
        Float previousReading = null;

        while (iterator.hasNext()) {
            Float currentReading = iterator.next();
            // The null check skips the oldest reading, which has nothing before it to compare
            // against.
            if (previousReading != null && currentReading > previousReading && currentReading - previousReading > 0.1) {
                return false;
            }
            previousReading = currentReading;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Samples from other sensor types are ignored even if they are delivered to this listener.
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            float accelerationX = event.values[0];
            float accelerationY = event.values[1];
            float accelerationZ = event.values[2];
            // Euclidean length of the vector, so direction is lost: (3, 4, 0) and (0, 0, -5) both
            // give 5. Linear acceleration excludes gravity, so a still device gives values near 0.
            float totalAcceleration = (float) Math.sqrt(
                    accelerationX * accelerationX
                            + accelerationY * accelerationY
                            + accelerationZ * accelerationZ);
            readings.add(totalAcceleration);
        }
    }

    public void start() {
        if (sensorManager != null) {
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            if (sensor != null) {
                // unregisterListener(this) removes this listener from every sensor; readings
                // already collected stay in the queue, so isDeviceStable still answers from the
                // last samples after stop.
                sensorManager.unregisterListener(this);
            }
        }
    }

    /**
     * Key bytes read by decodeString and assigned by initCipher during class initialization.
     */
    private static byte[] keyData;
    private static int keyOffset;
    /**
     * cipherInit, fingerprintCounter1 and cipherInstances are each masked with the same long
     * constant and XORed into every character that decryptString produces.
     */
    private static long cipherInit;
    private static int fingerprintCounter1;
    private static char cipherInstances;

    static {
        // The static block runs before any constructor, so the key fields are set before the first
        // decryptString call.
        initCipher();
        cipherInit = -3388835671532450661L;
        fingerprintCounter1 = -351689990;
        cipherInstances = '\ua2fa';
    }

    public static void initCipher() {
        // Because the fields are static, calling this method again later resets them for every
        // instance.
        keyData = new byte[]{};
        keyOffset = 85;
    }

    // Builds a short string from the key data and stores it in holder[0].
    private static void decodeString(short sizeFactor, short keyVariant, int nBits, Object[] holder) {
        // The output length is 1 - 4 * sizeFactor, so a sizeFactor of 0 yields one byte and -1
        // yields five.
        int n = 1 - sizeFactor * 4;
        byte[] data = keyData;
        int d = 4 + keyVariant * 3;
        int b = 120 - nBits;
        byte[] res = new byte[n];
        // A null keyData shifts both the start index and the starting byte value by the length.
        if (data == null) {
            d++;
            b += n;
        }
        n = 0;
        // The first byte is written before any key byte is read, and each later byte adds the next
        // key byte to the running value; with length 1 the method returns after that first write
        // without reading keyData.
        while(true) {
            res[n] = (byte) b;
            if (++n == res.length) {
                // The String(byte[], int hibyte) constructor maps each byte to a char whose high
                // byte is 0, with no charset decoding.
                holder[0] = new String(res, 0);
                return;
            }
            b += data[d++];
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in holder[0].
    private static void decryptString(String str, char keyChar, String key2Text, String key1Text, int nBits, Object[] holder) {
        // The whole body is wrapped so that any exception, checked ones included, leaves unchanged
        // through sneakyThrow.
        try {
            int i = 0, fingerpirntCounterVal;
            char[] xorKey1 = key1Text == null ? null : key1Text.toCharArray(), xorKey2 =
                    key2Text == null ? null : key2Text.toCharArray()
                    , cipherText = str == null ? null : str.toCharArray();
            // intHolder carries state between the reflective helpers: its OverlayImagePainter
            // field serves as the loop index, and its CipherOutputStream field supplies the
            // per-character value read after the helper calls.
            PermissionOpenSettingsScreenKt intHolder = new PermissionOpenSettingsScreenKt();
            char[] buff1 = new char[xorKey2.length], buff2 = new char[xorKey1.length], res = new char[cipherText.length];
            System.arraycopy(xorKey2, 0, buff1, 0, buff1.length);
            System.arraycopy(xorKey1, 0, buff2, 0, buff2.length);
            // buff1[0] and buff2[2] are altered by keyChar and nBits before the loop, so the same
            // input strings decode differently for different keys.
            buff1[0] = (char) (buff1[0] ^ keyChar);
            buff2[2] = (char) (buff2[2] + nBits);
            // The index lives in intHolder so that helpers invoked with intHolder can read it;
            // characters must be produced in order because buff1 and buff2 are rewritten on each
            // pass.
            for (intHolder.OverlayImagePainter = i; intHolder.OverlayImagePainter < res.length; ++intHolder.OverlayImagePainter) {
                try {
                    // Each helper Method is looked up once and cached in the shared map under a
                    // fixed int key, so later calls skip class resolution and getMethod.
                    Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object[] objects = new Object[]{intHolder};
                    Object method = methodCache.get(2098027967);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20883);
                        int classOffset = View.combineMeasuredStates(0, 0) + 1460;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The class is resolved by LayoutInfo.CipherOutputStream from three values
                        // computed from platform calls, and the method name comes from
                        // decodeString.
                        Class cls = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        Object[] nameHolder = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 1, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class);
                        methodCache.put(2098027967, method);
                    }
                    // The first helper yields the index into buff2 that supplies param2 for this
                    // pass.
                    fingerpirntCounterVal = (Integer) ((Method) method).invoke(null, objects);
                    objects = new Object[]{intHolder};
                    method = methodCache.get(445522824);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) LayoutInfo.CipherOutputStream((char) ((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 52231),
                                1428 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                33 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Object[] nameHolder = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class);
                        methodCache.put(445522824, method);
                    }
                    // The second helper yields param1, the slot of buff1 and buff2 that is
                    // rewritten at the end of this pass.
                    int param1 = (Integer) ((Method) method).invoke(null, objects);
                    char param2 = buff2[fingerpirntCounterVal];
                    // The third helper receives intHolder, a scaled buff1 entry chosen by the
                    // index modulo 4, and param2; its effect is seen only through intHolder.
                    objects = new Object[]{intHolder, (int) (buff1[intHolder.OverlayImagePainter % 4] * 32718), (int) param2};
                    method = methodCache.get(353839383);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int classOffset = TextUtils.indexOf("", "") + 96;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                56 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        method = cls.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(353839383, method);
                    }
                    ((Method) method).invoke(null, objects);
                    param2 = buff2[fingerpirntCounterVal];
                    objects = new Object[]{(int) (buff1[param1] * 32718), (int) param2};
                    method = methodCache.get(-1751775216);
                    if (method == null) {
                        Class cls = (Class) LayoutInfo.CipherOutputStream((char) KeyEvent.normalizeMetaState(0),
                                Color.rgb(0, 0, 0) + 16780455, (android.os.Process.myTid() >> 22) + 30);
                        Object[] nameHolder = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0x36, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                        methodCache.put(-1751775216, method);
                    }
                    // The fourth helper's Character result replaces buff2[param1], and
                    // intHolder.CipherOutputStream replaces buff1[param1], carrying state into the
                    // next character.
                    buff2[param1] = (Character) ((Method) method).invoke(null, objects);
                    buff1[param1] = intHolder.CipherOutputStream;
                    int imgP = intHolder.OverlayImagePainter;
                    // Each output char XORs the helper value, the input char and the three masked
                    // static constants; the cast to char keeps only the low 16 bits.
                    res[imgP] = (char) (int) (intHolder.CipherOutputStream ^ cipherText[imgP] ^ (cipherInit ^ 0xd514d671eb09a2faL)
                            ^ (int) (fingerprintCounter1 ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (cipherInstances ^ 0xd514d671eb09a2faL));
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // holder[0] receives a string of the same length as str.
            holder[0] = new String(res);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable
        // propagates even if it is checked; the RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
