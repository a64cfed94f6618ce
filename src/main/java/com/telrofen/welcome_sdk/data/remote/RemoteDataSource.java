/*
 * Builds request bodies for an identity-onboarding backend and turns each one into a call on a
 * SmileToOnboardService or VideoConferenceService, then maps the raw ResponseBody into a typed
 * response bean through a small mapper object or g_2.n. Every request gets its client from
 * dispatchDisplayHint() or videoService(), which choose between the secured and fallback clients
 * again on each call. JSON keys, content types and log messages are rebuilt at runtime by
 * decodeString, decodeKeyName or reverseIndices from an offset, a length and a key, and the result
 * comes back in a one-slot out array. Many public methods pack their arguments into an Object[]
 * and call the static cancel(Object[], int, int, int), which routes on the sum of its first two
 * ints. When building a body throws, most methods log the error and return null instead of a
 * stream.
 */
package com.telrofen.welcome_sdk.data.remote;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import app.dispatch.CallbackDispatcher;
import app.dispatch.PresenterCallback;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.SwitchingCallback;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import retrofit2.Response;
import j00.Logs;
import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import androidx.annotation.Nullable;
import app.dispatch.ResponseMapper2;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.setRecordSession;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import ex.PageHandler;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;
import okhttp3.RequestBody;
import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import j00.e_2;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import java.util.ArrayList;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import ky.e0_2;

@SuppressWarnings("ALL")
public class RemoteDataSource {
    private static final byte[] encodedStrings = null;
    private static final int unusedCount = 0;
    private static int decodeCallIndex;
    private static int decodeCallStep;
    /**
     * This field and getDrawableState form one counter pair. The decodeString-based methods step
     * them in turn with the pattern (other + constant) % 128, so each value always stays in
     * 0..127.
     */
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    /**
     * The character table that decodeString reads. The character for position i of a string is
     * read at offset + i, so every offset and length pair used in this file must fall inside the
     * 3308 entries filled in below.
     */
    private static char[] skipCurrentValidationPhase;
    /**
     * The long seed that decodeString passes as the third argument to its per-character compute
     * step, the same for every string.
     */
    private static long indexOfChild;

    static {
        // Runs first so that keyBytes and keyOffset are set before the counters and the character
        // table are set up.
        initKeyData();
        decodeCallIndex = 0;
        decodeCallStep = 1;
        providesIdCaptureKitObservable = 0;
        getDrawableState = 1;
        // Fill the character table from its encoded form
        char[] chars = new char[3308];
        // g_2.o fills all of chars from index 0 for chars.length entries, so the table is ready
        // before any request method can run decodeString.
        g_2.o("", "ISO-8859-1", chars, 0, chars.length);
        skipCurrentValidationPhase = chars;
        // Set once here and only read afterwards, by decodeString.
        indexOfChild = 9065385967399159265L;
    }


    /**
     * Counter pair for the first group of static helpers. Each helper writes one of the two from
     * the other plus a constant, modulo 128.
     */
    private static int lastSlot;
    private static int nextSlot;
    /**
     * The primary client. dispatchDisplayHint() returns it only while
     * NetworkUtils.hasToUseSecuredNetwork() is true.
     */
    private final SmileToOnboardService smileService;
    /**
     * The primary video client. videoService() returns it only while the secured-network check is
     * true.
     */
    private final VideoConferenceService videoService;


