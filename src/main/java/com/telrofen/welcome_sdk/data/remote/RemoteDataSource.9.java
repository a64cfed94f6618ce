package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.Nullable;

import app.dispatch.CallbackDispatcher;
import app.dispatch.PresenterCallback;
import app.dispatch.ResponseHandlerAdapter;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;

import operators.MappedSingle;

import logging.Logs;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Single2;
import reactive.Observable2;

/**
 * Builds JSON request bodies for the remote services. Every builder logs and returns null when a
 * JSONException escapes, so callers must handle a null stream.
 */
public class RemoteDataSource {
    /**
     * Both counters are static, so every instance shares them. Several success paths overwrite
     * them, always reduced modulo 128.
     */
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private final SmileToOnboardService cancel;
    private final VideoConferenceService CipherOutputStream;
    private final SmileToOnboardService OverlayImagePainter;
    private final VideoConferenceService dispatchDisplayHint;
    private final boolean getDateOfExpiryCheckDigit;

    // Builds the eKYB business payload from the form and submits it for processing.
    private static Object dispatchDisplayHint(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        EKYBForm form = (EKYBForm) args[2];
        Observable2 result;
        try {
            JSONObject json = new JSONObject();
            int offset1 = TextUtils.lastIndexOf("", '0') + 1794;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            char key1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] decoded1 = new Object[1];
            // Each field name is produced by decodeString into a one-element array and interned
            // before it is used as a JSON key.
            decodeString(offset1, length1, key1, decoded1);
            String modulesKey = ((String) decoded1[0]).intern();
            int offset2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1800;
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            int length2 = 5 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
            char key2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3965);
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, key2, decoded2);
            List list = Collections.singletonList(((String) decoded2[0]).intern());
            // This key always carries a one-element array, even though the form has no field for
            // it.
            json.putOpt(modulesKey, new JSONArray(list));
            int offset3 = 1803 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            char key3 = (char) (32639 - TextUtils.indexOf("", "", 0, 0));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, key3, decoded3);
            // putOpt ignores a null value, so blank-by-null form fields are left out of the
            // payload instead of being sent as JSON null.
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
            // The payload goes through cancel(JSONObject) before submission, and the response is
            // mapped by CallbackDispatcher(16).
            result = source.cancel.processEKYBChecks(sessionId, cancel(json)).map(new CallbackDispatcher(16));
        } catch (JSONException e) {
            int offset = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 43 - TextUtils.indexOf("", "");
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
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

    /**
     * Builds the global watchlist payload for a session. It returns null after logging if any put
     * fails. First name and surname use put, so a null value removes the key rather than failing.
     * Birth year uses putOpt.
     */
    public final Single2<ResponseBody> getDateOfExpiryCheckDigit(String sessionId, GlobalWatchlistModel model) {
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
                    // A missing country code only skips the array. The request is still sent with
                    // the name and birth-year fields, but the counter update below is skipped.
                    if (model.getCountryCode() == null) {
                        break built;
                    }
                    // The country code is always wrapped as a single-element array, never sent as
                    // a bare string.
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
                // The request is reached both after a full build and after the country-code skip.
                // The JSON-building catch above does not cover this call.
                return dispatchDisplayHint().addGlobalWatchlistData(sessionId, cancel(json));
            } catch (JSONException e) {
                error = e;
            }
        }
        // This is reached only when a JSONException left one of the blocks above. The exception is
        // logged with the message before null is returned.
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
                        // Both leading fields use putOpt, so a null here simply leaves the key
                        // out.
                        json.putOpt(((String) decoded1[0]).intern(), firstField);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 200;
                        int length2 = 15 - KeyEvent.getDeadChar(0, 0);
                        char key2 = (char) (Color.rgb(0, 0, 0) + 16818916);
                        Object[] decoded2 = new Object[1];
                        decodeString(offset2, length2, key2, decoded2);
                        json.putOpt(((String) decoded2[0]).intern(), secondField);
                        // A non-blank preferred field skips the fallback entirely, even when the
                        // fallback is also non-blank.
                        if (StringUtils.isNotBlank(preferredField)) {
                            break addPreferred;
                        }
                        // When neither field is non-blank, both are omitted and control goes
                        // straight to the extras.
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
                    // The fallback path updates the counter here, while the preferred path updates
                    // the other counter below. Each path touches exactly one of them.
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
                // A null map adds nothing. An empty map still adds an empty nested object under
                // its key.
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
                // Onboarding starts with the assembled body, cached and mapped through
                // PresenterCallback(7). A JSONException from here or from the extras conversion
                // falls to the logging path.
                return source.dispatchDisplayHint().startOnboarding(cancel(json)).cache().map(new PresenterCallback(7));
            } catch (JSONException e) {
                error = e;
            }
        }
        // This shared failure path serves every block above. It logs the exception with the
        // message and returns null instead of a stream.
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

    /**
     * Fetches the flow configuration for the session. No JSON is built here, so this method has no
     * null-returning error path.
     */
    public final Observable2<ResponseFlowConfiguration> CipherOutputStream(String sessionId) {
        int counter = getDrawableState + 19;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = dispatchDisplayHint();
        Observable2 result;
        if (parity != 0) {
            result = service.fetchFlowConfiguration(sessionId).map(new ResponseHandlerAdapter(9));
            int trap = 28 / 0;
        } else {
            result = service.fetchFlowConfiguration(sessionId).map(new ResponseHandlerAdapter(8));
        }
        return result;
    }

    /**
     * Builds the one-to-one face login body. timestamp is not written into the JSON; it is passed
     * to the service as its own argument. Returns null after logging if any put fails.
     */
    public final Single2<ResponseFaceLogin> OverlayImagePainter(String primaryValue, String nestedValue, @Nullable Map<String, Float> scores,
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
                    // optionalValue uses putOpt and is omitted when null. primaryValue below uses
                    // put, which removes the key for null rather than failing.
                    json.putOpt(((String) decoded1[0]).intern(), optionalValue);
                    int offset2 = 2452 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length2 = TextUtils.lastIndexOf("", '0') + 5;
                    char key2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] decoded2 = new Object[1];
                    decodeString(offset2, length2, key2, decoded2);
                    json.put(((String) decoded2[0]).intern(), primaryValue);
                    nested = new JSONObject();
                    // Without nestedValue the nested object holds only fallbackValue, if that is
                    // non-null, and scores is ignored even when it is supplied.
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
                // The counter's parity picks which key nestedValue is stored under. Both branches
                // then go on to add scores the same way.
                int counter = providesIdCaptureKitObservable + 43;
                getDrawableState = counter % 128;
                int parity = counter % 2;
                try {
                    if (parity == 0) {
                        int offset = 20772 - (ViewConfiguration.getScrollDefaultDelay() >>> 43);
                        int length = TextUtils.getCapsMode("", 1, 1) + 55;
                        char key = (char) (TextUtils.indexOf("", '`', 0, 0) * -1);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, key, decoded);
                        nested.put(((String) decoded[0]).intern(), nestedValue);
                        // A null scores map leaves the nested object with just nestedValue.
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
                    // Scores are converted to a JSON object only when nestedValue is present and
                    // scores is non-null.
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
            MappedSingle mapped;
            try {
                int offset = 1072 - Color.blue(0);
                int length = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 33636);
                Object[] decoded = new Object[1];
                decodeString(offset, length, key, decoded);
                // The nested object is always attached, so it can go out empty when neither
                // nestedValue nor fallbackValue is set.
                json.put(((String) decoded[0]).intern(), nested);
                // The flag key is written only as true. When addFlag is false the key is absent;
                // it is never sent as false.
                if (addFlag) {
                    int flagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465;
                    int flagLength = Drawable.resolveOpacity(0, 0) + 14;
                    char flagKey = (char) View.MeasureSpec.getSize(0);
                    Object[] flagDecoded = new Object[1];
                    decodeString(flagOffset, flagLength, flagKey, flagDecoded);
                    json.put(((String) flagDecoded[0]).intern(), true);
                }
                // The response is wrapped in a MappedSingle with PresenterCallback(24). The
                // counter below is updated only after this succeeds.
                Single2<ResponseBody> response = dispatchDisplayHint().loginFaceOneToOne(timestamp, cancel(json));
                PresenterCallback mapper = new PresenterCallback(24);
                mapped = new MappedSingle(response, mapper, 1);
            } catch (JSONException e) {
                error = e;
                break failed;
            }
            getDrawableState = (providesIdCaptureKitObservable + 23) % 128;
            return mapped;
        }
        // This is reached only from a JSONException in the blocks above. The error is logged with
        // the message and null is returned.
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
}
