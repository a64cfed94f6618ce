package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mappers.BodyMappers;
import mappers.DocumentMappers;
import mappers.ResponseMappers;
import mappers.ResultMappers;
import mappers.StatusMappers;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.results.NfcScanResult;

import operators.SingleWrapper;

import logging.Logs;
import java.util.Map;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable2;
import reactive.Single2;

/**
 * Wraps the two remote services behind typed streams. Each request body is a JSON object whose key
 * names are produced by decodeString at call time, not taken from literals.
 */
public class RemoteDataSource {
    // Counters stepped on every call; they drive the opaque branches below.
    private static int flowCounter;
    private static int flowState;
    private static long stringSeed;
    private final SmileToOnboardService smileApi;
    private final VideoConferenceService videoApi;
    private final SmileToOnboardService secondarySmileApi;
    private final VideoConferenceService secondaryVideoApi;

    /**
     * Handler whose args[0] must be a RemoteDataSource; any other type there fails with
     * ClassCastException before a request is built.
     */
    private static Object fetchRegions(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        // Both counters stay within 0..127 because each update adds a positive step to a value
        // already in that range, then wraps. For flowCounter 100 the sum 187 wraps to 59.
        flowState = (flowCounter + 87) % 128;
        Observable2 regions = g_2.n(14, source.smileService().getRegions());
        int step = flowState + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return regions;
    }

    public final Observable2<ResponseAntifraud> fetchAntifraud(String flowId) {
        // Routed through the static dispatcher by its numeric keys.
        return (Observable2) dispatch(new Object[]{this, flowId}, -900344837, 900344858, System.identityHashCode(this));
    }

    public final Observable2<ResponseFinished> fetchFinished(String flowId) {
        flowState = (flowCounter + 37) % 128;
        Observable2 finished = smileService().isManualCorrectionFinished(flowId).map(new ResultMappers(11));
        flowState = (flowCounter + 83) % 128;
        return finished;
    }

    /**
     * Builds a body holding the token and both coordinates. If the body cannot be built, this
     * returns null instead of a Single, so callers must check for null before subscribing.
     */
    public final Single2<ResponseSuccess> addVoiceConsent(@NonNull String flowId, @NonNull String token,
            float longitude, float latitude) {
        JSONObject requestObject = new JSONObject();
        SingleWrapper consent;
        try {
            // decodeString writes its result into slot 0 of the array it is given. The slot is
            // cast to String and read straight after the call, and the key is decoded again on
            // every call.
            int tokenOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050;
            int tokenLength = 11 - View.resolveSizeAndState(0, 0, 0);
            char tokenMask = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] tokenKey = new Object[1];
            decodeString(tokenOffset, tokenLength, tokenMask, tokenKey);
            // Under org.json rules, putting a null token removes the key instead of storing null,
            // so the body would go out without it.
            requestObject.put(((String) tokenKey[0]).intern(), token);
            int longitudeOffset = TextUtils.indexOf("", "", 0) + 2925;
            int longitudeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char longitudeMask = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Object[] longitudeKey = new Object[1];
            decodeString(longitudeOffset, longitudeLength, longitudeMask, longitudeKey);
            // The float is widened to double. A NaN or infinite longitude makes put throw
            // JSONException, which lands in the catch below and yields null.
            requestObject.put(((String) longitudeKey[0]).intern(), longitude);
            int latitudeOffset = 2934 - ExpandableListView.getPackedPositionChild(0L);
            int latitudeLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
            char latitudeMask = (char) (10825 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] latitudeKey = new Object[1];
            decodeString(latitudeOffset, latitudeLength, latitudeMask, latitudeKey);
            // The same NaN or infinite rule applies to latitude.
            requestObject.put(((String) latitudeKey[0]).intern(), latitude);
            // The service is only called after every field is in place. A failure while filling
            // the body skips the network call entirely.
            Single2<ResponseBody> response = smileService().addVoiceConsentFace(flowId, toRequestBody(requestObject));
            BodyMappers mapper = new BodyMappers(22);
            consent = new SingleWrapper(response, mapper, 1);
        } catch (JSONException e) {
            // Failure path: the decoded message goes to the error log together with the exception.
            // No format arguments are passed.
            int messageOffset = KeyEvent.normalizeMetaState(0) + 2944;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int messageLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47;
            char messageMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        // The counter is only stepped on the success path. The early return above leaves both
        // counters as they were.
        flowCounter = (flowState + 27) % 128;
        return consent;
    }

