package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.Nullable;

import app.dispatch.CallbackDispatcher;
import app.dispatch.SwitchingCallback;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import handlers.PageHandler;

import operators.SingleOperator;

import logging.Logs;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import media.MediaTypePatterns;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable2;
import reactive.Single2;

public class RemoteDataSource {

    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;

    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;

    private final SmileToOnboardService OverlayImagePainter;
    private final VideoConferenceService dispatchDisplayHint;

    // Builds the face detection payload; returns null if it cannot be serialized.
    private static JSONObject dispatchDisplayHint(float x, float y, FaceProcessingUtils.DetectionData infoHint,
                                                  String deviceMedia, float hlAngle, float slope, float intercept,
                                                  SelfieScan.FaceAuthMode displayMode) {
        // Every JSON key and the fixed platform value come from decodeKeyName, which writes its
        // result into a fresh one-element array; each result is interned before use.
        JSONObject retObj = new JSONObject();
        try {
            Object[] decoded = new Object[1];
            decodeKeyName((android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1)) + 562, 9 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)), (char) (1 - (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1))), decoded);
            String platformKey = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeKeyName((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2992, (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 6, (char) (56159 - View.MeasureSpec.getSize(0)), decoded);
            retObj.put(platformKey, ((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeKeyName(3047 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)) + 9, (char) (View.MeasureSpec.getSize(0) + 43483), decoded);
            retObj.put(((String) decoded[0]).intern(), Build.MODEL);
            decoded = new Object[1];
            decodeKeyName(ExpandableListView.getPackedPositionGroup(0L) + 3009, 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (ExpandableListView.getPackedPositionChild(0L) + 20293), decoded);
            retObj.put(((String) decoded[0]).intern(), Build.VERSION.SDK_INT);
            decoded = new Object[1];
            decodeKeyName(View.resolveSize(0, 0) + 3016, 19 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (char) (20106 - Color.red(0)), decoded);
            retObj.put(((String) decoded[0]).intern(), deviceMedia);

            JSONObject displayHintObj = new JSONObject();
            decoded = new Object[1];
            decodeKeyName(3035 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (ViewConfiguration.getEdgeSlop() >> 16) + 5, (char) View.combineMeasuredStates(0, 0), decoded);
            // infoHint.bitmap must be non-null here. A NullPointerException is not a
            // JSONException, so it escapes the catch below instead of turning into a null return.
            displayHintObj.put(((String) decoded[0]).intern(), infoHint.bitmap.getWidth());
            decoded = new Object[1];
            decodeKeyName(3039 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 6, (char) (19377 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), decoded);
            displayHintObj.put(((String) decoded[0]).intern(), infoHint.bitmap.getHeight());
            decoded = new Object[1];
            decodeKeyName(TextUtils.getOffsetAfter("", 0) + 3045, TextUtils.getOffsetAfter("", 0) + 9, (char) (ImageFormat.getBitsPerPixel(0) + 1), decoded);
            retObj.put(((String) decoded[0]).intern(), displayHintObj);

            // The face block is written only when a face was found. Without one, the payload
            // carries no face object at all rather than an empty one. Inside the block,
            // faceLandmarksState is read without a null check.
            if (infoHint.face != null) {
                JSONObject faceObj = new JSONObject();
                decoded = new Object[1];
                decodeKeyName((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3054, -ImageFormat.getBitsPerPixel(0), (char) View.combineMeasuredStates(0, 0), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.face.rect.x);
                decoded = new Object[1];
                decodeKeyName(3055 - Color.alpha(0), (android.os.Process.myPid() >> 22) + 1, (char) (-16752777 - Color.rgb(0, 0, 0)), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.face.rect.y);
                decoded = new Object[1];
                decodeKeyName(ImageFormat.getBitsPerPixel(0) + 3035, 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (android.os.Process.getGidForName("") + 1), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.face.rect.width);
                decoded = new Object[1];
                decodeKeyName((ViewConfiguration.getEdgeSlop() >> 16) + 3039, 6 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (char) (19375 - MotionEvent.axisFromString("")), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.face.rect.height);
                decoded = new Object[1];
                decodeKeyName(View.combineMeasuredStates(0, 0) + 3056, View.MeasureSpec.getSize(0) + 8, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64263), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.faceLandmarksState.leftEye.x);
                decoded = new Object[1];
                decodeKeyName((ViewConfiguration.getFadingEdgeLength() >> 16) + 3064, 8 - ExpandableListView.getPackedPositionType(0L), (char) ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)) + 9719), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.faceLandmarksState.leftEye.y);
                decoded = new Object[1];
                decodeKeyName(3072 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 9 - View.MeasureSpec.getSize(0), (char) (13440 - MotionEvent.axisFromString("")), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.faceLandmarksState.rightEye.x);
                decoded = new Object[1];
                decodeKeyName((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081, ImageFormat.getBitsPerPixel(0) + 10, (char) (1 - (SystemClock.elapsedRealtime() > 0L ? 1 : (SystemClock.elapsedRealtime() == 0L ? 0 : -1))), decoded);
                faceObj.put(((String) decoded[0]).intern(), infoHint.faceLandmarksState.rightEye.y);

                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = infoHint.faceLandmarksState;
                // -1 marks a mouth position that could not be detected
                float mouthPositionX = -1.0F;
                float mouthPositionY = -1.0F;
                // The mouth point is the midpoint of the two mouth corners and needs both to be
                // detected. For example, right (100, 200) and left (140, 210) give (120, 205). If
                // either corner is missing, both coordinates stay at -1.
                if (faceLandmarksState.rightMouthDetected) {
                    providesIdCaptureKitObservable = (getDrawableState + 105) % 128;
                    if (faceLandmarksState.leftMouthDetected) {
                        providesIdCaptureKitObservable = (getDrawableState + 53) % 128;
                        PointF rightMouth = faceLandmarksState.rightMouth;
                        PointF leftMouth = faceLandmarksState.leftMouth;
                        mouthPositionX = (rightMouth.x + leftMouth.x) / 2.0F;
                        mouthPositionY = (rightMouth.y + leftMouth.y) / 2.0F;
                    }
                }
                decoded = new Object[1];
                decodeKeyName(3091 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), 6 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.lastIndexOf("", '0') + 1), decoded);
                faceObj.put(((String) decoded[0]).intern(), mouthPositionX);
                decoded = new Object[1];
                decodeKeyName(3096 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 6, (char) (View.getDefaultSize(0, 0) + 27982), decoded);
                faceObj.put(((String) decoded[0]).intern(), mouthPositionY);
                decoded = new Object[1];
                decodeKeyName(View.resolveSizeAndState(0, 0, 0) + 3102, TextUtils.lastIndexOf("", '0') + 12, (char) (1 - (android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1))), decoded);
                // The face object is attached only after all of its fields are filled.
                retObj.put(((String) decoded[0]).intern(), faceObj);
            }

            decoded = new Object[1];
            decodeKeyName(3113 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10, (char) (TextUtils.indexOf("", '0') + 30268), decoded);
            // x and y are always written, whether or not a face was detected.
            retObj.put(((String) decoded[0]).intern(), x);
            decoded = new Object[1];
            decodeKeyName(TextUtils.getOffsetBefore("", 0) + 3123, 10 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L), decoded);
            retObj.put(((String) decoded[0]).intern(), y);
            // An angle of -1 or lower leaves the key out entirely. For example, -1.0 is omitted
            // and -0.5 is sent.
            if (hlAngle > -1.0f) {
                decoded = new Object[1];
                decodeKeyName(ExpandableListView.getPackedPositionType(0L) + 3133, 20 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.indexOf("", "", 0, 0) + 26820), decoded);
                retObj.put(((String) decoded[0]).intern(), hlAngle);
                getDrawableState = (providesIdCaptureKitObservable + 25) % 128;
            }
            // With no display mode, the payload ends here, so the mode, slope and intercept keys
            // are all absent.
            if (displayMode == null) {
                return retObj;
            }
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            decoded = new Object[1];
            decodeKeyName(3154 - (ViewConfiguration.getFadingEdgeLength() >> 16), 20 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (char) ExpandableListView.getPackedPositionGroup(0L), decoded);
            retObj.put(((String) decoded[0]).intern(), displayMode.toString().toLowerCase());
            // ANDROID_3D_DEPTH adds both slope and intercept, and LIVENESS_2D_BLINK adds only
            // intercept. Every other mode sends just the lowercased mode name.
            switch (displayMode) {
                case ANDROID_3D_DEPTH:
                    decoded = new Object[1];
                    decodeKeyName((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3174, AndroidCharacter.getMirror('0') - 22, (char) (5008 - TextUtils.lastIndexOf("", '0', 0, 0)), decoded);
                    retObj.put(((String) decoded[0]).intern(), slope);
                    decoded = new Object[1];
                    decodeKeyName(3200 - TextUtils.getOffsetAfter("", 0), 23 - View.getDefaultSize(0, 0), (char) (38755 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), decoded);
                    retObj.put(((String) decoded[0]).intern(), intercept);
                    break;
                case LIVENESS_2D_BLINK:
                    decoded = new Object[1];
                    decodeKeyName((ViewConfiguration.getEdgeSlop() >> 16) + 3200, TextUtils.lastIndexOf("", '0') + 24, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38755), decoded);
                    retObj.put(((String) decoded[0]).intern(), intercept);
                    break;
                default:
                    break;
            }
            return retObj;
        } catch (JSONException e) {
            // On a serialization failure the error is logged and null is returned, so callers must
            // handle a null payload rather than an exception.
            Object[] decoded = new Object[1];
            decodeKeyName(3223 - Drawable.resolveOpacity(0, 0), 32 - (android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1)), (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16)), decoded);
            String message = ((String) decoded[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
    }

    /**
     * The arguments are packed with the receiver first, and the identity hash of this instance is
     * passed as the last argument. The same pattern is used by the other forwarding overloads.
     */
    public final Observable2<ResponseDeviceFingerprint> CipherOutputStream(String token, String geoip, String deriveRefreshId, String deriveSetSlotId, String screenDimens) {
        return (Observable2) cancel(new Object[]{this, token, geoip, deriveRefreshId, deriveSetSlotId, screenDimens}, 529137393, -529137379, System.identityHashCode(this));
    }

    /**
     * isRefreshFlow is boxed so it can travel in the Object[] alongside the strings.
     */
    public final Observable2<ResponseAttachFlow> CipherOutputStream(String token, List<String> list, boolean isRefreshFlow) {
        return (Observable2) cancel(new Object[]{this, token, list, Boolean.valueOf(isRefreshFlow)}, -2847008, 2847023,
                System.identityHashCode(this));
    }

    /**
     * optionalId and map may be null and are forwarded unchanged.
     */
    public final Observable2<ResponseOnboardingStart> CipherOutputStream(String token,
                                                                        @Nullable String optionalId,
                                                                        @Nullable Map<String, String> map,
                                                                        String type,
                                                                        String secondaryType) {
        return (Observable2) cancel(new Object[]{this, token, optionalId, map, type, secondaryType}, 960702996, -960702991,
                System.identityHashCode(this));
    }

    /**
     * This sends a one-field JSON body holding token, and sessionToken is passed separately. If
     * the body cannot be built, the method returns null instead of a failing Single.
     */
    public final Single2<ResponseSuccess> OverlayImagePainter(String sessionToken, String token) {
        JSONObject checkCardRequest = new JSONObject();
        SingleOperator result;
        try {
            Object[] decoded = new Object[1];
            decodeKeyName((ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)) + 51, (SystemClock.elapsedRealtimeNanos() > 0L ? 1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : -1)) + 15, (char) (View.MeasureSpec.getMode(0) + 36040), decoded);
            checkCardRequest.put(((String) decoded[0]).intern(), token);
            // The JSON object goes through the single-argument cancel before it is handed to
            // openTokStopRecording.
            Single2<ResponseBody> response = dispatchDisplayHint().openTokStopRecording(sessionToken, cancel(checkCardRequest));
            CallbackDispatcher callback24 = new CallbackDispatcher(24);
            result = new SingleOperator(response, callback24, 1);
        } catch (JSONException ex) {
            Object[] decoded = new Object[1];
            decodeKeyName(133 - MotionEvent.axisFromString(""), 55 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), decoded);
            String message = ((String) decoded[0]).intern();
            Logs.instance.e(ex, message, new Object[0]);
            return null;
        }
        // The counter is reduced modulo 128, so the stored value stays within 0..127.
        int counter = providesIdCaptureKitObservable + 21;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * The question list comes from getQuestionAndAnswer and is mapped through
     * SwitchingCallback(17) before being returned. The static counters are updated both before and
     * after building the stream.
     */
    public final Observable2<ResponseVideoSelfieQuestions> cancel(String token, int requestId, boolean isRefresh) {
        providesIdCaptureKitObservable = (getDrawableState + 19) % 128;
        Observable2 observerOfMeasure = dispatchDisplayHint()
                .getQuestionAndAnswer(token, requestId, isRefresh)
                .map(new SwitchingCallback(17));
        getDrawableState = (providesIdCaptureKitObservable + 107) % 128;
        return observerOfMeasure;
    }

    public final Single2<ResponseCreateSession> CipherOutputStream(String token, String scanType) {
        return (Single2) cancel(new Object[]{this, token, scanType}, 1999459370, -1999459362, System.identityHashCode(this));
    }

    /**
     * Flow indexes are fetched with only the token and mapped through SwitchingCallback(16).
     */
    public final Observable2<ResponseFlowIndexes> cancel(String token) {
        getDrawableState = (providesIdCaptureKitObservable + 67) % 128;
        Observable2 map = dispatchDisplayHint().fetchFlowIndexes(token).map(new SwitchingCallback(16));
        int counter = getDrawableState + 3;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            int trap = 25 / 0;
        }
        return map;
    }

    /**
     * This uploads the file as the body of sendSignature, and the result is mapped through
     * SwitchingCallback(4).
     */
    public final Observable2<ResponseSuccess> cancel(String sessionToken, File file,
                                                    UploadProgressRequestBody.UploadProgressListener listener) {
        providesIdCaptureKitObservable = (getDrawableState + 33) % 128;
        Object[] decoded = new Object[1];
        decodeKeyName(970 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 10, (char) (TextUtils.lastIndexOf("", '0') + 1), decoded);
        // The content type is a decoded constant and does not depend on the file's name or
        // contents.
        String contentType = ((String) decoded[0]).intern();
        Pattern pattern = MediaTypePatterns.PATTERN;
        // OkHttp's file body opens and reads the file only when the request is written, so the
        // file has to exist and stay unchanged until the upload runs.
        RequestBody create = RequestBody.create(file, PageHandler.toMediaType(contentType));
        // The body is wrapped together with listener before sending, so progress is reported for
        // the bytes of this file.
        Observable2 map = dispatchDisplayHint().sendSignature(sessionToken, CipherOutputStream(create, listener)).map(new SwitchingCallback(4));
        providesIdCaptureKitObservable = (getDrawableState + 61) % 128;
        return map;
    }
}
