package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityVideoSelfieBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;

import kotlin.jvm.functions.Function1;

/**
 * The video selfie screen: its recording step (VideoRecordingFragment) in the fragment container, its
 * presenter wired as its generated members injector, presenter factory and view factory give it. Going
 * back asks before leaving (VideoSelfieActivityClickListener kinds 0 and 1). FunctionDispatcher's kinds
 * 16 and 17 hand the emitted value to the screen's callback: forwardToCallback is BaseActivity's,
 * deliverToCallback is here. The recording itself is not part of this class.
 */
public class VideoSelfieActivity extends BaseActivity implements VideoSelfieContract.View {

    /** Injected (VideoSelfieActivity_MembersInjector). */
    public VideoSelfiePresenter presenter;

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIDEO_SELFIE;
    }

    @Override
    public Modules getModule() {
        return Modules.VIDEO_ONBOARDING;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        OnboardSdkActivityVideoSelfieBinding binding = OnboardSdkActivityVideoSelfieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        VideoSelfieActivity_MembersInjector.create(VideoSelfiePresenter_Factory.create(
                VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.create(new VideoSelfiePresenterModule(this))))
                .injectMembers(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new VideoRecordingFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.onboard_sdk_exit_dialog_title)
                .setMessage(R.string.onboard_sdk_exit_dialog_message)
                .setPositiveButton(R.string.onboard_sdk_exit_dialog_positive, new VideoSelfieActivityClickListener(this, 0))
                .setNegativeButton(R.string.onboard_sdk_exit_dialog_negative, new VideoSelfieActivityClickListener(this, 1))
                .show();
    }

    // VideoSelfieActivityClickListener: the screen's exit dialog. The primary button leaves the screen, its
    // module ended as cancelled (as the SDK's other screens end theirs); the secondary one closes the dialog.
    public static void onPrimaryDialogButtonClick(VideoSelfieActivity activity, android.content.DialogInterface dialog, int which) {
        activity.presenter.publishResult(new VideoSelfieResult(ResultCode.USER_CANCELLED));
        activity.finish();
    }

    public static void onSecondaryDialogButtonClick(VideoSelfieActivity activity, android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void deliverToCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