    // Request keys and log messages are decoded by reverseIndices into the single slot of the out array.
    // The packed argument arrays hold the data source first, then the token and the request values.
    private static Object addEmailRequest(Object[] args) {
        // Layout set by the caller: args[0] is the data source, args[1] the token, args[2] the
        // email and args[3] a Boolean. A null in args[3] throws NullPointerException when it is
        // unboxed.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String email = (String) args[2];
        boolean flag = (Boolean) args[3];
        JSONObject body = new JSONObject();
        Observable result;
        try {
            // These two clock readings are not sent. They only enter the reverseIndices arguments
            // through a three-way sign test that gives -1, 0 or 1.
            long cpuTime = android.os.Process.getElapsedCpuTime();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] emailKeyOut = new Object[1];
            reverseIndices(485 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5487), emailKeyOut);
            // The key string comes back in slot 0 of the out array and is interned before use.
            // With Android's JSONObject, a null email removes the key rather than storing null, so
            // the key is then absent from the body.
            body.put(((String) emailKeyOut[0]).intern(), email);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] flagKeyOut = new Object[1];
            reverseIndices(TextUtils.getCapsMode("", 0, 0) + 423, 15 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), flagKeyOut);
            // The flag is stored as a JSON boolean, not as a string.
            body.put(((String) flagKeyOut[0]).intern(), flag);
            // The body is sent through the client that dispatchDisplayHint() picks, and the raw
            // response is mapped by SwitchingCallback(19).
            result = source.dispatchDisplayHint().addEmail(token, toJsonBody(body)).map(new SwitchingCallback(19));
        } catch (JSONException e) {
            Object[] messageOut = new Object[1];
            reverseIndices((ViewConfiguration.getScrollBarSize() >> 8) + 490, 35 - View.resolveSize(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // The counter step decides the exit. The result is returned only when nextSlot + 57 is
        // even. For example, nextSlot 11 gives slot 68, so lastSlot becomes 68 and the method
        // returns.
        int slot = nextSlot + 57;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return result;
    }


    private static Object attachFlowWithList(Object[] args) {
        // Layout: args[0] is the data source, args[1] the token, args[2] a List of items and
        // args[3] a Boolean that chooses whether the extra key is added.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        List items = (List) args[2];
        boolean includeExtra = (Boolean) args[3];
        JSONObject body = new JSONObject();
        Observable result;
        try {
            Object[] listKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getScrollBarSize() >> 8) + 297, 6 - KeyEvent.keyCodeFromString(""), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), listKeyOut);
            // The items are copied into a JSONArray. putOpt does nothing when the name or the
            // value is null, so a null array is never stored.
            body.putOpt(((String) listKeyOut[0]).intern(), new JSONArray(items));
            // When includeExtra is true, a second key is added whose value is a one-element array
            // holding a fixed decoded string.
            if (includeExtra) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] extraKeyOut = new Object[1];
                reverseIndices(304 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14, (char) (Color.blue(0) + 54687), extraKeyOut);
                String extraKey = ((String) extraKeyOut[0]).intern();
                Object[] extraValueOut = new Object[1];
                reverseIndices(317 - (ViewConfiguration.getScrollBarSize() >> 8), 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) ((android.os.Process.myPid() >> 22) + 48604), extraValueOut);
                // singletonList gives an immutable one-element list, and the JSONArray copies it.
                List extraValues = Collections.singletonList(((String) extraValueOut[0]).intern());
                body.putOpt(extraKey, new JSONArray(extraValues));
            }
            // The attach request is mapped by CallbackDispatcher(20).
            result = source.dispatchDisplayHint().attachFlow(token, toJsonBody(body)).map(new CallbackDispatcher(20));
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] messageOut = new Object[1];
            // The volume and coordinate readings only supply sign terms for the message offset and
            // key.
            reverseIndices(339 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 36, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // Unlike most helpers here, this counter step has no parity test, so the result is always
        // returned.
        nextSlot = (lastSlot + 105) % 128;
        return result;
    }


    /**
     * Converts a raw event-report body into a bean, using the report id and file as well. Any
     * Throwable from create is passed out unchecked through rethrow, so callers get checked
     * exceptions without a throws clause.
     */
    public static ResponseEventReport parseEventReport(String str, File file, ResponseBody responseBody) {
        try {
            return ResponseEventReport.create(responseBody, str, file);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a Retrofit Response into a ResponseSuccess through successFromResponse, and passes on
     * any failure unchecked as parseEventReport does.
     */
    public static ResponseSuccess parseSuccess(Response factory) {
        try {
            return successFromResponse(factory);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    private static Object addInterviewEventsRequest(Object[] args) {
        // Layout: args[0] is the data source, args[1] the token and args[2] a List of
        // InterviewEvent. A null list throws NullPointerException at iterator().
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        List<InterviewEvent> list = (List) args[2];
        JSONArray events = new JSONArray();
        try {
            Iterator<InterviewEvent> it = list.iterator();
            while (it.hasNext()) {
                // This counter write and the one after the put run once for each event, so the
                // counters move with the batch size.
                lastSlot = (nextSlot + 113) % 128;
                // Each event is turned into its own JSON object by
                // CipherOutputStream(InterviewEvent). A JSONException from any one event stops the
                // whole batch and ends in the catch.
                events.put(CipherOutputStream(it.next()));
                lastSlot = (nextSlot + 91) % 128;
            }
            // The top-level body is an array, so it goes through toJsonArrayBody rather than
            // toRequestBody.
            return (Observable) source.dispatchDisplayHint().addInterviewEvents(token, toJsonArrayBody(events)).map(new SwitchingCallback(6));
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            // Logged once for the batch, and then null is returned.
            reverseIndices(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 37897), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
    }


    private static Object getEventReportRequest(Object[] args) {
        // Layout: args[0] is the data source, args[1] the token, args[2] a report id and args[3] a
        // File.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String reportId = (String) args[2];
        File file = (File) args[3];
        JSONObject body = new JSONObject();
        Observable result;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] keyOut = new Object[1];
            reverseIndices((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 980, TextUtils.indexOf("", '0', 0) + 9, (char) (44636 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), keyOut);
            // The report id is the only field in the body.
            body.put(((String) keyOut[0]).intern(), reportId);
            // LambdaDispatcher receives the report id and the file, so the mapping step has them
            // along with the response body.
            result = source.dispatchDisplayHint().getEventReport(token, toJsonBody(body))
                    .map(new com.telrofen.welcome_sdk.data.LambdaDispatcher(4, reportId, file));
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] messageOut = new Object[1];
            reverseIndices(987 - ImageFormat.getBitsPerPixel(0), 41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (Color.rgb(0, 0, 0) + 16777216), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // The result is returned only when nextSlot + 21 is even. For example, nextSlot 1 gives 22
        // and the method returns.
        int slot = nextSlot + 21;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            int quotient = 0 / 0;
        }
        return result;
    }


    public final Observable<List<Workflow>> fetchWorkflows(String token, int page, int pageSize, String query) {
        // The body holds a nested filter object. page and pageSize are not in the JSON and go to
        // the service as separate arguments.
        JSONObject body = new JSONObject();
        JSONObject filter = new JSONObject();
        Observable result;
        try {
            float minVolume = AudioTrack.getMinVolume();
            Object[] queryKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getWindowTouchSlop() >> 8) + 1117, 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), queryKeyOut);
            // The query goes inside the filter. A null query leaves its key out, because put with
            // a null value removes the mapping.
            filter.put(((String) queryKeyOut[0]).intern(), query);
            Object[] secondKeyOut = new Object[1];
            reverseIndices(Gravity.getAbsoluteGravity(0, 0) + 1123, Color.argb(0, 0, 0, 0) + 8, (char) (KeyEvent.keyCodeFromString("") + 34485), secondKeyOut);
            String secondKey = ((String) secondKeyOut[0]).intern();
            Object[] secondValueOut = new Object[1];
            reverseIndices(android.os.Process.getGidForName("") + 1132, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, (char) (KeyEvent.keyCodeFromString("") + 26920), secondValueOut);
            // Every request has a second filter entry with a fixed decoded value.
            filter.put(secondKey, ((String) secondValueOut[0]).intern());
            Object[] filterKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getTapTimeout() >> 16) + 525, 4 - View.resolveSize(0, 0), (char) (63214 - MotionEvent.axisFromString("")), filterKeyOut);
            // The filter object is nested under its own key in the outer body.
            body.put(((String) filterKeyOut[0]).intern(), filter);
            // The result is mapped by SwitchingCallback(9) into a list of Workflow beans.
            result = dispatchDisplayHint().fetchWorkflows(token, page, pageSize, toJsonBody(body)).map(new SwitchingCallback(9));
        } catch (JSONException e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] messageOut = new Object[1];
            reverseIndices(1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31575), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // No parity test here, so the result is returned on every successful build.
        lastSlot = (nextSlot + 29) % 128;
        return result;
    }


    public final Observable<ResponseSuccess> setManualIdCheckNeeded(String token, boolean needed) {
        // Sends one boolean field and maps the reply with ResponseHandlerAdapter(13).
        JSONObject body = new JSONObject();
        Observable result;
        try {
            Object[] keyOut = new Object[1];
            reverseIndices((ViewConfiguration.getJumpTapTimeout() >> 16) + 1978, ExpandableListView.getPackedPositionType(0L) + 19, (char) TextUtils.indexOf("", ""), keyOut);
            // The flag is stored as a JSON boolean.
            body.put(((String) keyOut[0]).intern(), needed);
            result = dispatchDisplayHint().setManualIdCheckNeeded(token, toJsonBody(body)).map(new ResponseHandlerAdapter(13));
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            reverseIndices(1998 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), ImageFormat.getBitsPerPixel(0) + 41, (char) (View.MeasureSpec.getSize(0) + 27258), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            // A failure in building the body is logged, and null is returned instead of an
            // Observable.
            return null;
        }
        nextSlot = (lastSlot + 53) % 128;
        return result;
    }


    private static Object openTokCreateSessionRequest(Object[] args) {
        // Layout: args[0] is the data source, args[1] the token and args[2] the value placed in
        // the body.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String value = (String) args[2];
        JSONObject body = new JSONObject();
        Single result;
        try {
            Object[] keyOut = new Object[1];
            reverseIndices(View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), keyOut);
            body.put(((String) keyOut[0]).intern(), value);
            // This endpoint yields a Single; the mapper is applied with Single.map.
            Single<ResponseBody> call = source.dispatchDisplayHint().openTokCreateSession(token, toJsonBody(body));
            PresenterCallback mapper = new PresenterCallback(3);
            // Single.map is used here because this endpoint returns a Single rather than an
            // Observable.
            result = call.map(mapper);
        } catch (JSONException e) {
            Object[] messageOut = new Object[1];
            reverseIndices(4 - TextUtils.getOffsetBefore("", 0), -16777168 - Color.rgb(0, 0, 0), (char) (android.os.Process.getGidForName("") + 27536), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // The result is returned only when nextSlot + 77 is even. For example, nextSlot 1 gives
        // 78.
        int slot = nextSlot + 77;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return result;
    }


    public final Single<ResponseValidateRfc> validateRfc(String token, String rfc) {
        Single result;
        try {
            // The object is created inside the try, so nothing is held over when the catch returns
            // null.
            JSONObject body = new JSONObject();
            Object[] keyOut = new Object[1];
            reverseIndices((android.os.Process.myTid() >> 22) + 1461, 3 - View.resolveSize(0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 28718), keyOut);
            // The RFC value is the only field. A null value leaves the key out of the body.
            body.put(((String) keyOut[0]).intern(), rfc);
            Single<ResponseBody> call = dispatchDisplayHint().validateRfc(token, toJsonBody(body));
            CallbackDispatcher mapper = new CallbackDispatcher(28);
            // The reply is mapped by CallbackDispatcher(28) into a ResponseValidateRfc.
            result = call.map(mapper);
        } catch (JSONException e) {
            Object[] messageOut = new Object[1];
            reverseIndices(1464 - (ViewConfiguration.getPressedStateDuration() >> 16), 40 - KeyEvent.getDeadChar(0, 0), (char) (42162 - TextUtils.indexOf("", '0', 0, 0)), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        nextSlot = (lastSlot + 97) % 128;
        return result;
    }


    private static Object sendDeviceInfoRequest(Object[] args) {
        // Layout: args[0] is the data source, args[1] the token, and args[2] through args[5] four
        // strings, each stored under its own decoded key.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        String fourthValue = (String) args[5];
        JSONObject body = new JSONObject();
        Observable result;
        try {
            Object[] firstKeyOut = new Object[1];
            reverseIndices(563 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 10, (char) View.MeasureSpec.getMode(0), firstKeyOut);
            body.put(((String) firstKeyOut[0]).intern(), firstValue);
            Object[] secondKeyOut = new Object[1];
            reverseIndices(TextUtils.indexOf("", '0', 0, 0) + 574, (ViewConfiguration.getLongPressTimeout() >> 16) + 4, (char) (MotionEvent.axisFromString("") + 1), secondKeyOut);
            body.put(((String) secondKeyOut[0]).intern(), secondValue);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] thirdKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getFadingEdgeLength() >> 16) + 577, (ViewConfiguration.getWindowTouchSlop() >> 8) + 2, (char) (26287 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), thirdKeyOut);
            body.put(((String) thirdKeyOut[0]).intern(), thirdValue);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] fourthKeyOut = new Object[1];
            reverseIndices(Color.red(0) + 579, (KeyEvent.getMaxKeyCode() >> 16) + 4, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), fourthKeyOut);
            body.put(((String) fourthKeyOut[0]).intern(), fourthValue);
            Object[] modelKeyOut = new Object[1];
            reverseIndices(582 - TextUtils.indexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 12, (char) (Color.rgb(0, 0, 0) + 16777216), modelKeyOut);
            // The device model and SDK level come from android.os.Build at call time, not from the
            // caller.
            body.put(((String) modelKeyOut[0]).intern(), Build.MODEL);
            float minVolume = AudioTrack.getMinVolume();
            Object[] sdkKeyOut = new Object[1];
            reverseIndices(594 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 9, (char) (47629 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), sdkKeyOut);
            // The SDK level is stored as a JSON number.
            body.put(((String) sdkKeyOut[0]).intern(), Build.VERSION.SDK_INT);
            Object[] lastKeyOut = new Object[1];
            reverseIndices(602 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 10, (char) View.getDefaultSize(0, 0), lastKeyOut);
            String lastKey = ((String) lastKeyOut[0]).intern();
            Object[] lastValueOut = new Object[1];
            reverseIndices(613 - (ViewConfiguration.getFadingEdgeLength() >> 16), 6 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), lastValueOut);
            // The last field is a fixed decoded string paired with a decoded key. It does not
            // depend on any argument.
            body.put(lastKey, ((String) lastValueOut[0]).intern());
            // The device-info reply is mapped by SwitchingCallback(24).
            result = source.dispatchDisplayHint().sendDeviceInfo(token, toJsonBody(body)).map(new SwitchingCallback(24));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] messageOut = new Object[1];
            reverseIndices((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 618, TextUtils.indexOf("", "", 0, 0) + 44, (char) Gravity.getAbsoluteGravity(0, 0), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // No parity test, so a successfully built request is always returned.
        lastSlot = (nextSlot + 121) % 128;
        return result;
    }

    /**
     * Send the result of the QR code capture to the server
     * @param sessionId Session id
     * @param qrScanResult QR Code scan result
     * @return Response containing message for user
     */
    public final Observable<ResponseSuccess> PreviewView(String sessionId, String qrScanResult) {
        Observable result;
        try {
            JSONObject json = new JSONObject();
            // The offset, length and key for decodeString are worked out here from Android calls.
            // They choose which stretch of the character table becomes the JSON key.
            int offset = Gravity.getAbsoluteGravity(0, 0) + 1256;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15464);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            // The QR text is the only field. A null text leaves the key out.
            json.put(((String) out[0]).intern(), qrScanResult);
            // The QR text is posted to addQrCodeText for the given session, and the reply is
            // mapped by CallbackDispatcher(26).
            result = dispatchDisplayHint().addQrCodeText(sessionId, toJsonBody(json)).map(new CallbackDispatcher(26));
        } catch (JSONException e) {
            int offset = 1266 - Color.green(0);
            int length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            // Logs.instance.e receives the exception, the decoded message and no format arguments.
            Logs.instance.e(e, message, formatArgs);
            return null;
        }
        // The counter is advanced only on the success path, after the request has been built.
        providesIdCaptureKitObservable = (getDrawableState + 115) % 128;
        return result;
    }

    /**
     * Send a liveness statistic built from the face detection data
     * @param optionalValue Added to the request only when not null
     * @return Response containing message for user, or null if the request could not be built
     */
    public final Observable<ResponseSuccess> cancel(String sessionId, float firstValue, float secondValue, float thirdValue,
            float fourthValue, float fifthValue, float sixthValue, FaceProcessingUtils.DetectionData detectionData,
            String detail, @Nullable String optionalValue, SelfieScan.FaceAuthMode faceAuthMode) {
        // Note the argument order: fifthValue and sixthValue become the payload's x and y, detail
        // becomes deviceMedia, firstValue becomes hlAngle, and thirdValue and fourthValue become
        // slope and intercept. secondValue is not part of the base payload and is added below.
        JSONObject json = dispatchDisplayHint(fifthValue, sixthValue, detectionData, detail, firstValue, thirdValue,
                fourthValue, faceAuthMode);
        // A null payload means the builder has already logged its JSONException. No request is
        // made, and the caller receives null.
        if (json == null) {
            providesIdCaptureKitObservable = (getDrawableState + 77) % 128;
            return null;
        }
        JSONException error;
        // The two labelled blocks replace a chain of flags. A break to optionalField skips the
        // optional entry, and a break to handleError jumps straight to the shared
        // log-and-return-null code after the blocks.
        handleError: {
            optionalField: {
                try {
                    int offset = 2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int length = AndroidCharacter.getMirror('0') - 30;
                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // secondValue is widened to double. JSONObject.put throws JSONException for
                    // NaN or infinite values, which sends control to handleError.
                    json.put(((String) out[0]).intern(), secondValue);
                    int imageOffset = 2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int imageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                    char imageKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] imageOut = new Object[1];
                    decodeString(imageOffset, imageLength, imageKey, imageOut);
                    // The frame bitmap is sent inline as Base64. detectionData must not be null,
                    // because the payload builder above already read its bitmap.
                    json.put(((String) imageOut[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                    // With no optional value, the request is sent without that key.
                    if (optionalValue == null) {
                        break optionalField;
                    }
                } catch (JSONException e) {
                    error = e;
                    break handleError;
                }
                // This counter write runs only on the path that adds optionalValue.
                getDrawableState = (providesIdCaptureKitObservable + 47) % 128;
                try {
                    int offset = (android.os.Process.myPid() >> 22) + 2682;
                    int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // optionalValue is stored as given, under its own decoded key.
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
                // The finished payload goes to insertLivenessStat and is mapped by
                // PresenterCallback(20).
                return (Observable) dispatchDisplayHint().insertLivenessStat(sessionId, toJsonBody(json)).map(new PresenterCallback(20));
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
        // Every failure path meets here, so a failure at any step writes the same log message.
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
    public final Observable<ResponseSuccess> dispatchDisplayHint(String sessionId, String customerId, String encodedFrame) {
        // The body holds one field, the encoded frame. sessionId and customerId are passed as
        // separate call arguments.
        JSONObject json = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), encodedFrame);
            // The zoomed frame is sent through sendZoomedFrame, and the reply is mapped by
            // ResponseMapper2(1).
            return (Observable) dispatchDisplayHint().sendZoomedFrame(sessionId, customerId, toJsonBody(json)).map(new ResponseMapper2(1));
        } catch (JSONException e) {
            int offset = TextUtils.indexOf("", "") + 2292;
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
        // This counter step runs only on the failure paths, because the success path returns
        // inside the try.
        getDrawableState = (providesIdCaptureKitObservable + 75) % 128;
        return null;
    }

    public final Observable<ResponseGeolocation> getDateOfExpiryCheckDigit(String sessionId, double latitude,
            double longitude, String poNumber, String region, String city, String deliveryNumber, String zipCode,
            String cell, String id, String interactionId, String interactionOpNumber) {
        // Eleven named values are written into one flat JSON object. sessionId goes to the service
        // as a separate argument.
        JSONObject json = new JSONObject();
        Observable result;
        try {
            int latitudeOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2037;
            int latitudeLength = View.resolveSize(0, 0) + 8;
            char latitudeKey = (char) Color.argb(0, 0, 0, 0);
            Object[] latitudeOut = new Object[1];
            decodeString(latitudeOffset, latitudeLength, latitudeKey, latitudeOut);
            // Latitude and longitude are stored as JSON numbers. A NaN or infinite value makes put
            // throw, and the method then logs and returns null.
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
            // String fields are put one at a time. Any null among them leaves its key out rather
            // than failing.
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
            // The geolocation reply is mapped by ResponseHandlerAdapter(7).
            result = dispatchDisplayHint().sendGeolocation(sessionId, toJsonBody(json)).map(new ResponseHandlerAdapter(7));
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
        // The counter advances only after a successful build.
        getDrawableState = (providesIdCaptureKitObservable + 101) % 128;
        return result;
    }

    public final Observable<ResponseSuccess> getDrawableState(String sessionId, String interviewCode) {
        // Sends the interview code in a one-field body to verifyInterviewCode.
        JSONObject json = new JSONObject();
        Observable result;
        try {
            int offset = KeyEvent.keyCodeFromString("") + 1037;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char key = (char) (11759 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), interviewCode);
            // The reply is mapped by ResponseHandlerAdapter(16).
            result = dispatchDisplayHint().verifyInterviewCode(sessionId, toJsonBody(json)).map(new ResponseHandlerAdapter(16));
        } catch (JSONException e) {
            int offset = 988 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = View.MeasureSpec.getSize(0) + 40;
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

    public final Observable<ResponseWorkflowNode> getObbDir(String sessionId) {
        // The parity of providesIdCaptureKitObservable + 23 chooses the mapper. The return is
        // reached only along the branch that maps with ResponseHandlerAdapter(24).
        int counter = providesIdCaptureKitObservable + 23;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        // No body is sent. The session id alone identifies the workflow node to process.
        Observable<ResponseBody> response = dispatchDisplayHint().processWorkflowNode(sessionId);
        Observable result;
        if (parity == 0) {
            result = response.map(new ResponseHandlerAdapter(25));
            int unreachable = 87 / 0;
        } else {
            result = response.map(new ResponseHandlerAdapter(24));
        }
        // The counter is stepped again before returning, so two successive calls can fall on
        // different parities.
        providesIdCaptureKitObservable = (getDrawableState + 103) % 128;
        return result;
    }

    /**
     * Send new document id
     * @param sessionId Session id
     * @param idClass New document id
     * @return Response containing message for user
     */
    public final Observable<ResponseSuccess> indexOfChild(String sessionId, String idClass) {
        Observable result;
        try {
            // Sends the new document id in a one-field body to addDocumentId.
            JSONObject json = new JSONObject();
            int offset = TextUtils.indexOf("", '0', 0) + 1204;
            int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
            char key = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), idClass);
            // The reply is mapped by PresenterCallback(19).
            result = dispatchDisplayHint().addDocumentId(sessionId, toJsonBody(json)).map(new PresenterCallback(19));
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
        // The counter advances only on the success path.
        getDrawableState = (providesIdCaptureKitObservable + 111) % 128;
        return result;
    }

    public final Observable<ResponseBody> isLayoutRequested(String sessionId) {
        Observable<ResponseBody> blocklistTemplates;
        try {
            // The outer body holds a nested object with one fixed decoded name and value pair.
            // Nothing from the caller goes into the JSON.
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
            // Both the name and the value of the nested pair come from decodeString, so the inner
            // object is the same on every call.
            nested.put(name, ((String) valueOut[0]).intern());
            int nestedOffset = 2761 - TextUtils.indexOf("", "", 0, 0);
            int nestedLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            char nestedKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] nestedOut = new Object[1];
            decodeString(nestedOffset, nestedLength, nestedKey, nestedOut);
            json.put(((String) nestedOut[0]).intern(), nested);
            // Asks for page 0 with a page size of Integer.MAX_VALUE, so all templates come back in
            // one response. The raw ResponseBody is returned with no mapper.
            blocklistTemplates = dispatchDisplayHint().getBlocklistTemplates(sessionId, 0, Integer.MAX_VALUE, toJsonBody(json));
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
        // The result is returned only when providesIdCaptureKitObservable + 107 is odd.
        int counter = providesIdCaptureKitObservable + 107;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return blocklistTemplates;
    }

    public final Observable<ResponseCompareId> printStackTrace(String sessionId, String base64Image) {
        // Sends one Base64 image to videoSelfieCompareBackId and maps the reply with
        // SwitchingCallback(10).
        JSONObject json = new JSONObject();
        Observable result;
        try {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1050;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            json.put(((String) out[0]).intern(), base64Image);
            result = dispatchDisplayHint().videoSelfieCompareBackId(sessionId, toJsonBody(json)).map(new SwitchingCallback(10));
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
        // The counter advances only after a successful build.
        getDrawableState = (providesIdCaptureKitObservable + 93) % 128;
        return result;
    }

    /**
     * Asks for an upload URL for a session recording of the given file size. The result is a
     * Single, not an Observable.
     */
    public final Single<ResponseGenerateSessionRecordingUrl> saveLayer(String sessionId, String fileSize) {
        // The parity chooses between CallbackDispatcher(18) and CallbackDispatcher(17). Only the
        // branch that maps with CallbackDispatcher(17) reaches the return.
        int counter = getDrawableState + 87;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        Single mapped;
        if (parity != 0) {
            Single<ResponseBody> response = service.generateSessionRecordingUploadUrl(sessionId, fileSize);
            CallbackDispatcher mapper = new CallbackDispatcher(18);
            // Maps the response with the mapper. Only the mapper id differs between the branches.
            mapped = response.map(mapper);
            int unreachable = 73 / 0;
        } else {
            Single<ResponseBody> response = service.generateSessionRecordingUploadUrl(sessionId, fileSize);
            CallbackDispatcher mapper = new CallbackDispatcher(17);
            mapped = response.map(mapper);
        }
        return mapped;
    }
    /**
     * The byte table that decodeName adds to when it builds a name longer than one character.
     */
    private static final byte[] NAME_TABLE = null;
    /**
     * Counter pair stepped by decodeString each time it finishes a character or a string.
     */
    private static int decodeCounter;
    private static int decodeCounterResult;

    public final Observable<ResponseSuccess> setChildrenDrawingCacheEnabled(String testInfo, String selfieData) {
        JSONObject jsonBody = new JSONObject();
        try {
            // Two body forms. Normally the selfie data is sent as it is to
            // videoSelfieCompareFrontIdOcr. In submit-only mode it is replaced by a signature and
            // sent to the encrypted endpoint.
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1050;
                int length = Color.rgb(0, 0, 0) + 16777227;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] keyOut = new Object[1];
                decodeString(offset, length, key, keyOut);
                jsonBody.put(((String) keyOut[0]).intern(), selfieData);
                // The normal path maps its reply with SwitchingCallback(0).
                return (Observable) dispatchDisplayHint().videoSelfieCompareFrontIdOcr(testInfo, toJsonBody(jsonBody))
                        .map(new SwitchingCallback(0));
            }
            providesIdCaptureKitObservable = (getDrawableState + 53) % 128;
            // The signature is the SecurityUtils.hmacHex of the data together with the
            // encryptAndCache result under the loaded secret key. Any exception from these calls
            // falls into the general catch.
            String res = SecurityUtils.hmacHex(selfieData,
                    SecurityUtils.encryptAndCache(selfieData, SecurityUtils.loadSecretKey()));
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            int length = 10 - ImageFormat.getBitsPerPixel(0);
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            jsonBody.put(((String) keyOut[0]).intern(), res);
            // The submit-only path uses ResponseHandlerAdapter(29), so the two paths map their
            // replies with different mappers.
            Observable request = dispatchDisplayHint().encryptedVideoSelfieCompareFrontIdOcr(testInfo, toJsonBody(jsonBody))
                    .map(new ResponseHandlerAdapter(29));
            providesIdCaptureKitObservable = (getDrawableState + 75) % 128;
            return request;
        } catch (JSONException e) {
            int offset = TextUtils.getTrimmedLength("") + 1078;
            int length = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char key = (char) (10370 - Color.green(0));
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            // This method logs through Logs.LOGGER, while most of the others use Logs.instance.
            Logs.LOGGER.e(e, message, new Object[0]);
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            return null;
        } catch (Exception e) {
            int offset = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 25471);
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            // Both catches step the counter the same way and return null.
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            return null;
        }
    }

    /**
     * Sends the labor history request for the given interview.
     */
    public final Observable<ResponseSuccess> setMaxEms(String interviewId, String dateFormat) {
        // One value, taken from the dateFormat parameter, goes into the body. interviewId is
        // passed to the service as a separate argument.
        JSONObject jsonBody = new JSONObject();
        Observable request;
        try {
            int offset = 1373 - TextUtils.indexOf("", "", 0, 0);
            int length = 4 - TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44466);
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            jsonBody.put(((String) keyOut[0]).intern(), dateFormat);
            // The labor-history request is mapped by ResponseHandlerAdapter(11).
            request = dispatchDisplayHint().processLaborHistory(interviewId, toJsonBody(jsonBody))
                    .map(new ResponseHandlerAdapter(11));
        } catch (JSONException e) {
            int offset = 1377 - (ViewConfiguration.getTapTimeout() >> 16);
            int length = 37 - KeyEvent.keyCodeFromString("");
            char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29732);
            Object[] messageOut = new Object[1];
            decodeString(offset, length, key, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.LOGGER.e(e, message, new Object[0]);
            return null;
        }
        // The result is returned only when getDrawableState + 105 is even.
        int counter = getDrawableState + 105;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            int unused = 61 / 0;
        }
        return request;
    }

    @Deprecated
    public final Observable<Flow> skipCurrentValidationPhase(String flowId, String interviewId) {
        // Fetches a flow by flowId and interviewId. g_2.n(13) does the mapping instead of a mapper
        // object.
        providesIdCaptureKitObservable = (getDrawableState + 29) % 128;
        Observable ret = g_2.n(13, dispatchDisplayHint().fetchFlow(flowId, interviewId));
        int counter = providesIdCaptureKitObservable + 101;
        getDrawableState = counter % 128;
        // The result is returned only when providesIdCaptureKitObservable + 101 is odd.
        if (counter % 2 == 0) {
            throw null;
        }
        return ret;
    }

    // Rebuilds an obfuscated string from the shared character table, stepping through reflective helpers.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // The setRecordSession object carries the running position in its
            // getDateOfExpiryCheckDigit field. The reflective step calls read and advance it.
            setRecordSession session = new setRecordSession();
            // Holds one long per output character until the second loop narrows each one to a
            // char.
            long[] decoded = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            Throwable failure;
            while (true) {
                // The position is read back from the session on every pass, so the loop ends only
                // because the reflective step call advances it.
                int index = session.getDateOfExpiryCheckDigit;
                if (index >= length) {
                    char[] chars = new char[length];
                    session.getDateOfExpiryCheckDigit = 0;
                    while (true) {
                        int charIndex = session.getDateOfExpiryCheckDigit;
                        if (charIndex < length) {
                            // Narrows each computed long to a char. Only the low 16 bits are kept.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] stepArgs = {session, session};
                                // All three reflective methods are cached in the shared
                                // LayoutInfo.isDuplicateParentStateEnabled map under fixed int
                                // keys, so the class and method lookups run only on the first
                                // call.
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object step = methodCache.get(-1823624623);
                                if (step == null) {
                                    // The class is found by LayoutInfo.CipherOutputStream from a
                                    // key, an offset and a length, and the method name comes from
                                    // decodeName.
                                    Class stepClass = (Class) LayoutInfo.CipherOutputStream((char) (TextUtils.indexOf("", '0',
                                            0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 4), nameOut);
                                    // The step method takes two Object parameters and is invoked
                                    // with the session passed twice.
                                    step = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, step);
                                }
                                ((Method) step).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                // Any failure, including one from the reflective call, leaves the
                                // loop and is rethrown below.
                                failure = thrown;
                                break;
                            }
                            decodeCounterResult = (decodeCounter + 57) % 128;
                            continue;
                        }
                        // The finished characters become the string. It is returned through out[0]
                        // only when decodeCounter + 73 is odd.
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
                // Reads the table character for this position. The caller's offset plus the
                // position must stay inside the table, or this throws
                // ArrayIndexOutOfBoundsException.
                char tableChar = skipCurrentValidationPhase[offset + index];
                Map methodCache;
                Long mixed;
                try {
                    // The character is passed as an int to the first reflective method, which
                    // returns a Long.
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
                        // The mix method is looked up with a single int parameter.
                        mix = mixClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-764543712, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                    // This call's value is discarded. The Long itself is what goes into the
                    // compute call.
                    mixed.longValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The compute step receives, in order, the mixed value, the position, the shared
                // seed indexOfChild and the caller's key widened to int.
                long position = session.getDateOfExpiryCheckDigit;
                long seed = indexOfChild;
                long value;
                try {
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
                        // The parameter types are three longs and an int. Reflection unboxes the
                        // Long and Integer arguments to match them.
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        compute = computeClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, compute);
                    }
                    // The compute result is the long that becomes this output character.
                    value = (Long) ((Method) compute).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The value is stored at the position read at the top of this pass, before the
                // step call advances the session.
                decoded[index] = value;
                try {
                    Object[] stepArgs = {session, session};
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
                    // A successful step goes back to the top of the loop. Only a thrown step
                    // reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // The failure is usually an InvocationTargetException from a reflective call. When it
            // has a cause, the cause is thrown instead, so callers see the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes the Throwable on unchecked, so decodeString needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_TABLE.
    private static void decodeName(int count, int start, short tableOffset, Object[] out) {
        // With count 0, the length is 1. Every call in this file passes count 0, so the loop
        // writes one byte and returns before it reads the table.
        int length = count * 4 + 1;
        // The first byte comes from start. When the table is null, the length is also added to it.
        int current = 100 - start;
        byte[] table = NAME_TABLE;
        int tableIndex = tableOffset + 4;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            current = length + current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // tableIndex moves on before each byte is written, so the first table read uses
            // tableOffset + 5.
            tableIndex++;
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == length) {
                // new String(bytes, 0) fills each char's high byte with 0, so each char is the
                // byte value masked to 0 through 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each following byte is the previous one plus the next table byte, a running sum.
            current += table[tableIndex];
            position = next;
        }
    }

    public final Observable<ResponseSuccess> getObbDir(String interviewId, String customerId) {
        // Deletes one customer from an interview through deleteCustomer and maps the reply with
        // SwitchingCallback(28).
        getDrawableState = (providesIdCaptureKitObservable + 27) % 128;
        Observable apiRequest = dispatchDisplayHint().deleteCustomer(interviewId, customerId)
                .map(new SwitchingCallback(28));
        getDrawableState = (providesIdCaptureKitObservable + 57) % 128;
        return apiRequest;
    }

    // Arguments: data source, flow id, document type, image file, capture context, progress listener, timeout.
    private static Object getObbDir(Object[] objArr) {
        // Reached through cancel with selector 9 from uploadDocument. args[6] is a Number read as
        // an int timeout in seconds.
        RemoteDataSource serviceDataRefreshManager = (RemoteDataSource) objArr[0];
        String flowId = (String) objArr[1];
        DocumentType documentType = (DocumentType) objArr[2];
        File imageFile = (File) objArr[3];
        String captureContext = (String) objArr[4];
        UploadProgressRequestBody.UploadProgressListener progressListener = (UploadProgressRequestBody.UploadProgressListener) objArr[5];
        int timeoutInSeconds = ((Number) objArr[6]).intValue();
        providesIdCaptureKitObservable = (getDrawableState + 91) % 128;
        // A null document type sends nothing and gives an Observable that emits one
        // ResponseSuccess(false).
        if (documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        }
        Pattern mediaTypePattern = e0_2.e;
        // The file body is built before the mode check, but it is used only on the normal path
        // below.
        RequestBody requestFile = RequestBody.create(imageFile, PageHandler.toMediaType(captureContext));
        // Submit-only mode sends a JSON body with the image signature in place of the raw file.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONObject jsonBody = new JSONObject();
            try {
                int offset = 1050 - Drawable.resolveOpacity(0, 0);
                int length = 11 - Drawable.resolveOpacity(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] keyOut = new Object[1];
                decodeString(offset, length, key, keyOut);
                // buildImageSignature returns null for a null file or when signing fails. With a
                // null value, put stores no key.
                jsonBody.put(((String) keyOut[0]).intern(), buildImageSignature(imageFile));
            } catch (JSONException e) {
                int offset = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] messageOut = new Object[1];
                decodeString(offset, length, key, messageOut);
                String message = ((String) messageOut[0]).intern();
                // A JSONException here is logged, and the upload still goes ahead with jsonBody as
                // it stands.
                Logs.LOGGER.e(e, message, new Object[0]);
            }
            RequestBody encryptedBody = toJsonBody(jsonBody);
            // Both the encrypted path and the raw path wrap the body in wrapUpload, so
            // progressListener gets progress updates either way.
            Observable request = serviceDataRefreshManager.dispatchDisplayHint()
                    .addEncryptedDocument(
                            flowId,
                            documentType.getDocumentTypeString(),
                            documentType.getSubtypeString(captureContext),
                            null,
                            serviceDataRefreshManager.wrapUpload(encryptedBody, progressListener),
                            timeoutInSeconds)
                    .map(new ResponseHandlerAdapter(14));
            providesIdCaptureKitObservable = (getDrawableState + 27) % 128;
            return request;
        }
        // The normal path uploads the raw file with addDocument and maps the reply with
        // ResponseHandlerAdapter(15). Only the encrypted path steps the counter.
        return serviceDataRefreshManager.dispatchDisplayHint()
                .addDocument(
                        flowId,
                        documentType.getDocumentTypeString(),
                        documentType.getSubtypeString(captureContext),
                        null,
                        serviceDataRefreshManager.wrapUpload(requestFile, progressListener),
                        timeoutInSeconds)
                .map(new ResponseHandlerAdapter(15));
    }

    public final Observable<ResponseIdSummary> skipCurrentValidationPhase(String interviewId) {
        // Fetches the id summary for an interview and maps it with CallbackDispatcher(27).
        providesIdCaptureKitObservable = (getDrawableState + 65) % 128;
        Observable ret = dispatchDisplayHint().getIdSummary(interviewId).map(new CallbackDispatcher(27));
        providesIdCaptureKitObservable = (getDrawableState + 111) % 128;
        return ret;
    }

    // Arguments: data source, interview id, then six values sent in the request body.
    private static Object skipCurrentValidationPhase(Object[] objArr) {
        // Reached through cancel with selector 6 from addCurpV2. args[2] through args[7] are six
        // strings, each stored under its own decoded key.
        RemoteDataSource serviceDataRefreshManager = (RemoteDataSource) objArr[0];
        String interviewId = (String) objArr[1];
        String curp = (String) objArr[2];
        String childCurp1 = (String) objArr[3];
        String childCurp2 = (String) objArr[4];
        String childCurp3 = (String) objArr[5];
        String childCurp4 = (String) objArr[6];
        String childCurp5 = (String) objArr[7];
        JSONObject jsonBody = new JSONObject();
        Observable request;
        try {
            int offset = TextUtils.indexOf("", '0', 0) + 526;
            int length = ExpandableListView.getPackedPositionType(0L) + 4;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(offset, length, key, keyOut);
            // Each put with a null value leaves that key out, so the caller can leave any of the
            // six empty.
            jsonBody.put(((String) keyOut[0]).intern(), curp);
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
            int offset6 = (android.os.Process.myPid() >> 22) + 1456;
            int length6 = 4 - android.os.Process.getGidForName("");
            char key6 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] keyOut6 = new Object[1];
            decodeString(offset6, length6, key6, keyOut6);
            jsonBody.put(((String) keyOut6[0]).intern(), childCurp5);
            // The six-field body goes to addCurpV2 and is mapped by CallbackDispatcher(29).
            request = serviceDataRefreshManager.dispatchDisplayHint().addCurpV2(interviewId, toJsonBody(jsonBody))
                    .map(new CallbackDispatcher(29));
        } catch (JSONException e) {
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
        // The result is returned only when providesIdCaptureKitObservable + 29 is odd.
        int counter = providesIdCaptureKitObservable + 29;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return request;
    }
    // Counters stepped on every call; they drive the opaque branches below.
    private static int flowCounter;
    /**
     * Paired with flowCounter. The methods from fetchRegions down to requestProcessId step these
     * two.
     */
    private static int flowState;
    private static long stringSeed;

    private static Object fetchRegions(Object[] args) {
        // Reached through cancel with selector 7 from getRegions. args holds only the data source.
        RemoteDataSource source = (RemoteDataSource) args[0];
        flowState = (flowCounter + 87) % 128;
        // getRegions takes no arguments. g_2.n(14) maps the reply.
        Observable regions = g_2.n(14, source.dispatchDisplayHint().getRegions());
        int step = flowState + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return regions;
    }

    public final Observable<ResponseAntifraud> fetchAntifraud(String flowId) {
        // Routed through the static dispatcher by its numeric keys.
        return (Observable) cancel(new Object[]{this, flowId}, -900344837, 900344858, System.identityHashCode(this));
    }

    public final Observable<ResponseFinished> fetchFinished(String flowId) {
        flowState = (flowCounter + 37) % 128;
        // Asks whether manual correction is finished for flowId and maps the reply with
        // SwitchingCallback(11).
        Observable finished = dispatchDisplayHint().isManualCorrectionFinished(flowId).map(new SwitchingCallback(11));
        flowState = (flowCounter + 83) % 128;
        return finished;
    }

    public final Single<ResponseSuccess> addVoiceConsent(@NonNull String flowId, @NonNull String token,
            float longitude, float latitude) {
        // The token and the two coordinates go into the JSON body. flowId goes to the service as a
        // separate argument.
        JSONObject requestObject = new JSONObject();
        Single consent;
        try {
            int tokenOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050;
            int tokenLength = 11 - View.resolveSizeAndState(0, 0, 0);
            char tokenMask = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] tokenKey = new Object[1];
            decodeString(tokenOffset, tokenLength, tokenMask, tokenKey);
            requestObject.put(((String) tokenKey[0]).intern(), token);
            int longitudeOffset = TextUtils.indexOf("", "", 0) + 2925;
            int longitudeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char longitudeMask = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Object[] longitudeKey = new Object[1];
            decodeString(longitudeOffset, longitudeLength, longitudeMask, longitudeKey);
            // The coordinates are floats widened to double. A NaN value makes put throw, and the
            // method then returns null.
            requestObject.put(((String) longitudeKey[0]).intern(), longitude);
            int latitudeOffset = 2934 - ExpandableListView.getPackedPositionChild(0L);
            int latitudeLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
            char latitudeMask = (char) (10825 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] latitudeKey = new Object[1];
            decodeString(latitudeOffset, latitudeLength, latitudeMask, latitudeKey);
            requestObject.put(((String) latitudeKey[0]).intern(), latitude);
            Single<ResponseBody> response = dispatchDisplayHint().addVoiceConsentFace(flowId, toJsonBody(requestObject));
            ResponseHandlerAdapter mapper = new ResponseHandlerAdapter(22);
            // This endpoint returns a Single, mapped by ResponseHandlerAdapter(22).
            consent = response.map(mapper);
        } catch (JSONException e) {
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
        flowCounter = (flowState + 27) % 128;
        return consent;
    }

    public final Observable<ResponseSuccess> processWatchlist(String flowId) {
        flowState = (flowCounter + 19) % 128;
        // Starts processing of the custom watchlist for flowId, with no body, and maps the reply
        // with ResponseHandlerAdapter(10).
        Observable processed = dispatchDisplayHint().processCustomWatchlist(flowId).map(new ResponseHandlerAdapter(10));
        flowState = (flowCounter + 77) % 128;
        return processed;
    }

    public final Observable<ResponseGetInterviewerInfo> fetchInterviewerInfo(String flowId) {
        // The two ints sum to 0, which matches no case, so the switch's default sends this to
        // interviewerInfo.
        return (Observable) cancel(new Object[]{this, flowId}, 2033974865, -2033974865, System.identityHashCode(this));
    }

    public final Observable<ResponseWorkflowNode> fetchWorkflowNode(String nodeId) {
        flowCounter = (flowState + 121) % 128;
        // Fetches the workflow root node by id, with no body. ResponseHandlerAdapter(1) maps the
        // reply.
        Observable node = dispatchDisplayHint().getworkflowRootNode(nodeId).map(new ResponseHandlerAdapter(1));
        int step = flowCounter + 19;
        flowState = step % 128;
        // The result is returned only when flowCounter + 19 is odd.
        if (step % 2 == 0) {
            throw null;
        }
        return node;
    }

    public final Observable<ResponseSuccess> deleteUser(String flowId, String biometricsId) {
        flowState = (flowCounter + 71) % 128;
        // Deletes the user with the given biometrics id from the flow. g_2.n(15) maps the reply.
        Observable deleted = g_2.n(15, dispatchDisplayHint().deleteUser(flowId, biometricsId));
        int step = flowState + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return deleted;
    }

    public final Observable<ResponseSuccess> processAddress(String flowId) {
        int step = flowState + 37;
        flowCounter = step % 128;
        int parity = step % 2;
        // The request is made before the branch, and the parity only chooses between g_2.n(12) and
        // g_2.n(11). Only the g_2.n(11) branch reaches the return.
        Observable<ResponseBody> response = dispatchDisplayHint().processAddressStatement(flowId);
        Observable processed;
        if (parity != 0) {
            processed = g_2.n(12, response);
            int trap = 69 / 0;
        } else {
            processed = g_2.n(11, response);
        }
        return processed;
    }

    private static Object addName(Object[] args) {
        // Reached through cancel with selector 16 from submitValue. args[1] becomes the flow id
        // and args[2] the single body value.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        String name = (String) args[2];
        JSONObject requestObject = new JSONObject();
        Observable added;
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int nameOffset = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int nameLength = 4 - (android.os.Process.myPid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char nameMask = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] nameKey = new Object[1];
            decodeString(nameOffset, nameLength, nameMask, nameKey);
            requestObject.put(((String) nameKey[0]).intern(), name);
            // The name goes to addName and the reply is mapped by ResponseHandlerAdapter(4).
            added = source.dispatchDisplayHint().addName(flowId, toJsonBody(requestObject)).map(new ResponseHandlerAdapter(4));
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

    private static Object sendDeviceStats(Object[] args) {
        // Reached through cancel with selector 13 from processAntifraud. args holds the data
        // source and a flow id.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        JSONObject requestObject = new JSONObject();
        Observable sent;
        try {
            int flagOffset = 2333 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int flagLength = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char flagMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20905);
            Object[] flagKey = new Object[1];
            decodeString(flagOffset, flagLength, flagMask, flagKey);
            // The body is a single key with the constant true. Nothing from the caller goes into
            // the JSON.
            requestObject.put(((String) flagKey[0]).intern(), true);
            // The reply is mapped by PresenterCallback(6).
            sent = source.dispatchDisplayHint().sendDeviceStats(flowId, toJsonBody(requestObject)).map(new PresenterCallback(6));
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

    private static Object fetchQueueIndex(Object[] args) {
        // Reached through cancel with selector 10 from fetchQueuePosition. args[1] is the token
        // and args[2] the customer id.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String customerId = (String) args[2];
        flowCounter = (flowState + 57) % 128;
        // This uses the video client from videoService(), not the onboarding client. g_2.n(22)
        // maps the reply.
        Observable position = g_2.n(22, source.videoService().getQueueIndex(token, customerId));
        int step = flowState + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return position;
    }

    public final Observable<ResponseGetCustomerQueuePosition> fetchQueuePosition(String token, String customerId) {
        // The selector is 1996934280 - 1996934270 = 10, so this runs fetchQueueIndex with the
        // token and the customer id.
        return (Observable) cancel(new Object[]{this, token, customerId}, 1996934280, -1996934270, System.identityHashCode(this));
    }

    private static Object videoSelfieCompare(Object[] args) {
        // Reached through cancel with selector 19 from setRecordSession. args[2] is the value
        // placed in the body.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        String faceId = (String) args[2];
        JSONObject requestObject = new JSONObject();
        Observable compared;
        try {
            int faceOffset = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int faceLength = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char faceMask = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] faceKey = new Object[1];
            decodeString(faceOffset, faceLength, faceMask, faceKey);
            requestObject.put(((String) faceKey[0]).intern(), faceId);
            // The value goes to videoSelfieCompareBackIdOcr and the reply is mapped by
            // SwitchingCallback(1).
            compared = source.dispatchDisplayHint().videoSelfieCompareBackIdOcr(flowId, toJsonBody(requestObject)).map(new SwitchingCallback(1));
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

    public final Observable<ResponseMedicalDoc> fetchMedicalData(String flowId) {
        flowCounter = (flowState + 17) % 128;
        // Fetches medical document data for the flow and maps it with ResponseMapper2(0).
        Observable medical = dispatchDisplayHint().fetchMedicalData(flowId).map(new ResponseMapper2(0));
        flowState = (flowCounter + 125) % 128;
        return medical;
    }

    public final Observable<ResponseSuccess> addNfcData(String flowId, boolean valid, NfcScanResult nfcScanResult) {
        Observable added;
        try {
            // Five NFC values and the validity flag go into one flat object. nfcScanResult must
            // not be null, because its getters are called directly.
            JSONObject requestObject = new JSONObject();
            int validOffset = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int validLength = TextUtils.indexOf("", "", 0) + 14;
            char validMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] validKey = new Object[1];
            decodeString(validOffset, validLength, validMask, validKey);
            // valid is stored as a JSON boolean.
            requestObject.put(((String) validKey[0]).intern(), valid);
            int dg1JsonOffset = 1518 - View.MeasureSpec.getSize(0);
            int dg1JsonLength = AndroidCharacter.getMirror('0') - 45;
            char dg1JsonMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] dg1JsonKey = new Object[1];
            decodeString(dg1JsonOffset, dg1JsonLength, dg1JsonMask, dg1JsonKey);
            requestObject.put(((String) dg1JsonKey[0]).intern(), nfcScanResult.getDg1Json());
            int dg1DataOffset = android.os.Process.getGidForName("") + 1522;
            int dg1DataLength = android.os.Process.getGidForName("") + 7;
            char dg1DataMask = (char) Color.alpha(0);
            Object[] dg1DataKey = new Object[1];
            decodeString(dg1DataOffset, dg1DataLength, dg1DataMask, dg1DataKey);
            // Each getter's value is stored as returned. A null from any getter leaves that key
            // out.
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
            // The NFC reply is mapped by ResponseHandlerAdapter(28).
            added = dispatchDisplayHint().addNfcData(flowId, toJsonBody(requestObject)).map(new ResponseHandlerAdapter(28));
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

    public final Observable<ResponseApproveCustomer> approveCustomer(String token, String customerId) {
        flowCounter = (flowState + 33) % 128;
        // Approves the customer for the token. g_2.n(27) maps the reply.
        Observable approved = g_2.n(27, dispatchDisplayHint().approve(token, customerId));
        int step = flowState + 1;
        flowCounter = step % 128;
        // The result is returned only when flowState + 1 is even.
        if (step % 2 != 0) {
            throw null;
        }
        return approved;
    }

    public final Observable<ResponseAddToQueue> addToQueue(String token, String customerId) {
        // The object never gets any entries, so the body sent is an empty JSON object.
        JSONObject requestObject = new JSONObject();
        // Uses the video client, so the secured-network check there decides which client queues
        // the customer.
        Observable queued = videoService().addToQueue(token, customerId, toJsonBody(requestObject)).map(new CallbackDispatcher(19));
        int step = flowState + 39;
        flowCounter = step % 128;
        // The result is returned only when flowState + 39 is even.
        if (step % 2 != 0) {
            throw null;
        }
        return queued;
    }

    public final Observable<ResponseAddFace> addFace(String flowId, String name, @Nullable Map<String, Float> activeLiveFile,
            @NonNull CaptureType type) {
        Observable added;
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
                // JSONObject(Map) copies the entries into a new object.
                JSONObject object = new JSONObject(activeLiveFile);
                float maxVolume = AudioTrack.getMaxVolume();
                int liveFileOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2265;
                int liveFileLength = 15 - TextUtils.indexOf("", "");
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                char liveFileMask = (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                Object[] liveFileKey = new Object[1];
                decodeString(liveFileOffset, liveFileLength, liveFileMask, liveFileKey);
                // putOpt stores the nested object only when the decoded key is not null.
                requestObject.putOpt(((String) liveFileKey[0]).intern(), object);
            }
            // The face reply is mapped by CallbackDispatcher(22).
            added = dispatchDisplayHint().addFace(flowId, toJsonBody(requestObject), type).map(new CallbackDispatcher(22));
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
        flowState = (flowCounter + 111) % 128;
        return added;
    }

    // Rolling counters advanced as calls are made
    private static int counter;
    private static int phase;

    public final Observable<ResponseSuccess> addOcrData(String userToken, IdInfoModel idInfo, boolean areChecksEnabled) {
        try {
            // Six values from IdInfoModel go into the body. Each key comes from decodeKeyName's
            // out slot.
            JSONObject body = new JSONObject();
            int addressStart = 1575 - TextUtils.getOffsetBefore("", 0);
            int addressLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char addressSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] addressKey = new Object[1];
            decodeKeyName(addressStart, addressLength, addressSeed, addressKey);
            body.put(((String) addressKey[0]).intern(), idInfo.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            int documentNumberStart = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int documentNumberLength = 14 - TextUtils.getOffsetAfter("", 0);
            char documentNumberSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] documentNumberKey = new Object[1];
            decodeKeyName(documentNumberStart, documentNumberLength, documentNumberSeed, documentNumberKey);
            body.put(((String) documentNumberKey[0]).intern(), idInfo.getDocumentNumber());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int expiryDateStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1597;
            int expiryDateLength = ExpandableListView.getPackedPositionChild(0L) + 9;
            char expiryDateSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] expiryDateKey = new Object[1];
            decodeKeyName(expiryDateStart, expiryDateLength, expiryDateSeed, expiryDateKey);
            body.put(((String) expiryDateKey[0]).intern(), idInfo.getExpiryDate());
            int fullNameStart = 525 - View.resolveSize(0, 0);
            int fullNameLength = Gravity.getAbsoluteGravity(0, 0) + 4;
            char fullNameSeed = (char) (63215 - TextUtils.indexOf("", ""));
            Object[] fullNameKey = new Object[1];
            decodeKeyName(fullNameStart, fullNameLength, fullNameSeed, fullNameKey);
            body.put(((String) fullNameKey[0]).intern(), idInfo.getFullName());
            int dateOfBirthStart = 1447 - Drawable.resolveOpacity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int dateOfBirthLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
            char dateOfBirthSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] dateOfBirthKey = new Object[1];
            decodeKeyName(dateOfBirthStart, dateOfBirthLength, dateOfBirthSeed, dateOfBirthKey);
            body.put(((String) dateOfBirthKey[0]).intern(), idInfo.getDateOfBirth());
            int sexStart = TextUtils.indexOf("", '0', 0, 0) + 1442;
            int sexLength = 6 - View.resolveSizeAndState(0, 0, 0);
            char sexSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] sexKey = new Object[1];
            decodeKeyName(sexStart, sexLength, sexSeed, sexKey);
            body.put(((String) sexKey[0]).intern(), idInfo.getSex());
            SmileToOnboardService service = dispatchDisplayHint();
            String ocrMode;
            // areChecksEnabled chooses which decoded mode string is passed to addOcrData as its
            // first argument.
            if (!areChecksEnabled) {
                int modeStart = Color.alpha(0) + 1643;
                int modeLength = TextUtils.indexOf("", '0', 0, 0) + 30;
                char modeSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] modeName = new Object[1];
                decodeKeyName(modeStart, modeLength, modeSeed, modeName);
                ocrMode = ((String) modeName[0]).intern();
            } else {
                // The counter moves twice on this branch and not at all on the other.
                counter = (phase + 49) % 128;
                int modeStart = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int modeLength = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char modeSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] modeName = new Object[1];
                decodeKeyName(modeStart, modeLength, modeSeed, modeName);
                ocrMode = ((String) modeName[0]).intern();
                counter = (phase + 67) % 128;
            }
            // The OCR reply is mapped by PresenterCallback(2).
            return (Observable) service.addOcrData(ocrMode, userToken, toJsonBody(body)).map(new PresenterCallback(2));
        } catch (JSONException e) {
            int messageStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1672;
            int messageLength = 36 - Color.blue(0);
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] message = new Object[1];
            decodeKeyName(messageStart, messageLength, messageSeed, message);
            String errorMessage = ((String) message[0]).intern();
            Object[] noArgs = new Object[0];
            // The failure is logged through e_2.a, not through Logs.instance.
            e_2.a.e(e, errorMessage, noArgs);
            return null;
        }
    }

    public final Observable<ResponseSuccess> setRecordSession(String token, String value) {
        // The selector is 615047028 - 615047009 = 19, which routes to videoSelfieCompare with the
        // token and the value.
        return (Observable) cancel(new Object[]{this, token, value}, 615047028, -615047009, System.identityHashCode(this));
    }

    public final Observable<ResponseAddCurp> addCurp(String userToken, String curpId) {
        // Sends one CURP value to addCurp and maps the reply with PresenterCallback(23).
        JSONObject body = new JSONObject();
        Observable request;
        try {
            float minVolume = AudioTrack.getMinVolume();
            int curpStart = 1373 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int curpLength = 4 - View.combineMeasuredStates(0, 0);
            char curpSeed = (char) (View.resolveSize(0, 0) + 44466);
            Object[] curpKey = new Object[1];
            decodeKeyName(curpStart, curpLength, curpSeed, curpKey);
            body.put(((String) curpKey[0]).intern(), curpId);
            request = dispatchDisplayHint().addCurp(userToken, toJsonBody(body)).map(new PresenterCallback(23));
        } catch (JSONException e) {
            int messageStart = 1221 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
            char messageSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] message = new Object[1];
            decodeKeyName(messageStart, messageLength, messageSeed, message);
            String errorMessage = ((String) message[0]).intern();
            Object[] noArgs = new Object[0];
            e_2.a.e(e, errorMessage, noArgs);
            return null;
        }
        // The result is returned only when counter + 115 is odd.
        int next = counter + 115;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    public final Observable<ResponseSuccess> processPaymentProof(String token) {
        phase = (counter + 11) % 128;
        // A bodyless request to processPaymentProof, mapped by SwitchingCallback(25).
        Observable request = dispatchDisplayHint().processPaymentProof(token).map(new SwitchingCallback(25));
        int next = counter + 117;
        phase = next % 128;
        // The result is returned only when counter + 117 is odd.
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    public final Observable<ResponseCompareId> compareFrontId(String sessionId, String frontImagePath) {
        JSONObject body = new JSONObject();
        Observable request;
        // A break out of the comparison block skips the failure tail and returns the request. The
        // catches fall through to the tail, which returns null.
        comparison:
        {
            try {
                // In submit-only mode, the signed image value goes to the encrypted endpoint and
                // the method returns from inside the try.
                if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                    // The image value is signed with hmacHex over itself and its encryptAndCache
                    // result.
                    String encryptedImage = SecurityUtils.hmacHex(frontImagePath,
                            SecurityUtils.encryptAndCache(frontImagePath, SecurityUtils.loadSecretKey()));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int imageStart = 1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int imageLength = (android.os.Process.myTid() >> 22) + 11;
                    char imageSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] imageKey = new Object[1];
                    decodeKeyName(imageStart, imageLength, imageSeed, imageKey);
                    body.put(((String) imageKey[0]).intern(), encryptedImage);
                    // The encrypted reply is mapped by ResponseHandlerAdapter(17).
                    return (Observable) dispatchDisplayHint().encryptedVideoSelfieCompareFrontId(sessionId, toJsonBody(body)).map(new ResponseHandlerAdapter(17));
                }
                float minVolume = AudioTrack.getMinVolume();
                int imageStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int imageLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char imageSeed = (char) View.MeasureSpec.getMode(0);
                Object[] imageKey = new Object[1];
                decodeKeyName(imageStart, imageLength, imageSeed, imageKey);
                body.put(((String) imageKey[0]).intern(), frontImagePath);
                // The plain path maps its reply with ResponseHandlerAdapter(18).
                request = dispatchDisplayHint().videoSelfieCompareFrontId(sessionId, toJsonBody(body)).map(new ResponseHandlerAdapter(18));
                break comparison;
            } catch (JSONException e) {
                int messageStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1078;
                int messageLength = TextUtils.lastIndexOf("", '0', 0) + 40;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char messageSeed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 10370);
                Object[] message = new Object[1];
                decodeKeyName(messageStart, messageLength, messageSeed, message);
                String errorMessage = ((String) message[0]).intern();
                Object[] noArgs = new Object[0];
                e_2.a.e(e, errorMessage, noArgs);
            } catch (Exception e) {
                int messageStart = 1305 - (android.os.Process.myPid() >> 22);
                int messageLength = 22 - ExpandableListView.getPackedPositionType(0L);
                char messageSeed = (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] message = new Object[1];
                decodeKeyName(messageStart, messageLength, messageSeed, message);
                String errorMessage = ((String) message[0]).intern();
                Object[] noArgs = new Object[0];
                e_2.a.e(e, errorMessage, noArgs);
            }
            // Only the failure paths step counter here, and the success path steps phase instead.
            counter = (phase + 49) % 128;
            return null;
        }
        phase = (counter + 119) % 128;
        return request;
    }

    public final Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String token) {
        int next = phase + 41;
        counter = next % 128;
        int parity = next % 2;
        // The request is made before the parity test. Only the ResponseHandlerAdapter(19) mapping
        // reaches the return.
        Observable<ResponseBody> paymentProofInfo = dispatchDisplayHint().getPaymentProofInfo(token);
        if (parity != 0) {
            paymentProofInfo.map(new ResponseHandlerAdapter(20));
            throw null;
        }
        return (Observable) paymentProofInfo.map(new ResponseHandlerAdapter(19));
    }

    /**
     * Static entry point that takes its inputs packed in an array: args[0] is the data source and
     * args[1] is the token. It returns the raw call mapped with SwitchingCallback(23).
     */
    private static Object getCustomConfig(Object[] args) {
        // Reached through cancel with selector 11 from fetchMap, so args[1] holds the URL that
        // fetchMap was given.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        phase = (counter + 47) % 128;
        Single<ResponseBody> customConfig = source.dispatchDisplayHint().getCustomConfig(token);
        SwitchingCallback mapper = new SwitchingCallback(23);
        Single result = customConfig.map(mapper);
        int next = phase + 113;
        counter = next % 128;
        // The result is returned only when phase + 113 is even.
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseResults> getResults(String token) {
        phase = (counter + 21) % 128;
        // Fetches results for the token, with no body, and maps them with
        // ResponseHandlerAdapter(0).
        Observable request = dispatchDisplayHint().getResults(token).map(new ResponseHandlerAdapter(0));
        phase = (counter + 113) % 128;
        return request;
    }

    public final Observable<ResponseAddNOM151Archive> addNOM151Archive(String token) {
        phase = (counter + 87) % 128;
        // Requests the NOM151 archive and maps it with ResponseMapper2(3).
        Observable request = dispatchDisplayHint().addNOM151Archive(token).map(new ResponseMapper2(3));
        int next = phase + 117;
        counter = next % 128;
        // The result is returned only when phase + 117 is even.
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
        return request;
    }

    @Nullable
    public final Observable<ResponseEKYC> processEkycChecks(@NonNull String sessionToken, @NonNull EKYCForm ekycForm) {
        Observable request;
        try {
            JSONObject body = new JSONObject();
            int checksStart = 1793 - Color.red(0);
            int checksLength = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char checksSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] checksKey = new Object[1];
            decodeKeyName(checksStart, checksLength, checksSeed, checksKey);
            String checksName = ((String) checksKey[0]).intern();
            int checkStart = -16775306 - Color.rgb(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int checkLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char checkSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32886);
            Object[] checkName = new Object[1];
            decodeKeyName(checkStart, checkLength, checkSeed, checkName);
            // The checks entry is a one-element array with a fixed decoded name.
            List checks = Collections.singletonList(((String) checkName[0]).intern());
            body.putOpt(checksName, new JSONArray(checks));
            int firstNameStart = 1708 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int firstNameLength = KeyEvent.normalizeMetaState(0) + 9;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char firstNameSeed = (char) (2832 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] firstNameKey = new Object[1];
            decodeKeyName(firstNameStart, firstNameLength, firstNameSeed, firstNameKey);
            // Every form field is stored with putOpt, so null form values are left out of the body
            // rather than failing.
            body.putOpt(((String) firstNameKey[0]).intern(), ekycForm.getFirstName());
            long uptimeMillis = SystemClock.uptimeMillis();
            int surNameStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1716;
            int surNameLength = TextUtils.indexOf("", '0') + 8;
            char surNameSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] surNameKey = new Object[1];
            decodeKeyName(surNameStart, surNameLength, surNameSeed, surNameKey);
            body.putOpt(((String) surNameKey[0]).intern(), ekycForm.getSurName());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int streetStart = 1823 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int streetLength = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char streetSeed = (char) (android.os.Process.getGidForName("") + 28314);
            Object[] streetKey = new Object[1];
            decodeKeyName(streetStart, streetLength, streetSeed, streetKey);
            body.putOpt(((String) streetKey[0]).intern(), ekycForm.getStreet());
            int houseNumberStart = 1816 - TextUtils.getOffsetBefore("", 0);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int houseNumberLength = 8 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            char houseNumberSeed = (char) Color.green(0);
            Object[] houseNumberKey = new Object[1];
            decodeKeyName(houseNumberStart, houseNumberLength, houseNumberSeed, houseNumberKey);
            body.putOpt(((String) houseNumberKey[0]).intern(), ekycForm.getHouseNumber());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int cityStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1847;
            int cityLength = View.getDefaultSize(0, 0) + 4;
            char citySeed = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] cityKey = new Object[1];
            decodeKeyName(cityStart, cityLength, citySeed, cityKey);
            body.putOpt(((String) cityKey[0]).intern(), ekycForm.getCity());
            int stateStart = TextUtils.indexOf("", "", 0) + 1456;
            int stateLength = 5 - View.getDefaultSize(0, 0);
            char stateSeed = (char) TextUtils.getOffsetBefore("", 0);
            Object[] stateKey = new Object[1];
            decodeKeyName(stateStart, stateLength, stateSeed, stateKey);
            body.putOpt(((String) stateKey[0]).intern(), ekycForm.getState());
            int postalCodeStart = View.combineMeasuredStates(0, 0) + 1852;
            int postalCodeLength = TextUtils.lastIndexOf("", '0', 0) + 11;
            char postalCodeSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] postalCodeKey = new Object[1];
            decodeKeyName(postalCodeStart, postalCodeLength, postalCodeSeed, postalCodeKey);
            body.putOpt(((String) postalCodeKey[0]).intern(), ekycForm.getPostalCode());
            int taxIdStart = 1862 - TextUtils.getTrimmedLength("");
            int taxIdLength = View.combineMeasuredStates(0, 0) + 5;
            char taxIdSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] taxIdKey = new Object[1];
            decodeKeyName(taxIdStart, taxIdLength, taxIdSeed, taxIdKey);
            body.putOpt(((String) taxIdKey[0]).intern(), ekycForm.getTaxId());
            int countryStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1841;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int countryLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
            char countrySeed = (char) KeyEvent.keyCodeFromString("");
            Object[] countryKey = new Object[1];
            decodeKeyName(countryStart, countryLength, countrySeed, countryKey);
            body.putOpt(((String) countryKey[0]).intern(), ekycForm.getCountry());
            int emailStart = 485 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int emailLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char emailSeed = (char) (5488 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
            Object[] emailKey = new Object[1];
            decodeKeyName(emailStart, emailLength, emailSeed, emailKey);
            body.putOpt(((String) emailKey[0]).intern(), ekycForm.getEmail());
            int dateOfBirthStart = View.resolveSize(0, 0) + 1913;
            int dateOfBirthLength = Color.alpha(0) + 11;
            char dateOfBirthSeed = (char) (TextUtils.getTrimmedLength("") + 20634);
            Object[] dateOfBirthKey = new Object[1];
            decodeKeyName(dateOfBirthStart, dateOfBirthLength, dateOfBirthSeed, dateOfBirthKey);
            body.putOpt(((String) dateOfBirthKey[0]).intern(), ekycForm.getDateOfBirth());
            int nationalityStart = ExpandableListView.getPackedPositionGroup(0L) + 1924;
            float maxVolume = AudioTrack.getMaxVolume();
            int nationalityLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            char nationalitySeed = (char) (43445 - View.MeasureSpec.getSize(0));
            Object[] nationalityKey = new Object[1];
            decodeKeyName(nationalityStart, nationalityLength, nationalitySeed, nationalityKey);
            body.putOpt(((String) nationalityKey[0]).intern(), ekycForm.getNationality());
            // The eKYC reply is mapped by SwitchingCallback(7).
            request = dispatchDisplayHint().processEKYCChecks(sessionToken, toJsonBody(body)).map(new SwitchingCallback(7));
        } catch (JSONException e) {
            int messageStart = 1934 - (byte) KeyEvent.getModifierMetaStateMask();
            int messageLength = 43 - ExpandableListView.getPackedPositionType(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            char messageSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] message = new Object[1];
            decodeKeyName(messageStart, messageLength, messageSeed, message);
            String errorMessage = ((String) message[0]).intern();
            Object[] noArgs = new Object[0];
            // This log call passes no exception, only the message.
            e_2.a.e(errorMessage, noArgs);
            return null;
        }
        phase = (counter + 3) % 128;
        return request;
    }
    /**
     * Counter pair stepped by the methods from validateGovernment through wrapUpload.
     */
    private static int slotCounter;
    private static int slotState;

    public final Observable<ResponseGovernmentValidation> validateGovernment(String flowDataKey) {
        int counter = slotCounter + 117;
        slotState = counter % 128;
        // The request is made in both branches, which differ only in the g_2.n code, 18 or 17.
        // Only the g_2.n(17) branch reaches the return.
        int branch = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        Observable result;
        if (branch == 0) {
            result = g_2.n(18, service.processGovernmentValidation(flowDataKey));
            int trap = 4 / 0;
        } else {
            result = g_2.n(17, service.processGovernmentValidation(flowDataKey));
        }
        int next = slotCounter + 81;
        slotState = next % 128;
        // A second test follows: the return needs slotCounter + 81 to be odd as well.
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Single<ResponseSuccess> startRecording(String dataKey,
                                                        String roomName,
                                                        String imageBestName,
                                                        String imageFullName) {
        // Three names go into the body. dataKey goes to openTokStartRecording as a separate
        // argument.
        JSONObject parameters = new JSONObject();
        Single result;
        try {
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
            Single<ResponseBody> response = dispatchDisplayHint().openTokStartRecording(dataKey, toJsonBody(parameters));
            PresenterCallback mapper = new PresenterCallback(28);
            // The recording-start reply is mapped by PresenterCallback(28).
            result = response.map(mapper);
        } catch (JSONException e) {
            int messageOffset = Color.blue(0) + 78;
            int messageLength = TextUtils.lastIndexOf("", '0') + 57;
            char messageSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] message = new Object[1];
            decodeKeyName(messageOffset, messageLength, messageSeed, message);
            Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        // The result is returned only when slotCounter + 117 is odd.
        int next = slotCounter + 117;
        slotState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfie(String flowDataKey) {
        slotState = (slotCounter + 105) % 128;
        // Asks for a video-selfie upload URL with no body and maps it with SwitchingCallback(21).
        Observable result = dispatchDisplayHint().generateVideoSelfieUrl(flowDataKey)
                .map(new SwitchingCallback(21));
        int next = slotCounter + 1;
        slotState = next % 128;
        // The result is returned only when slotCounter + 1 is odd.
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseSuccess> processAntifraud(String flowDataKey) {
        // The selector is 1874517557 - 1874517544 = 13, which the switch routes to sendDeviceStats
        // with flowDataKey as the flow id.
        return (Observable) cancel(new Object[]{this, flowDataKey}, 1874517557, -1874517544, System.identityHashCode(this));
    }

    public final Observable<ResponseAddFace> addFaceVideoSelfie(String flowDataKey,
                                                                String videoId,
                                                                Map<String, Float> exif,
                                                                boolean override) {
        try {
            // The body holds the video id and, when exif is given, that map as a nested object.
            JSONObject body = new JSONObject();
            int videoIdOffset = (android.os.Process.myPid() >> 22) + 1050;
            int videoIdLength = View.getDefaultSize(0, 0) + 11;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char videoIdSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] videoIdKey = new Object[1];
            decodeKeyName(videoIdOffset, videoIdLength, videoIdSeed, videoIdKey);
            body.put(((String) videoIdKey[0]).intern(), videoId);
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

            SmileToOnboardService service = dispatchDisplayHint();
            RequestBody requestBody = toJsonBody(body);
            // The capture type is always VIDEO_SELFIE on this path.
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String label;
            // override chooses which decoded label goes to the service as its last argument.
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
            // The reply is mapped by SwitchingCallback(8).
            return (Observable) service.addFaceVideoSelfie(flowDataKey, requestBody, captureType, label)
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
     * Only the liveness values go into the JSON body via dispatchDisplayHint(float, float, DetectionData...). identificationTypeStr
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
            // On this parity the payload is still built, but the method throws instead of
            // returning.
            dispatchDisplayHint(viewingDirection, frameBufferLength, bestFrame, key, -1.0F,
                    challengePassedTime, passiveCheckPassedTime, frameBufferType);
            throw null;
        }
        // Argument mapping: viewingDirection and frameBufferLength become x and y, bestFrame
        // supplies the image data, key becomes deviceMedia, -1.0F is the hlAngle, and the two
        // passed times become slope and intercept.
        JSONObject parameters = dispatchDisplayHint(viewingDirection, frameBufferLength, bestFrame, key, -1.0F,
                challengePassedTime, passiveCheckPassedTime, frameBufferType);
        // A null body from dispatchDisplayHint returns null without any request being made.
        if (parameters == null) {
            // A null payload returns null without a request, after one more counter step.
            int next = slotState + 85;
            slotCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return null;
        }

        // With addBestFrame, the time-limit value and the Base64 best frame are added to the base
        // payload.
        if (addBestFrame) {
            try {
                int limitOffset = 2594 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int limitLength = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char limitSeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] limitKey = new Object[1];
                decodeKeyName(limitOffset, limitLength, limitSeed, limitKey);
                // timeLimitExceeded is a float stored as a JSON number.
                parameters.put(((String) limitKey[0]).intern(), timeLimitExceeded);
                int imageOffset = 2612 - ExpandableListView.getPackedPositionGroup(0L);
                int imageLength = 11 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForChildImage = ExpandableListView.getPackedPositionForChild(0, 0);
                char imageSeed = (char) (-1 - (packedPositionForChildImage < 0L ? -1 : packedPositionForChildImage == 0L ? 0 : 1));
                Object[] imageKey = new Object[1];
                decodeKeyName(imageOffset, imageLength, imageSeed, imageKey);
                parameters.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(bestFrame.bitmap));
            } catch (JSONException e) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int messageOffset = 2624 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int messageLength = 59 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char messageSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] message = new Object[1];
                decodeKeyName(messageOffset, messageLength, messageSeed, message);
                // A failure here is logged, and the request still goes ahead with the payload as
                // far as it was built.
                Logs.instance.e(e, ((String) message[0]).intern(), new Object[0]);
            }
        }

        // The two identification strings are call arguments, and the payload is the body. The
        // reply is mapped by ResponseHandlerAdapter(27).
        Single<ResponseBody> response = dispatchDisplayHint().updateLivenessStat(identificationTypeStr, selectedIdentificationId,
                toJsonBody(parameters));
        ResponseHandlerAdapter mapper = new ResponseHandlerAdapter(27);
        return (Single) response.map(mapper);
    }

    public final Observable<ResponseSuccess> bankAccountLogin(String flowDataKey,
                                                              String password,
                                                              String firstName,
                                                              String lastName) {
        // The password and the two names go into one flat body. flowDataKey goes to the service as
        // a separate argument.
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
            // The login reply is mapped by SwitchingCallback(14).
            result = dispatchDisplayHint().bankAccountLogin(flowDataKey, toJsonBody(parameters))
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
        // The result is returned only when slotState + 113 is odd.
        int next = slotState + 113;
        slotCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object antifraudProxy(Object[] os) {
        // Reached through cancel with selector 21 from fetchAntifraud. os[1] is the flow key.
        RemoteDataSource remoteDataSource = (RemoteDataSource) os[0];
        String flowDataKey = (String) os[1];
        int counter = slotState + 31;
        slotCounter = counter % 128;
        int branch = counter % 2;
        // The antifraud request is made before the parity test. Only the branch that maps with
        // g_2.n(25) goes on.
        Observable<ResponseBody> response = remoteDataSource.dispatchDisplayHint().processAntifraud(flowDataKey);
        if (branch != 0) {
            response.map(new PresenterCallback(26));
            throw null;
        }
        Observable result = g_2.n(25, response);
        int next = slotState + 121;
        slotCounter = next % 128;
        // A second test follows: the return needs slotState + 121 to be even as well.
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
            // The secured-network check runs on every call, so a change in that setting applies to
            // the next request.
            boolean hasToUseSecuredNetwork = NetworkUtils.hasToUseSecuredNetwork();
            int trap = 33 / 0;
            if (hasToUseSecuredNetwork) {
                return videoService;
            }
        } else if (NetworkUtils.hasToUseSecuredNetwork()) {
            return videoService;
        }
        // The fallback video client, returned whenever the secured check is false.
        VideoConferenceService service = this.videoFallbackService;
        slotCounter = (slotState + 53) % 128;
        return service;
    }

    public final Observable<ResponseSuccess> addPhone(String flowDataKey,
                                                      String phone,
                                                      boolean b2cPhoneAttempt,
                                                      boolean addPhone) {
        // The phone and the two booleans go into one flat body.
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
            // Both booleans are stored as JSON booleans under their own decoded keys.
            parameters.put(((String) addPhoneKey[0]).intern(), addPhone);
            float pointLength = PointF.length(0.0F, 0.0F);
            int attemptOffset = 438 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int attemptLength = TextUtils.lastIndexOf("", '0', 0) + 13;
            char attemptSeed = (char) (-1 - android.os.Process.getGidForName(""));
            Object[] attemptKey = new Object[1];
            decodeKeyName(attemptOffset, attemptLength, attemptSeed, attemptKey);
            parameters.put(((String) attemptKey[0]).intern(), b2cPhoneAttempt);
            // The phone reply is mapped by CallbackDispatcher(21).
            result = dispatchDisplayHint().addPhone(flowDataKey, toJsonBody(parameters))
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

        // No parity test, so a successfully built request is always returned.
        slotCounter = (slotState + 27) % 128;
        return result;
    }

    /**
     * Wraps an upload body so progressListener is told about progress; enableFlag is
     * forwarded as is.
     */
    private RequestBody wrapUpload(RequestBody body, UploadProgressRequestBody.UploadProgressListener progressListener) {
        // The constructor receives the enableFlag set when this data source was built.
        UploadProgressRequestBody wrapped = new UploadProgressRequestBody(body, progressListener, enableFlag);
        int next = slotState + 33;
        slotCounter = next % 128;
        // The wrapped body is returned only when slotState + 33 is even.
        if (next % 2 != 0) {
            throw null;
        }
        return wrapped;
    }

    // An HTTP 200 status counts as success.
    private static ResponseSuccess successFromResponse(Response response) throws Exception {
        // Only an exact 200 counts as success. A 201 or 204 reply gives ResponseSuccess(false).
        return new ResponseSuccess(response.raw().code() == 200);
    }

    // Routes to a helper chosen by the selector computed from the three int arguments.
    public static Object cancel(Object[] args, int first, int second, int third) {
        // These three temporaries are bitwise parts of the selector expression below.
        int firstAndNotSecond = ~(~first | second);
        int notSecond = ~second;
        int notThird = ~third;
        Object result;
        // Worked through bit by bit, this expression always equals first + second in int
        // arithmetic, and third drops out. For example, getRegions passes -1653893440 and
        // 1653893447, which sum to 7 and reach fetchRegions, whatever identity hash third carries.
        switch ((~(second | notThird) | (~(third | notSecond) | firstAndNotSecond)) * 988
                + ((~(first | notThird) | ~(notSecond | first)) * -1976 + ((third | firstAndNotSecond) * 988 + (second * 989 + first * -1975)))) {
            case 1:
                // Selector 1 comes from setFlag.
                result = manualSelfieCheck(args);
                break;
            case 2:
                // Selector 2 comes from postDetails, whose token, first, second and third
                // arguments become the base URL, form id, step id and fields.
                result = CipherOutputStream(args);
                break;
            case 3: {
                // Selector 3 comes from uploadFile. args[1] is the URL and args[2] a File, which
                // is uploaded as a raw body with a decoded media type.
                RemoteDataSource source = (RemoteDataSource) args[0];
                String url = (String) args[1];
                File file = (File) args[2];
                getDrawableState = (providesIdCaptureKitObservable + 45) % 128;
                int offset = Color.red(0) + 1028;
                int length = 9 - View.getDefaultSize(0, 0);
                char key = (char) ((android.os.Process.myTid() >> 22) + 33514);
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                String mimeType = ((String) out[0]).intern();
                Pattern pattern = e0_2.e;
                RequestBody fileBody = RequestBody.create(file, PageHandler.toMediaType(mimeType));
                // The speech upload is mapped by ResponseHandlerAdapter(26).
                result = source.dispatchDisplayHint().addSpeech(url, fileBody).map(new ResponseHandlerAdapter(26));
                getDrawableState = (providesIdCaptureKitObservable + 73) % 128;
                break;
            }
            case 4:
                // Selector 4 comes from submitEkyb.
                result = dispatchDisplayHint(args);
                break;
            case 5:
                // Selector 5 comes from the CipherOutputStream overload that starts onboarding.
                result = cancel(args);
                break;
            case 6:
                // Selector 6 comes from addCurpV2.
                result = skipCurrentValidationPhase(args);
                break;
            case 7:
                result = fetchRegions(args);
                break;
            case 8:
                // Selector 8 comes from the CipherOutputStream overload that returns a Single of
                // ResponseCreateSession.
                result = openTokCreateSessionRequest(args);
                break;
            case 9:
                // Selector 9 comes from uploadDocument, whose attempt number is also passed as
                // third but has no effect on the selector.
                result = getObbDir(args);
                break;
            case 10:
                result = fetchQueueIndex(args);
                break;
            case 11:
                result = getCustomConfig(args);
                break;
            case 12: {
                // Selector 12 builds a string rather than a request. args holds three Booleans and
                // no data source, and an unboxed null throws NullPointerException.
                boolean appendSuffix = (Boolean) args[0];
                boolean useFirstVariant = (Boolean) args[1];
                boolean appendMiddle = (Boolean) args[2];
                int offset = Color.rgb(0, 0, 0) + 16780486;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                String prefix = ((String) out[0]).intern();
                // The string is a decoded prefix, then one of two decoded variants chosen by
                // useFirstVariant, then an optional middle part, a fixed part and an optional
                // suffix, in that order.
                StringBuilder builder = new StringBuilder(prefix);
                if (useFirstVariant) {
                    providesIdCaptureKitObservable = (getDrawableState + 37) % 128;
                    int variantOffset = 3279 - View.resolveSizeAndState(0, 0, 0);
                    int variantLength = 5 - View.getDefaultSize(0, 0);
                    char variantKey = (char) (33623 - Color.blue(0));
                    Object[] variantOut = new Object[1];
                    decodeString(variantOffset, variantLength, variantKey, variantOut);
                    builder.append(((String) variantOut[0]).intern());
                    getDrawableState = (providesIdCaptureKitObservable + 51) % 128;
                } else {
                    int variantOffset = Drawable.resolveOpacity(0, 0) + 3284;
                    int variantLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char variantKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] variantOut = new Object[1];
                    decodeString(variantOffset, variantLength, variantKey, variantOut);
                    builder.append(((String) variantOut[0]).intern());
                }
                // The middle part is added only when the third Boolean is true.
                if (appendMiddle) {
                    int middleOffset = 3288 - TextUtils.indexOf("", "", 0);
                    int middleLength = (android.os.Process.myTid() >> 22) + 7;
                    char middleKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] middleOut = new Object[1];
                    decodeString(middleOffset, middleLength, middleKey, middleOut);
                    builder.append(((String) middleOut[0]).intern());
                }
                int partOffset = 3295 - View.getDefaultSize(0, 0);
                int partLength = Color.green(0) + 3;
                float minVolume = AudioTrack.getMinVolume();
                char partKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7270);
                Object[] partOut = new Object[1];
                decodeString(partOffset, partLength, partKey, partOut);
                builder.append(((String) partOut[0]).intern());
                // The suffix is added only when the first Boolean is true.
                if (appendSuffix) {
                    int counter = getDrawableState + 67;
                    providesIdCaptureKitObservable = counter % 128;
                    Object suffix;
                    if (counter % 2 != 0) {
                        int suffixOffset = 21747 / ImageFormat.getBitsPerPixel(1);
                        int suffixLength = Color.green(1) + 58;
                        char suffixKey = (char) ((ViewConfiguration.getPressedStateDuration() - 104) * 35438);
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixOffset, suffixLength, suffixKey, suffixOut);
                        suffix = suffixOut[0];
                    } else {
                        int suffixOffset = 3297 - ImageFormat.getBitsPerPixel(0);
                        int suffixLength = 10 - Color.green(0);
                        char suffixKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35438);
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixOffset, suffixLength, suffixKey, suffixOut);
                        suffix = suffixOut[0];
                    }
                    builder.append(((String) suffix).intern());
                }
                // The assembled string is the return value. The private id-scan upload uses it as
                // its first call argument.
                result = builder.toString();
                providesIdCaptureKitObservable = (getDrawableState + 5) % 128;
                break;
            }
            case 13:
                // Selector 13 comes from processAntifraud.
                result = sendDeviceStats(args);
                break;
            case 14:
                // Selector 14 comes from the device-fingerprint CipherOutputStream overload.
                result = sendDeviceInfoRequest(args);
                break;
            case 15:
                // Selector 15 comes from the attach-flow CipherOutputStream overload.
                result = attachFlowWithList(args);
                break;
            case 16:
                // Selector 16 comes from submitValue.
                result = addName(args);
                break;
            case 17:
                // Selector 17 comes from sendEventReport.
                result = getEventReportRequest(args);
                break;
            case 18:
                // Selector 18 comes from sendInterviewEvents.
                result = addInterviewEventsRequest(args);
                break;
            case 19:
                // Selector 19 comes from setRecordSession.
                result = videoSelfieCompare(args);
                break;
            case 20:
                // Selector 20 comes from updateSetting, whose token, value and Boolean fit the
                // layout addEmailRequest reads.
                result = addEmailRequest(args);
                break;
            case 21:
                // Selector 21 comes from fetchAntifraud.
                result = antifraudProxy(args);
                break;
            default:
                // Any sum that matches no case lands here, for example the 0 from
                // fetchInterviewerInfo.
                result = interviewerInfo(args);
                break;
        }
        return result;
    }

    /**
     * Returns the service used by every request method here. It gives smileService when
     * NetworkUtils.hasToUseSecuredNetwork() is true, otherwise smileFallbackService. The check runs
     * on each call, so a change in that setting applies from the next request on.
     */
    private SmileToOnboardService dispatchDisplayHint() {
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            // Both branches return the same smileService field. The parity only decides whether
            // the return is reached.
            int counter = getDrawableState + 119;
            providesIdCaptureKitObservable = counter % 128;
            SmileToOnboardService service;
            if (counter % 2 != 0) {
                service = this.smileService;
                int unused = 71 / 0;
            } else {
                service = this.smileService;
            }
            return service;
        }
        // The fallback client is used whenever the secured-network check is false.
        SmileToOnboardService service = smileFallbackService;
        int counter = providesIdCaptureKitObservable + 67;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 21 / 0;
        }
        return service;
    }

    public final Observable<ResponseGetImages> getDateOfExpiryCheckDigit(String verificationStatusId, ImageType[] imageTypes, boolean addBackImages) {
        JSONObject requestBody = new JSONObject();
        JSONArray imagesArray = new JSONArray();
        try {
            // Each ImageType is sent by its enum name. An empty array sends an empty JSON array,
            // and a null array throws NullPointerException.
            for (ImageType image : imageTypes) {
                getDrawableState = (providesIdCaptureKitObservable + 41) % 128;
                imagesArray.put(image.name());
            }
            int keyOffset = 714 - Color.red(0);
            int keyLength = 5 - TextUtils.indexOf("", '0');
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, keyOut);
            requestBody.put(((String) keyOut[0]).intern(), imagesArray);
            SmileToOnboardService service = dispatchDisplayHint();
            String selection;
            // addBackImages chooses which decoded selection string goes to getImages as its first
            // argument.
            if (!addBackImages) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 744 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int length = TextUtils.indexOf("", "", 0, 0) + 15;
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                selection = ((String) out[0]).intern();
            } else {
                int counter = getDrawableState + 73;
                providesIdCaptureKitObservable = counter % 128;
                if (counter % 2 != 0) {
                    int offset = Color.rgb(0, 1, 0) - 16776496;
                    int length = 54 << ExpandableListView.getPackedPositionType(0L);
                    char key = (char) (48339 / View.combineMeasuredStates(0, 1));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    selection = ((String) out[0]).intern();
                } else {
                    int offset = -16776496 - Color.rgb(0, 0, 0);
                    int length = 25 - ExpandableListView.getPackedPositionType(0L);
                    char key = (char) (View.combineMeasuredStates(0, 0) + 48339);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    selection = ((String) out[0]).intern();
                }
            }
            // The images reply is mapped by ResponseHandlerAdapter(21).
            Observable observable = service.getImages(selection, verificationStatusId, toJsonBody(requestBody))
                    .map(new ResponseHandlerAdapter(21));
            int counter = providesIdCaptureKitObservable + 25;
            getDrawableState = counter % 128;
            // The result is returned only when providesIdCaptureKitObservable + 25 is odd.
            if (counter % 2 == 0) {
                throw null;
            }
            return observable;
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 759;
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
            char key = (char) KeyEvent.getDeadChar(0, 0);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
    }

    @NonNull
    private static JSONObject CipherOutputStream(InterviewEvent event) throws JSONException {
        JSONObject eventJson = new JSONObject();
        int offset = 882 - TextUtils.getTrimmedLength("");
        int length = 4 - TextUtils.getCapsMode("", 0, 0);
        char key = (char) (25092 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        // The event name is always written. The module, screen and timestamp are written only when
        // they are not null.
        eventJson.put(((String) out[0]).intern(), event.getEventName());
        if (event.getModuleName() != null) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int fieldOffset = 886 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int fieldLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char fieldKey = (char) (TextUtils.getOffsetBefore("", 0) + 36889);
            Object[] fieldOut = new Object[1];
            decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
            eventJson.put(((String) fieldOut[0]).intern(), event.getModuleName());
        }
        if (event.getScreenName() != null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int fieldOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 891;
            int fieldLength = 6 - TextUtils.indexOf("", "", 0, 0);
            char fieldKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] fieldOut = new Object[1];
            decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
            eventJson.put(((String) fieldOut[0]).intern(), event.getScreenName());
        }
        // The parity of this counter step chooses between two decoded key names for the timestamp
        // field.
        if (event.getEventTimeStamp() != null) {
            int counter = getDrawableState + 81;
            providesIdCaptureKitObservable = counter % 128;
            Object fieldName;
            if (counter % 2 != 0) {
                float pointLength = PointF.length(2.0F, 2.0F);
                int fieldOffset = 15239 >> (pointLength > 1.0F ? 1 : pointLength == 1.0F ? 0 : -1);
                int fieldLength = 13 >>> Drawable.resolveOpacity(1, 0);
                char fieldKey = (char) (TextUtils.lastIndexOf("", 'P', 0) * -1);
                Object[] fieldOut = new Object[1];
                decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
                fieldName = fieldOut[0];
            } else {
                float pointLength = PointF.length(0.0F, 0.0F);
                int fieldOffset = 898 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int fieldLength = Drawable.resolveOpacity(0, 0) + 15;
                char fieldKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                Object[] fieldOut = new Object[1];
                decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
                fieldName = fieldOut[0];
            }
            eventJson.put(((String) fieldName).intern(), event.getEventTimeStamp());
        }
        // properties is always added, even when the payload is null or empty, so each event object
        // has the key.
        JSONObject properties = new JSONObject();
        if (event.getPayload() != null) {
            providesIdCaptureKitObservable = (getDrawableState + 25) % 128;
            Iterator<Map.Entry<String, Object>> iterator = event.getPayload().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // Payload entries are copied one by one. An entry with a null value is left out,
                // because put with a null value removes the mapping.
                properties.put(entry.getKey(), entry.getValue());
            }
        }
        int propertiesOffset = 913 - (ViewConfiguration.getEdgeSlop() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        int propertiesLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7;
        long uptimeMillis = SystemClock.uptimeMillis();
        char propertiesKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] propertiesOut = new Object[1];
        decodeString(propertiesOffset, propertiesLength, propertiesKey, propertiesOut);
        eventJson.put(((String) propertiesOut[0]).intern(), properties);
        return eventJson;
    }

    public final Observable<ResponseSuccess> dispatchDisplayHint(String scanRequestId, OtpCommunicationChannel channelType) {
        providesIdCaptureKitObservable = (getDrawableState + 59) % 128;
        // The channel's cancel() value is sent in place of the enum. A null channelType throws
        // NullPointerException. g_2.n(8) maps the reply.
        Observable observable = g_2.n(8, dispatchDisplayHint().sendOtp(scanRequestId, channelType.cancel()));
        getDrawableState = (providesIdCaptureKitObservable + 13) % 128;
        return observable;
    }

    public final Observable<ResponseSuccess> OverlayImagePainter(String scanRequestId, boolean accept, String url) {
        JSONObject jsonObjectMain = new JSONObject();
        // The body is an object holding an array with exactly one consent object, which carries
        // the accept flag and the URL.
        JSONObject jsonObjectConsent = new JSONObject();
        JSONArray consents = new JSONArray();
        Observable observable;
        try {
            int acceptOffset = KeyEvent.keyCodeFromString("") + 2539;
            int acceptLength = Gravity.getAbsoluteGravity(0, 0) + 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char acceptKey = (char) (52745 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] acceptOut = new Object[1];
            decodeString(acceptOffset, acceptLength, acceptKey, acceptOut);
            jsonObjectConsent.put(((String) acceptOut[0]).intern(), accept);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int urlOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2546;
            int urlLength = View.MeasureSpec.getMode(0) + 2;
            char urlKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] urlOut = new Object[1];
            decodeString(urlOffset, urlLength, urlKey, urlOut);
            jsonObjectConsent.put(((String) urlOut[0]).intern(), url);
            consents.put(jsonObjectConsent);
            int consentsOffset = 2548 - MotionEvent.axisFromString("");
            int consentsLength = KeyEvent.getDeadChar(0, 0) + 8;
            char consentsKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3945);
            Object[] consentsOut = new Object[1];
            decodeString(consentsOffset, consentsLength, consentsKey, consentsOut);
            jsonObjectMain.put(((String) consentsOut[0]).intern(), consents);
            // The consent reply is mapped by ResponseMapper2(2).
            observable = dispatchDisplayHint().addConsent(scanRequestId, toJsonBody(jsonObjectMain)).map(new ResponseMapper2(2));
        } catch (JSONException e) {
            int offset = 2557 - (ViewConfiguration.getTouchSlop() >> 8);
            int length = 37 - View.resolveSize(0, 0);
            char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3218);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        int counter = getDrawableState + 41;
        providesIdCaptureKitObservable = counter % 128;
        // The result is returned only when getDrawableState + 41 is even.
        if (counter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseGenerateInterviewCode> dispatchDisplayHint(String channelType) {
        getDrawableState = (providesIdCaptureKitObservable + 47) % 128;
        // Asks for an interview code on the given channel, with no body, and maps it with
        // ResponseHandlerAdapter(2).
        Observable observable = dispatchDisplayHint().generateInterviewCode(channelType)
                .map(new ResponseHandlerAdapter(2));
        int counter = getDrawableState + 103;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public final Observable<ResponseIdScan> dispatchDisplayHint(String verificationStatusId, UploadIdScanRequest uploadIdScanRequest) {
        int counter = getDrawableState + 89;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        // Delegates to the private id-scan upload with primary set to false. The parity computed
        // here is not used.
        return getDateOfExpiryCheckDigit(false, verificationStatusId, uploadIdScanRequest);
    }

    // Builds the eKYB business payload from the form and submits it for processing.
    private static Object dispatchDisplayHint(Object[] args) {
        // Reached through cancel with selector 4 from submitEkyb. args[1] is the session id and
        // args[2] the EKYBForm.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        EKYBForm form = (EKYBForm) args[2];
        Observable result;
        try {
            JSONObject json = new JSONObject();
            int offset1 = TextUtils.lastIndexOf("", '0') + 1794;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            char key1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] decoded1 = new Object[1];
            decodeString(offset1, length1, key1, decoded1);
            String modulesKey = ((String) decoded1[0]).intern();
            int offset2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1800;
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            int length2 = 5 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
            char key2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3965);
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, key2, decoded2);
            List list = Collections.singletonList(((String) decoded2[0]).intern());
            // The modules entry is a one-element array with a fixed decoded name.
            json.putOpt(modulesKey, new JSONArray(list));
            int offset3 = 1803 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            char key3 = (char) (32639 - TextUtils.indexOf("", "", 0, 0));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, key3, decoded3);
            // Form fields are stored with putOpt, so a null field is left out.
            json.putOpt(((String) decoded3[0]).intern(), form.getBusinessName());
            int offset4 = 1816 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int length4 = 7 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key4 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] decoded4 = new Object[1];
            decodeString(offset4, length4, key4, decoded4);
            json.putOpt(((String) decoded4[0]).intern(), form.getHouseNumber());
            int offset5 = TextUtils.indexOf("", "", 0) + 1823;
            int length5 = 6 - Color.blue(0);
            char key5 = (char) (28313 - View.MeasureSpec.getMode(0));
            Object[] decoded5 = new Object[1];
            decodeString(offset5, length5, key5, decoded5);
            json.putOpt(((String) decoded5[0]).intern(), form.getStreet());
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            int offset6 = 1830 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
            float maxVolume = AudioTrack.getMaxVolume();
            char key6 = (char) (29631 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] decoded6 = new Object[1];
            decodeString(offset6, length6, key6, decoded6);
            json.putOpt(((String) decoded6[0]).intern(), form.getAddressLine2());
            int offset7 = 1841 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length7 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char key7 = (char) Color.argb(0, 0, 0, 0);
            Object[] decoded7 = new Object[1];
            decodeString(offset7, length7, key7, decoded7);
            json.putOpt(((String) decoded7[0]).intern(), form.getCountry());
            int offset8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1848;
            int length8 = ExpandableListView.getPackedPositionChild(0L) + 5;
            char key8 = (char) Color.green(0);
            Object[] decoded8 = new Object[1];
            decodeString(offset8, length8, key8, decoded8);
            json.putOpt(((String) decoded8[0]).intern(), form.getCity());
            int offset9 = 1456 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length9 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char key9 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] decoded9 = new Object[1];
            decodeString(offset9, length9, key9, decoded9);
            json.putOpt(((String) decoded9[0]).intern(), form.getState());
            int offset10 = 1852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length10 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            char key10 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] decoded10 = new Object[1];
            decodeString(offset10, length10, key10, decoded10);
            json.putOpt(((String) decoded10[0]).intern(), form.getZipCode());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset11 = 1862 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int length11 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
            float minVolume2 = AudioTrack.getMinVolume();
            char key11 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
            Object[] decoded11 = new Object[1];
            decodeString(offset11, length11, key11, decoded11);
            json.putOpt(((String) decoded11[0]).intern(), form.getTaxId());
            // The eKYB reply is mapped by CallbackDispatcher(16).
            result = source.dispatchDisplayHint().processEKYBChecks(sessionId, toJsonBody(json)).map(new CallbackDispatcher(16));
        } catch (JSONException e) {
            int offset = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 43 - TextUtils.indexOf("", "");
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            // Only the message is logged, without the exception.
            Logs.instance.e(message, formatArgs);
            return null;
        }
        int counter = providesIdCaptureKitObservable + 79;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Single<ResponseBody> getDateOfExpiryCheckDigit(String sessionId, GlobalWatchlistModel model) {
        JSONException error;
        failed: {
            JSONObject json;
            built: {
                try {
                    json = new JSONObject();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1709;
                    int length1 = View.resolveSize(0, 0) + 9;
                    char key1 = (char) (KeyEvent.getDeadChar(0, 0) + 2831);
                    Object[] decoded1 = new Object[1];
                    decodeString(offset1, length1, key1, decoded1);
                    // First name and surname use put, so a null leaves the key out. The birth year
                    // uses putOpt.
                    json.put(((String) decoded1[0]).intern(), model.getFirstName());
                    int offset2 = 1717 - ExpandableListView.getPackedPositionType(0L);
                    int length2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
                    char key2 = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded2 = new Object[1];
                    decodeString(offset2, length2, key2, decoded2);
                    json.put(((String) decoded2[0]).intern(), model.getSurName());
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset3 = 1725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int length3 = TextUtils.lastIndexOf("", '0') + 10;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key3 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1092);
                    Object[] decoded3 = new Object[1];
                    decodeString(offset3, length3, key3, decoded3);
                    json.putOpt(((String) decoded3[0]).intern(), model.getBirthYear());
                    // With no country code, the countries entry is left out, and control goes
                    // straight to sending.
                    if (model.getCountryCode() == null) {
                        break built;
                    }
                    // A present country code is sent as a one-element JSON array.
                    ArrayList list = new ArrayList<>();
                    list.add(model.getCountryCode());
                    JSONArray array = new JSONArray(list);
                    int offset4 = TextUtils.getOffsetBefore("", 0) + 1733;
                    int length4 = (android.os.Process.myTid() >> 22) + 12;
                    char key4 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54613);
                    Object[] decoded4 = new Object[1];
                    decodeString(offset4, length4, key4, decoded4);
                    json.put(((String) decoded4[0]).intern(), array);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                providesIdCaptureKitObservable = (getDrawableState + 79) % 128;
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The raw ResponseBody Single from addGlobalWatchlistData is returned with no
                // mapper.
                return dispatchDisplayHint().addGlobalWatchlistData(sessionId, toJsonBody(json));
            } catch (JSONException e) {
                error = e;
            }
        }
        int offset = 1745 - Color.argb(0, 0, 0, 0);
        int length = 48 - (KeyEvent.getMaxKeyCode() >> 16);
        char key = (char) (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.e(error, message, formatArgs);
        return null;
    }

    // The preferred field wins over the fallback field; extra parameters are attached as a nested object.
    private static Object cancel(Object[] args) {
        // Layout from the onboarding CipherOutputStream overload: args[1] is the token, args[2]
        // the optional id, args[3] the map, args[4] the type and args[5] the secondary type.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String firstField = (String) args[1];
        String secondField = (String) args[2];
        Map extraParams = (Map) args[3];
        String fallbackField = (String) args[4];
        String preferredField = (String) args[5];
        JSONObject json = new JSONObject();
        JSONException error;
        failed: {
            addExtras: {
                addPreferred: {
                    try {
                        int offset1 = TextUtils.indexOf("", '0', 0) + 190;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length1 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char key1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] decoded1 = new Object[1];
                        decodeString(offset1, length1, key1, decoded1);
                        json.putOpt(((String) decoded1[0]).intern(), firstField);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 200;
                        int length2 = 15 - KeyEvent.getDeadChar(0, 0);
                        char key2 = (char) (Color.rgb(0, 0, 0) + 16818916);
                        Object[] decoded2 = new Object[1];
                        decodeString(offset2, length2, key2, decoded2);
                        json.putOpt(((String) decoded2[0]).intern(), secondField);
                        // A non-blank preferredField is written and fallbackField is skipped. Only
                        // when preferredField is blank is a non-blank fallbackField written. When
                        // both are blank, neither key is written.
                        if (StringUtils.isNotBlank(preferredField)) {
                            break addPreferred;
                        }
                        if (!StringUtils.isNotBlank(fallbackField)) {
                            break addExtras;
                        }
                        int offset3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 233;
                        int length3 = 10 - View.resolveSizeAndState(0, 0, 0);
                        char key3 = (char) (32836 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        Object[] decoded3 = new Object[1];
                        decodeString(offset3, length3, key3, decoded3);
                        json.putOpt(((String) decoded3[0]).intern(), fallbackField);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    providesIdCaptureKitObservable = (getDrawableState + 89) % 128;
                    break addExtras;
                }
                getDrawableState = (providesIdCaptureKitObservable + 113) % 128;
                try {
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    json.putOpt(((String) decoded[0]).intern(), preferredField);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // Extra parameters, when present, are copied into a nested object under their own
                // key.
                if (extraParams != null) {
                    JSONObject extrasJson = new JSONObject(extraParams);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = 243 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int length = TextUtils.indexOf("", "") + 12;
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    json.putOpt(((String) decoded[0]).intern(), extrasJson);
                }
                // cache() makes later subscribers share the one upstream call and its result
                // instead of starting another start-onboarding request. PresenterCallback(7) maps
                // the reply.
                return (Single) source.dispatchDisplayHint().startOnboarding(toJsonBody(json)).cache().map(new PresenterCallback(7));
            } catch (JSONException e) {
                error = e;
            }
        }
        // Every JSONException path in this method meets here to log, then returns null.
        int offset = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length = ExpandableListView.getPackedPositionGroup(0L) + 42;
        char key = (char) View.combineMeasuredStates(0, 0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.e(error, message, formatArgs);
        return null;
    }

    public final Observable<ResponseFlowConfiguration> CipherOutputStream(String sessionId) {
        int counter = getDrawableState + 19;
        providesIdCaptureKitObservable = counter % 128;
        // Both branches call fetchFlowConfiguration and differ only in the mapper id. Only the
        // ResponseHandlerAdapter(8) branch reaches the return.
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        Observable result;
        if (parity != 0) {
            result = service.fetchFlowConfiguration(sessionId).map(new ResponseHandlerAdapter(9));
            int trap = 28 / 0;
        } else {
            result = service.fetchFlowConfiguration(sessionId).map(new ResponseHandlerAdapter(8));
        }
        return result;
    }

    public final Single<ResponseFaceLogin> OverlayImagePainter(String primaryValue, String nestedValue, @Nullable Map<String, Float> scores,
            @Nullable String fallbackValue, boolean addFlag, @Nullable String optionalValue, long timestamp) {
        JSONObject json = new JSONObject();
        JSONException error;
        failed: {
            JSONObject nested;
            built: {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 199;
                    int length1 = KeyEvent.normalizeMetaState(0) + 15;
                    char key1 = (char) (41700 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] decoded1 = new Object[1];
                    decodeString(offset1, length1, key1, decoded1);
                    // optionalValue uses putOpt and is skipped when null. primaryValue uses put.
                    json.putOpt(((String) decoded1[0]).intern(), optionalValue);
                    int offset2 = 2452 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length2 = TextUtils.lastIndexOf("", '0') + 5;
                    char key2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] decoded2 = new Object[1];
                    decodeString(offset2, length2, key2, decoded2);
                    json.put(((String) decoded2[0]).intern(), primaryValue);
                    nested = new JSONObject();
                    // Without nestedValue, the nested object gets only fallbackValue, if given,
                    // and scores is never added.
                    if (nestedValue == null) {
                        if (fallbackValue != null) {
                            int offset3 = (android.os.Process.myTid() >> 22) + 2457;
                            int length3 = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                            char key3 = (char) TextUtils.indexOf("", "", 0, 0);
                            Object[] decoded3 = new Object[1];
                            decodeString(offset3, length3, key3, decoded3);
                            nested.put(((String) decoded3[0]).intern(), fallbackValue);
                        }
                        break built;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int counter = providesIdCaptureKitObservable + 43;
                getDrawableState = counter % 128;
                int parity = counter % 2;
                try {
                    // The parity chooses between two decoded key names for nestedValue. Either
                    // way, scores is nested only when it is not null.
                    if (parity == 0) {
                        int offset = 20772 - (ViewConfiguration.getScrollDefaultDelay() >>> 43);
                        int length = TextUtils.getCapsMode("", 1, 1) + 55;
                        char key = (char) (TextUtils.indexOf("", '`', 0, 0) * -1);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        nested.put(((String) decoded[0]).intern(), nestedValue);
                        if (scores == null) {
                            break built;
                        }
                    } else {
                        int offset = 1050 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = TextUtils.getCapsMode("", 0, 0) + 11;
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        nested.put(((String) decoded[0]).intern(), nestedValue);
                        if (scores == null) {
                            break built;
                        }
                    }
                    // The scores map is copied into its own object inside the nested one.
                    JSONObject scoresJson = new JSONObject(scores);
                    int offset = 2266 - View.MeasureSpec.getMode(0);
                    int length = 15 - TextUtils.indexOf("", "", 0, 0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    nested.putOpt(((String) decoded[0]).intern(), scoresJson);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            Single mapped;
            try {
                int offset = 1072 - Color.blue(0);
                int length = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 33636);
                Object[] decoded = new Object[1];
                decodeString(offset, length, key, decoded);
                // The nested object is always attached, even when empty.
                json.put(((String) decoded[0]).intern(), nested);
                // addFlag adds a constant true under its own key. When it is false, the key is
                // absent rather than false.
                if (addFlag) {
                    int flagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465;
                    int flagLength = Drawable.resolveOpacity(0, 0) + 14;
                    char flagKey = (char) View.MeasureSpec.getSize(0);
                    Object[] flagDecoded = new Object[1];
                    decodeString(flagOffset, flagLength, flagKey, flagDecoded);
                    json.put(((String) flagDecoded[0]).intern(), true);
                }
                // The response is mapped with PresenterCallback(24). The
                // counter below is updated only after this succeeds.
                Single<ResponseBody> response = dispatchDisplayHint().loginFaceOneToOne(timestamp, toJsonBody(json));
                PresenterCallback mapper = new PresenterCallback(24);
                mapped = response.map(mapper);
            } catch (JSONException e) {
                error = e;
                break failed;
            }
            // The counter advances only when the request has been built.
            getDrawableState = (providesIdCaptureKitObservable + 23) % 128;
            return mapped;
        }
        int offset = 1078 - KeyEvent.normalizeMetaState(0);
        int length = ImageFormat.getBitsPerPixel(0) + 40;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (10370 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Logs.instance.e(error, message, formatArgs);
        return null;
    }

    /**
     * The repository's process-id request: the same call without a nonce (the body then carries no
     * nonce field), its flag passed on unchanged as the path flag.
     */
    public final Observable<ResponseSuccess> processId(String processKey, boolean flag) {
        return requestProcessId(processKey, null, flag);
    }

    /**
     * Sends the nonce in a JSON body to processId, with defaultServer choosing which decoded path
     * is used. Returns null instead of an Observable if building the body throws.
     */
    public final Observable<ResponseSuccess> requestProcessId(String processKey, String nonce, boolean defaultServer) {
        JSONObject body = new JSONObject();
        try {
            float minVolume = AudioTrack.getMinVolume();
            int nonceFieldOffset = 1327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int nonceFieldLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            char nonceFieldSeed = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] nonceFieldOut = new Object[1];
            decodeString(nonceFieldOffset, nonceFieldLength, nonceFieldSeed, nonceFieldOut);
            // A null nonce removes the key, which is how processId sends no nonce field.
            body.put(((String) nonceFieldOut[0]).intern(), nonce);
            SmileToOnboardService service = dispatchDisplayHint();
            String path;
            // defaultServer false takes the first decoded path. True takes a second decoded path,
            // chosen after a counter step.
            if (!defaultServer) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int pathOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1357;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int pathLength = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char pathSeed = (char) Color.red(0);
                Object[] pathOut = new Object[1];
                decodeString(pathOffset, pathLength, pathSeed, pathOut);
                path = ((String) pathOut[0]).intern();
                flowState = (flowCounter + 113) % 128;
            } else {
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
            // The path and processKey are call arguments, and the reply is mapped by
            // CallbackDispatcher(25).
            return (Observable) service.processId(path, processKey, toJsonBody(body)).map(new CallbackDispatcher(25));
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1220;
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageLength = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char messageSeed = (char) View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
    }

    public final Observable<ResponseOCRData> fetchOcrData(String processKey, boolean defaultServer) {
        // No body. defaultServer only chooses which decoded path string is passed to fetchOCRData.
        flowState = (flowCounter + 107) % 128;
        SmileToOnboardService service = dispatchDisplayHint();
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
            int pathOffset = 2249 - Color.red(0);
            int pathLength = 17 - Color.alpha(0);
            char pathSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
        }
        // g_2.n(21) maps the OCR reply.
        return g_2.n(21, service.fetchOCRData(path, processKey));
    }

    /**
     * The event is serialized by CipherOutputStream(InterviewEvent). If that throws JSONException, the message is logged
     * and null is returned.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String processKey, InterviewEvent event) {
        flowState = (flowCounter + 101) % 128;
        Observable result;
        try {
            // Unlike the batch version, this sends a single event object as the body.
            // SwitchingCallback(15) maps the reply.
            result = dispatchDisplayHint().addInterviewEvent(processKey, toJsonBody(CipherOutputStream(event))).map(new SwitchingCallback(15));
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
        // The counter advances only on the success path.
        flowCounter = (flowState + 109) % 128;
        return result;
    }

    public final Observable<ResponseSuccess> addUserConsent(String processKey, String seon, String fingerprint, boolean userConsent) {
        // Two strings and a consent flag go into one flat body.
        JSONObject body = new JSONObject();
        Observable result;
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
            body.put(((String) consentFieldOut[0]).intern(), userConsent);
            // The consent reply is mapped by SwitchingCallback(27).
            result = dispatchDisplayHint().addUserConsent(processKey, toJsonBody(body)).map(new SwitchingCallback(27));
        } catch (JSONException e) {
            int messageOffset = 2497 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int messageLength = ImageFormat.getBitsPerPixel(0) + 43;
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageSeed, messageOut);
            String message = ((String) messageOut[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            return null;
        }
        // The result is returned only when flowCounter + 71 is odd.
        int counter = flowCounter + 71;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 12 / 0;
        }
        return result;
    }

    public final Single<ResponseOnboardingStart> startOnboarding(String processKey, String identifier, String username) {
        // All three values use putOpt, so any null is left out of the body.
        JSONObject body = new JSONObject();
        Single result;
        try {
            int processKeyFieldOffset = View.resolveSizeAndState(0, 0, 0) + 189;
            int processKeyFieldLength = 11 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char processKeyFieldSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            Object[] processKeyFieldOut = new Object[1];
            decodeString(processKeyFieldOffset, processKeyFieldLength, processKeyFieldSeed, processKeyFieldOut);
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
            char usernameFieldSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] usernameFieldOut = new Object[1];
            decodeString(usernameFieldOffset, usernameFieldLength, usernameFieldSeed, usernameFieldOut);
            body.putOpt(((String) usernameFieldOut[0]).intern(), username);
            // No session argument. The whole request is the body, mapped by SwitchingCallback(2).
            Single<ResponseBody> call = dispatchDisplayHint().startOnboarding(toJsonBody(body));
            SwitchingCallback converter = new SwitchingCallback(2);
            result = call.map(converter);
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

    public final Observable<ResponseExternalScreenGenerateUploadUrl> generateUploadUrl(String videoId, String documentType) {
        // Sends the document type in a one-field body. videoId is a call argument.
        JSONObject body = new JSONObject();
        Observable result;
        try {
            int documentTypeFieldOffset = Color.alpha(0) + 920;
            int documentTypeFieldLength = Color.argb(0, 0, 0, 0) + 7;
            char documentTypeFieldSeed = (char) (37028 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] documentTypeFieldOut = new Object[1];
            decodeString(documentTypeFieldOffset, documentTypeFieldLength, documentTypeFieldSeed, documentTypeFieldOut);
            body.put(((String) documentTypeFieldOut[0]).intern(), documentType);
            // The upload-URL reply is mapped by ResponseHandlerAdapter(3).
            result = dispatchDisplayHint().generateExternalScreenUploadUrl(videoId, toJsonBody(body)).map(new ResponseHandlerAdapter(3));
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
        // The result is returned only when flowState + 101 is even.
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * scan selects which decoded path is called. identifier and matchType.getValue() are sent as
     * separate arguments with no JSON body.
     */
    public final Single<ResponseProcessFace> processFace(String identifier, FaceMatch.MatchType matchType, boolean scan) {
        SmileToOnboardService service = dispatchDisplayHint();
        String path;
        // scan chooses between two decoded path strings. Only the scan branch steps the counters.
        if (scan) {
            flowState = (flowCounter + 107) % 128;
            int pathOffset = TextUtils.indexOf("", '0') + 2398;
            int pathLength = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char pathSeed = (char) KeyEvent.normalizeMetaState(0);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
            flowCounter = (flowState + 93) % 128;
        } else {
            int pathOffset = 2427 - ExpandableListView.getPackedPositionType(0L);
            float length = PointF.length(0.0F, 0.0F);
            int pathLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17;
            char pathSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            path = ((String) pathOut[0]).intern();
        }
        // Reading matchType.getValue() dereferences matchType, so a null matchType throws
        // NullPointerException here.
        Single<ResponseBody> call = service.processFace(path, matchType.getValue(), identifier);
        CallbackDispatcher mapper = new CallbackDispatcher(23);
        // The face reply is mapped by CallbackDispatcher(23).
        return (Single) call.map(mapper);
    }

    public final Single<ResponseFaceLogin> loginFaceOneToN(@Nullable String photoId, @Nullable String videoId,
            @Nullable Map<String, Float> metadataMap, boolean logVideo, @Nullable String mobileToken,
            long candidateIdToTest) {
        JSONObject metadataJson = new JSONObject();
        try {
            int tokenFieldOffset = 199 - (byte) KeyEvent.getModifierMetaStateMask();
            int tokenFieldLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
            char tokenFieldSeed = (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] tokenFieldOut = new Object[1];
            decodeString(tokenFieldOffset, tokenFieldLength, tokenFieldSeed, tokenFieldOut);
            // mobileToken is added only when it is not null.
            metadataJson.putOpt(((String) tokenFieldOut[0]).intern(), mobileToken);
            JSONObject faceData = new JSONObject();
            // Without photoId, the face data holds videoId and, if given, the metadata map. With
            // photoId, it holds only the photo id under a key chosen by parity.
            if (photoId == null) {
                int videoFieldOffset = 1050 - Color.blue(0);
                int videoFieldLength = (android.os.Process.myTid() >> 22) + 11;
                char videoFieldSeed = (char) KeyEvent.getDeadChar(0, 0);
                Object[] videoFieldOut = new Object[1];
                decodeString(videoFieldOffset, videoFieldLength, videoFieldSeed, videoFieldOut);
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
                int counter = flowState + 115;
                flowCounter = counter % 128;
                String photoField;
                if (counter % 2 != 0) {
                    int photoFieldOffset = TextUtils.indexOf("", "") * 1054;
                    int photoFieldLength = 19 >> ViewConfiguration.getLongPressTimeout() / 77;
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
                // putOpt here skips nothing in practice, since this branch runs only when photoId
                // is not null.
                faceData.putOpt(photoField, photoId);
            }
            int faceFieldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1072;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int faceFieldLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            char faceFieldSeed = (char) (33636
                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
            Object[] faceFieldOut = new Object[1];
            decodeString(faceFieldOffset, faceFieldLength, faceFieldSeed, faceFieldOut);
            // The face data object is always attached, even when it is empty.
            metadataJson.put(((String) faceFieldOut[0]).intern(), faceData);
            // logVideo adds a constant true. When it is false, the key is absent.
            if (logVideo) {
                int logVideoFieldOffset = (android.os.Process.myPid() >> 22) + 2465;
                int logVideoFieldLength = 62 - AndroidCharacter.getMirror('0');
                char logVideoFieldSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] logVideoFieldOut = new Object[1];
                decodeString(logVideoFieldOffset, logVideoFieldLength, logVideoFieldSeed, logVideoFieldOut);
                metadataJson.put(((String) logVideoFieldOut[0]).intern(), true);
            }
            // candidateIdToTest is a call argument, not a body field. SwitchingCallback(26) maps
            // the reply.
            Single<ResponseBody> call = dispatchDisplayHint().loginFaceOneToN(candidateIdToTest, toJsonBody(metadataJson));
            SwitchingCallback converter = new SwitchingCallback(26);
            // Any JSONException from the puts above ends in the catch, where it is logged and null
            // is returned instead of a Single.
            return (Single) call.map(converter);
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

    // args: source, apiBaseUrl, formId, formStepId, fields
    private static Object CipherOutputStream(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiBaseUrl = (String) args[1];
        String formId = (String) args[2];
        String formStepId = (String) args[3];
        String fields = (String) args[4];
        // fields and formId go at the top level. formStepId goes inside a nested step object
        // attached under its own key.
        JSONObject requestJson = new JSONObject();
        JSONObject stepJson = new JSONObject();
        Single mapped;
        try {
            int start = Drawable.resolveOpacity(0, 0) + 189;
            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            requestJson.put(((String) decoded[0]).intern(), fields);
            int start2 = 2845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int count2 = 9 - TextUtils.indexOf("", '0', 0);
            char seed2 = (char) (37175 - TextUtils.indexOf("", '0', 0));
            Object[] decoded2 = new Object[1];
            decodeString(start2, count2, seed2, decoded2);
            requestJson.put(((String) decoded2[0]).intern(), formId);
            float length = PointF.length(0.0F, 0.0F);
            int start3 = 2855 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int count3 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
            char seed3 = (char) (5186 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] decoded3 = new Object[1];
            decodeString(start3, count3, seed3, decoded3);
            stepJson.put(((String) decoded3[0]).intern(), formStepId);
            int start4 = 2867 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int count4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
            char seed4 = (char) (8525 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] decoded4 = new Object[1];
            decodeString(start4, count4, seed4, decoded4);
            requestJson.put(((String) decoded4[0]).intern(), stepJson);
            // apiBaseUrl is passed to submitDynamicForm along with the body. SwitchingCallback(3)
            // maps the reply.
            Single<ResponseBody> response = source.dispatchDisplayHint().submitDynamicForm(apiBaseUrl, toJsonBody(requestJson));
            SwitchingCallback mapper = new SwitchingCallback(3);
            mapped = response.map(mapper);
        } catch (JSONException e) {
            int start = 2880 - (KeyEvent.getMaxKeyCode() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int count = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char seed = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.instance.e(e, message, noArgs);
            return null;
        }
        int counter = getDrawableState + 55;
        providesIdCaptureKitObservable = counter % 128;
        // The result is returned only when getDrawableState + 55 is even.
        if (counter % 2 != 0) {
            throw null;
        }
        return mapped;
    }

    public final Observable<ResponseFaceTemplate> dispatchDisplayHint(String apiBaseUrl, String token, String documentId, String deviceFingerprint) {
        int counter = providesIdCaptureKitObservable + 9;
        getDrawableState = counter % 128;
        // The parity chooses between g_2.n(10) and g_2.n(9) around the same getFaceTemplate call.
        // Only the g_2.n(9) branch continues.
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        Observable stream;
        if (parity == 0) {
            stream = g_2.n(10, service.getFaceTemplate(apiBaseUrl, token, documentId, deviceFingerprint));
            int trap = 87 / 0;
        } else {
            stream = g_2.n(9, service.getFaceTemplate(apiBaseUrl, token, documentId, deviceFingerprint));
        }
        int counter2 = getDrawableState + 63;
        providesIdCaptureKitObservable = counter2 % 128;
        // A second test follows: the return needs getDrawableState + 63 to be even as well.
        if (counter2 % 2 != 0) {
            throw null;
        }
        return stream;
    }

    public final Observable<ResponseSuccess> cancel(String apiBaseUrl, String token, OtpCommunicationChannel channel) {
        int counter = providesIdCaptureKitObservable + 5;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        // The channel's cancel() value is sent in place of the enum. A null channel throws
        // NullPointerException.
        Observable<ResponseBody> response = dispatchDisplayHint().compareOtp(apiBaseUrl, token, channel.cancel());
        Observable stream;
        if (parity == 0) {
            stream = g_2.n(0, response);
            int trap = 19 / 0;
        } else {
            // The returning branch maps the reply with SwitchingCallback(29).
            stream = response.map(new SwitchingCallback(29));
        }
        // The result is returned only when getDrawableState + 81 is even.
        int counter2 = getDrawableState + 81;
        providesIdCaptureKitObservable = counter2 % 128;
        if (counter2 % 2 != 0) {
            int trap = 45 / 0;
        }
        return stream;
    }

    public final Observable<ResponseBody> getDateOfExpiryCheckDigit(String apiBaseUrl, File file) {
        providesIdCaptureKitObservable = (getDrawableState + 55) % 128;
        int start = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int count = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] decoded = new Object[1];
        decodeString(start, count, seed, decoded);
        String contentType = ((String) decoded[0]).intern();
        Pattern typePattern = e0_2.e;
        // The file is sent as a raw body whose media type comes from a decoded content-type
        // string.
        RequestBody body = RequestBody.create(file, PageHandler.toMediaType(contentType));
        // The raw ResponseBody stream is returned with no mapper.
        Observable<ResponseBody> response = dispatchDisplayHint().uploadExternalScreenshot(apiBaseUrl, body);
        int counter = getDrawableState + 37;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            int trap = 38 / 0;
        }
        return response;
    }

    @Deprecated
    public final Observable<ResponseFetchAllFlows> getDateOfExpiryCheckDigit(String apiBaseUrl) {
        int counter = getDrawableState + 11;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        // The parity chooses between mapper ids 6 and 5. Only ResponseHandlerAdapter(5) reaches
        // the return.
        Observable<ResponseBody> response = dispatchDisplayHint().fetchAllFlows(apiBaseUrl);
        Observable stream;
        if (parity != 0) {
            stream = response.map(new ResponseHandlerAdapter(6));
            int trap = 87 / 0;
        } else {
            stream = response.map(new ResponseHandlerAdapter(5));
        }
        return stream;
    }

    public final Observable<ResponseDecryptedData> cancel(String apiBaseUrl, String encryptedData) {
        JSONObject requestJson = new JSONObject();
        Observable stream;
        try {
            int start = 663 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int count = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char seed = (char) TextUtils.getTrimmedLength("");
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            // The encrypted data is the only body field.
            requestJson.put(((String) decoded[0]).intern(), encryptedData);
            // The decrypted reply is mapped by SwitchingCallback(22).
            stream = dispatchDisplayHint().decrypt(apiBaseUrl, toJsonBody(requestJson)).map(new SwitchingCallback(22));
        } catch (JSONException e) {
            int start = (ViewConfiguration.getEdgeSlop() >> 16) + 672;
            int count = (ViewConfiguration.getScrollBarSize() >> 8) + 42;
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] noArgs = new Object[0];
            Logs.instance.e(e, message, noArgs);
            return null;
        }
        getDrawableState = (providesIdCaptureKitObservable + 37) % 128;
        return stream;
    }

    public final Observable<ResponseIdScan> getDateOfExpiryCheckDigit(String apiBaseUrl, UploadIdScanRequest request) {
        int counter = providesIdCaptureKitObservable + 71;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        // Delegates with primary set to true. The parity computed here is not used.
        return getDateOfExpiryCheckDigit(true, apiBaseUrl, request);
    }

    private Observable<ResponseIdScan> getDateOfExpiryCheckDigit(boolean primary, @NonNull String apiBaseUrl,
            @NonNull UploadIdScanRequest request) {
        getDrawableState = (providesIdCaptureKitObservable + 117) % 128;
        // The submit-only setting is read once, at the start, so the upload function and the body
        // form always match.
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        SmileToOnboardService service = dispatchDisplayHint();
        int counter;
        ScanUploadFunction uploadCall;
        // The upload endpoint depends on submit-only mode and on the primary flag.
        if (submitOnlyMode) {
            // ScanUploadFunction variants: 0 for submit-only and primary, 1 for submit-only and
            // secondary, 2 for normal and primary, 3 for normal and secondary.
            if (primary) {
                uploadCall = new ScanUploadFunction(service, 0);
            } else {
                uploadCall = new ScanUploadFunction(service, 1);
                counter = getDrawableState + 55;
                providesIdCaptureKitObservable = counter % 128;
            }
        } else {
            if (primary) {
                uploadCall = new ScanUploadFunction(service, 2);
            } else {
                uploadCall = new ScanUploadFunction(service, 3);
                counter = getDrawableState + 41;
                providesIdCaptureKitObservable = counter % 128;
            }
        }
        Object[] hashArgs = new Object[3];
        boolean scanFlag = request.dispatchDisplayHint;
        hashArgs[0] = submitOnlyMode;
        hashArgs[1] = primary;
        hashArgs[2] = scanFlag;
        // The selector -977280916 + 977280928 is 12, so this builds the hash string from
        // submitOnlyMode, primary and the request's scan flag, in that order.
        String hash = (String) cancel(hashArgs, -977280916, 977280928, (int) System.currentTimeMillis());
        RequestBody body;
        if (submitOnlyMode) {
            try {
                JSONObject requestJson = new JSONObject();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int start = 1051 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int count = Color.alpha(0) + 11;
                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] decoded = new Object[1];
                decodeString(start, count, seed, decoded);
                // In submit-only mode, the image file is replaced by its signature inside a JSON
                // body.
                requestJson.put(((String) decoded[0]).intern(), buildImageSignature(request.getDateOfExpiryCheckDigit()));
                // The progress listener is fetched from UploadIdScanRequest for this request and
                // attached to the body by wrapUpload.
                body = wrapUpload(toJsonBody(requestJson),
                        (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchDisplayHint(new Object[]{request},
                        -1914132819, 1914132819, System.identityHashCode(request)));
            } catch (JSONException e) {
                int start = 1078 - TextUtils.indexOf("", "");
                int count = View.getDefaultSize(0, 0) + 39;
                char seed = (char) (10370 - TextUtils.indexOf("", ""));
                Object[] decoded = new Object[1];
                decodeString(start, count, seed, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] noArgs = new Object[0];
                Logs.instance.e(e, message, noArgs);
                // Unlike most methods here, failures return Observable.error(e), so subscribers
                // receive the error instead of the caller getting null.
                return Observable.error(e);
            } catch (Exception e) {
                int start = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int count = 22 - (android.os.Process.myPid() >> 22);
                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] decoded = new Object[1];
                decodeString(start, count, seed, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] noArgs = new Object[0];
                Logs.instance.e(e, message, noArgs);
                return Observable.error(e);
            }
        } else {
            File dateOfExpiryCheckDigit = request.getDateOfExpiryCheckDigit();
            int start = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            String contentType = ((String) decoded[0]).intern();
            Pattern typePattern = e0_2.e;
            // The normal path uploads the file itself with a decoded content type.
            body = wrapUpload(RequestBody.create(dateOfExpiryCheckDigit, PageHandler.toMediaType(contentType)),
                    (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchDisplayHint(new Object[]{request},
                    -1914132819, 1914132819, System.identityHashCode(request)));
        }
        // The hash, the base URL, three values from the request and the body go to the chosen
        // upload function. g_2.n(16) maps the reply.
        return g_2.n(16,
                (Observable) uploadCall.dispatch(hash, apiBaseUrl, request.dispatchDisplayHint(), request.cancel(),
                request.providesIdCaptureKitObservable(), body));
    }

    // Builds the face detection payload; returns null if it cannot be serialized.
    private static JSONObject dispatchDisplayHint(float x, float y, FaceProcessingUtils.DetectionData infoHint,
                                                  String deviceMedia, float hlAngle, float slope, float intercept,
                                                  SelfieScan.FaceAuthMode displayMode) {
        JSONObject retObj = new JSONObject();
        try {
            Object[] decoded = new Object[1];
            // The payload starts with a fixed platform entry, the device model, the SDK level and
            // deviceMedia.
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

            // The display-hint object holds the frame bitmap's width and height. infoHint and its
            // bitmap must not be null.
            JSONObject displayHintObj = new JSONObject();
            decoded = new Object[1];
            decodeKeyName(3035 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (ViewConfiguration.getEdgeSlop() >> 16) + 5, (char) View.combineMeasuredStates(0, 0), decoded);
            displayHintObj.put(((String) decoded[0]).intern(), infoHint.bitmap.getWidth());
            decoded = new Object[1];
            decodeKeyName(3039 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 6, (char) (19377 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), decoded);
            displayHintObj.put(((String) decoded[0]).intern(), infoHint.bitmap.getHeight());
            decoded = new Object[1];
            decodeKeyName(TextUtils.getOffsetAfter("", 0) + 3045, TextUtils.getOffsetAfter("", 0) + 9, (char) (ImageFormat.getBitsPerPixel(0) + 1), decoded);
            retObj.put(((String) decoded[0]).intern(), displayHintObj);

            // The face block is added only when a face was detected. It holds the face rectangle
            // and both eye positions.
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
                // The mouth point is the midpoint of the two mouth corners, and only when both are
                // detected. For example, right (10, 20) and left (30, 40) give (20, 30). Otherwise
                // both coordinates stay -1.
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
                retObj.put(((String) decoded[0]).intern(), faceObj);
            }

            decoded = new Object[1];
            decodeKeyName(3113 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10, (char) (TextUtils.indexOf("", '0') + 30268), decoded);
            // x and y are always written, as JSON numbers.
            retObj.put(((String) decoded[0]).intern(), x);
            decoded = new Object[1];
            decodeKeyName(TextUtils.getOffsetBefore("", 0) + 3123, 10 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L), decoded);
            retObj.put(((String) decoded[0]).intern(), y);
            // The angle is added only when it is greater than -1. updateLivenessStat passes
            // exactly -1.0F, so its payload never has this key.
            if (hlAngle > -1.0f) {
                decoded = new Object[1];
                decodeKeyName(ExpandableListView.getPackedPositionType(0L) + 3133, 20 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.indexOf("", "", 0, 0) + 26820), decoded);
                retObj.put(((String) decoded[0]).intern(), hlAngle);
                getDrawableState = (providesIdCaptureKitObservable + 25) % 128;
            }
            // With no mode, the payload ends here, without a mode name or extra values.
            if (displayMode == null) {
                return retObj;
            }
            getDrawableState = (providesIdCaptureKitObservable + 91) % 128;
            decoded = new Object[1];
            decodeKeyName(3154 - (ViewConfiguration.getFadingEdgeLength() >> 16), 20 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (char) ExpandableListView.getPackedPositionGroup(0L), decoded);
            // The mode is sent as its lower-cased enum name.
            retObj.put(((String) decoded[0]).intern(), displayMode.toString().toLowerCase());
            switch (displayMode) {
                // The 3D depth mode adds both slope and intercept, and the 2D blink mode adds only
                // intercept. Other modes add neither.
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
            Object[] decoded = new Object[1];
            decodeKeyName(3223 - Drawable.resolveOpacity(0, 0), 32 - (android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1)), (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16)), decoded);
            String message = ((String) decoded[0]).intern();
            Logs.instance.e(e, message, new Object[0]);
            // Callers take a null return to mean that building the payload failed and has been
            // logged.
            return null;
        }
    }

    public final Observable<ResponseDeviceFingerprint> CipherOutputStream(String token, String geoip, String deriveRefreshId, String deriveSetSlotId, String screenDimens) {
        // The selector is 529137393 - 529137379 = 14, which goes to sendDeviceInfoRequest with the
        // four strings after the token.
        return (Observable) cancel(new Object[]{this, token, geoip, deriveRefreshId, deriveSetSlotId, screenDimens}, 529137393, -529137379, System.identityHashCode(this));
    }

    public final Observable<ResponseAttachFlow> CipherOutputStream(String token, List<String> list, boolean isRefreshFlow) {
        // The selector is -2847008 + 2847023 = 15, which goes to attachFlowWithList. isRefreshFlow
        // becomes its includeExtra flag.
        return (Observable) cancel(new Object[]{this, token, list, Boolean.valueOf(isRefreshFlow)}, -2847008, 2847023,
                System.identityHashCode(this));
    }

    public final Observable<ResponseOnboardingStart> CipherOutputStream(String token,
                                                                        @Nullable String optionalId,
                                                                        @Nullable Map<String, String> map,
                                                                        String type,
                                                                        String secondaryType) {
        // The selector is 960702996 - 960702991 = 5, which goes to the static onboarding cancel.
        // type is the fallback field and secondaryType the preferred one.
        return (Observable) cancel(new Object[]{this, token, optionalId, map, type, secondaryType}, 960702996, -960702991,
                System.identityHashCode(this));
    }

    public final Single<ResponseSuccess> OverlayImagePainter(String sessionToken, String token) {
        JSONObject checkCardRequest = new JSONObject();
        Single result;
        try {
            Object[] decoded = new Object[1];
            decodeKeyName((ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)) + 51, (SystemClock.elapsedRealtimeNanos() > 0L ? 1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : -1)) + 15, (char) (View.MeasureSpec.getMode(0) + 36040), decoded);
            // The token is the only body field. sessionToken goes to openTokStopRecording as a
            // separate argument.
            checkCardRequest.put(((String) decoded[0]).intern(), token);
            // The JSON object becomes the request body (toJsonBody) handed to
            // openTokStopRecording.
            Single<ResponseBody> response = dispatchDisplayHint().openTokStopRecording(sessionToken, toJsonBody(checkCardRequest));
            CallbackDispatcher callback24 = new CallbackDispatcher(24);
            // The reply is mapped by CallbackDispatcher(24).
            result = response.map(callback24);
        } catch (JSONException ex) {
            Object[] decoded = new Object[1];
            decodeKeyName(133 - MotionEvent.axisFromString(""), 55 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), decoded);
            String message = ((String) decoded[0]).intern();
            Logs.instance.e(ex, message, new Object[0]);
            return null;
        }
        int counter = providesIdCaptureKitObservable + 21;
        getDrawableState = counter % 128;
        // The result is returned only when providesIdCaptureKitObservable + 21 is odd.
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseVideoSelfieQuestions> cancel(String token, int requestId, boolean isRefresh) {
        providesIdCaptureKitObservable = (getDrawableState + 19) % 128;
        // Asks for video-selfie questions with no body and maps them with SwitchingCallback(17).
        Observable observerOfMeasure = dispatchDisplayHint()
                .getQuestionAndAnswer(token, requestId, isRefresh)
                .map(new SwitchingCallback(17));
        getDrawableState = (providesIdCaptureKitObservable + 107) % 128;
        return observerOfMeasure;
    }

    public final Single<ResponseCreateSession> CipherOutputStream(String token, String scanType) {
        // The selector is 1999459370 - 1999459362 = 8, so this runs openTokCreateSessionRequest
        // with scanType as the body value.
        return (Single) cancel(new Object[]{this, token, scanType}, 1999459370, -1999459362, System.identityHashCode(this));
    }

    public final Observable<ResponseFlowIndexes> cancel(String token) {
        getDrawableState = (providesIdCaptureKitObservable + 67) % 128;
        // Fetches flow indexes for the token and maps them with SwitchingCallback(16).
        Observable map = dispatchDisplayHint().fetchFlowIndexes(token).map(new SwitchingCallback(16));
        int counter = getDrawableState + 3;
        providesIdCaptureKitObservable = counter % 128;
        // The result is returned only when getDrawableState + 3 is even.
        if (counter % 2 != 0) {
            int trap = 25 / 0;
        }
        return map;
    }

    public final Observable<ResponseSuccess> cancel(String sessionToken, File file,
                                                    UploadProgressRequestBody.UploadProgressListener listener) {
        providesIdCaptureKitObservable = (getDrawableState + 33) % 128;
        Object[] decoded = new Object[1];
        decodeKeyName(970 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 10, (char) (TextUtils.lastIndexOf("", '0') + 1), decoded);
        String contentType = ((String) decoded[0]).intern();
        Pattern pattern = e0_2.e;
        // The signature file is sent raw, with a content type from decodeKeyName, and wrapped for
        // progress reporting.
        RequestBody create = RequestBody.create(file, PageHandler.toMediaType(contentType));
        // The signature reply is mapped by SwitchingCallback(4).
        Observable map = dispatchDisplayHint().sendSignature(sessionToken, wrapUpload(create, listener)).map(new SwitchingCallback(4));
        providesIdCaptureKitObservable = (getDrawableState + 61) % 128;
        return map;
    }

    // Key data for the string decoder, filled in by initKeyData().
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters stepped on every call; their parity picks between branches.
    private static int stateIndex;
    private static int stateCounter;
    /**
     * The fallback onboarding client, which dispatchDisplayHint() returns whenever the
     * secured-network check is false.
     */
    private final SmileToOnboardService smileFallbackService;
    /**
     * The fallback video client used by videoService().
     */
    private final VideoConferenceService videoFallbackService;
    /**
     * Fixed at construction and passed to every UploadProgressRequestBody that wrapUpload creates.
     */
    private final boolean enableFlag;

    public RemoteDataSource(SmileToOnboardService smileService,
                            VideoConferenceService videoService,
                            SmileToOnboardService smileFallbackService,
                            VideoConferenceService videoFallbackService,
                            boolean enableFlag) {
        // The constructor only stores the five values. It does not check them for null.
        this.smileService = smileService;
        this.videoService = videoService;
        this.smileFallbackService = smileFallbackService;
        this.videoFallbackService = videoFallbackService;
        this.enableFlag = enableFlag;
    }

    private static String buildFlags(final boolean enableCurp,
                                     final boolean enableNoCurp,
                                     final boolean requiresBiometric) {
        // Uses the same selector 12 as the id-scan upload, so it returns the same kind of string
        // built from three flags.
        return (String) cancel(new Object[]{Boolean.valueOf(enableCurp), Boolean.valueOf(enableNoCurp),
                Boolean.valueOf(requiresBiometric)}, -977280916, 977280928, (int) System.currentTimeMillis());
    }

    private static String buildImageSignature(final File file) {
        int index = RemoteDataSource.stateIndex;
        stateCounter = (index + 67) % 128;
        // A null file gives a null signature. The counter steps decide whether that null is
        // returned.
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
        // The file is decoded to a bitmap and re-encoded as Base64, and the signature is computed
        // over that text, not over the file's raw bytes.
        String base64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
        try {
            // The signature is the hmacHex of the Base64 text together with its encryptAndCache
            // result under the loaded secret key.
            return SecurityUtils.hmacHex(base64,
                    SecurityUtils.encryptAndCache(base64, SecurityUtils.loadSecretKey()));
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
            // Any failure in signing is logged and gives null. Callers then store no key.
            return null;
        }
    }

    private static RequestBody toJsonBody(final JSONObject jsonObject) {
        stateIndex = (stateCounter + 47) % 128;
        // The object's toString() is the body text. An object with no entries becomes an empty
        // JSON object.
        RequestBody body = createStringBody(jsonObject.toString());
        int next = stateCounter + 93;
        stateIndex = next % 128;
        // The body is returned only when stateCounter + 93 is even.
        if (next % 2 != 0) {
            throw null;
        }
        return body;
    }

    private static RequestBody toJsonArrayBody(final JSONArray jsonArray) {
        stateIndex = (stateCounter + 73) % 128;
        // Same as toJsonBody, but for a top-level JSON array.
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
        // OkHttp encodes the string with the charset named in the media type, or UTF-8 when none
        // is named.
        final RequestBody body = RequestBody.create(value, PageHandler.parseMediaType(((String) decoded).intern()));
        int after = stateCounter + 31;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int crash = 99 / 0;
        }
        return body;
    }

    public final Single<Map<String, Object>> fetchMap(final String url) {
        // The selector is -2033805922 + 2033805933 = 11, so this runs getCustomConfig with the URL
        // as its token argument.
        return (Single) cancel(new Object[]{this, url}, -2033805922, 2033805933, System.identityHashCode(this));
    }

    public final Single<ResponseBody> getPublicKey(String token) {
        stateCounter = (stateIndex + 17) % 128;
        // The raw ResponseBody Single from getPublicKey is returned unmapped.
        Single<ResponseBody> responseBodySingle1 = dispatchDisplayHint().getPublicKey(token);
        stateIndex = (stateCounter + 107) % 128;
        return responseBodySingle1;
    }

    public final Observable<ResponseVerifyFace> verifyFace(final String token,
                                                             final String selfieImageSignature,
                                                             final String flowToken) {
        final JSONObject requestBody = new JSONObject();
        Observable result;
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
            // The third entry pairs a decoded name with a fixed decoded value. Only the first two
            // entries come from the caller.
            requestBody.put(thirdName, ((String) valueOut[0]).intern());
            // The verify reply is mapped by SwitchingCallback(5).
            result = dispatchDisplayHint().verifyFace(token, toJsonBody(requestBody)).map(new SwitchingCallback(5));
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

    public final Observable<ResponseSuccess> setFlag(final String token, final boolean value) {
        // The selector is -1258003868 + 1258003869 = 1, which goes to manualSelfieCheck with the
        // Boolean value.
        return (Observable) cancel(new Object[]{this, token, Boolean.valueOf(value)}, -1258003868, 1258003869,
                System.identityHashCode(this));
    }

    private static Object manualSelfieCheck(final Object[] objArray) {
        final RemoteDataSource remoteDataSource = (RemoteDataSource) objArray[0];
        final String token = (String) objArray[1];
        // A null Boolean throws NullPointerException here, when it is unboxed.
        final boolean value = (Boolean) objArray[2];
        final JSONObject requestBody = new JSONObject();
        Observable result;
        try {
            int start = 2199 - TextUtils.indexOf("", "");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22;
            char key = (char) Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            requestBody.put(((String) out[0]).intern(), value);
            // The boolean goes to setManualSelfieCheckNeeded and the reply is mapped by
            // ResponseHandlerAdapter(12).
            result = remoteDataSource.dispatchDisplayHint().setManualSelfieCheckNeeded(token, toJsonBody(requestBody))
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
        // Uses the video client. g_2.n(29) maps the interviewer info.
        final Observable result = g_2.n(29, remoteDataSource.videoService().getInterviewerInfo(token));
        int next = stateIndex + 41;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 78 / 0;
        }
        return result;
    }

    public final Observable<ResponseSignature> getEventsSignature(String token) {
        stateCounter = (stateIndex + 91) % 128;
        // Fetches the events signature for the token. g_2.n(1) maps it.
        Observable result = g_2.n(1, dispatchDisplayHint().getEventsSignature(token));
        stateCounter = (stateIndex + 115) % 128;
        return result;
    }

    public final Observable<ResponseAddCurpV2> addCurpV2(String token, String first, String second, String third,
            String fourth, String fifth, String sixth) {
        // The selector is 795688427 - 795688421 = 6, so the six strings are sent by the addCurpV2
        // helper.
        return (Observable) cancel(new Object[]{this, token, first, second, third, fourth, fifth, sixth},
                795688427, -795688421, System.identityHashCode(this));
    }

    public final Observable<ResponseProcessFace> processFaceVideoSelfie(String token, boolean enabled) {
        SmileToOnboardService service = dispatchDisplayHint();
        String option;
        // enabled chooses the option string passed to processFaceVideoSelfie. On the true branch,
        // a counter parity chooses between two decoded values.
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
        // The reply is mapped by SwitchingCallback(18).
        return (Observable) service.processFaceVideoSelfie(token, option).map(new SwitchingCallback(18));
    }

    public final Observable<ResponseSuccess> uploadFile(String token, File file) {
        // The selector is 856716420 - 856716417 = 3, which uploads the file raw through addSpeech,
        // with the token as the URL argument.
        return (Observable) cancel(new Object[]{this, token, file}, 856716420, -856716417,
                System.identityHashCode(this));
    }

    public final Observable<ResponseEventReport> sendEventReport(String token, String value, File file) {
        // The selector is 2025896637 - 2025896620 = 17, which goes to getEventReportRequest.
        return (Observable) cancel(new Object[]{this, token, value, file}, 2025896637, -2025896620,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendInterviewEvents(String token, List<InterviewEvent> events) {
        // The selector is 1213879296 - 1213879278 = 18, which sends the whole list in one request
        // through addInterviewEventsRequest.
        return (Observable) cancel(new Object[]{this, token, events}, 1213879296, -1213879278,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> submitValue(String token, String value) {
        // The selector is -855167947 + 855167963 = 16, which goes to addName with the value as the
        // body field.
        return (Observable) cancel(new Object[]{this, token, value}, -855167947, 855167963,
                System.identityHashCode(this));
    }

    public final Single<ResponseBody> uploadVideo(String token, File file) {
        stateIndex = (stateCounter + 77) % 128;
        int start = ExpandableListView.getPackedPositionChild(0L) + 2445;
        int length = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeKeyName(start, length, key, out);
        String mediaTypeName = ((String) out[0]).intern();
        Pattern pattern = e0_2.e;
        // The video is sent raw, with a media type built from a decoded name, and the raw response
        // is returned.
        RequestBody body = RequestBody.create(file, PageHandler.mediaType(mediaTypeName));
        Single<ResponseBody> result = dispatchDisplayHint().uploadVideo(token, body);
        int next = stateCounter + 121;
        stateIndex = next % 128;
        // The result is returned only when stateCounter + 121 is even.
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final Observable<ResponseConsent> getConsent(String token, String first, String second, String third) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        // The request is built in both branches. Only the SwitchingCallback(12) mapping reaches
        // the return.
        if (parity != 0) {
            service.getConsent(token, first, second, third).map(new SwitchingCallback(13));
            throw null;
        }
        return (Observable) service.getConsent(token, first, second, third).map(new SwitchingCallback(12));
    }

    public final Single<ResponseSuccess> postDetails(String token, String first, String second, String third) {
        // The selector is -367954809 + 367954811 = 2, which submits the dynamic form with token,
        // first, second and third as its base URL, form id, step id and fields.
        return (Single) cancel(new Object[]{this, token, first, second, third}, -367954809, 367954811,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> uploadDocument(String token, DocumentType type, File file,
            String value, UploadProgressRequestBody.UploadProgressListener listener, int attempt) {
        // The selector is 352987392 - 352987383 = 9. Here third is the attempt number rather than
        // an identity hash, which does not change the route.
        return (Observable) cancel(new Object[]{this, token, type, file, value, listener, Integer.valueOf(attempt)},
                352987392, -352987383, attempt);
    }

    @Nullable
    public final Observable<ResponseEKYB> submitEkyb(@NonNull String token, @NonNull EKYBForm form) {
        // The selector is 854120659 - 854120655 = 4, which goes to the static eKYB builder.
        return (Observable) cancel(new Object[]{this, token, form}, 854120659, -854120655,
                System.identityHashCode(this));
    }

    public final Observable<ResponseRegions> getRegions() {
        // The selector is 7, which goes to fetchRegions with only this instance in args.
        return (Observable) cancel(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> updateSetting(String token, String value, boolean enabled) {
        // The selector is -1102121277 + 1102121297 = 20, which goes to addEmailRequest with value
        // as the email and enabled as its flag.
        return (Observable) cancel(new Object[]{this, token, value, Boolean.valueOf(enabled)}, -1102121277,
                1102121297, System.identityHashCode(this));
    }

    public static void initKeyData() {
        // Runs from the static initializer before anything else in the class.
        keyBytes = new byte[]{};
        keyOffset = 243;
    }

    public final Observable<ResponseInitFaceAuth> initFaceAuth(String token) {
        Observable result;
        try {
            JSONObject requestBody = new JSONObject();
            int start = 2807 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            // The token is sent in the body, and initFaceAuth gets no other argument.
            requestBody.put(((String) out[0]).intern(), token);
            // The reply is mapped by ResponseHandlerAdapter(23).
            result = dispatchDisplayHint().initFaceAuth(toJsonBody(requestBody)).map(new ResponseHandlerAdapter(23));
        } catch (JSONException exc) {
            int start = 2818 - KeyEvent.keyCodeFromString("");
            int length = Color.argb(0, 0, 0, 0) + 27;
            char key = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decodeKeyName(start, length, key, out);
            final String message = ((String) out[0]).intern();
            Object[] noArgs = new Object[0];
            // Only the message is logged, without the exception.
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

    public final Observable<ResponseFinishOnboarding> finishOnboarding(String token) {
        int next = stateCounter + 13;
        stateIndex = next % 128;
        int parity = next % 2;
        // The parity chooses between g_2.n(5) and g_2.n(4). Only the g_2.n(4) branch reaches the
        // return.
        Observable<ResponseBody> response = dispatchDisplayHint().finishOnboarding(token);
        Observable result;
        if (parity != 0) {
            result = g_2.n(5, response);
            int crash = 10 / 0;
        } else {
            result = g_2.n(4, response);
        }
        return result;
    }

    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String token) {
        stateIndex = (stateCounter + 19) % 128;
        // Fetches the feature configuration list for the token and maps it with
        // SwitchingCallback(20).
        Observable result = dispatchDisplayHint().getFeatureConfig(token).map(new SwitchingCallback(20));
        stateIndex = (stateCounter + 59) % 128;
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }

    // Hidden code: the key and message decoders the callers name are not written, so each one
    // refuses and the paths that reach one stop.
    private static void decodeKeyName(int offset, int length, char key, Object[] out) {
        throw hiddenCode();
    }

    private static void reverseIndices(int offset, int length, char key, Object[] out) {
        throw hiddenCode();
    }

    private static UnsupportedOperationException hiddenCode() {
        // A new exception is created on each call, so each one records the stack of the call that
        // made it.
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
