package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.SwitchingCallback;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import media.PageHandler;

import logging.Logs;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ky.e0_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable2;
import reactive.Single2;

public class RemoteDataSource {

    // Key data for the string decoder, filled in by initKeyData().
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters stepped on every call; their parity picks between branches.
    private static int stateIndex;
    private static int stateCounter;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileFallbackService;
    private final VideoConferenceService videoFallbackService;
    private final boolean enableFlag;

    public RemoteDataSource(SmileToOnboardService smileService,
                            VideoConferenceService videoService,
                            SmileToOnboardService smileFallbackService,
                            VideoConferenceService videoFallbackService,
                            boolean enableFlag) {
        this.smileService = smileService;
        this.videoService = videoService;
        this.smileFallbackService = smileFallbackService;
        this.videoFallbackService = videoFallbackService;
        this.enableFlag = enableFlag;
    }

    private static ResponseEventReport parseEventReport(final String requestUrl,
                                                        final File file,
                                                        final ResponseBody responseBody)
            throws Exception {
        stateCounter = (stateIndex + 91) % 128;
        ResponseEventReport report = ResponseEventReport.fromBody(responseBody, requestUrl, file);
        stateCounter = (stateIndex + 109) % 128;
        return report;
    }

    private static String buildFlags(final boolean enableCurp,
                                     final boolean enableNoCurp,
                                     final boolean requiresBiometric) {
        return (String) dispatch(new Object[]{Boolean.valueOf(enableCurp), Boolean.valueOf(enableNoCurp),
                Boolean.valueOf(requiresBiometric)}, -977280916, 977280928, (int) System.currentTimeMillis());
    }

