/*
 * Lets one listener class serve many screens: each instance pairs a target object with an index,
 * and onClick casts the target to the type that index implies, then passes it and the clicked view
 * to that class's static handler. Index and target must be created as a matching pair, because a
 * mismatch only fails, with ClassCastException, when the view is clicked. Any index outside 0 to
 * 28 falls through to FinalScreenFragment.
 */
package app.ui.clicks;

import android.app.DatePickerDialog;
import android.view.View;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieChecksActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.delayed_onboarding.DelayedOnboardingIntroActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressFragment;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog;
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog;
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm.AVCConfirmationFragment;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment;
import com.ixsafen.android.sdk.capture.ui.BulletedMessageFragment;
import com.ixsafen.android.sdk.capture.ui.MessageFragment;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureFragment;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoFragment;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error.LoadingErrorState;
import com.ixsafen.android.sdk.capture.ui.finalscreen.FinalScreenFragment;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick; 0 to 28 select specific classes, and any other value,
     * including negatives, selects FinalScreenFragment.
     */
    public final int index;
    /**
     * Handed to the chosen handler after a cast, so it must be an instance of the class that index
     * expects. For index 19 it is a DatePickerDialog rather than a screen, so the type depends on
     * the index and not on the screen that owns the view.
     */
    public final Object target;

    /**
     * Stores the pair unchecked, so a wrong combination only shows up on the first click.
     */
    public ViewClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // obj is cast inside each case with no instanceof check first, so the cast is the only
        // type check.
        Object obj = this.target;
        // The index selects which screen's click handler receives the event.
        switch (i) {
            // Index 0 uses the same target class as DialogClickListener, but here the handler is
            // v, called with a view rather than a dialog.
            case 0:
                VideoSelfieChecksActivity.v((VideoSelfieChecksActivity) obj, view);
                // Each case returns right after its call, so exactly one handler runs per click.
                return;
            case 1:
                VideoUploadFragment.u((VideoUploadFragment) obj, view);
                return;
            case 2:
                CaptchaActivity.z((CaptchaActivity) obj, view);
                return;
            case 3:
                DelayedOnboardingIntroActivity.u((DelayedOnboardingIntroActivity) obj, view);
                return;
            case 4:
                SelectDocumentSourceActivity.x((SelectDocumentSourceActivity) obj, view);
                return;
            case 5:
                EKYBActivity.u((EKYBActivity) obj, view);
                return;
            case 6:
                EmailAddressFragment.u((EmailAddressFragment) obj, view);
                return;
            case 7:
                GeolocationActivity.v((GeolocationActivity) obj, view);
                return;
            case 8:
                IntroActivity.v((IntroActivity) obj, view);
                return;
            case 9:
                MachineLearningConsentActivity.u((MachineLearningConsentActivity) obj, view);
                return;
            case 10:
                NameActivity.v((NameActivity) obj, view);
                return;
            case 11:
                AudioPermissionMandatoryDialog.w((AudioPermissionMandatoryDialog) obj, view);
                return;
            case 12:
                PermissionsMandatoryDialog.w((PermissionsMandatoryDialog) obj, view);
                return;
            case 13:
                OtpFragment.u((OtpFragment) obj, view);
                return;
            case 14:
                TutorialBackActivity.u((TutorialBackActivity) obj, view);
                return;
            case 15:
                TutorialDocumentScanActivity.x((TutorialDocumentScanActivity) obj, view);
                return;
            case 16:
                TutorialSelfieActivity.v((TutorialSelfieActivity) obj, view);
                return;
            case 17:
                VideoConferenceChatFragment.u((VideoConferenceChatFragment) obj, view);
                return;
            case 18:
                // Index 18 passes the IncodeFormItem itself to its handler e.
                IncodeFormItem.e((IncodeFormItem) obj, view);
                return;
            case 19:
                // Index 19 also goes to IncodeFormItem, but through d with a DatePickerDialog
                // target, so a listener built for 19 must carry the dialog, not the form item, or
                // this cast throws.
                IncodeFormItem.d((DatePickerDialog) obj, view);
                return;
            case 20:
                AVCConfirmationFragment.u((AVCConfirmationFragment) obj, view);
                return;
            case 21:
                AVCIntroFragment.A((AVCIntroFragment) obj, view);
                return;
            case 22:
                AVCNoFaceDetectedFragment.u((AVCNoFaceDetectedFragment) obj, view);
                return;
            case 23:
                BulletedMessageFragment.u((BulletedMessageFragment) obj, view);
                return;
            case 24:
                MessageFragment.u((MessageFragment) obj, view);
                return;
            case 25:
                CaptureFragment.u((CaptureFragment) obj, view);
                return;
            case 26:
                CaptureInfoFragment.A((CaptureInfoFragment) obj, view);
                return;
            case 27:
                LivenessIntroFragment.u((LivenessIntroFragment) obj, view);
                return;
            case 28:
                LoadingErrorState.b((LoadingErrorState) obj, view);
                return;
            default:
                // Covers index 29 and every value outside 0 to 28. For example, index 42 with a
                // FinalScreenFragment target still reaches w, while 42 with any other target
                // throws ClassCastException.
                FinalScreenFragment.w((FinalScreenFragment) obj, view);
                return;
        }
    }
}
