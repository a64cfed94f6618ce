package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import mapping.BodyMapper;
import mapping.SecondaryBodyMapper;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;

import ex.PageHandler;

import gs.MappedSingle;

import logging.Logs;

import java.io.File;
import java.util.regex.Pattern;

import ky.ContentTypes;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import sr.ReactiveSingle;
import sr.ReactiveStream;

/**
 * Issues backend requests through the service instances held in its fields. Each call builds a
 * request body and maps the raw response into a typed bean.
 */
public class RemoteDataSource {

    // Rolling counters driving the control-flow checks in the methods below.
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    // args: source, apiBaseUrl, formId, formStepId, fields
    private static Object CipherOutputStream(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiBaseUrl = (String) args[1];
        String formId = (String) args[2];
        String formStepId = (String) args[3];
        String fields = (String) args[4];
        JSONObject requestJson = new JSONObject();
        JSONObject stepJson = new JSONObject();
        MappedSingle mapped;
        try {
            int start = Drawable.resolveOpacity(0, 0) + 189;
            // A timeout in milliseconds shifted right by 16 is 0 for any value under 65536, so
            // count here is 11.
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
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and start3 is 2855.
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
            // The step object is attached only after formStepId has been put into it.
            requestJson.put(((String) decoded4[0]).intern(), stepJson);
            ReactiveSingle<ResponseBody> response = source.dispatchDisplayHint().submitDynamicForm(apiBaseUrl, cancel(requestJson));
            BodyMapper mapper = new BodyMapper(3);
            mapped = new MappedSingle(response, mapper, 1);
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
        // Taking the sum modulo 128 keeps both static counters within 0..127.
        int counter = getDrawableState + 55;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return mapped;
    }

    public final ReactiveStream<ResponseFaceTemplate> dispatchDisplayHint(String apiBaseUrl, String token, String documentId, String deviceFingerprint) {
        int counter = providesIdCaptureKitObservable + 9;
        getDrawableState = counter % 128;
        // parity picks which g_2.n variant wraps the face template call.
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        ReactiveStream stream;
        if (parity == 0) {
            stream = g_2.n(10, service.getFaceTemplate(apiBaseUrl, token, documentId, deviceFingerprint));
            int trap = 87 / 0;
        } else {
            stream = g_2.n(9, service.getFaceTemplate(apiBaseUrl, token, documentId, deviceFingerprint));
        }
        int counter2 = getDrawableState + 63;
        providesIdCaptureKitObservable = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return stream;
    }

    public final ReactiveStream<ResponseSuccess> cancel(String apiBaseUrl, String token, OtpCommunicationChannel channel) {
        int counter = providesIdCaptureKitObservable + 5;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        ReactiveStream<ResponseBody> response = dispatchDisplayHint().compareOtp(apiBaseUrl, token, channel.cancel());
        ReactiveStream stream;
        if (parity == 0) {
            stream = g_2.n(0, response);
            int trap = 19 / 0;
        } else {
            stream = response.map(new BodyMapper(29));
        }
        int counter2 = getDrawableState + 81;
        providesIdCaptureKitObservable = counter2 % 128;
        if (counter2 % 2 != 0) {
            int trap = 45 / 0;
        }
        return stream;
    }

    /**
     * Sends the file as the whole request body. The decode arguments come out as 970, 10 and 0,
     * the same as in the upload without submit-only mode, so both bodies get the same media type.
     */
    public final ReactiveStream<ResponseBody> getDateOfExpiryCheckDigit(String apiBaseUrl, File file) {
        providesIdCaptureKitObservable = (getDrawableState + 55) % 128;
        int start = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int count = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the comparison yields 1 and seed is 0.
        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] decoded = new Object[1];
        decodeString(start, count, seed, decoded);
        String contentType = ((String) decoded[0]).intern();
        Pattern typePattern = ContentTypes.PATTERN;
        RequestBody body = RequestBody.create(file, PageHandler.toMediaType(contentType));
        ReactiveStream<ResponseBody> response = dispatchDisplayHint().uploadExternalScreenshot(apiBaseUrl, body);
        int counter = getDrawableState + 37;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            int trap = 38 / 0;
        }
        return response;
    }

    @Deprecated
    public final ReactiveStream<ResponseFetchAllFlows> getDateOfExpiryCheckDigit(String apiBaseUrl) {
        int counter = getDrawableState + 11;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        ReactiveStream<ResponseBody> response = dispatchDisplayHint().fetchAllFlows(apiBaseUrl);
        ReactiveStream stream;
        if (parity != 0) {
            // The response mapper differs by counter parity: SecondaryBodyMapper 6 for odd sums
            // and 5 for even ones.
            stream = response.map(new SecondaryBodyMapper(6));
            int trap = 87 / 0;
        } else {
            stream = response.map(new SecondaryBodyMapper(5));
        }
        return stream;
    }

    /**
     * Wraps encryptedData in a one-key JSON object and maps the decrypted response. Returns null
     * after logging on JSONException.
     */
    public final ReactiveStream<ResponseDecryptedData> cancel(String apiBaseUrl, String encryptedData) {
        JSONObject requestJson = new JSONObject();
        ReactiveStream stream;
        try {
            int start = 663 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so count is 9.
            int count = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char seed = (char) TextUtils.getTrimmedLength("");
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            // JSONObject.put throws only for a null name or a non-finite number, so the catch
            // below is reached only through the key.
            requestJson.put(((String) decoded[0]).intern(), encryptedData);
            stream = dispatchDisplayHint().decrypt(apiBaseUrl, cancel(requestJson)).map(new BodyMapper(22));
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

    public final ReactiveStream<ResponseIdScan> getDateOfExpiryCheckDigit(String apiBaseUrl, UploadIdScanRequest request) {
        int counter = providesIdCaptureKitObservable + 71;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        // The public entry always uses the primary upload; only the private overload can take
        // primary = false.
        return getDateOfExpiryCheckDigit(true, apiBaseUrl, request);
    }

    private ReactiveStream<ResponseIdScan> getDateOfExpiryCheckDigit(boolean primary, @NonNull String apiBaseUrl,
            @NonNull UploadIdScanRequest request) {
        getDrawableState = (providesIdCaptureKitObservable + 117) % 128;
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        SmileToOnboardService service = dispatchDisplayHint();
        int counter;
        ScanUploadFunction uploadCall;
        // The upload endpoint depends on submit-only mode and on the primary flag.
        if (submitOnlyMode) {
            // Variant indices: submit-only primary 0, submit-only secondary 1, normal primary 2,
            // normal secondary 3.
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
        // The three flags are passed in this order. The current time, truncated to int, goes along
        // with them, and the String result is the first argument of the upload call.
        Object[] hashArgs = new Object[3];
        boolean scanFlag = request.dispatchDisplayHint;
        hashArgs[0] = submitOnlyMode;
        hashArgs[1] = primary;
        hashArgs[2] = scanFlag;
        String hash = (String) cancel(hashArgs, -977280916, 977280928, (int) System.currentTimeMillis());
        RequestBody body;
        // Submit-only mode sends a JSON body built from the converted file. Otherwise the file
        // itself is sent with the decoded media type. Both bodies are wrapped with the progress
        // listener obtained for this request.
        if (submitOnlyMode) {
            try {
                JSONObject requestJson = new JSONObject();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int start = 1051 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int count = Color.alpha(0) + 11;
                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] decoded = new Object[1];
                decodeString(start, count, seed, decoded);
                requestJson.put(((String) decoded[0]).intern(), getDateOfExpiryCheckDigit(request.getDateOfExpiryCheckDigit()));
                body = CipherOutputStream(cancel(requestJson),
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
                // Unlike the other methods, failures here come back as an error stream rather than
                // null, so subscribers see the exception.
                return ReactiveStream.error(e);
            } catch (Exception e) {
                int start = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // Process IDs stay below 2^22, so the shift yields 0 and count is 22.
                int count = 22 - (android.os.Process.myPid() >> 22);
                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] decoded = new Object[1];
                decodeString(start, count, seed, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] noArgs = new Object[0];
                Logs.instance.e(e, message, noArgs);
                return ReactiveStream.error(e);
            }
        } else {
            // The same file is read in both branches; only the way it becomes a RequestBody
            // differs.
            File dateOfExpiryCheckDigit = request.getDateOfExpiryCheckDigit();
            int start = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(start, count, seed, decoded);
            String contentType = ((String) decoded[0]).intern();
            Pattern typePattern = ContentTypes.PATTERN;
            body = CipherOutputStream(RequestBody.create(dateOfExpiryCheckDigit, PageHandler.toMediaType(contentType)),
                    (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchDisplayHint(new Object[]{request},
                    -1914132819, 1914132819, System.identityHashCode(request)));
        }
        // The request's own accessors supply the remaining upload arguments in this order, with
        // the wrapped body last.
        return g_2.n(16,
                (ReactiveStream) uploadCall.dispatch(hash, apiBaseUrl, request.dispatchDisplayHint(), request.cancel(),
                request.providesIdCaptureKitObservable(), body));
    }
}
