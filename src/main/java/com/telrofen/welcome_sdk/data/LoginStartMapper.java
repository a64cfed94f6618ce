/*
 * Maps an emitted value through one of two handlers, chosen by which constructor built the
 * instance: the repository flag helper or the selfie screen's face-login handler. Both
 * constructors set the selector themselves, so callers cannot pass it.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

public final class LoginStartMapper
        implements Mapper {
    public final int classId;
    /**
     * Holds either the repository or the SelfieActivity; its type matches the selector set by
     * whichever constructor stored it.
     */
    public final Object owner;
    public final Object payload;
    public final boolean input;
    public final boolean output;

    /**
     * Sets selector 0, so apply forwards to the repository helper with the string payload and both
     * flags.
     */
    public LoginStartMapper(IncodeWelcomeRepository repository, String value, boolean input, boolean output) {
        this.classId = 0;
        this.owner = repository;
        this.payload = value;
        this.input = input;
        this.output = output;
    }

    /**
     * Sets selector 1, so apply hands the activity, both flags and the FaceLoginResult to the
     * selfie handler, passing the input through uncast.
     */
    public LoginStartMapper(SelfieActivity selfieActivity, boolean input, boolean output, FaceLoginResult faceLoginResult) {
        this.classId = 1;
        this.owner = selfieActivity;
        this.input = input;
        this.output = output;
        this.payload = faceLoginResult;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.dispatchFlags((IncodeWelcomeRepository)this.owner, (String)this.payload, this.input, this.output, (ResponseOnboardingStart)object);
            }
            default: {
                return SelfieActivity.applyFaceLoginResult((SelfieActivity)this.owner, this.input, this.output, (FaceLoginResult)this.payload, object);
            }
        }
    }
}
