/*
 * Runs one round trip per submit. safeOnCreate hides the loader and the error text and wires the
 * button. submit locks the button and starts the code check on an IO thread. onCodeChecked then
 * runs on the main thread, after either a server answer or an error, and unlocks the button before
 * it reports success or shows the error. The pending check sits in the activity's
 * CompositeDisposable, which safeOnDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.captcha;

import android.os.Bundle;
import android.view.View;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.OnboardingResultConsumer;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCaptchaBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadCallbackConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The captcha screen (the Captcha module, OTP): it shows the session's interview code; the user
 * types it and submits; the server's interview-code check decides. A matching code ends the step
 * (CaptchaResult SUCCESS to the listener's onCaptchaCollected, OnboardingResultConsumer kind 4);
 * a wrong one (or a failed check) shows the error. Leaving asks first (CaptchaClickListener).
 */
public class CaptchaActivity extends BaseActivity {

    /**
     * This is set in safeOnCreate and read by submit and onCodeChecked, so both rely on
     * safeOnCreate having run first.
     */
    private OnboardSdkActivityCaptchaBinding binding;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @Override
    public Modules getModule() {
        return Modules.OTP;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivityCaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both views start hidden: the loader shows only while a check is pending, and the error
        // text only after a check that did not match.
        binding.loader.setVisibility(View.GONE);
        binding.txtError.setVisibility(View.GONE);
        binding.txtCaptcha.setText(getRepo().getInterviewCode());
        binding.btnSubmit.setOnClickListener(view -> submit());
    }

    @Override
    public void safeOnDestroy() {
        // Disposing cancels a check that is still running, so onCodeChecked cannot touch the views
        // after destroy. RxJava's CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
    }

    @Override
    public void onBackPressed() {
        handleExit(new CaptchaClickListener(this, 0));
    }

    private void submit() {
        String code = binding.otpCaptcha.getOtp();
        // An empty entry sends nothing and changes no view. For example, with "" typed, the button
        // stays enabled and any earlier error stays visible.
        if (code.isEmpty()) {
            return;
        }
        // The button is disabled so a second tap cannot start a parallel check. Only onCodeChecked
        // enables it again.
        binding.txtError.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.btnSubmit.setEnabled(false);
        // The response's success flag decides, so a reply whose isSuccess is false is handled
        // exactly like a wrong code.
        Function1<ResponseSuccess, Unit> onChecked = response -> {
            onCodeChecked(response.isSuccess());
            return Unit.INSTANCE;
        };
        // Any failure of the call counts as a mismatch, so the user sees the same wrong-code text
        // and no separate error.
        Function1<Throwable, Unit> onError = error -> {
            onCodeChecked(false);
            return Unit.INSTANCE;
        };
        // The request runs on the IO scheduler. Its result comes back on the main thread because
        // onCodeChecked touches views.
        disposables.add(getRepo().verifyInterviewCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(new VideoUploadCallbackConsumer(onChecked, 10), new VideoUploadCallbackConsumer(onError, 11)));
    }

    private void onCodeChecked(boolean matched) {
        // Both outcomes end the pending state, and this happens even on success, just before
        // finish.
        binding.loader.setVisibility(View.GONE);
        binding.btnSubmit.setEnabled(true);
        if (matched) {
            new OnboardingResultConsumer(IncodeWelcome.getInstance().getOnboardingListener(), 4)
                    .accept(new CaptchaResult(ResultCode.SUCCESS));
            finish();
        } else {
            // The same text appears for a wrong code and for a failed call, since the error path
            // passes false.
            binding.txtError.setText(R.string.onboard_sdk_otp_wrong_code);
            binding.txtError.setVisibility(View.VISIBLE);
        }
    }

    // CaptchaClickListener: the exit dialog's confirmation leaves the screen, as the other screens' do.
    public static void onDialogButtonClick(CaptchaActivity activity, android.content.DialogInterface dialog, int which) {
        // Confirming only finishes the activity; this method publishes no CaptchaResult.
        activity.finish();
    }

    /**
     * This and the five methods after it are identical: each invokes the callback with the value
     * and discards what it returns.
     */
    public static void B(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void y(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void A(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void x(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void v(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void u(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