    public final Observable2<ResponseSuccess> processWatchlist(String flowId) {
        flowState = (flowCounter + 19) % 128;
        Observable2 processed = smileService().processCustomWatchlist(flowId).map(new BodyMappers(10));
        flowState = (flowCounter + 77) % 128;
        return processed;
    }

    public final Observable2<ResponseGetInterviewerInfo> fetchInterviewerInfo(String flowId) {
        return (Observable2) dispatch(new Object[]{this, flowId}, 2033974865, -2033974865, System.identityHashCode(this));
    }

    /**
     * nodeId is passed to the service unchanged. The returned stream is mapped before it is handed
     * back.
     */
    public final Observable2<ResponseWorkflowNode> fetchWorkflowNode(String nodeId) {
        flowCounter = (flowState + 121) % 128;
        Observable2 node = smileService().getworkflowRootNode(nodeId).map(new BodyMappers(1));
        int step = flowCounter + 19;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return node;
    }

    public final Observable2<ResponseSuccess> deleteUser(String flowId, String biometricsId) {
        flowState = (flowCounter + 71) % 128;
        Observable2 deleted = g_2.n(15, smileService().deleteUser(flowId, biometricsId));
        int step = flowState + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return deleted;
    }

    public final Observable2<ResponseSuccess> processAddress(String flowId) {
        int step = flowState + 37;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable2<ResponseBody> response = smileService().processAddressStatement(flowId);
        Observable2 processed;
        if (parity != 0) {
            processed = g_2.n(12, response);
            int trap = 69 / 0;
        } else {
            processed = g_2.n(11, response);
        }
        return processed;
    }

