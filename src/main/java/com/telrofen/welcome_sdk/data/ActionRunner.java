/*
 * Adapts a no-argument RxJava Action to one of thirteen UI or repository callbacks. The
 * constructor stores a target and an integer selector. When run is called, it switches on the
 * selector, casts the target to the type that branch expects and calls that branch's method with
 * it. Nothing is returned, and no state changes here beyond what the called method does.
 */
package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Action;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

public final class ActionRunner
        implements Action {
    /**
     * Selects the branch in run. Values 0 to 11 each have their own case, and every other value,
     * including negatives, falls to the video-conference branch.
     */
    public final int classId;
    /**
     * Held as Object so one field serves every branch. It must be an instance of the type the
     * chosen branch casts to, or run throws ClassCastException. For selector 1 it is a
     * ModuleTypeEntity array rather than a single object.
     */
    public final Object target;

    public ActionRunner(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * RxJava calls this with no argument, and each branch returns right after its call, so no case
     * falls through. Example: selector 4 casts the target to BaseValidationContract.View and calls
     * hideAutocaptureUI on it directly. That is the only branch that invokes an instance method
     * instead of a static helper.
     */
    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                IncodeWelcomeRepository.skipCurrentValidationPhaseNow((IncodeWelcomeRepository)this.target);
                return;
            }
            case 1: {
                DelayedOnboardingDatabaseCallback.storeModuleTypes((ModuleTypeEntity[])this.target);
                return;
            }
            case 2: {
                CameraActivity.onCaptureActionCompleted((CameraActivity)this.target);
                return;
            }
            case 3: {
                CameraFragment.onFragmentActionCompleted((CameraFragment)this.target);
                return;
            }
            case 4: {
                ((BaseValidationContract.View)this.target).hideAutocaptureUI();
                return;
            }
            case 5: {
                SelfiePresenter.onSelfieActionCompleted((SelfiePresenter)this.target);
                return;
            }
            case 6: {
                EmailAddressPresenter.refreshContinueButton((EmailAddressPresenter)this.target);
                return;
            }
            case 7: {
                NamePresenter.enableContinueFromOuter((NamePresenter)this.target);
                return;
            }
            case 8: {
                OtpPresenter.onOtpActionCompleted((OtpPresenter)this.target);
                return;
            }
            case 9: {
                PhoneNumberPresenter.onPhoneNumberActionCompleted((PhoneNumberPresenter)this.target);
                return;
            }
            case 10: {
                ResultsActivity.onResultsActionCompleted((ResultsActivity)this.target);
                return;
            }
            case 11: {
                TutorialDocumentScanActivity.showHintBridge((TutorialDocumentScanActivity)this.target);
                return;
            }
            default: {
                VideoConferencePresenter.onVideoConferenceActionCompleted((VideoConferencePresenter)this.target);
                return;
            }
        }
    }
}
