// Stand-in for AndroidX Biometric (not served on Maven Central): answers as a device without
// biometric hardware (BIOMETRIC_ERROR_NO_HARDWARE) unless a test sets another answer with
// setAnswerForTesting.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_STATUS_UNKNOWN = -1;
    public static final int BIOMETRIC_ERROR_STATUS_UNKNOWN = -1;
    public static final int BIOMETRIC_ERROR_UNSUPPORTED = -2;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;
    public static final int BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED = 15;

    private static volatile int answer = BIOMETRIC_ERROR_NO_HARDWARE;

    protected BiometricManager() {
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    /** Sets what canAuthenticate answers from now on (tests only). */
    public static void setAnswerForTesting(int status) {
        answer = status;
    }

    public int canAuthenticate(int authenticators) {
        return answer;
    }

    @Deprecated
    public int canAuthenticate() {
        return answer;
    }

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 1 << 15;
    }
}
