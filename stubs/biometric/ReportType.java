// Stand-in for AndroidX Biometric (not served on Maven Central): the renamed BiometricManager the
// account web view's module names; hands on to androidx.biometric.BiometricManager.
package biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

public class ReportType extends BiometricManager {
    ReportType() {
    }

    public static ReportType from(Context context) {
        return new ReportType();
    }
}
