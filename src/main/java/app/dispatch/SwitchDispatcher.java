/*
 * Implements many functional interfaces, and in each one a shared int variant picks the branch.
 * apply with one argument maps a single value, such as a response to its id, a string to a
 * wrapper, or a Throwable to a detector result. apply with two arguments combines values into a
 * Pair or other result. create always builds a kotlin.Triple of face-login response, Float and
 * liveness response. accept routes Throwables to camera or document handlers, and test filters
 * success responses or queue positions. The two context constructors ignore their arguments and
 * fix the variant at 1 or 0.
 */
package app.dispatch;

import com.telrofen.welcome_sdk.commons.statsig.StatsigManager;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCUploadResponse;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraControllerImpl;
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults;
import com.ixsafen.android.sdk.capture.component.document.internal.DocumentCaptureViewInternal;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCapturePresenter;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureState;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OverlayViewLayoutIdResult;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.DocumentOverlayImageEventProcessor;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.OnCameraFrameViewEventProcessor;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle;
import com.ixsafen.android.sdk.capture.detector.rectangle.RectangleDetectorGoogle;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.AnalyticsRepository;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsResponse;
import com.ixsafen.android.sdk.capture.internal.camera.Camera1Api;
import com.ixsafen.android.sdk.capture.internal.util.ImageResult;
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame;
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics;
import com.ixsafen.api.client.data.DocumentCreateResponse;

import app.functional.BiFunctionCallback;
import app.functional.Matcher2;
import app.functional.TriFunction;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

public final class SwitchDispatcher implements v4.Action2, sr.CallbackHandler, Matcher2, BiFunctionCallback, TriFunction, Function, Consumer, BiFunction<Object, Object, Object> {
    /**
     * Variant numbers are shared across methods: for example, 14 maps a DocumentCreateResponse to
     * its id in apply but falls to the Camera1Api default in accept.
     */
    public final int variant;

    public SwitchDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 14, 15, 16, 21, 22, 23, 25 and 27 have their own mapping. Any other variant treats
        // obj as an AnalyticsResponse, so a non-null argument of another type throws
        // ClassCastException.
        switch (this.variant) {
            case 14:
                return ((DocumentCreateResponse) obj).getId();
            case 15:
                return new workflow.StringWrapper((String) obj);
            case 16:
                return ActiveVideoCaptureRepositoryImpl.a((AVCUploadResponse) obj);
            case 21:
                return new OverlayViewLayoutIdResult((Integer) obj);
            case 22:
                return DocumentOverlayImageEventProcessor.c((Long) obj);
            case 23:
                return OnCameraFrameViewEventProcessor.j((Pair) obj);
            case 25:
                return FaceOnDocumentDetectorGoogle.b((Object[]) obj);
            case 27:
                return RectangleDetectorGoogle.g((Throwable) obj);
            default:
                return AnalyticsRepository.c((AnalyticsResponse) obj);
        }
    }

    /**
     * Ignores its arguments and sets the variant to 1. test then checks ResponseSuccess.isSuccess,
     * invoke null-checks, and every other method takes its default branch.
     */
    public SwitchDispatcher(ContextHolder context, long j, int i) {
        this.variant = 1;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Variant 2 builds a new n3.b_2 from an existing one and a Boolean. Variant 20 passes the
        // state and result to DocumentCapturePresenter.a. Variant 24 pairs analysis results with
        // an image. Every other variant pairs OverlayMetrics with a DocumentDetectionFrame.
        switch (this.variant) {
            case 2:
                return new n3.b_2((n3.b_2) obj, (Boolean) obj2);
            case 20:
                return DocumentCapturePresenter.a((DocumentCaptureState) obj, (DocumentCaptureResult) obj2);
            case 24:
                return new Pair<>((DocumentAnalysisResults) obj, (ImageResult) obj2);
            default:
                return new Pair<>((OverlayMetrics) obj, (DocumentDetectionFrame) obj2);
        }
    }

    @Override
    public final kotlin.Triple create(Object obj, Object obj2, Object obj3) {
        // Every case, default included, builds the same Triple, so the variant has no effect here;
        // for example, (login, 0.8f, liveness) becomes Triple(login, 0.8, liveness) for any
        // variant.
        switch (this.variant) {
            case 4:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 5:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 6:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 7:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 8:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 9:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 10:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            case 11:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
            default:
                return new kotlin.Triple((ResponseFaceLogin) obj, (Float) obj2, (ResponseLiveness) obj3);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts to Throwable. Variants 17 to 19 have their own handlers, and all
        // others reach Camera1Api.c.
        switch (this.variant) {
            case 17:
                IxsafenCameraControllerImpl.b((Throwable) obj);
                return;
            case 18:
                DocumentCaptureViewInternal.b((Throwable) obj);
                return;
            case 19:
                DocumentCaptureViewInternal.a((Throwable) obj);
                return;
            default:
                Camera1Api.c((Throwable) obj);
                return;
        }
    }

    @Override
    public final void invoke(callbacks.AnimationEndCallback callback) {
        StatsigManager.a(callback);
    }

    /**
     * Also ignores its arguments and sets the variant to 0. That selects the first branch of
     * invoke and the default branch of every other switch, for example VideoConferencePresenter.m
     * in test.
     */
    public SwitchDispatcher(ContextHolder context, int i, long j) {
        this.variant = 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches only call getClass, which throws NullPointerException on null.
        switch (this.variant) {
            case 0:
                obj.getClass();
                return;
            default:
                obj.getClass();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Variants 1 and 3 accept a response only when isSuccess is true. Every other variant
        // delegates the decision to VideoConferencePresenter.m with a queue-position response.
        switch (this.variant) {
            case 1:
                return ((ResponseSuccess) obj).isSuccess();
            case 3:
                return ((ResponseSuccess) obj).isSuccess();
            default:
                return VideoConferencePresenter.m((ResponseGetCustomerQueuePosition) obj);
        }
    }
}