    /**
     * Handler args are, in order, the instance, the flow id and the name. Swapping their order or
     * types throws ClassCastException or sends the wrong value.
     */
    private static Object addName(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        String name = (String) args[2];
        JSONObject requestObject = new JSONObject();
        Observable2 added;
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int nameOffset = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int nameLength = 4 - (android.os.Process.myPid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char nameMask = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] nameKey = new Object[1];
            decodeString(nameOffset, nameLength, nameMask, nameKey);
            // A null name removes the key, so the body goes out as an empty object rather than
            // failing.
            requestObject.put(((String) nameKey[0]).intern(), name);
            added = source.smileService().addName(flowId, toRequestBody(requestObject)).map(new BodyMappers(4));
        } catch (JSONException e) {
            int messageOffset = TextUtils.indexOf("", '0', 0) + 530;
            int messageLength = 33 - TextUtils.indexOf("", '0');
            char messageMask = (char) (31172 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        flowState = (flowCounter + 33) % 128;
        return added;
    }

    /**
     * Handler args are the instance, then the flow id. The body holds a single flag that is always
     * true, so its content never depends on the caller.
     */
    private static Object sendDeviceStats(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        JSONObject requestObject = new JSONObject();
        Observable2 sent;
        try {
            int flagOffset = 2333 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int flagLength = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char flagMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20905);
            Object[] flagKey = new Object[1];
            decodeString(flagOffset, flagLength, flagMask, flagKey);
            // A boolean value cannot be rejected by put, so the catch below can only be reached
            // through the key.
            requestObject.put(((String) flagKey[0]).intern(), true);
            sent = source.smileService().sendDeviceStats(flowId, toRequestBody(requestObject)).map(new StatusMappers(6));
        } catch (JSONException e) {
            int messageOffset = 2353 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageLength = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char messageMask = (char) (TextUtils.indexOf("", "") + 9243);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        int step = flowState + 29;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return sent;
    }

    /**
     * Handler args are the instance, the token and the customer id, in that order. The request
     * goes to the video service rather than the main one.
     */
    private static Object fetchQueueIndex(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String customerId = (String) args[2];
        flowCounter = (flowState + 57) % 128;
        Observable2 position = g_2.n(22, source.videoService().getQueueIndex(token, customerId));
        int step = flowState + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return position;
    }

    public final Observable2<ResponseGetCustomerQueuePosition> fetchQueuePosition(String token, String customerId) {
        return (Observable2) dispatch(new Object[]{this, token, customerId}, 1996934280, -1996934270, System.identityHashCode(this));
    }

    /**
     * Handler args are the instance, the flow id and the face id. Besides JSONException, any other
     * Exception raised while building the body or calling the service is logged and turned into
     * null. Callers therefore get null instead of an exception from these steps.
     */
    private static Object videoSelfieCompare(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        String faceId = (String) args[2];
        JSONObject requestObject = new JSONObject();
        Observable2 compared;
        try {
            int faceOffset = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int faceLength = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char faceMask = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] faceKey = new Object[1];
            decodeString(faceOffset, faceLength, faceMask, faceKey);
            requestObject.put(((String) faceKey[0]).intern(), faceId);
            compared = source.smileService().videoSelfieCompareBackIdOcr(flowId, toRequestBody(requestObject)).map(new ResultMappers(1));
        } catch (JSONException e) {
            int messageOffset = Color.alpha(0) + 1078;
            int messageLength = 39 - TextUtils.indexOf("", "", 0);
            char messageMask = (char) (10370 - (android.os.Process.myTid() >> 22));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        } catch (Exception e) {
            int messageOffset = View.MeasureSpec.getMode(0) + 1305;
            int messageLength = 22 - KeyEvent.keyCodeFromString("");
            char messageMask = (char) (25470 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        flowState = (flowCounter + 111) % 128;
        return compared;
    }

    public final Observable2<ResponseMedicalDoc> fetchMedicalData(String flowId) {
        flowCounter = (flowState + 17) % 128;
        Observable2 medical = smileService().fetchMedicalData(flowId).map(new DocumentMappers(0));
        flowState = (flowCounter + 125) % 128;
        return medical;
    }

    /**
     * nfcScanResult must be non-null. Its getters run inside the try, but only JSONException is
     * caught, so a null result throws NullPointerException to the caller. Fields are added in a
     * fixed order: the valid flag, DG1 json and encoded data, DG2 json and encoded data, then SOD
     * data.
     */
    public final Observable2<ResponseSuccess> addNfcData(String flowId, boolean valid, NfcScanResult nfcScanResult) {
        Observable2 added;
        try {
            JSONObject requestObject = new JSONObject();
            int validOffset = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int validLength = TextUtils.indexOf("", "", 0) + 14;
            char validMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] validKey = new Object[1];
            decodeString(validOffset, validLength, validMask, validKey);
            // The valid flag is a boolean and is always present in the body.
            requestObject.put(((String) validKey[0]).intern(), valid);
            int dg1JsonOffset = 1518 - View.MeasureSpec.getSize(0);
            int dg1JsonLength = AndroidCharacter.getMirror('0') - 45;
            char dg1JsonMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] dg1JsonKey = new Object[1];
            decodeString(dg1JsonOffset, dg1JsonLength, dg1JsonMask, dg1JsonKey);
            // A getter that returns null removes its key instead of failing. The body then leaves
            // out any field the scan did not fill.
            requestObject.put(((String) dg1JsonKey[0]).intern(), nfcScanResult.getDg1Json());
            int dg1DataOffset = android.os.Process.getGidForName("") + 1522;
            int dg1DataLength = android.os.Process.getGidForName("") + 7;
            char dg1DataMask = (char) Color.alpha(0);
            Object[] dg1DataKey = new Object[1];
            decodeString(dg1DataOffset, dg1DataLength, dg1DataMask, dg1DataKey);
            requestObject.put(((String) dg1DataKey[0]).intern(), nfcScanResult.getDg1EncodedData());
            int dg2JsonOffset = 1527 - TextUtils.getTrimmedLength("");
            int dg2JsonLength = 2 - TextUtils.lastIndexOf("", '0');
            char dg2JsonMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] dg2JsonKey = new Object[1];
            decodeString(dg2JsonOffset, dg2JsonLength, dg2JsonMask, dg2JsonKey);
            requestObject.put(((String) dg2JsonKey[0]).intern(), nfcScanResult.getDg2Json());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int dg2DataOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1530;
            float minVolume = AudioTrack.getMinVolume();
            int dg2DataLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char dg2DataMask = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 27150);
            Object[] dg2DataKey = new Object[1];
            decodeString(dg2DataOffset, dg2DataLength, dg2DataMask, dg2DataKey);
            requestObject.put(((String) dg2DataKey[0]).intern(), nfcScanResult.getDg2EncodedData());
            int sodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1536;
            int sodLength = 3 - KeyEvent.keyCodeFromString("");
            char sodMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53300);
            Object[] sodKey = new Object[1];
            decodeString(sodOffset, sodLength, sodMask, sodKey);
            requestObject.put(((String) sodKey[0]).intern(), nfcScanResult.getSodEncodedData());
            // Returns null instead of a stream when any put fails, as in the other body-building
            // calls.
            added = smileService().addNfcData(flowId, toRequestBody(requestObject)).map(new BodyMappers(28));
        } catch (JSONException e) {
            int messageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1539;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageLength = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char messageMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        flowState = (flowCounter + 79) % 128;
        return added;
    }

    public final Observable2<ResponseApproveCustomer> approveCustomer(String token, String customerId) {
        flowCounter = (flowState + 33) % 128;
        Observable2 approved = g_2.n(27, smileService().approve(token, customerId));
        int step = flowState + 1;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return approved;
    }

    /**
     * The body is always an empty JSON object. It is still sent, because the service method takes
     * a body.
     */
    public final Observable2<ResponseAddToQueue> addToQueue(String token, String customerId) {
        JSONObject requestObject = new JSONObject();
        Observable2 queued = videoService().addToQueue(token, customerId, toRequestBody(requestObject)).map(new ResponseMappers(19));
        int step = flowState + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return queued;
    }

    /**
     * activeLiveFile is optional: when it is null, its key is left out of the body. type travels
     * as a separate service argument, not inside the body.
     */
    public final Observable2<ResponseAddFace> addFace(String flowId, String name, @Nullable Map<String, Float> activeLiveFile,
            @NonNull CaptureType type) {
        Observable2 added;
        try {
            JSONObject requestObject = new JSONObject();
            int nameOffset = 1050 - Color.blue(0);
            int nameLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char nameMask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] nameKey = new Object[1];
            decodeString(nameOffset, nameLength, nameMask, nameKey);
            requestObject.put(((String) nameKey[0]).intern(), name);
            if (activeLiveFile != null) {
                // JSONObject(Map) copies the entries into the new object, so later changes to the
                // map do not reach the request.
                JSONObject object = new JSONObject(activeLiveFile);
                float maxVolume = AudioTrack.getMaxVolume();
                int liveFileOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2265;
                int liveFileLength = 15 - TextUtils.indexOf("", "");
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                char liveFileMask = (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                Object[] liveFileKey = new Object[1];
                decodeString(liveFileOffset, liveFileLength, liveFileMask, liveFileKey);
                // putOpt stores the nested object under the decoded key. The object is never null
                // here, since it was just constructed.
                requestObject.putOpt(((String) liveFileKey[0]).intern(), object);
            }
            // The request is built only after the name and the optional live-file entry are set. A
            // JSONException from either skips the call and yields null.
            added = smileService().addFace(flowId, toRequestBody(requestObject), type).map(new ResponseMappers(22));
        } catch (JSONException e) {
            int messageOffset = View.combineMeasuredStates(0, 0) + 1078;
            int messageLength = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char messageMask = (char) (Drawable.resolveOpacity(0, 0) + 10370);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] messageArgs = new Object[0];
            Logs.instance.e(e, message, messageArgs);
            return null;
        }
        // The counter is only stepped on the success path, after the stream has been built.
        flowState = (flowCounter + 111) % 128;
        return added;
    }
}
