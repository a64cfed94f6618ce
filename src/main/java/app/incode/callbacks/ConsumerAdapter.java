/*
 * Adapts a single Consumer2 to several unrelated SDK callbacks. The constructor fixes a target
 * object and a numeric kind. accept then casts both the target and the incoming value to the types
 * that kind expects and hands them on, so each instance serves exactly one branch for its whole
 * life.
 */
package app.incode.callbacks;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions;

import java.util.List;
import java.util.Map;

// Routes a value to one of several SDK callbacks, chosen by kind.
public final class ConsumerAdapter implements Consumer2
{
    /**
     * Picks the branch in accept. Values 0 to 6 each select a specific call, and any other value,
     * including negatives, falls to the Questions branch.
     */
    public final int kind;
    /**
     * This is the receiver for the chosen branch. Its runtime type must match the cast for kind,
     * or accept throws ClassCastException.
     */
    public final Object target;

    public ConsumerAdapter(Object obj, int i)
    {
        kind = i;
        target = obj;
        return;
    }

    @Override
    public final void accept(Object obj)
    {
        // For example, kind 3 casts target to CameraPreview and obj to Long, while kind 7 or -1
        // casts target to Questions and obj to List. A wrong value type fails at the cast, before
        // any call is made.
        switch (kind) {
            case 0:
                LocalDataSource.f((LocalDataSource)target, (Map.Entry)obj);
            	break;
            case 1:
                CameraActivity.w((CameraActivity)target, (CameraActivity.OpenTokSessionInitResult)obj);
            	break;
            // Here the target is itself an AndroidX consumer, and the bitmap is forwarded to it
            // unchanged.
            case 2:
                ((Consumer)target).accept((Bitmap)obj);
            	break;
            case 3:
                CameraPreview.o((CameraPreview)target, (Long)obj);
            	break;
            case 4:
                BaseValidationActivity.Q((BaseValidationActivity)target, obj);
            	break;
            // This branch sets the consent content directly on the SDK object instead of calling a
            // static helper.
            case 5:
                ((IncodeWelcome)target).setBiometricConsentContent((ResponseConsent)obj);
            	break;
            case 6:
                QRCodeScanPresenter.q((QRCodeScanPresenter)target, (ResponseSuccess)obj);
            	break;
            default:
                Questions.a((Questions)target, (List)obj);
            	break;
        }
    }
}
