package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import androidx.annotation.NonNull;
import app.dispatch.ResponseHandlerAdapter;
import app.dispatch.ResponseMapper2;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;

import mediatype.MediaTypeParser;

import logging.Logs;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import regex.MediaTypePatterns;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import reactive.Observable2;

/**
 * Issues onboarding API calls through one of two SmileToOnboardService instances and builds their
 * JSON request bodies. Key names and fixed strings are read back from decodeString rather than
 * written as literals.
 */
public class RemoteDataSource {
    /**
     * Both counters start at 0 and are only ever set to (the other counter + a constant) % 128.
     * They therefore stay within 0..127, and their parity picks a branch in several methods.
     */
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static char[] skipCurrentValidationPhase;
    private static long indexOfChild;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;
    private final SmileToOnboardService OverlayImagePainter;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    // Routes to a helper chosen by the selector computed from the three int arguments.
    public static Object cancel(Object[] args, int first, int second, int third) {
        int firstAndNotSecond = ~(~first | second);
        int notSecond = ~second;
        int notThird = ~third;
        Object result;
        // When first and third are both 0, the selector equals second. For example, first = 0,
        // second = 1 and third = 0 give 988 - 1976 + 0 + 989 + 0 = 1, so case 1 runs. With all
        // three at 0 the selector is 0. That value, like any other outside 1..21, falls to the
        // default branch.
        switch ((~(second | notThird) | (~(third | notSecond) | firstAndNotSecond)) * 988
                + ((~(first | notThird) | ~(notSecond | first)) * -1976 + ((third | firstAndNotSecond) * 988 + (second * 989 + first * -1975)))) {
            case 1:
                result = getDateOfExpiryCheckDigit(args);
                break;
            case 2:
                result = CipherOutputStream(args);
                break;
            // Expects args as {RemoteDataSource, String url, File} in that order. A wrong type or
            // order throws ClassCastException before any request is built. The file becomes the
            // request body, typed with the media type parsed from the decoded string.
            case 3: {
                RemoteDataSource source = (RemoteDataSource) args[0];
                String url = (String) args[1];
                File file = (File) args[2];
                getDrawableState = (providesIdCaptureKitObservable + 45) % 128;
                int offset = Color.red(0) + 1028;
                int length = 9 - View.getDefaultSize(0, 0);
                char key = (char) ((android.os.Process.myTid() >> 22) + 33514);
                Object[] out = new Object[1];
                // decodeString returns its result through out[0], so the one-element array must
                // exist before the call. Color.red(0) and View.getDefaultSize(0, 0) are both 0, so
                // this asks for 9 chars starting at 1028.
                decodeString(offset, length, key, out);
                String mimeType = ((String) out[0]).intern();
                Pattern pattern = MediaTypePatterns.pattern;
                RequestBody fileBody = RequestBody.create(file, MediaTypeParser.parse(mimeType));
                result = source.dispatchDisplayHint().addSpeech(url, fileBody).map(new ResponseHandlerAdapter(26));
                getDrawableState = (providesIdCaptureKitObservable + 73) % 128;
                break;
            }
            case 4:
                result = dispatchDisplayHint(args);
                break;
            case 5:
                result = cancel(args);
                break;
            case 6:
                result = skipCurrentValidationPhase(args);
                break;
            case 7:
                result = getDrawableState(args);
                break;
            case 8:
                result = providesIdCaptureKitObservable(args);
                break;
            case 9:
                result = getObbDir(args);
                break;
            case 10:
                result = indexOfChild(args);
                break;
            case 11:
                result = setMaxEms(args);
                break;
            // Expects three Booleans in args; a null element throws NullPointerException on
            // unboxing. The result is always assembled in this order: prefix, one of two variant
            // pieces, the optional middle piece, a fixed piece, then the optional suffix.
            // Reordering the appends changes the returned string.
            case 12: {
                boolean appendSuffix = (Boolean) args[0];
                boolean useFirstVariant = (Boolean) args[1];
                boolean appendMiddle = (Boolean) args[2];
                int offset = Color.rgb(0, 0, 0) + 16780486;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Color.rgb(0, 0, 0) is 0xFF000000 (-16777216), so the offset is 3270. A packed
                // child position has its top bit set and is negative, so the length is -1 + 10 =
                // 9. TextUtils.indexOf on an empty string returns -1, so the key is 0.
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                String prefix = ((String) out[0]).intern();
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
                result = builder.toString();
                providesIdCaptureKitObservable = (getDrawableState + 5) % 128;
                break;
            }
            case 13:
                result = PreviewView(args);
                break;
            case 14:
                result = getAntifraudBus(args);
                break;
            case 15:
                result = Approval(args);
                break;
            case 16:
                result = PermissionOpenSettingsScreenKt(args);
                break;
            case 17:
                result = setRecordSession(args);
                break;
            case 18:
                result = shouldUpRecreateTask(args);
                break;
            case 19:
                result = printStackTrace(args);
                break;
            case 20:
                result = getModuleTypeName(args);
                break;
            case 21:
                result = setChildrenDrawingCacheEnabled(args);
                break;
            default:
                result = OverlayImagePainter(args);
                break;
        }
        return result;
    }

