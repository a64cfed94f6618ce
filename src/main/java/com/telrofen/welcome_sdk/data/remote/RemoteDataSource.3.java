package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.Nullable;

import app.dispatch.CallbackDispatcher;
import app.dispatch.PresenterCallback;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.ResponseMapper2;
import app.dispatch.SwitchingCallback;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import operators.MappedSingle;

import logging.Logs;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Single2;
import reactive.Observable2;

/**
 * Builds JSON request bodies for the remote services. Every JSON field name is produced at run
 * time by decodeString from an offset, a length and a key, and the result is interned before use.
 * Every endpoint helper returns null instead of throwing when the body cannot be built, so callers
 * must check for null before subscribing.
 */
public class RemoteDataSource {
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static long indexOfChild;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    /**
     * Send the result of the QR code capture to the server
     * @param sessionId Session id
     * @param qrScanResult QR Code scan result
     * @return Response containing message for user
     */
    public final Observable2<ResponseSuccess> PreviewView(String sessionId, String qrScanResult) {
        // Sends the QR scan result as a single field. On a JSONException it logs the error and
        // returns null, and the counter update after the try is skipped.
        Observable2 result;
        try {
            JSONObject json = new JSONObject();
            // Gravity.getAbsoluteGravity(0, 0) gives 0, so the offset here is 1256. Changing any
            // term in these expressions changes the field name that is sent.
            int offset = Gravity.getAbsoluteGravity(0, 0) + 1256;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15464);
            Object[] out = new Object[1];
            // decodeString writes its result into out[0], which is why a one-element array is
            // passed.
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), qrScanResult);
            // The service call and the response mapping are both built inside the try. A
            // JSONException from either one goes to the null return.
            result = dispatchDisplayHint().addQrCodeText(sessionId, cancel(json)).map(new CallbackDispatcher(26));
        } catch (JSONException e) {
            int offset = 1266 - Color.green(0);
            int length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        // Keeps the counter within 0..127. The counter is never read when building the request.
        providesIdCaptureKitObservable = (getDrawableState + 115) % 128;
        return result;
    }

    /**
     * Send a liveness statistic built from the face detection data
     * @param optionalValue Added to the request only when not null
     * @return Response containing message for user, or null if the request could not be built
     */
    public final Observable2<ResponseSuccess> cancel(String sessionId, float firstValue, float secondValue, float thirdValue,
            float fourthValue, float fifthValue, float sixthValue, FaceProcessingUtils.DetectionData detectionData,
            String detail, @Nullable String optionalValue, SelfieScan.FaceAuthMode faceAuthMode) {
        // The base fields come from the overload that takes the detection data. A null result
        // means that overload could not build them, and no request is sent.
        JSONObject json = dispatchDisplayHint(fifthValue, sixthValue, detectionData, detail, firstValue, thirdValue,
                fourthValue, faceAuthMode);
        if (json == null) {
            providesIdCaptureKitObservable = (getDrawableState + 77) % 128;
            return null;
        }
        JSONException error;
        // Any failed put jumps to handleError, which logs the error and returns null. When
        // optionalValue is null, the code leaves only optionalField, skips the extra put and still
        // sends the request.
        handleError: {
            optionalField: {
                try {
                    int offset = 2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int length = AndroidCharacter.getMirror('0') - 30;
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int. Adding
                    // 16777216 makes the key 0.
                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    json.put(((String) out[0]).intern(), secondValue);
                    int imageOffset = 2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int imageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                    char imageKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] imageOut = new Object[1];
                    decodeString(imageOffset, imageLength, imageKey, imageOut);
                    // Reads detectionData.bitmap, so detectionData must not be null. The bitmap
                    // goes into the request body as Base64 text.
                    json.put(((String) imageOut[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                    // The request is still sent without the optional field. Only a non-null value
                    // adds one more key.
                    if (optionalValue == null) {
                        break optionalField;
                    }
                } catch (JSONException e) {
                    error = e;
                    break handleError;
                }
                getDrawableState = (providesIdCaptureKitObservable + 47) % 128;
                try {
                    int offset = (android.os.Process.myPid() >> 22) + 2682;
                    int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    json.put(((String) out[0]).intern(), optionalValue);
                } catch (JSONException e) {
                    error = e;
                    break handleError;
                }
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A JSONException raised while the request is being created falls through to the
                // shared logging code below.
                return dispatchDisplayHint().insertLivenessStat(sessionId, cancel(json)).map(new PresenterCallback(20));
            } catch (JSONException e) {
                error = e;
            }
        }
        int offset = 2688 - View.combineMeasuredStates(0, 0);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 46;
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21071);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        String message = ((String) out[0]).intern();
        Object[] formatArgs = new Object[0];
        // The same message is logged for every failed put in this method. The caller gets null.
        Logs.instance.e(error, message, formatArgs);
        return null;
    }

    /**
     * Send a zoomed frame
     * @param sessionId Session id
     * @param customerId Customer id
     * @param encodedFrame Frame data placed in the request body
     * @return Response
     */
    public final Observable2<ResponseSuccess> dispatchDisplayHint(String sessionId, String customerId, String encodedFrame) {
        // Sends the zoomed frame under one JSON field. Unlike most helpers here, it also catches
        // any other Exception from building the call, so every failure ends in a log entry and a
        // null return.
        JSONObject json = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), encodedFrame);
            return dispatchDisplayHint().sendZoomedFrame(sessionId, customerId, cancel(json)).map(new ResponseMapper2(1));
        } catch (JSONException e) {
            int offset = TextUtils.indexOf("", "") + 2292;
            // Adding -16777216 from Color.rgb(0, 0, 0) to 16777257 gives a message length of 41.
            int length = Color.rgb(0, 0, 0) + 16777257;
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
        } catch (Exception e) {
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1305;
            int length = KeyEvent.getDeadChar(0, 0) + 22;
            char key = (char) (View.resolveSize(0, 0) + 25470);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
        }
        // This is reached only after one of the catch blocks, so the return value here is always
        // null.
        getDrawableState = (providesIdCaptureKitObservable + 75) % 128;
        return null;
    }

    /**
     * Sends the location together with the address and contact fields, one key each. The fields
     * are added in a fixed order, and a failed put stops the method before any request is sent.
     */
    public final Observable2<ResponseGeolocation> getDateOfExpiryCheckDigit(String sessionId, double latitude,
            double longitude, String poNumber, String region, String city, String deliveryNumber, String zipCode,
            String cell, String id, String interactionId, String interactionOpNumber) {
        JSONObject json = new JSONObject();
        Observable2 result;
        try {
            int latitudeOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2037;
            int latitudeLength = View.resolveSize(0, 0) + 8;
            char latitudeKey = (char) Color.argb(0, 0, 0, 0);
            Object[] latitudeOut = new Object[1];
            decodeString(latitudeOffset, latitudeLength, latitudeKey, latitudeOut);
            // JSONObject.put with a double throws JSONException for NaN or infinite values, so
            // invalid coordinates end in the null return.
            json.put(((String) latitudeOut[0]).intern(), latitude);
            int longitudeOffset = 2044 - android.os.Process.getGidForName("");
            int longitudeLength = View.resolveSize(0, 0) + 9;
            char longitudeKey = (char) (44028 - TextUtils.getOffsetAfter("", 0));
            Object[] longitudeOut = new Object[1];
            decodeString(longitudeOffset, longitudeLength, longitudeKey, longitudeOut);
            json.put(((String) longitudeOut[0]).intern(), longitude);
            int poNumberOffset = 2053 - TextUtils.lastIndexOf("", '0');
            int poNumberLength = 13 - Color.argb(0, 0, 0, 0);
            char poNumberKey = (char) (TextUtils.lastIndexOf("", '0') + 31145);
            Object[] poNumberOut = new Object[1];
            decodeString(poNumberOffset, poNumberLength, poNumberKey, poNumberOut);
            json.put(((String) poNumberOut[0]).intern(), poNumber);
            int regionOffset = 2067 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int regionLength = 16 - Color.red(0);
            char regionKey = (char) (android.os.Process.myPid() >> 22);
            Object[] regionOut = new Object[1];
            decodeString(regionOffset, regionLength, regionKey, regionOut);
            json.put(((String) regionOut[0]).intern(), region);
            int cityOffset = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int cityLength = 9 - TextUtils.indexOf("", "", 0, 0);
            char cityKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] cityOut = new Object[1];
            decodeString(cityOffset, cityLength, cityKey, cityOut);
            json.put(((String) cityOut[0]).intern(), city);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int deliveryNumberOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2091;
            int deliveryNumberLength = 12 - Drawable.resolveOpacity(0, 0);
            char deliveryNumberKey = (char) (51329 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] deliveryNumberOut = new Object[1];
            decodeString(deliveryNumberOffset, deliveryNumberLength, deliveryNumberKey, deliveryNumberOut);
            json.put(((String) deliveryNumberOut[0]).intern(), deliveryNumber);
            int zipCodeOffset = 2103 - TextUtils.lastIndexOf("", '0', 0);
            int zipCodeLength = View.MeasureSpec.getSize(0) + 10;
            char zipCodeKey = (char) (38084 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] zipCodeOut = new Object[1];
            decodeString(zipCodeOffset, zipCodeLength, zipCodeKey, zipCodeOut);
            json.put(((String) zipCodeOut[0]).intern(), zipCode);
            int cellOffset = ExpandableListView.getPackedPositionChild(0L) + 2115;
            int cellLength = 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char cellKey = (char) (android.os.Process.myTid() >> 22);
            Object[] cellOut = new Object[1];
            decodeString(cellOffset, cellLength, cellKey, cellOut);
            json.put(((String) cellOut[0]).intern(), cell);
            int idOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2127;
            int idLength = TextUtils.indexOf("", '0', 0, 0) + 12;
            char idKey = (char) (TextUtils.indexOf("", "", 0, 0) + 11358);
            Object[] idOut = new Object[1];
            decodeString(idOffset, idLength, idKey, idOut);
            json.put(((String) idOut[0]).intern(), id);
            float minVolume = AudioTrack.getMinVolume();
            int interactionIdOffset = 2138 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int interactionIdLength = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 11;
            char interactionIdKey = (char) (40039 - View.MeasureSpec.getMode(0));
            Object[] interactionIdOut = new Object[1];
            decodeString(interactionIdOffset, interactionIdLength, interactionIdKey, interactionIdOut);
            json.put(((String) interactionIdOut[0]).intern(), interactionId);
            int opNumberOffset = 2150 - TextUtils.indexOf("", "", 0);
            int opNumberLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
            float maxVolume = AudioTrack.getMaxVolume();
            char opNumberKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] opNumberOut = new Object[1];
            decodeString(opNumberOffset, opNumberLength, opNumberKey, opNumberOut);
            json.put(((String) opNumberOut[0]).intern(), interactionOpNumber);
            // The request is created only after all eleven fields have been put.
            result = dispatchDisplayHint().sendGeolocation(sessionId, cancel(json)).map(new ResponseHandlerAdapter(7));
        } catch (JSONException e) {
            int offset = 2161 - ImageFormat.getBitsPerPixel(0);
            int length = 37 - KeyEvent.normalizeMetaState(0);
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 15069);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        getDrawableState = (providesIdCaptureKitObservable + 101) % 128;
        return result;
    }

    /**
     * Sends the interview code for verification. On a JSONException it logs the error and returns
     * null.
     */
    public final Observable2<ResponseSuccess> getDrawableState(String sessionId, String interviewCode) {
        JSONObject json = new JSONObject();
        Observable2 result;
        try {
            int offset = KeyEvent.keyCodeFromString("") + 1037;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char key = (char) (11759 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), interviewCode);
            result = dispatchDisplayHint().verifyInterviewCode(sessionId, cancel(json)).map(new ResponseHandlerAdapter(16));
        } catch (JSONException e) {
            int offset = 988 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = View.MeasureSpec.getSize(0) + 40;
            // -16777216 minus Color.rgb(0, 0, 0) is 0, so the key is 0.
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        providesIdCaptureKitObservable = (getDrawableState + 3) % 128;
        return result;
    }

    /**
     * Requests processing of the workflow node for this session. No body is sent, only the session
     * id.
     */
    public final Observable2<ResponseWorkflowNode> getObbDir(String sessionId) {
        int counter = providesIdCaptureKitObservable + 23;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        // The request is created once, before the branch. The branches differ only in which mapper
        // wraps the response.
        Observable2<ResponseBody> response = dispatchDisplayHint().processWorkflowNode(sessionId);
        Observable2 result;
        if (parity == 0) {
            result = response.map(new ResponseHandlerAdapter(25));
            int unreachable = 87 / 0;
        } else {
            result = response.map(new ResponseHandlerAdapter(24));
        }
        providesIdCaptureKitObservable = (getDrawableState + 103) % 128;
        return result;
    }

    /**
     * Send new document id
     * @param sessionId Session id
     * @param idClass New document id
     * @return Response containing message for user
     */
    public final Observable2<ResponseSuccess> indexOfChild(String sessionId, String idClass) {
        // Sends the new document id as the only body field. Returns null after logging if the body
        // cannot be built.
        Observable2 result;
        try {
            JSONObject json = new JSONObject();
            int offset = TextUtils.indexOf("", '0', 0) + 1204;
            int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
            char key = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), idClass);
            result = dispatchDisplayHint().addDocumentId(sessionId, cancel(json)).map(new PresenterCallback(19));
        } catch (JSONException e) {
            int offset = 1221 - View.getDefaultSize(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
            char key = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        getDrawableState = (providesIdCaptureKitObservable + 111) % 128;
        return result;
    }

    /**
     * Fetches blocklist templates. The body holds one key whose value is a nested object with a
     * single name and value pair, and both strings are produced by decodeString. The raw
     * ResponseBody is returned without mapping.
     */
    public final Observable2<ResponseBody> isLayoutRequested(String sessionId) {
        Observable2<ResponseBody> blocklistTemplates;
        try {
            JSONObject json = new JSONObject();
            JSONObject nested = new JSONObject();
            int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2735;
            int nameLength = 3 - Color.alpha(0);
            char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39493);
            Object[] nameOut = new Object[1];
            decodeString(nameOffset, nameLength, nameKey, nameOut);
            String name = ((String) nameOut[0]).intern();
            int valueOffset = 2737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int valueLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
            char valueKey = (char) (26674 - Color.green(0));
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueOut);
            // The nested object is filled before it is placed under its outer key.
            nested.put(name, ((String) valueOut[0]).intern());
            int nestedOffset = 2761 - TextUtils.indexOf("", "", 0, 0);
            int nestedLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            char nestedKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] nestedOut = new Object[1];
            decodeString(nestedOffset, nestedLength, nestedKey, nestedOut);
            json.put(((String) nestedOut[0]).intern(), nested);
            // Passes 0 and Integer.MAX_VALUE as the two numeric arguments, and the JSON body after
            // them.
            blocklistTemplates = dispatchDisplayHint().getBlocklistTemplates(sessionId, 0, Integer.MAX_VALUE, cancel(json));
        } catch (JSONException e) {
            int offset = MotionEvent.axisFromString("") + 2765;
            int length = KeyEvent.normalizeMetaState(0) + 43;
            char key = (char) TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        int counter = providesIdCaptureKitObservable + 107;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return blocklistTemplates;
    }

    /**
     * Sends a Base64 image for comparison with the back of the ID. Both a JSONException and any
     * other Exception give a logged null.
     */
    public final Observable2<ResponseCompareId> printStackTrace(String sessionId, String base64Image) {
        JSONObject json = new JSONObject();
        Observable2 result;
        try {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1050;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), base64Image);
            result = dispatchDisplayHint().videoSelfieCompareBackId(sessionId, cancel(json)).map(new SwitchingCallback(10));
        } catch (JSONException e) {
            int offset = 1077 - TextUtils.lastIndexOf("", '0');
            int length = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char key = (char) (10370 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        } catch (Exception e) {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1305;
            int length = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (KeyEvent.keyCodeFromString("") + 25470);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        getDrawableState = (providesIdCaptureKitObservable + 93) % 128;
        return result;
    }

    /**
     * Asks for an upload URL for a session recording of the given file size. The result is a
     * Single2, not an Observable2.
     */
    public final Single2<ResponseGenerateSessionRecordingUrl> saveLayer(String sessionId, String fileSize) {
        int counter = getDrawableState + 87;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        MappedSingle mapped;
        if (parity != 0) {
            Single2<ResponseBody> response = service.generateSessionRecordingUploadUrl(sessionId, fileSize);
            CallbackDispatcher mapper = new CallbackDispatcher(18);
            // Wraps the response in a MappedSingle with the mapper and the flag 1. Only the mapper
            // id differs between the branches.
            mapped = new MappedSingle(response, mapper, 1);
            int unreachable = 73 / 0;
        } else {
            Single2<ResponseBody> response = service.generateSessionRecordingUploadUrl(sessionId, fileSize);
            CallbackDispatcher mapper = new CallbackDispatcher(17);
            mapped = new MappedSingle(response, mapper, 1);
        }
        return mapped;
    }
}
