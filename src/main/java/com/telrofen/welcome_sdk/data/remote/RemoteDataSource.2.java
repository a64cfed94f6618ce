package com.telrofen.welcome_sdk.data.remote;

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
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;

import network.Factory;

import operators.MappedSingle;

import logging.Logs;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.Observable2;
import reactive.Single2;

/**
 * Builds JSON request bodies, sends them through getApiService() and maps each response. Every
 * builder catches only JSONException; in that case it logs and returns null, so callers must
 * handle a null result instead of an empty stream. Any other exception propagates.
 */
public class RemoteDataSource {

    /**
     * Both counters start at 0, and every assignment is (other + positive constant) % 128, so each
     * always stays within 0..127.
     */
    private static int lastSlot;
    private static int nextSlot;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;


    // Request keys and log messages are decoded by reverseIndices into the single slot of the out array.
    // The packed argument arrays hold the data source first, then the token and the request values.
    private static Object addEmailRequest(Object[] args) {
        // Slot order is fixed: data source, token, email, flag. A wrong order fails with
        // ClassCastException at these casts.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String email = (String) args[2];
        // Unboxing throws NullPointerException if the slot holds null, and that is not caught
        // below.
        boolean flag = (Boolean) args[3];
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] emailKeyOut = new Object[1];
            // Each sign test yields -1, 0 or 1. For example, a positive CPU time makes the second
            // argument 6 - 1 = 5.
            reverseIndices(485 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5487), emailKeyOut);
            body.put(((String) emailKeyOut[0]).intern(), email);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] flagKeyOut = new Object[1];
            reverseIndices(TextUtils.getCapsMode("", 0, 0) + 423, 15 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), flagKeyOut);
            body.put(((String) flagKeyOut[0]).intern(), flag);
            // The call is built only after both keys are in place. A JSONException on either put
            // skips the request entirely.
            result = source.getApiService().addEmail(token, toRequestBody(body)).map(new SwitchingCallback(19));
        } catch (JSONException e) {
            Object[] messageOut = new Object[1];
            reverseIndices((ViewConfiguration.getScrollBarSize() >> 8) + 490, 35 - View.resolveSize(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // Example: nextSlot 100 gives 157, and 157 % 128 = 29.
        int slot = nextSlot + 57;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return result;
    }


    private static Object attachFlowWithList(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        // Raw List: its elements go into the JSONArray as they are.
        List items = (List) args[2];
        boolean includeExtra = (Boolean) args[3];
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            Object[] listKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getScrollBarSize() >> 8) + 297, 6 - KeyEvent.keyCodeFromString(""), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), listKeyOut);
            body.putOpt(((String) listKeyOut[0]).intern(), new JSONArray(items));
            // When the flag is false, the body holds only the list key.
            if (includeExtra) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] extraKeyOut = new Object[1];
                reverseIndices(304 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14, (char) (Color.blue(0) + 54687), extraKeyOut);
                String extraKey = ((String) extraKeyOut[0]).intern();
                Object[] extraValueOut = new Object[1];
                reverseIndices(317 - (ViewConfiguration.getScrollBarSize() >> 8), 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) ((android.os.Process.myPid() >> 22) + 48604), extraValueOut);
                // singletonList makes the extra value always a one-element array.
                List extraValues = Collections.singletonList(((String) extraValueOut[0]).intern());
                body.putOpt(extraKey, new JSONArray(extraValues));
            }
            result = source.getApiService().attachFlow(token, toRequestBody(body)).map(new CallbackDispatcher(20));
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] messageOut = new Object[1];
            reverseIndices(339 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 36, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // Reached only on success; the catch branch returns before this update.
        nextSlot = (lastSlot + 105) % 128;
        return result;
    }


    public static ResponseEventReport parseEventReport(String str, File file, ResponseBody responseBody) {
        try {
            return readEventReport(str, file, responseBody);
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this path as terminating without a return
            // value.
            throw rethrow(thrown);
        }
    }

    public static ResponseSuccess parseSuccess(Factory factory) {
        try {
            return readResponseSuccess(factory);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    private static Object addInterviewEventsRequest(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        // Unchecked cast: a list holding other element types fails with ClassCastException at
        // it.next() inside the loop, not here.
        List<InterviewEvent> list = (List) args[2];
        JSONArray events = new JSONArray();
        try {
            // A null list throws NullPointerException here, and the catch below does not handle
            // it.
            Iterator<InterviewEvent> it = list.iterator();
            while (it.hasNext()) {
                lastSlot = (nextSlot + 113) % 128;
                // Events keep the list's order. An empty list still sends an empty array.
                events.put(interviewEventToJson(it.next()));
                lastSlot = (nextSlot + 91) % 128;
            }
            // The top-level body is an array, so it goes through toArrayRequestBody rather than
            // toRequestBody.
            return source.getApiService().addInterviewEvents(token, toArrayRequestBody(events)).map(new SwitchingCallback(6));
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            reverseIndices(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 37897), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
    }


    private static Object getEventReportRequest(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String reportId = (String) args[2];
        File file = (File) args[3];
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] keyOut = new Object[1];
            reverseIndices((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 980, TextUtils.indexOf("", '0', 0) + 9, (char) (44636 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), keyOut);
            body.put(((String) keyOut[0]).intern(), reportId);
            // reportId and file are handed to the mapper together with the response, so the
            // mapping step can use both.
            result = source.getApiService().getEventReport(token, toRequestBody(body))
                    .map(new com.telrofen.welcome_sdk.data.LambdaDispatcher2(4, reportId, file));
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] messageOut = new Object[1];
            reverseIndices(987 - ImageFormat.getBitsPerPixel(0), 41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (Color.rgb(0, 0, 0) + 16777216), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        int slot = nextSlot + 21;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            int quotient = 0 / 0;
        }
        return result;
    }


    /**
     * page and pageSize travel as separate service arguments; only the filter goes into the JSON
     * body.
     */
    public final Observable2<List<Workflow>> fetchWorkflows(String token, int page, int pageSize, String query) {
        JSONObject body = new JSONObject();
        JSONObject filter = new JSONObject();
        Observable2 result;
        try {
            float minVolume = AudioTrack.getMinVolume();
            Object[] queryKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getWindowTouchSlop() >> 8) + 1117, 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), queryKeyOut);
            // In org.json, put with a null value removes the mapping, so a null query leaves this
            // key out of the filter.
            filter.put(((String) queryKeyOut[0]).intern(), query);
            Object[] secondKeyOut = new Object[1];
            reverseIndices(Gravity.getAbsoluteGravity(0, 0) + 1123, Color.argb(0, 0, 0, 0) + 8, (char) (KeyEvent.keyCodeFromString("") + 34485), secondKeyOut);
            String secondKey = ((String) secondKeyOut[0]).intern();
            Object[] secondValueOut = new Object[1];
            reverseIndices(android.os.Process.getGidForName("") + 1132, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, (char) (KeyEvent.keyCodeFromString("") + 26920), secondValueOut);
            filter.put(secondKey, ((String) secondValueOut[0]).intern());
            Object[] filterKeyOut = new Object[1];
            reverseIndices((ViewConfiguration.getTapTimeout() >> 16) + 525, 4 - View.resolveSize(0, 0), (char) (63214 - MotionEvent.axisFromString("")), filterKeyOut);
            // The filter is nested as an object under a single body key, after all of its entries
            // are set.
            body.put(((String) filterKeyOut[0]).intern(), filter);
            result = getApiService().fetchWorkflows(token, page, pageSize, toRequestBody(body)).map(new SwitchingCallback(9));
        } catch (JSONException e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] messageOut = new Object[1];
            reverseIndices(1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31575), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // Only the success path updates lastSlot; a JSONException returns null first.
        lastSlot = (nextSlot + 29) % 128;
        return result;
    }


    public final Observable2<ResponseSuccess> setManualIdCheckNeeded(String token, boolean needed) {
        JSONObject body = new JSONObject();
        Observable2 result;
        try {
            Object[] keyOut = new Object[1];
            reverseIndices((ViewConfiguration.getJumpTapTimeout() >> 16) + 1978, ExpandableListView.getPackedPositionType(0L) + 19, (char) TextUtils.indexOf("", ""), keyOut);
            // Stored as a JSON boolean, not as a string.
            body.put(((String) keyOut[0]).intern(), needed);
            result = getApiService().setManualIdCheckNeeded(token, toRequestBody(body)).map(new ResponseHandlerAdapter(13));
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            reverseIndices(1998 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), ImageFormat.getBitsPerPixel(0) + 41, (char) (View.MeasureSpec.getSize(0) + 27258), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        nextSlot = (lastSlot + 53) % 128;
        return result;
    }


    private static Object openTokCreateSessionRequest(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String value = (String) args[2];
        JSONObject body = new JSONObject();
        MappedSingle result;
        try {
            Object[] keyOut = new Object[1];
            reverseIndices(View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), keyOut);
            body.put(((String) keyOut[0]).intern(), value);
            // This endpoint yields a Single, so the mapper is applied by wrapping it in
            // MappedSingle rather than by map().
            Single2<ResponseBody> call = source.getApiService().openTokCreateSession(token, toRequestBody(body));
            PresenterCallback mapper = new PresenterCallback(3);
            result = new MappedSingle(call, mapper, 1);
        } catch (JSONException e) {
            Object[] messageOut = new Object[1];
            reverseIndices(4 - TextUtils.getOffsetBefore("", 0), -16777168 - Color.rgb(0, 0, 0), (char) (android.os.Process.getGidForName("") + 27536), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        int slot = nextSlot + 77;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return result;
    }


    public final Single2<ResponseValidateRfc> validateRfc(String token, String rfc) {
        MappedSingle result;
        try {
            // The body is created inside the try, so nothing is built before the first key
            // resolves.
            JSONObject body = new JSONObject();
            Object[] keyOut = new Object[1];
            reverseIndices((android.os.Process.myTid() >> 22) + 1461, 3 - View.resolveSize(0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 28718), keyOut);
            body.put(((String) keyOut[0]).intern(), rfc);
            Single2<ResponseBody> call = getApiService().validateRfc(token, toRequestBody(body));
            CallbackDispatcher mapper = new CallbackDispatcher(28);
            // As with the session request, the Single is wrapped instead of mapped directly.
            result = new MappedSingle(call, mapper, 1);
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
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        // The four caller values go into the first four keys in this exact order, so swapping
        // arguments swaps fields.
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        String fourthValue = (String) args[5];
        JSONObject body = new JSONObject();
        Observable2 result;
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
            // Build.MODEL and Build.VERSION.SDK_INT are read at call time; the SDK level is stored
            // as a JSON number.
            body.put(((String) modelKeyOut[0]).intern(), Build.MODEL);
            float minVolume = AudioTrack.getMinVolume();
            Object[] sdkKeyOut = new Object[1];
            reverseIndices(594 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 9, (char) (47629 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), sdkKeyOut);
            body.put(((String) sdkKeyOut[0]).intern(), Build.VERSION.SDK_INT);
            Object[] lastKeyOut = new Object[1];
            reverseIndices(602 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 10, (char) View.getDefaultSize(0, 0), lastKeyOut);
            String lastKey = ((String) lastKeyOut[0]).intern();
            Object[] lastValueOut = new Object[1];
            reverseIndices(613 - (ViewConfiguration.getFadingEdgeLength() >> 16), 6 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), lastValueOut);
            body.put(lastKey, ((String) lastValueOut[0]).intern());
            result = source.getApiService().sendDeviceInfo(token, toRequestBody(body)).map(new SwitchingCallback(24));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] messageOut = new Object[1];
            reverseIndices((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 618, TextUtils.indexOf("", "", 0, 0) + 44, (char) Gravity.getAbsoluteGravity(0, 0), messageOut);
            Logs.instance.e(e, ((String) messageOut[0]).intern(), new Object[0]);
            return null;
        }
        // Updated only after the request is built; the catch branch returns null before this
        // point.
        lastSlot = (nextSlot + 121) % 128;
        return result;
    }

}
