/*
 * No-argument function whose work depends on a kind code given at construction. It reports the
 * activity as fully drawn, or calls a static helper on a QR-code or selfie activity.
 */
package androidx.activity;

import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final int a;
    public final ComponentActivity b;

    public c_2(ComponentActivity activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        ComponentActivity activity = this.b;
        switch (kind) {
            case 0:
                int unused = ComponentActivity.a;
                // Kind 0 returns null after reporting.
                activity.reportFullyDrawn();
                return null;
            case 1:
                // Kind 1 needs a QRCodeScanActivity; any kind other than 0 or 1 needs a
                // SelfieActivity, or the cast throws ClassCastException.
                return QRCodeScanActivity.O((QRCodeScanActivity) activity);
            default:
                return SelfieActivity.h0((SelfieActivity) activity);
        }
    }
}