    /**
     * Returns the service used by every request method here. It gives the cancel field when
     * NetworkUtils.hasToUseSecuredNetwork() is true, otherwise OverlayImagePainter. The check runs
     * on each call, so a change in that setting applies from the next request on.
     */
    private SmileToOnboardService dispatchDisplayHint() {
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            int counter = getDrawableState + 119;
            providesIdCaptureKitObservable = counter % 128;
            SmileToOnboardService service;
            if (counter % 2 != 0) {
                service = this.cancel;
                int unused = 71 / 0;
            } else {
                service = this.cancel;
            }
            return service;
        }
        SmileToOnboardService service = OverlayImagePainter;
        int counter = providesIdCaptureKitObservable + 67;
        getDrawableState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 21 / 0;
        }
        return service;
    }

    /**
     * Sends the requested image types by enum name, in array order, together with a selection
     * string that depends on addBackImages. An empty array still sends an empty list. A null array
     * throws NullPointerException in the loop, which the JSONException handler does not catch. If
     * building the body fails, the error is logged and null is returned, so callers must check for
     * null.
     */
    public final Observable2<ResponseGetImages> getDateOfExpiryCheckDigit(String verificationStatusId, ImageType[] imageTypes, boolean addBackImages) {
        JSONObject requestBody = new JSONObject();
        JSONArray imagesArray = new JSONArray();
        try {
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
            // Color.red(0) is 0 and TextUtils.indexOf("", '0') is -1, so the image-list key is
            // read at offset 714 with length 6.
            requestBody.put(((String) keyOut[0]).intern(), imagesArray);
            SmileToOnboardService service = dispatchDisplayHint();
            String selection;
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
            Observable2 observable = service.getImages(selection, verificationStatusId, cancel(requestBody))
                    .map(new ResponseHandlerAdapter(21));
            int counter = providesIdCaptureKitObservable + 25;
            getDrawableState = counter % 128;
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
        eventJson.put(((String) out[0]).intern(), event.OverlayImagePainter());
        if (event.dispatchDisplayHint() != null) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int fieldOffset = 886 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int fieldLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char fieldKey = (char) (TextUtils.getOffsetBefore("", 0) + 36889);
            Object[] fieldOut = new Object[1];
            decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
            eventJson.put(((String) fieldOut[0]).intern(), event.dispatchDisplayHint());
        }
        if (event.getDateOfExpiryCheckDigit() != null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int fieldOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 891;
            int fieldLength = 6 - TextUtils.indexOf("", "", 0, 0);
            char fieldKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] fieldOut = new Object[1];
            decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
            eventJson.put(((String) fieldOut[0]).intern(), event.getDateOfExpiryCheckDigit());
        }
        if (event.cancel() != null) {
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
                // PointF.length(0, 0) is 0 and Drawable.resolveOpacity(0, 0) is 0, so the offset
                // is 898 and the length 15.
                int fieldOffset = 898 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int fieldLength = Drawable.resolveOpacity(0, 0) + 15;
                char fieldKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                Object[] fieldOut = new Object[1];
                decodeString(fieldOffset, fieldLength, fieldKey, fieldOut);
                fieldName = fieldOut[0];
            }
            eventJson.put(((String) fieldName).intern(), event.cancel());
        }
        JSONObject properties = new JSONObject();
        if (event.CipherOutputStream() != null) {
            providesIdCaptureKitObservable = (getDrawableState + 25) % 128;
            // Entries are copied in the map's iteration order. org.json removes a key whose value
            // is null, so null-valued properties do not appear in the output, and a null key
            // throws JSONException.
            Iterator<Map.Entry<String, Object>> iterator = event.CipherOutputStream().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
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

    /**
     * channelType.cancel() is read before the call, so a null channel throws NullPointerException
     * before any request is made.
     */
    public final Observable2<ResponseSuccess> dispatchDisplayHint(String scanRequestId, OtpCommunicationChannel channelType) {
        providesIdCaptureKitObservable = (getDrawableState + 59) % 128;
        Observable2 observable = g_2.n(8, dispatchDisplayHint().sendOtp(scanRequestId, channelType.cancel()));
        getDrawableState = (providesIdCaptureKitObservable + 13) % 128;
        return observable;
    }

    /**
     * Sends a single consent: an object holding the accept flag and the url, wrapped in a
     * one-element array under a top-level key. If any JSON put fails, the error is logged and null
     * is returned instead of an observable.
     */
    public final Observable2<ResponseSuccess> OverlayImagePainter(String scanRequestId, boolean accept, String url) {
        JSONObject jsonObjectMain = new JSONObject();
        JSONObject jsonObjectConsent = new JSONObject();
        JSONArray consents = new JSONArray();
        Observable2 observable;
        try {
            int acceptOffset = KeyEvent.keyCodeFromString("") + 2539;
            int acceptLength = Gravity.getAbsoluteGravity(0, 0) + 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char acceptKey = (char) (52745 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] acceptOut = new Object[1];
            decodeString(acceptOffset, acceptLength, acceptKey, acceptOut);
            jsonObjectConsent.put(((String) acceptOut[0]).intern(), accept);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below 0, so the comparison with -1 yields 1 and the offset
            // is 2547. MeasureSpec.getMode(0) is 0, so the length is 2.
            int urlOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2546;
            int urlLength = View.MeasureSpec.getMode(0) + 2;
            char urlKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] urlOut = new Object[1];
            decodeString(urlOffset, urlLength, urlKey, urlOut);
            jsonObjectConsent.put(((String) urlOut[0]).intern(), url);
            consents.put(jsonObjectConsent);
            // MotionEvent.axisFromString("") is -1 and KeyEvent.getDeadChar(0, 0) is 0, so the
            // consents key is read at offset 2549 with length 8.
            int consentsOffset = 2548 - MotionEvent.axisFromString("");
            int consentsLength = KeyEvent.getDeadChar(0, 0) + 8;
            char consentsKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3945);
            Object[] consentsOut = new Object[1];
            decodeString(consentsOffset, consentsLength, consentsKey, consentsOut);
            jsonObjectMain.put(((String) consentsOut[0]).intern(), consents);
            observable = dispatchDisplayHint().addConsent(scanRequestId, cancel(jsonObjectMain)).map(new ResponseMapper2(2));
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
        if (counter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Passes channelType through unchanged to generateInterviewCode on the selected service.
     */
    public final Observable2<ResponseGenerateInterviewCode> dispatchDisplayHint(String channelType) {
        getDrawableState = (providesIdCaptureKitObservable + 47) % 128;
        Observable2 observable = dispatchDisplayHint().generateInterviewCode(channelType)
                .map(new ResponseHandlerAdapter(2));
        int counter = getDrawableState + 103;
        providesIdCaptureKitObservable = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Delegates to the three-argument overload, with false as its first argument and both
     * parameters passed through unchanged.
     */
    public final Observable2<ResponseIdScan> dispatchDisplayHint(String verificationStatusId, UploadIdScanRequest uploadIdScanRequest) {
        int counter = getDrawableState + 89;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        return getDateOfExpiryCheckDigit(false, verificationStatusId, uploadIdScanRequest);
    }
}
