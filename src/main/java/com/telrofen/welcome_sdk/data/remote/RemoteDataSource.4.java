package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.SwitchingCallback;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.setRecordSession;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import ex.PageHandler;

import j00.Logs;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

import ky.MediaTypeParser;

import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import sr.Observable2;

/**
 * Remote calls of the SDK. Each request body is a JSONObject whose field names come from
 * decodeString over the skipCurrentValidationPhase table, and the body passes through cancel(...)
 * before it reaches the service. The static counters are always reduced modulo 128, so they stay
 * in 0..127.
 */
public class RemoteDataSource {
    private static final byte[] NAME_TABLE = null;
    private static int decodeCounter;
    private static int decodeCounterResult;
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static char[] skipCurrentValidationPhase;
    private static long indexOfChild;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    /**
     * Sends selfieData under one decoded field name. A submit-only instance transforms the value
     * through SecurityUtils and uses the encrypted endpoint. Any other instance sends it
     * unchanged. Returns null if building or sending fails.
     */
    public final Observable2<ResponseSuccess> setChildrenDrawingCacheEnabled(String testInfo, String selfieData) {
        JSONObject jsonBody = new JSONObject();
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                // convertQuartSecToDecDegrees(0) is 0.0, so the offset is 1050. Color.rgb(0, 0, 0)
                // is -16777216, so the length is 11. Elapsed time is positive, so the key is 1 - 1
                // = 0.
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1050;
                int length = Color.rgb(0, 0, 0) + 16777227;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] keyOut = new Object[1];
                decodeString(offset, length, key, keyOut);
                jsonBody.put(((String) keyOut[0]).intern(), selfieData);
                return dispatchDisplayHint().videoSelfieCompareFrontIdOcr(testInfo, cancel(jsonBody))
                        .map(new SwitchingCallback(0));
            }
            providesIdCaptureKitObservable = (getDrawableState + 53) % 128;
            String res = SecurityUtils.CipherOutputStream(selfieData,
                    SecurityUtils.dispatchDisplayHint(selfieData, SecurityUtils.cancel()));
            // A volume of 0.0 gives 1050. getBitsPerPixel(0) is -1, giving 11. A double-tap
            // timeout below 65536 shifted right by 16 gives 0. This is the same slice as the other
            // branch, so both endpoints receive the same field name.
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            int length = 10 - ImageFormat.getBitsPerPixel(0);
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            jsonBody.put(((String) keyOut[0]).intern(), res);
            Observable2 request = dispatchDisplayHint().encryptedVideoSelfieCompareFrontIdOcr(testInfo, cancel(jsonBody))
                    .map(new ResponseHandlerAdapter(29));
            providesIdCaptureKitObservable = (getDrawableState + 75) % 128;
            return request;
        } catch (JSONException e) {
            // Derives offset 1078, length 39 and key 10370. On a JSON failure the log message is
            // built from this slice and the caller receives null rather than an observable.
            int offset = TextUtils.getTrimmedLength("") + 1078;
            int length = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char key = (char) (10370 - Color.green(0));
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            return null;
        } catch (Exception e) {
            // The drawing cache size is below 2^24, and the tap timeout is below 2^16, so this is
            // slice 1305, 22 chars, key 25470. The upload method logs the same message.
            int offset = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 25471);
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            return null;
        }
    }

    /**
     * Sends the labor history request for the given interview.
     */
    public final Observable2<ResponseSuccess> setMaxEms(String interviewId, String dateFormat) {
        JSONObject jsonBody = new JSONObject();
        Observable2 request;
        try {
            // Derives offset 1373, length 4 and key 44466, because the packed position of group 0
            // is 0.
            int offset = 1373 - TextUtils.indexOf("", "", 0, 0);
            int length = 4 - TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44466);
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            jsonBody.put(((String) keyOut[0]).intern(), dateFormat);
            request = dispatchDisplayHint().processLaborHistory(interviewId, cancel(jsonBody))
                    .map(new ResponseHandlerAdapter(11));
        } catch (JSONException e) {
            // The message slice starts at 1377, directly after the 4-character field name at 1373.
            // Its length is 37, since keyCodeFromString("") is 0, and its key is 29732.
            int offset = 1377 - (ViewConfiguration.getTapTimeout() >> 16);
            int length = 37 - KeyEvent.keyCodeFromString("");
            char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29732);
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            return null;
        }
        int counter = getDrawableState + 105;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            int unused = 61 / 0;
        }
        return request;
    }

    @Deprecated
    public final Observable2<Flow> skipCurrentValidationPhase(String flowId, String interviewId) {
        providesIdCaptureKitObservable = (getDrawableState + 29) % 128;
        Observable2 ret = g_2.n(13, dispatchDisplayHint().fetchFlow(flowId, interviewId));
        int counter = providesIdCaptureKitObservable + 101;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return ret;
    }

    // Rebuilds an obfuscated string from the shared character table, stepping through reflective helpers.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            setRecordSession session = new setRecordSession();
            // One slot per output char. With length 0 no table entry is read and no reflective
            // call is made.
            long[] decoded = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            Throwable failure;
            // Nothing here increments the index. Each pass relies on the step call further down
            // advancing session.getDateOfExpiryCheckDigit, otherwise the loop never ends.
            while (true) {
                int index = session.getDateOfExpiryCheckDigit;
                if (index >= length) {
                    char[] chars = new char[length];
                    session.getDateOfExpiryCheckDigit = 0;
                    while (true) {
                        int charIndex = session.getDateOfExpiryCheckDigit;
                        if (charIndex < length) {
                            // Only the low 16 bits of each computed value survive the cast to
                            // char.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] stepArgs = {session, session};
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                // This cache key is shared with the step lookup in the first pass.
                                // Whichever site runs first stores the Method, and the other
                                // reuses it, so both must resolve the same method.
                                Object step = methodCache.get(-1823624623);
                                if (step == null) {
                                    Class stepClass = (Class) LayoutInfo.CipherOutputStream((char) (TextUtils.indexOf("", '0',
                                            0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 4), nameOut);
                                    step = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, step);
                                }
                                ((Method) step).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            decodeCounterResult = (decodeCounter + 57) % 128;
                            continue;
                        }
                        String result = new String(chars);
                        int counter = decodeCounter + 73;
                        decodeCounterResult = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        out[0] = result;
                        return;
                    }
                    break;
                }
                // offset + index must stay inside the table. An out-of-range read escapes through
                // the outer catch like any other throwable.
                char tableChar = skipCurrentValidationPhase[offset + index];
                Map methodCache;
                Long mixed;
                try {
                    Object[] mixArgs = {(int) tableChar};
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object mix = methodCache.get(-764543712);
                    if (mix == null) {
                        Class mixClass = (Class) LayoutInfo.CipherOutputStream((char) ExpandableListView.getPackedPositionGroup(0L),
                                2089 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) (second - 1), nameOut);
                        mix = mixClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-764543712, mix);
                    }
                    // The helper's result is unboxed immediately, so a null return fails here
                    // instead of later.
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    mixed.longValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = session.getDateOfExpiryCheckDigit;
                long seed = indexOfChild;
                long value;
                try {
                    // The order must match the looked-up signature (long, long, long, int): the
                    // mixed char, the position, the indexOfChild seed, then the key.
                    Object[] valueArgs = new Object[4];
                    valueArgs[3] = (int) key;
                    valueArgs[2] = seed;
                    valueArgs[1] = position;
                    valueArgs[0] = mixed;
                    Object compute = methodCache.get(1338015595);
                    if (compute == null) {
                        char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41959);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class computeClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2250,
                                Gravity.getAbsoluteGravity(0, 0) + 29);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) -second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        compute = computeClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, compute);
                    }
                    value = (Long) ((Method) compute).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] stepArgs = {session, session};
                    // Same cache key and method as the step in the second pass, although the class
                    // lookup arguments are written differently.
                    Object step = methodCache.get(-1823624623);
                    if (step == null) {
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classOffset = 2172 - TextUtils.getOffsetBefore("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stepClass = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                80 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) (second - 4), nameOut);
                        step = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1823624623, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap the real exception, so its cause is rethrown when present and
            // the throwable itself otherwise. The out parameter is written only on success.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables without declaring them, so callers see the original
            // exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_TABLE.
    private static void decodeName(int count, int start, short tableOffset, Object[] out) {
        // For example, count 2 gives 9 bytes. Every caller passes count 0, which gives a single
        // byte.
        int length = count * 4 + 1;
        int current = 100 - start;
        byte[] table = NAME_TABLE;
        int tableIndex = tableOffset + 4;
        byte[] bytes = new byte[length];
        int position;
        // Without a table the first byte is shifted by the length as well as by 100 - start.
        if (table == null) {
            current = length + current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            bytes[position] = (byte) current;
            // With count 0 this returns after the first byte, so the table, null here, is never
            // dereferenced.
            if (next == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so
                // negative bytes become chars 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[tableIndex];
            position = next;
        }
    }

    public final Observable2<ResponseSuccess> getObbDir(String interviewId, String customerId) {
        getDrawableState = (providesIdCaptureKitObservable + 27) % 128;
        Observable2 apiRequest = dispatchDisplayHint().deleteCustomer(interviewId, customerId)
                .map(new SwitchingCallback(28));
        getDrawableState = (providesIdCaptureKitObservable + 57) % 128;
        return apiRequest;
    }

    // Arguments: data source, flow id, document type, image file, capture context, progress listener, timeout.
    private static Object getObbDir(Object[] objArr) {
        RemoteDataSource serviceDataRefreshManager = (RemoteDataSource) objArr[0];
        String flowId = (String) objArr[1];
        DocumentType documentType = (DocumentType) objArr[2];
        File imageFile = (File) objArr[3];
        String captureContext = (String) objArr[4];
        UploadProgressRequestBody.UploadProgressListener progressListener = (UploadProgressRequestBody.UploadProgressListener) objArr[5];
        int timeoutInSeconds = ((Number) objArr[6]).intValue();
        providesIdCaptureKitObservable = (getDrawableState + 91) % 128;
        // A null document type short-circuits to an unsuccessful result without any network call.
        if (documentType == null) {
            return Observable2.just(new ResponseSuccess(false));
        }
        Pattern mediaTypePattern = MediaTypeParser.PATTERN;
        // Built before the mode check, but it is sent only in the plain upload branch.
        RequestBody requestFile = RequestBody.create(imageFile, PageHandler.toMediaType(captureContext));
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONObject jsonBody = new JSONObject();
            try {
                // resolveOpacity(0, 0) and the shifted max key code are both 0. This is slice
                // 1050, 11 chars, key 0, the same field name the selfie request uses.
                int offset = 1050 - Drawable.resolveOpacity(0, 0);
                int length = 11 - Drawable.resolveOpacity(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] keyOut = new Object[1];
                decodeString(offset, length, key, keyOut);
                jsonBody.put(((String) keyOut[0]).intern(), getDateOfExpiryCheckDigit(imageFile));
            } catch (JSONException e) {
                // A JSON failure here is only logged. The request below still goes out with
                // whatever the body already holds.
                int offset = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] messageOut = new Object[1];
                decodeString(offset, length, key, messageOut);
                String message = ((String) messageOut[0]).intern();
                Logs.LOGGER.e(e, message, new Object[0]);
            }
            // In submit-only mode the file goes inside the JSON body, and the progress listener
            // wraps that body rather than the raw file.
            RequestBody encryptedBody = cancel(jsonBody);
            Observable2 request = serviceDataRefreshManager.dispatchDisplayHint()
                    .addEncryptedDocument(
                            flowId,
                            documentType.getDocumentTypeString(),
                            documentType.getSubtypeString(captureContext),
                            null,
                            serviceDataRefreshManager.CipherOutputStream(encryptedBody, progressListener),
                            timeoutInSeconds)
                    .map(new ResponseHandlerAdapter(14));
            providesIdCaptureKitObservable = (getDrawableState + 27) % 128;
            return request;
        }
        return serviceDataRefreshManager.dispatchDisplayHint()
                .addDocument(
                        flowId,
                        documentType.getDocumentTypeString(),
                        documentType.getSubtypeString(captureContext),
                        null,
                        serviceDataRefreshManager.CipherOutputStream(requestFile, progressListener),
                        timeoutInSeconds)
                .map(new ResponseHandlerAdapter(15));
    }

    public final Observable2<ResponseIdSummary> skipCurrentValidationPhase(String interviewId) {
        providesIdCaptureKitObservable = (getDrawableState + 65) % 128;
        Observable2 ret = dispatchDisplayHint().getIdSummary(interviewId).map(new CallbackDispatcher(27));
        providesIdCaptureKitObservable = (getDrawableState + 111) % 128;
        return ret;
    }

    // Arguments: data source, interview id, then six values sent in the request body.
    private static Object skipCurrentValidationPhase(Object[] objArr) {
        RemoteDataSource serviceDataRefreshManager = (RemoteDataSource) objArr[0];
        String interviewId = (String) objArr[1];
        String curp = (String) objArr[2];
        String childCurp1 = (String) objArr[3];
        String childCurp2 = (String) objArr[4];
        String childCurp3 = (String) objArr[5];
        String childCurp4 = (String) objArr[6];
        String childCurp5 = (String) objArr[7];
        JSONObject jsonBody = new JSONObject();
        Observable2 request;
        try {
            // indexOf on an empty string is -1, so the first field name is slice 525, 4 chars, key
            // 63215.
            int offset = TextUtils.indexOf("", '0', 0) + 526;
            int length = ExpandableListView.getPackedPositionType(0L) + 4;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            jsonBody.put(((String) keyOut[0]).intern(), curp);
            // The other five names are back to back in the table. 1414 + 13 = 1427, + 14 = 1441, +
            // 6 = 1447, + 9 = 1456. Moving one slice shifts every later offset.
            int offset2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1414;
            int length2 = 61 - AndroidCharacter.getMirror('0');
            char key2 = (char) (27905 - TextUtils.lastIndexOf("", '0', 0));
            Object[] keyOut2 = new Object[1];
            decodeString(offset2, length2, key2, keyOut2);
            jsonBody.put(((String) keyOut2[0]).intern(), childCurp1);
            int offset3 = 1427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
            char key3 = (char) KeyEvent.keyCodeFromString("");
            Object[] keyOut3 = new Object[1];
            decodeString(offset3, length3, key3, keyOut3);
            jsonBody.put(((String) keyOut3[0]).intern(), childCurp2);
            int offset4 = 1441 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int length4 = 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            char key4 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] keyOut4 = new Object[1];
            decodeString(offset4, length4, key4, keyOut4);
            jsonBody.put(((String) keyOut4[0]).intern(), childCurp3);
            int offset5 = TextUtils.indexOf("", '0', 0, 0) + 1448;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length5 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char key5 = (char) View.combineMeasuredStates(0, 0);
            Object[] keyOut5 = new Object[1];
            decodeString(offset5, length5, key5, keyOut5);
            jsonBody.put(((String) keyOut5[0]).intern(), childCurp4);
            // Linux pids stay below 2^22, so the shift adds 0. getGidForName("") is -1, which
            // makes the length 5.
            int offset6 = (android.os.Process.myPid() >> 22) + 1456;
            int length6 = 4 - android.os.Process.getGidForName("");
            char key6 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] keyOut6 = new Object[1];
            decodeString(offset6, length6, key6, keyOut6);
            jsonBody.put(((String) keyOut6[0]).intern(), childCurp5);
            request = serviceDataRefreshManager.dispatchDisplayHint().addCurpV2(interviewId, cancel(jsonBody))
                    .map(new CallbackDispatcher(29));
        } catch (JSONException e) {
            // Derives offset 1221, length 35 and key 0. The failure is logged and the caller
            // receives null.
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1221;
            double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 35 - (quartSecDegrees1 > 0.0 ? 1 : quartSecDegrees1 == 0.0 ? 0 : -1);
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            return null;
        }
        int counter = providesIdCaptureKitObservable + 29;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return request;
    }
}
