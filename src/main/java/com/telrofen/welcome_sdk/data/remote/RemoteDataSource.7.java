package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.dispatch.CallbackDispatcher;
import app.dispatch.PresenterCallback;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.SwitchingCallback;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import network.Factory;

import operators.MappedSingle;

import logging.Logs;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable;
import reactive.Single;

/**
 * Builds request bodies for the onboarding and video conference services and maps their responses.
 * Each public call either returns the mapped stream or, when the JSON body cannot be built, logs
 * the error and returns null instead of an error stream.
 */
public class RemoteDataSource {
    /**
     * Both counters are only written through % 128, so after any update they lie in 0..127. They
     * are static, so every instance shares them.
     */
    private static int slotCounter;
    private static int slotState;
    private final SmileToOnboardService smileToOnboard;
    private final VideoConferenceService videoConferenceSecured;
    private final SmileToOnboardService smileToOnboardSecured;
    private final VideoConferenceService videoConference;
    /**
     * Passed unchanged to every UploadProgressRequestBody that wrapUpload creates.
     */
    private final boolean verboseProgress;

    /**
     * Sends the flow key to the government validation endpoint and passes the response stream
     * through g_2.n before returning it.
     */
    public final Observable<ResponseGovernmentValidation> validateGovernment(String flowDataKey) {
        int counter = slotCounter + 117;
        slotState = counter % 128;
        int branch = counter % 2;
        SmileToOnboardService service = smileService();
        Observable result;
        if (branch == 0) {
            result = g_2.n(18, service.processGovernmentValidation(flowDataKey));
            int trap = 4 / 0;
        } else {
            result = g_2.n(17, service.processGovernmentValidation(flowDataKey));
        }
        int next = slotCounter + 81;
        slotState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Posts three fields (room name, best image name, full image name) with the data key. Callers
     * must check for null, because a failed put returns null rather than an error Single. With
     * Android's JSONObject, a null value removes that key instead of sending a JSON null.
     */
    public final Single<ResponseSuccess> startRecording(String dataKey,
                                                        String roomName,
                                                        String imageBestName,
                                                        String imageFullName) {
        JSONObject parameters = new JSONObject();
        MappedSingle result;
        try {
            // Each key name comes from decodeKeyName, which writes it into slot 0 of a one-element
            // array; the result is interned before use. The sign of uptimeMillis is 1 on a running
            // device, so the offset here is 52.
            long uptimeMillis = SystemClock.uptimeMillis();
            int roomOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
            int roomLength = Gravity.getAbsoluteGravity(0, 0) + 16;
            char roomSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36040);
            Object[] roomKey = new Object[1];
            decodeKeyName(roomOffset, roomLength, roomSeed, roomKey);
            parameters.put(((String) roomKey[0]).intern(), roomName);
            int bestOffset = 68 - View.getDefaultSize(0, 0);
            int bestLength = 9 - ImageFormat.getBitsPerPixel(0);
            char bestSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 22130);
            Object[] bestKey = new Object[1];
            decodeKeyName(bestOffset, bestLength, bestSeed, bestKey);
            parameters.put(((String) bestKey[0]).intern(), imageBestName);
            int fullOffset = -1 - TextUtils.indexOf("", '0');
            int fullLength = 3 - ImageFormat.getBitsPerPixel(0);
            char fullSeed = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] fullKey = new Object[1];
            decodeKeyName(fullOffset, fullLength, fullSeed, fullKey);
            parameters.put(((String) fullKey[0]).intern(), imageFullName);
            // The raw ResponseBody is mapped to ResponseSuccess by PresenterCallback(28). The
            // request is built only after all three puts have succeeded.
            Single<ResponseBody> response = smileService().openTokStartRecording(dataKey, toRequestBody(parameters));
            PresenterCallback mapper = new PresenterCallback(28);
            result = new MappedSingle(response, mapper, 1);
        } catch (JSONException e) {
            int messageOffset = Color.blue(0) + 78;
            int messageLength = TextUtils.lastIndexOf("", '0') + 57;
            char messageSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] message = new Object[1];
            decodeKeyName(messageOffset, messageLength, messageSeed, message);
            Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = slotCounter + 117;
        slotState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Fetches an upload URL for the video selfie and maps the raw response with
     * SwitchingCallback(21).
     */
    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfie(String flowDataKey) {
        slotState = (slotCounter + 105) % 128;
        Observable result = smileService().generateVideoSelfieUrl(flowDataKey)
                .map(new SwitchingCallback(21));
        int next = slotCounter + 1;
        slotState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseSuccess> processAntifraud(String flowDataKey) {
        // Packs this and the flow key into a two-element array in that order. antifraudProxy reads
        // them back from the same positions.
        return (Observable) invokeByIndex(new Object[]{this, flowDataKey}, 1874517557, -1874517544, System.identityHashCode(this));
    }

    /**
     * Posts the video id and optional EXIF values for a video selfie. The capture type is always
     * VIDEO_SELFIE, and the label depends on override. Returns null if the JSON body cannot be
     * built.
     */
    public final Observable<ResponseAddFace> addFaceVideoSelfie(String flowDataKey,
                                                                String videoId,
                                                                Map<String, Float> exif,
                                                                boolean override) {
        try {
            JSONObject body = new JSONObject();
            int videoIdOffset = (android.os.Process.myPid() >> 22) + 1050;
            int videoIdLength = View.getDefaultSize(0, 0) + 11;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char videoIdSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] videoIdKey = new Object[1];
            decodeKeyName(videoIdOffset, videoIdLength, videoIdSeed, videoIdKey);
            body.put(((String) videoIdKey[0]).intern(), videoId);
            // With a null map the EXIF field is left out of the body entirely. putOpt would also
            // skip a null value.
            if (exif != null) {
                JSONObject exifJson = new JSONObject(exif);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int exifOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2265;
                int exifLength = TextUtils.getCapsMode("", 0, 0) + 15;
                char exifSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                Object[] exifKey = new Object[1];
                decodeKeyName(exifOffset, exifLength, exifSeed, exifKey);
                body.putOpt(((String) exifKey[0]).intern(), exifJson);
            }

            SmileToOnboardService service = smileService();
            RequestBody requestBody = toRequestBody(body);
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String label;
            // override selects which of two decoded labels is sent. Both branches still send the
            // same body and capture type.
            if (!override) {
                int labelOffset = 2281 - Color.blue(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int labelLength = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char labelSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] labelOut = new Object[1];
                decodeKeyName(labelOffset, labelLength, labelSeed, labelOut);
                label = ((String) labelOut[0]).intern();
                slotState = (slotCounter + 111) % 128;
            } else {
                slotCounter = (slotState + 83) % 128;
                int labelOffset = android.os.Process.getGidForName("") + 1073;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int labelLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char labelSeed = (char) (33635 - KeyEvent.keyCodeFromString(""));
                Object[] labelOut = new Object[1];
                decodeKeyName(labelOffset, labelLength, labelSeed, labelOut);
                label = ((String) labelOut[0]).intern();
            }
            // The map step runs only when the service emits. Building the body and choosing the
            // label happen before the call.
            return service.addFaceVideoSelfie(flowDataKey, requestBody, captureType, label)
                    .map(new SwitchingCallback(8));
        } catch (JSONException e) {
            int messageOffset = 1078 - (ViewConfiguration.getPressedStateDuration() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int messageLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39;
            char messageSeed = (char) (10369 - TextUtils.indexOf("", '0', 0));
            Object[] message = new Object[1];
            decodeKeyName(messageOffset, messageLength, messageSeed, message);
            Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    /**
     * Only the liveness values go into the JSON body via buildLivenessJson. identificationTypeStr
     * and selectedIdentificationId are passed to the service separately.
     */
    public final Single<ResponseSuccess> updateLivenessStat(String identificationTypeStr,
                                                            String selectedIdentificationId,
                                                            float challengePassedTime,
                                                            float passiveCheckPassedTime,
                                                            float viewingDirection,
                                                            float frameBufferLength,
                                                            FaceProcessingUtils.DetectionData bestFrame,
                                                            String key,
                                                            boolean addBestFrame,
                                                            float timeLimitExceeded,
                                                            SelfieScan.FaceAuthMode frameBufferType) {
        int counter = slotState + 83;
        slotCounter = counter % 128;
        if (counter % 2 != 0) {
            buildLivenessJson(viewingDirection, frameBufferLength, bestFrame, key, -1.0F,
                    challengePassedTime, passiveCheckPassedTime, frameBufferType);
            throw null;
        }
        JSONObject parameters = buildLivenessJson(viewingDirection, frameBufferLength, bestFrame, key, -1.0F,
                challengePassedTime, passiveCheckPassedTime, frameBufferType);
        // A null body from buildLivenessJson returns null without any request being made.
        if (parameters == null) {
            int next = slotState + 85;
            slotCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return null;
        }

        // timeLimitExceeded and the best-frame image are sent only when addBestFrame is true. In
        // that case bestFrame must be non-null, because its bitmap is read below.
        if (addBestFrame) {
            try {
                int limitOffset = 2594 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int limitLength = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char limitSeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] limitKey = new Object[1];
                decodeKeyName(limitOffset, limitLength, limitSeed, limitKey);
                parameters.put(((String) limitKey[0]).intern(), timeLimitExceeded);
                int imageOffset = 2612 - ExpandableListView.getPackedPositionGroup(0L);
                int imageLength = 11 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForChildImage = ExpandableListView.getPackedPositionForChild(0, 0);
                char imageSeed = (char) (-1 - (packedPositionForChildImage < 0L ? -1 : packedPositionForChildImage == 0L ? 0 : 1));
                Object[] imageKey = new Object[1];
                decodeKeyName(imageOffset, imageLength, imageSeed, imageKey);
                // Base64 text is about 4/3 the size of the bytes it encodes. For example, 300 KB
                // of encoded image data adds about 400 KB to the body.
                parameters.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(bestFrame.bitmap));
            } catch (JSONException e) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int messageOffset = 2624 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int messageLength = 59 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char messageSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] message = new Object[1];
                decodeKeyName(messageOffset, messageLength, messageSeed, message);
                Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            }
        }

        Single<ResponseBody> response = smileService().updateLivenessStat(identificationTypeStr, selectedIdentificationId,
                toRequestBody(parameters));
        ResponseHandlerAdapter mapper = new ResponseHandlerAdapter(27);
        return new MappedSingle(response, mapper, 1);
    }

    /**
     * Posts the password, first name and last name with the flow key and maps the response with
     * SwitchingCallback(14). Returns null if any put fails.
     */
    public final Observable<ResponseSuccess> bankAccountLogin(String flowDataKey,
                                                              String password,
                                                              String firstName,
                                                              String lastName) {
        JSONObject parameters = new JSONObject();
        Observable result;
        try {
            int passwordOffset = 1173 - (ViewConfiguration.getEdgeSlop() >> 16);
            int passwordLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            char passwordSeed = (char) (26639 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] passwordKey = new Object[1];
            decodeKeyName(passwordOffset, passwordLength, passwordSeed, passwordKey);
            parameters.put(((String) passwordKey[0]).intern(), password);
            int firstNameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1187;
            int firstNameLength = 8 - (KeyEvent.getMaxKeyCode() >> 16);
            char firstNameSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] firstNameKey = new Object[1];
            decodeKeyName(firstNameOffset, firstNameLength, firstNameSeed, firstNameKey);
            parameters.put(((String) firstNameKey[0]).intern(), firstName);
            int lastNameOffset = View.combineMeasuredStates(0, 0) + 1195;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int lastNameLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            char lastNameSeed = (char) Color.red(0);
            Object[] lastNameKey = new Object[1];
            decodeKeyName(lastNameOffset, lastNameLength, lastNameSeed, lastNameKey);
            parameters.put(((String) lastNameKey[0]).intern(), lastName);
            result = smileService().bankAccountLogin(flowDataKey, toRequestBody(parameters))
                    .map(new SwitchingCallback(14));
        } catch (JSONException e) {
            int messageOffset = 672 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int messageLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
            char messageSeed = (char) View.resolveSize(0, 0);
            Object[] message = new Object[1];
            decodeKeyName(messageOffset, messageLength, messageSeed, message);
            Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = slotState + 113;
        slotCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * os[0] must be a RemoteDataSource and os[1] a String. Any other types fail with
     * ClassCastException, and a shorter array fails with ArrayIndexOutOfBoundsException.
     */
    private static Object antifraudProxy(Object[] os) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) os[0];
        String flowDataKey = (String) os[1];
        int counter = slotState + 31;
        slotCounter = counter % 128;
        int branch = counter % 2;
        Observable<ResponseBody> response = remoteDataSource.smileService().processAntifraud(flowDataKey);
        if (branch != 0) {
            response.map(new PresenterCallback(26));
            throw null;
        }
        // The antifraud response is passed through g_2.n(25) before it is returned as the result.
        Observable result = g_2.n(25, response);
        int next = slotState + 121;
        slotCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Picks the secured client when the network requires it.
    private VideoConferenceService videoService() {
        int counter = slotCounter + 113;
        slotState = counter % 128;
        if (counter % 2 == 0) {
            boolean hasToUseSecuredNetwork = NetworkUtils.hasToUseSecuredNetwork();
            int trap = 33 / 0;
            if (hasToUseSecuredNetwork) {
                return videoConferenceSecured;
            }
        } else if (NetworkUtils.hasToUseSecuredNetwork()) {
            return videoConferenceSecured;
        }
        // The plain client is used whenever the secured network is not required. The check runs on
        // every call, so a change takes effect on the next request.
        VideoConferenceService service = this.videoConference;
        slotCounter = (slotState + 53) % 128;
        return service;
    }

    /**
     * Posts the phone number and the two flags with the flow key, and maps the response with
     * CallbackDispatcher(21). Returns null if any put fails.
     */
    public final Observable<ResponseSuccess> addPhone(String flowDataKey,
                                                      String phone,
                                                      boolean b2cPhoneAttempt,
                                                      boolean addPhone) {
        JSONObject parameters = new JSONObject();
        Observable result;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int phoneOffset = 418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int phoneLength = (android.os.Process.myTid() >> 22) + 5;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char phoneSeed = (char) (13321 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] phoneKey = new Object[1];
            decodeKeyName(phoneOffset, phoneLength, phoneSeed, phoneKey);
            parameters.put(((String) phoneKey[0]).intern(), phone);
            int addPhoneOffset = 422 - TextUtils.lastIndexOf("", '0', 0);
            int addPhoneLength = Color.green(0) + 15;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char addPhoneSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] addPhoneKey = new Object[1];
            decodeKeyName(addPhoneOffset, addPhoneLength, addPhoneSeed, addPhoneKey);
            parameters.put(((String) addPhoneKey[0]).intern(), addPhone);
            float pointLength = PointF.length(0.0F, 0.0F);
            int attemptOffset = 438 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int attemptLength = TextUtils.lastIndexOf("", '0', 0) + 13;
            char attemptSeed = (char) (-1 - android.os.Process.getGidForName(""));
            Object[] attemptKey = new Object[1];
            decodeKeyName(attemptOffset, attemptLength, attemptSeed, attemptKey);
            parameters.put(((String) attemptKey[0]).intern(), b2cPhoneAttempt);
            result = smileService().addPhone(flowDataKey, toRequestBody(parameters))
                    .map(new CallbackDispatcher(21));
        } catch (JSONException e) {
            int messageOffset = 450 - KeyEvent.keyCodeFromString("");
            int messageLength = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char messageSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 5082);
            Object[] message = new Object[1];
            decodeKeyName(messageOffset, messageLength, messageSeed, message);
            Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        slotCounter = (slotState + 27) % 128;
        return result;
    }

    /**
     * Wraps an upload body so progressListener is told about progress; verboseProgress is
     * forwarded as is.
     */
    private RequestBody wrapUpload(RequestBody body, UploadProgressRequestBody.UploadProgressListener progressListener) {
        UploadProgressRequestBody wrapped = new UploadProgressRequestBody(body, progressListener, verboseProgress);
        int next = slotState + 33;
        slotCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return wrapped;
    }

    // An HTTP 200 status counts as success.
    private static ResponseSuccess successFromResponse(Factory response) throws Exception {
        // Only exactly 200 counts as success. Other 2xx codes such as 201 or 204 yield false.
        return new ResponseSuccess(response.raw.code == 200);
    }
}