    private static String buildImageSignature(final File file) {
        int index = RemoteDataSource.stateIndex;
        stateCounter = (index + 67) % 128;
        if (file == null) {
            index += 91;
            int next = index % 128;
            stateCounter = next;
            if (index % 2 == 0) {
                throw null;
            }
            next += 83;
            RemoteDataSource.stateIndex = next % 128;
            return null;
        }
        String base64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
        try {
            return SecurityUtils.encodeSignature(base64,
                    SecurityUtils.sign(base64, SecurityUtils.defaultKey()));
        } catch (Exception exc) {
            int start = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 22 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25470);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            final String message = ((String) out[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.logger.e(exc, message, noArgs);
            return null;
        }
    }

    private static RequestBody toJsonBody(final JSONObject jsonObject) {
        stateIndex = (stateCounter + 47) % 128;
        RequestBody body = createStringBody(jsonObject.toString());
        int next = stateCounter + 93;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return body;
    }

    private static RequestBody toJsonArrayBody(final JSONArray jsonArray) {
        stateIndex = (stateCounter + 73) % 128;
        final RequestBody body = createStringBody(jsonArray.toString());
        int next = stateIndex + 89;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return body;
    }

    private static RequestBody createStringBody(final String value) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            Pattern pattern = e0_2.e;
            int start = Color.alpha(1) * 29423;
            int length = 115 % (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (45000 << ViewConfiguration.getLongPressTimeout() + 67);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            decoded = out[0];
        } else {
            Pattern pattern = e0_2.e;
            int start = 3254 - Color.alpha(0);
            int length = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45000);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            decoded = out[0];
        }
        final RequestBody body = RequestBody.create(value, PageHandler.parseMediaType(((String) decoded).intern()));
        int after = stateCounter + 31;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int crash = 99 / 0;
        }
        return body;
    }

    public final Single2<Map<String, Object>> fetchMap(final String url) {
        return (Single2) dispatch(new Object[]{this, url}, -2033805922, 2033805933, System.identityHashCode(this));
    }

    public final Single2<ResponseBody> getPublicKey(String token) {
        stateCounter = (stateIndex + 17) % 128;
        Single2<ResponseBody> responseBodySingle1 = getOnboardService().getPublicKey(token);
        stateIndex = (stateCounter + 107) % 128;
        return responseBodySingle1;
    }

    public final Observable2<ResponseVerifyFace> verifyFace(final String token,
                                                             final String selfieImageSignature,
                                                             final String flowToken) {
        final JSONObject requestBody = new JSONObject();
        Observable2 result;
        try {
            int firstStart = (byte) KeyEvent.getModifierMetaStateMask() + 1051;
            int firstLength = (android.os.Process.myTid() >> 22) + 11;
            char firstKey = (char) View.getDefaultSize(0, 0);
            Object[] firstOut = new Object[1];
            decodeKeyName(firstStart, firstLength, firstKey, firstOut);
            requestBody.put(((String) firstOut[0]).intern(), selfieImageSignature);
            int secondStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 189;
            int secondLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char secondKey = (char) (android.os.Process.myTid() >> 22);
            Object[] secondOut = new Object[1];
            decodeKeyName(secondStart, secondLength, secondKey, secondOut);
            requestBody.put(((String) secondOut[0]).intern(), flowToken);
            int thirdStart = 1061 - (android.os.Process.myTid() >> 22);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int thirdLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char thirdKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26132);
            Object[] thirdOut = new Object[1];
            decodeKeyName(thirdStart, thirdLength, thirdKey, thirdOut);
            String thirdName = ((String) thirdOut[0]).intern();
            int valueStart = 1072 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int valueLength = 6 - (ViewConfiguration.getTapTimeout() >> 16);
            char valueKey = (char) (33635 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] valueOut = new Object[1];
            decodeKeyName(valueStart, valueLength, valueKey, valueOut);
            requestBody.put(thirdName, ((String) valueOut[0]).intern());
            result = getOnboardService().verifyFace(token, toJsonBody(requestBody)).map(new SwitchingCallback(5));
        } catch (JSONException exc) {
            int messageStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1078;
            int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char messageKey = (char) (View.MeasureSpec.getMode(0) + 10370);
            Object[] messageOut = new Object[1];
            decodeKeyName(messageStart, messageLength, messageKey, messageOut);
            final String message = ((String) messageOut[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.logger.e(exc, message, noArgs);
            return null;
        }
        int next = stateCounter + 87;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final Observable2<ResponseSuccess> setFlag(final String token, final boolean value) {
        return (Observable2) dispatch(new Object[]{this, token, Boolean.valueOf(value)}, -1258003868, 1258003869,
                System.identityHashCode(this));
    }

    private static Object manualSelfieCheck(final Object[] objArray) {
        final RemoteDataSource remoteDataSource = (RemoteDataSource) objArray[0];
        final String token = (String) objArray[1];
        final boolean value = (Boolean) objArray[2];
        final JSONObject requestBody = new JSONObject();
        Observable2 result;
        try {
            int start = 2199 - TextUtils.indexOf("", "");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22;
            char key = (char) Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            requestBody.put(((String) out[0]).intern(), value);
            result = remoteDataSource.getOnboardService().setManualSelfieCheckNeeded(token, toJsonBody(requestBody))
                    .map(new ResponseHandlerAdapter(12));
        } catch (JSONException exc) {
            int start = 1997 - KeyEvent.normalizeMetaState(0);
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 40;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 27257);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            final String message = ((String) out[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.logger.e(exc, message, noArgs);
            return null;
        }
        int next = stateIndex + 37;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 18 / 0;
        }
        return result;
    }

    private static Object interviewerInfo(final Object[] objArray) {
        final RemoteDataSource remoteDataSource = (RemoteDataSource) objArray[0];
        final String token = (String) objArray[1];
        stateIndex = (stateCounter + 21) % 128;
        final Observable2 result = g_2.n(29, remoteDataSource.getVideoService().getInterviewerInfo(token));
        int next = stateIndex + 41;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 78 / 0;
        }
        return result;
    }

    public final Observable2<ResponseSignature> getEventsSignature(String token) {
        stateCounter = (stateIndex + 91) % 128;
        Observable2 result = g_2.n(1, getOnboardService().getEventsSignature(token));
        stateCounter = (stateIndex + 115) % 128;
        return result;
    }

    public final Observable2<ResponseAddCurpV2> addCurpV2(String token, String first, String second, String third,
            String fourth, String fifth, String sixth) {
        return (Observable2) dispatch(new Object[]{this, token, first, second, third, fourth, fifth, sixth},
                795688427, -795688421, System.identityHashCode(this));
    }

    public final Observable2<ResponseProcessFace> processFaceVideoSelfie(String token, boolean enabled) {
        SmileToOnboardService service = getOnboardService();
        String option;
        if (enabled) {
            int next = stateIndex + 7;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int start = 8841 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 43 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                char key = (char) (33635 >> TextUtils.indexOf("", "", 1));
                Object[] out = new Object[1];
                decodeKeyName(start, length, key, out);
                option = ((String) out[0]).intern();
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1071;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char key = (char) (TextUtils.indexOf("", "", 0) + 33635);
                Object[] out = new Object[1];
                decodeKeyName(start, length, key, out);
                option = ((String) out[0]).intern();
            }
            stateIndex = (stateCounter + 31) % 128;
        } else {
            int start = 2281 - View.MeasureSpec.getMode(0);
            int length = 11 - TextUtils.getOffsetBefore("", 0);
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            option = ((String) out[0]).intern();
        }
        return service.processFaceVideoSelfie(token, option).map(new SwitchingCallback(18));
    }

    public final Observable2<ResponseSuccess> uploadFile(String token, File file) {
        return (Observable2) dispatch(new Object[]{this, token, file}, 856716420, -856716417,
                System.identityHashCode(this));
    }

    public final Observable2<ResponseEventReport> sendEventReport(String token, String value, File file) {
        return (Observable2) dispatch(new Object[]{this, token, value, file}, 2025896637, -2025896620,
                System.identityHashCode(this));
    }

    public final Observable2<ResponseSuccess> sendInterviewEvents(String token, List<InterviewEvent> events) {
        return (Observable2) dispatch(new Object[]{this, token, events}, 1213879296, -1213879278,
                System.identityHashCode(this));
    }

    public final Observable2<ResponseSuccess> submitValue(String token, String value) {
        return (Observable2) dispatch(new Object[]{this, token, value}, -855167947, 855167963,
                System.identityHashCode(this));
    }

    public final Single2<ResponseBody> uploadVideo(String token, File file) {
        stateIndex = (stateCounter + 77) % 128;
        int start = ExpandableListView.getPackedPositionChild(0L) + 2445;
        int length = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeKeyName(start, length, key, out);
        String mediaTypeName = ((String) out[0]).intern();
        Pattern pattern = e0_2.e;
        RequestBody body = RequestBody.create(file, PageHandler.mediaType(mediaTypeName));
        Single2<ResponseBody> result = getOnboardService().uploadVideo(token, body);
        int next = stateCounter + 121;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final Observable2<ResponseConsent> getConsent(String token, String first, String second, String third) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getOnboardService();
        if (parity != 0) {
            service.getConsent(token, first, second, third).map(new SwitchingCallback(13));
            throw null;
        }
        return service.getConsent(token, first, second, third).map(new SwitchingCallback(12));
    }

    public final Single2<ResponseSuccess> postDetails(String token, String first, String second, String third) {
        return (Single2) dispatch(new Object[]{this, token, first, second, third}, -367954809, 367954811,
                System.identityHashCode(this));
    }

    public final Observable2<ResponseSuccess> uploadDocument(String token, DocumentType type, File file,
            String value, UploadProgressRequestBody.UploadProgressListener listener, int attempt) {
        return (Observable2) dispatch(new Object[]{this, token, type, file, value, listener, Integer.valueOf(attempt)},
                352987392, -352987383, attempt);
    }

    @Nullable
    public final Observable2<ResponseEKYB> submitEkyb(@NonNull String token, @NonNull EKYBForm form) {
        return (Observable2) dispatch(new Object[]{this, token, form}, 854120659, -854120655,
                System.identityHashCode(this));
    }

    public final Observable2<ResponseRegions> getRegions() {
        return (Observable2) dispatch(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    public final Observable2<ResponseSuccess> updateSetting(String token, String value, boolean enabled) {
        return (Observable2) dispatch(new Object[]{this, token, value, Boolean.valueOf(enabled)}, -1102121277,
                1102121297, System.identityHashCode(this));
    }

    public static void initKeyData() {
        keyBytes = new byte[]{};
        keyOffset = 243;
    }

    public final Observable2<ResponseInitFaceAuth> initFaceAuth(String token) {
        Observable2 result;
        try {
            JSONObject requestBody = new JSONObject();
            int start = 2807 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            requestBody.put(((String) out[0]).intern(), token);
            result = getOnboardService().initFaceAuth(toJsonBody(requestBody)).map(new ResponseHandlerAdapter(23));
        } catch (JSONException exc) {
            int start = 2818 - KeyEvent.keyCodeFromString("");
            int length = Color.argb(0, 0, 0, 0) + 27;
            char key = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            final String message = ((String) out[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.logger.e(message, noArgs);
            return null;
        }
        int next = stateCounter + 125;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final Observable2<ResponseFinishOnboarding> finishOnboarding(String token) {
        int next = stateCounter + 13;
        stateIndex = next % 128;
        int parity = next % 2;
        Observable2<ResponseBody> response = getOnboardService().finishOnboarding(token);
        Observable2 result;
        if (parity != 0) {
            result = g_2.n(5, response);
            int crash = 10 / 0;
        } else {
            result = g_2.n(4, response);
        }
        return result;
    }

    public Observable2<List<ResponseFeatureConfig>> getFeatureConfig(String token) {
        stateIndex = (stateCounter + 19) % 128;
        Observable2 result = getOnboardService().getFeatureConfig(token).map(new SwitchingCallback(20));
        stateIndex = (stateCounter + 59) % 128;
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
