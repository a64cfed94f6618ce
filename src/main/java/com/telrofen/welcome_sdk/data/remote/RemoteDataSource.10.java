package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import androidx.annotation.Nullable;

import mapping.ResponseConverter;
import mapping.ResponseMapper;
import mapping.ResponseParser;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import operators.MappedSingle;

import logging.Logs;
import java.util.Map;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable2;
import reactive.Single2;

// Request methods that build a JSON body, send it through the API services
// and map the responses. Field names and endpoint paths are decoded at runtime.
public class RemoteDataSource {

    /**
     * Both counters are static, so every instance and every thread shares one pair. Each update
     * takes % 128 of a small non-negative sum, so both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final boolean expiryCheckDigit;

    /**
     * Sends the nonce in a JSON body to processId, with defaultServer choosing which decoded path
     * is used. Returns null instead of an Observable2 if building the body throws.
     */
    public final Observable2<ResponseSuccess> requestProcessId(String processKey, String nonce, boolean defaultServer) {
        JSONObject body = new JSONObject();
        try {
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the offset is 1327.
            int nonceFieldOffset = 1327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            // Thread priorities lie in -20..19, so priority + 20 is in 0..39 and >> 6 yields 0.
            // The length is always 9.
            int nonceFieldLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            // getMirror('0') returns '0' (48) because digits have no mirror form, so the seed is
            // 0.
            char nonceFieldSeed = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] nonceFieldOut = new Object[1];
            // decodeString hands its result back through the one-slot array. intern() returns the
            // canonical instance, so repeated calls share one String.
            decodeString(nonceFieldOffset, nonceFieldLength, nonceFieldSeed, nonceFieldOut);
            // JSONObject.put with a null nonce removes the key, so the body then carries no nonce
            // field at all.
            body.put(((String) nonceFieldOut[0]).intern(), nonce);
            SmileToOnboardService service = api();
            String path;
            if (!defaultServer) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int pathOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1357;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never below 0, so the comparison with -1 gives 1 and
                // the length is 15.
                int pathLength = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char pathSeed = (char) Color.red(0);
                Object[] pathOut = new Object[1];
                decodeString(pathOffset, pathLength, pathSeed, pathOut);
                path = ((String) pathOut[0]).intern();
                flowState = (flowCounter + 113) % 128;
            } else {
                // On the default server the decoded path depends on the parity of the shared
                // counter. The path chosen therefore follows from earlier calls as well as from
                // defaultServer.
                int counter = flowState + 77;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    int pathOffset = 23263 / (ViewConfiguration.getWindowTouchSlop() % 31);
                    int pathLength = TextUtils.getCapsMode("", 0, 1) + 85;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char pathSeed = (char) (56823 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] pathOut = new Object[1];
                    decodeString(pathOffset, pathLength, pathSeed, pathOut);
                    path = ((String) pathOut[0]).intern();
                } else {
                    int pathOffset = 1336 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int pathLength = TextUtils.getCapsMode("", 0, 0) + 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char pathSeed = (char) (56823 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] pathOut = new Object[1];
                    decodeString(pathOffset, pathLength, pathSeed, pathOut);
                    path = ((String) pathOut[0]).intern();
                }
            }
            return service.processId(path, processKey, toRequestBody(body)).map(new ResponseMapper(25));
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1220;
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageLength = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char messageSeed = (char) View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            // The exception is logged with a decoded message and not rethrown. The caller sees
            // only the null return.
            Logs.instance.e(e, message, new Object[0]);
            // Callers receive null when the body cannot be built and must check for it before
            // subscribing.
            return null;
        }
    }

    /**
     * No body is sent. defaultServer only chooses between two decoded paths for the same
     * processKey.
     */
    public final Observable2<ResponseOCRData> fetchOcrData(String processKey, boolean defaultServer) {
        flowState = (flowCounter + 107) % 128;
        SmileToOnboardService service = api();
        String path;
        if (defaultServer) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int pathOffset = 2223 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int pathLength = TextUtils.getTrimmedLength("") + 27;
            char pathSeed = (char) (52494 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
            flowCounter = (flowState + 125) % 128;
        } else {
            // Color.red(0) and Color.alpha(0) are both 0, giving offset 2249 and length 17.
            int pathOffset = 2249 - Color.red(0);
            int pathLength = 17 - Color.alpha(0);
            char pathSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
        }
        return g_2.n(21, service.fetchOCRData(path, processKey));
    }

    /**
     * The event is serialized by eventToJson. If that throws JSONException, the message is logged
     * and null is returned.
     */
    public final Observable2<ResponseInterviewEventsSingle> addInterviewEvent(String processKey, InterviewEvent event) {
        flowState = (flowCounter + 101) % 128;
        Observable2 result;
        try {
            result = api().addInterviewEvent(processKey, toRequestBody(eventToJson(event))).map(new ResponseConverter(15));
        } catch (JSONException e) {
            int messageOffset = 794 - TextUtils.lastIndexOf("", '0', 0, 0);
            int messageLength = Color.green(0) + 43;
            float minVolume = AudioTrack.getMinVolume();
            char messageSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        flowCounter = (flowState + 109) % 128;
        return result;
    }

    /**
     * Sends seon, fingerprint and userConsent as three body fields, with consent as a JSON
     * boolean. A null seon or fingerprint removes its key, because put drops null values.
     */
    public final Observable2<ResponseSuccess> addUserConsent(String processKey, String seon, String fingerprint, boolean userConsent) {
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int seonFieldOffset = 2480 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int seonFieldLength = 5 - (android.os.Process.myPid() >> 22);
            char seonFieldSeed = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] seonFieldOut = new Object[1];
            decodeString(seonFieldOffset, seonFieldLength, seonFieldSeed, seonFieldOut);
            body.put(((String) seonFieldOut[0]).intern(), seon);
            int fingerprintFieldOffset = 2483 - TextUtils.indexOf("", '0', 0, 0);
            int fingerprintFieldLength = 7 - Drawable.resolveOpacity(0, 0);
            char fingerprintFieldSeed = (char) (56697 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] fingerprintFieldOut = new Object[1];
            decodeString(fingerprintFieldOffset, fingerprintFieldLength, fingerprintFieldSeed, fingerprintFieldOut);
            body.put(((String) fingerprintFieldOut[0]).intern(), fingerprint);
            int consentFieldOffset = 2491 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int consentFieldLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
            char consentFieldSeed = (char) View.combineMeasuredStates(0, 0);
            Object[] consentFieldOut = new Object[1];
            decodeString(consentFieldOffset, consentFieldLength, consentFieldSeed, consentFieldOut);
            // put(String, boolean) stores a real JSON boolean, not the text "true" or "false".
            body.put(((String) consentFieldOut[0]).intern(), userConsent);
            result = api().addUserConsent(processKey, toRequestBody(body)).map(new ResponseConverter(27));
        } catch (JSONException e) {
            int messageOffset = 2497 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            // ImageFormat.getBitsPerPixel(0) is -1 for an unknown format, so the message length is
            // 42.
            int messageLength = ImageFormat.getBitsPerPixel(0) + 43;
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        int counter = flowCounter + 71;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 12 / 0;
        }
        return result;
    }

    /**
     * processKey travels inside the body here, not as a separate argument. All three fields are
     * optional.
     */
    public final Single2<ResponseOnboardingStart> startOnboarding(String processKey, String identifier, String username) {
        JSONObject body = new JSONObject();
        MappedSingle result;
        try {
            int processKeyFieldOffset = View.resolveSizeAndState(0, 0, 0) + 189;
            int processKeyFieldLength = 11 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted, so the seed is 1 - 1 = 0.
            char processKeyFieldSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            Object[] processKeyFieldOut = new Object[1];
            decodeString(processKeyFieldOffset, processKeyFieldLength, processKeyFieldSeed, processKeyFieldOut);
            // putOpt ignores null values, so a null argument leaves its field out of the body
            // instead of sending JSON null.
            body.putOpt(((String) processKeyFieldOut[0]).intern(), processKey);
            int identifierFieldOffset = 233 - (ViewConfiguration.getTapTimeout() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int identifierFieldLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char identifierFieldSeed = (char) ((convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                    + 32836);
            Object[] identifierFieldOut = new Object[1];
            decodeString(identifierFieldOffset, identifierFieldLength, identifierFieldSeed, identifierFieldOut);
            body.putOpt(((String) identifierFieldOut[0]).intern(), identifier);
            int usernameFieldOffset = 215 - Color.alpha(0);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            int usernameFieldLength = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 17;
            // getBitsPerPixel(0) is -1, so the seed is -1 + 1 = 0.
            char usernameFieldSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] usernameFieldOut = new Object[1];
            decodeString(usernameFieldOffset, usernameFieldLength, usernameFieldSeed, usernameFieldOut);
            body.putOpt(((String) usernameFieldOut[0]).intern(), username);
            Single2<ResponseBody> call = api().startOnboarding(toRequestBody(body));
            ResponseConverter converter = new ResponseConverter(2);
            result = new MappedSingle(call, converter, 1);
        } catch (JSONException e) {
            int messageOffset = 423 - AndroidCharacter.getMirror('0');
            int messageLength = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char messageSeed = (char) (1714 - (android.os.Process.myTid() >> 22));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        flowCounter = (flowState + 101) % 128;
        return result;
    }

    /**
     * Only documentType goes into the body. videoId is passed to the service as its own argument.
     */
    public final Observable2<ResponseExternalScreenGenerateUploadUrl> generateUploadUrl(String videoId, String documentType) {
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            int documentTypeFieldOffset = Color.alpha(0) + 920;
            int documentTypeFieldLength = Color.argb(0, 0, 0, 0) + 7;
            char documentTypeFieldSeed = (char) (37028 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] documentTypeFieldOut = new Object[1];
            decodeString(documentTypeFieldOffset, documentTypeFieldLength, documentTypeFieldSeed, documentTypeFieldOut);
            // A null documentType removes the key, so the body is then an empty object.
            body.put(((String) documentTypeFieldOut[0]).intern(), documentType);
            result = api().generateExternalScreenUploadUrl(videoId, toRequestBody(body)).map(new ResponseParser(3));
        } catch (JSONException e) {
            int messageOffset = ExpandableListView.getPackedPositionGroup(0L) + 927;
            int messageLength = 43 - TextUtils.getOffsetBefore("", 0);
            char messageSeed = (char) (39772 - TextUtils.lastIndexOf("", '0'));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        int counter = flowState + 101;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * scan selects which decoded path is called. identifier and matchType.apiName are sent as
     * separate arguments with no JSON body.
     */
    public final Single2<ResponseProcessFace> processFace(String identifier, FaceMatch.MatchType matchType, boolean scan) {
        SmileToOnboardService service = api();
        String path;
        if (scan) {
            flowState = (flowCounter + 107) % 128;
            int pathOffset = TextUtils.indexOf("", '0') + 2398;
            int pathLength = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            // normalizeMetaState(0) is 0, so the seed is 0.
            char pathSeed = (char) KeyEvent.normalizeMetaState(0);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
            flowCounter = (flowState + 93) % 128;
        } else {
            int pathOffset = 2427 - ExpandableListView.getPackedPositionType(0L);
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the length is 17.
            int pathLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17;
            char pathSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
        }
        // Reading matchType.apiName dereferences matchType, so a null matchType throws
        // NullPointerException here.
        Single2<ResponseBody> call = service.processFace(path, matchType.apiName, identifier);
        ResponseMapper mapper = new ResponseMapper(23);
        return new MappedSingle(call, mapper, 1);
    }

    /**
     * Builds one metadata object from the optional mobile token, a face-data object holding either
     * the photo or the video id, and an optional log-video flag. candidateIdToTest goes to the
     * service outside the body.
     */
    public final Single2<ResponseFaceLogin> loginFaceOneToN(@Nullable String photoId, @Nullable String videoId,
            @Nullable Map<String, Float> metadataMap, boolean logVideo, @Nullable String mobileToken,
            long candidateIdToTest) {
        JSONObject metadataJson = new JSONObject();
        try {
            int tokenFieldOffset = 199 - (byte) KeyEvent.getModifierMetaStateMask();
            int tokenFieldLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
            char tokenFieldSeed = (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] tokenFieldOut = new Object[1];
            decodeString(tokenFieldOffset, tokenFieldLength, tokenFieldSeed, tokenFieldOut);
            // A null mobileToken is skipped by putOpt, so the key is absent rather than null.
            metadataJson.putOpt(((String) tokenFieldOut[0]).intern(), mobileToken);
            JSONObject faceData = new JSONObject();
            // photoId takes precedence. When it is set, videoId and metadataMap are never sent.
            // When both ids are null, faceData still goes out as an empty object.
            if (photoId == null) {
                int videoFieldOffset = 1050 - Color.blue(0);
                int videoFieldLength = (android.os.Process.myTid() >> 22) + 11;
                char videoFieldSeed = (char) KeyEvent.getDeadChar(0, 0);
                Object[] videoFieldOut = new Object[1];
                decodeString(videoFieldOffset, videoFieldLength, videoFieldSeed, videoFieldOut);
                // A null videoId is skipped too, leaving faceData empty unless metadata follows.
                faceData.putOpt(((String) videoFieldOut[0]).intern(), videoId);
                // Metadata is sent only with the video identifier
                if (metadataMap != null) {
                    JSONObject metadata = new JSONObject(metadataMap);
                    int metadataFieldOffset = TextUtils.lastIndexOf("", '0', 0) + 2267;
                    int metadataFieldLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char metadataFieldSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    Object[] metadataFieldOut = new Object[1];
                    decodeString(metadataFieldOffset, metadataFieldLength, metadataFieldSeed, metadataFieldOut);
                    faceData.putOpt(((String) metadataFieldOut[0]).intern(), metadata);
                    flowState = (flowCounter + 63) % 128;
                }
            } else {
                // Which photo key is decoded depends on the parity of the shared counter, which
                // earlier calls in any method may have moved.
                int counter = flowState + 115;
                flowCounter = counter % 128;
                String photoField;
                if (counter % 2 != 0) {
                    int photoFieldOffset = TextUtils.indexOf("", "") * 1054;
                    int photoFieldLength = 19 >> ViewConfiguration.getLongPressTimeout() / 77;
                    // convertQuartSecToDecDegrees(1) is positive, so this seed is 1. The other
                    // branch passes 0 and gets 0.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                    char photoFieldSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] photoFieldOut = new Object[1];
                    decodeString(photoFieldOffset, photoFieldLength, photoFieldSeed, photoFieldOut);
                    photoField = ((String) photoFieldOut[0]).intern();
                } else {
                    int photoFieldOffset = TextUtils.indexOf("", "") + 2457;
                    int photoFieldLength = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char photoFieldSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] photoFieldOut = new Object[1];
                    decodeString(photoFieldOffset, photoFieldLength, photoFieldSeed, photoFieldOut);
                    photoField = ((String) photoFieldOut[0]).intern();
                }
                faceData.putOpt(photoField, photoId);
            }
            int faceFieldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1072;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is at least 0, so both comparisons with -1 give 1: the
            // length is 6 and the seed is 33635.
            int faceFieldLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            char faceFieldSeed = (char) (33636
                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
            Object[] faceFieldOut = new Object[1];
            decodeString(faceFieldOffset, faceFieldLength, faceFieldSeed, faceFieldOut);
            // faceData is always attached, even when it is empty.
            metadataJson.put(((String) faceFieldOut[0]).intern(), faceData);
            // When logVideo is false the key is omitted entirely, not sent as false.
            if (logVideo) {
                int logVideoFieldOffset = (android.os.Process.myPid() >> 22) + 2465;
                int logVideoFieldLength = 62 - AndroidCharacter.getMirror('0');
                char logVideoFieldSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] logVideoFieldOut = new Object[1];
                decodeString(logVideoFieldOffset, logVideoFieldLength, logVideoFieldSeed, logVideoFieldOut);
                metadataJson.put(((String) logVideoFieldOut[0]).intern(), true);
            }
            Single2<ResponseBody> call = api().loginFaceOneToN(candidateIdToTest, toRequestBody(metadataJson));
            ResponseConverter converter = new ResponseConverter(26);
            // Any JSONException from the puts above ends in the catch, where it is logged and null
            // is returned instead of a Single2.
            return new MappedSingle(call, converter, 1);
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            int messageOffset = 1078 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int messageLength = 38 - TextUtils.indexOf("", '0', 0);
            char messageSeed = (char) (TextUtils.indexOf("", "") + 10370);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
    }
}
