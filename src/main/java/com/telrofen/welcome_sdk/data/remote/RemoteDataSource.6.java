package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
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
import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import gs.l_2;

import j00.e_2;
import java.util.Collections;
import java.util.List;
import mappers.ResponseConverter;
import mappers.ResponseMapper;
import mappers.ResponseParser;
import mappers.ResponseTransformer;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sr.c0_2;
import sr.o_2;

/**
 * Builds JSON request bodies for the onboarding and video conference calls and maps each raw
 * response into a typed bean. Methods that build a body return null when JSON assembly fails, so
 * callers must check for null.
 */
public class RemoteDataSource {

    // Rolling counters advanced as calls are made
    private static int counter;
    private static int phase;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final boolean enabled;

    /**
     * Sends six fields read from the ID model as a JSON body. areChecksEnabled only chooses which
     * decoded mode string goes to the service as the first argument. The body fields are the same
     * either way.
     */
    public final o_2<ResponseSuccess> addOcrData(String userToken, IdInfoModel idInfo, boolean areChecksEnabled) {
        try {
            JSONObject body = new JSONObject();
            // getOffsetBefore returns 0 for offset 0, so the start is 1575. makeMeasureSpec(0, 0)
            // is 0, so the length is 7.
            int addressStart = 1575 - TextUtils.getOffsetBefore("", 0);
            int addressLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char addressSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] addressKey = new Object[1];
            decodeKeyName(addressStart, addressLength, addressSeed, addressKey);
            // Each key name is decoded into slot 0 of a one-element array and interned before use.
            // JSONObject.put with a null value removes the key, so a missing ID field is left out
            // of the body rather than sent as null.
            body.put(((String) addressKey[0]).intern(), idInfo.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            int documentNumberStart = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int documentNumberLength = 14 - TextUtils.getOffsetAfter("", 0);
            char documentNumberSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] documentNumberKey = new Object[1];
            decodeKeyName(documentNumberStart, documentNumberLength, documentNumberSeed, documentNumberKey);
            body.put(((String) documentNumberKey[0]).intern(), idInfo.getDocumentNumber());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild sets the top bit to mark a child position, so the packed
            // value is negative even for (0, 0). The sign term is therefore -1 and the start is
            // 1596, not 1597.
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
            // The service is fetched once, before the mode branch, and reused for the single call
            // below.
            SmileToOnboardService service = getSmileToOnboardService();
            String ocrMode;
            if (!areChecksEnabled) {
                int modeStart = Color.alpha(0) + 1643;
                int modeLength = TextUtils.indexOf("", '0', 0, 0) + 30;
                char modeSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] modeName = new Object[1];
                decodeKeyName(modeStart, modeLength, modeSeed, modeName);
                ocrMode = ((String) modeName[0]).intern();
            } else {
                counter = (phase + 49) % 128;
                int modeStart = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // Thread priorities lie in -20..19, so adding 20 gives 0..39 and the shift by 6
                // always yields 0. The length stays 39.
                int modeLength = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char modeSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] modeName = new Object[1];
                decodeKeyName(modeStart, modeLength, modeSeed, modeName);
                ocrMode = ((String) modeName[0]).intern();
                counter = (phase + 67) % 128;
            }
            // Each mapper is built with its own number. The same mapper classes appear elsewhere
            // in this class with other numbers for other response types, so the numbers are not
            // interchangeable.
            return service.addOcrData(ocrMode, userToken, toRequestBody(body)).map(new ResponseMapper(2));
        } catch (JSONException e) {
            int messageStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1672;
            int messageLength = 36 - Color.blue(0);
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] message = new Object[1];
            decodeKeyName(messageStart, messageLength, messageSeed, message);
            String errorMessage = ((String) message[0]).intern();
            Object[] noArgs = new Object[0];
            e_2.a.e(e, errorMessage, noArgs);
            return null;
        }
    }

    public final o_2<ResponseSuccess> setRecordSession(String token, String value) {
        // Receiver and arguments are packed in this order. getCustomConfig shows the same
        // convention: args[0] is the data source and args[1] is the token.
        return (o_2) invokeMember(new Object[]{this, token, value}, 615047028, -615047009, System.identityHashCode(this));
    }

    /**
     * Sends the id as the single field of a JSON body.
     */
    public final o_2<ResponseAddCurp> addCurp(String userToken, String curpId) {
        JSONObject body = new JSONObject();
        o_2 request;
        try {
            float minVolume = AudioTrack.getMinVolume();
            int curpStart = 1373 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int curpLength = 4 - View.combineMeasuredStates(0, 0);
            char curpSeed = (char) (View.resolveSize(0, 0) + 44466);
            Object[] curpKey = new Object[1];
            decodeKeyName(curpStart, curpLength, curpSeed, curpKey);
            body.put(((String) curpKey[0]).intern(), curpId);
            // The request is built inside the try, so a JSON failure skips the network call
            // entirely.
            request = getSmileToOnboardService().addCurp(userToken, toRequestBody(body)).map(new ResponseMapper(23));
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
        int next = counter + 115;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Only the token is sent. No body is built, so there is no JSON failure path.
     */
    public final o_2<ResponseSuccess> processPaymentProof(String token) {
        phase = (counter + 11) % 128;
        o_2 request = getSmileToOnboardService().processPaymentProof(token).map(new ResponseConverter(25));
        int next = counter + 117;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Picks the endpoint by submit-only mode. In that mode the path string is encrypted before it
     * is placed in the body. Otherwise the plain path is sent to the other endpoint.
     */
    public final o_2<ResponseCompareId> compareFrontId(String sessionId, String frontImagePath) {
        JSONObject body = new JSONObject();
        o_2 request;
        // Leaving this block normally means a handler ran and null is returned. break skips past
        // that tail to the success path.
        comparison:
        {
            try {
                if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                    String encryptedImage = SecurityUtils.encrypt(frontImagePath,
                            SecurityUtils.prepareCipher(frontImagePath, SecurityUtils.getEncryptionKey()));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int imageStart = 1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    // Linux thread ids stay below 2^22, so the shift yields 0 and the length is
                    // 11.
                    int imageLength = (android.os.Process.myTid() >> 22) + 11;
                    char imageSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] imageKey = new Object[1];
                    decodeKeyName(imageStart, imageLength, imageSeed, imageKey);
                    body.put(((String) imageKey[0]).intern(), encryptedImage);
                    // This return leaves from inside the try, so the counter updates at the end
                    // are skipped on this path. A JSON failure while building the body is still
                    // caught below.
                    return getSmileToOnboardService().encryptedVideoSelfieCompareFrontId(sessionId, toRequestBody(body)).map(new ResponseParser(17));
                }
                float minVolume = AudioTrack.getMinVolume();
                int imageStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int imageLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char imageSeed = (char) View.MeasureSpec.getMode(0);
                Object[] imageKey = new Object[1];
                decodeKeyName(imageStart, imageLength, imageSeed, imageKey);
                body.put(((String) imageKey[0]).intern(), frontImagePath);
                request = getSmileToOnboardService().videoSelfieCompareFrontId(sessionId, toRequestBody(body)).map(new ResponseParser(18));
                // Jumps past the null-returning tail to the success return.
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
                // Process ids stay below 2^22, so the shift yields 0 and the start is 1305.
                int messageStart = 1305 - (android.os.Process.myPid() >> 22);
                int messageLength = 22 - ExpandableListView.getPackedPositionType(0L);
                char messageSeed = (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] message = new Object[1];
                decodeKeyName(messageStart, messageLength, messageSeed, message);
                String errorMessage = ((String) message[0]).intern();
                Object[] noArgs = new Object[0];
                e_2.a.e(e, errorMessage, noArgs);
            }
            // Reached only after one of the handlers has logged an error.
            counter = (phase + 49) % 128;
            return null;
        }
        phase = (counter + 119) % 128;
        return request;
    }

    public final o_2<ResponsePaymentProofInfo> getPaymentProofInfo(String token) {
        int next = phase + 41;
        counter = next % 128;
        int parity = next % 2;
        o_2<ResponseBody> paymentProofInfo = getSmileToOnboardService().getPaymentProofInfo(token);
        if (parity != 0) {
            paymentProofInfo.map(new ResponseParser(20));
            throw null;
        }
        return paymentProofInfo.map(new ResponseParser(19));
    }

    /**
     * Static entry point that takes its inputs packed in an array: args[0] is the data source and
     * args[1] is the token. It returns a new l_2 built from the raw call, a ResponseConverter(23)
     * and 1, instead of calling map.
     */
    private static Object getCustomConfig(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        phase = (counter + 47) % 128;
        c0_2<ResponseBody> customConfig = source.getSmileToOnboardService().getCustomConfig(token);
        ResponseConverter mapper = new ResponseConverter(23);
        l_2 result = new l_2(customConfig, mapper, 1);
        int next = phase + 113;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sends only the token. The raw body is mapped by ResponseParser(0).
     */
    public final o_2<ResponseResults> getResults(String token) {
        phase = (counter + 21) % 128;
        o_2 request = getSmileToOnboardService().getResults(token).map(new ResponseParser(0));
        phase = (counter + 113) % 128;
        return request;
    }

    /**
     * Sends only the token. The raw body is mapped by ResponseTransformer(3).
     */
    public final o_2<ResponseAddNOM151Archive> addNOM151Archive(String token) {
        phase = (counter + 87) % 128;
        o_2 request = getSmileToOnboardService().addNOM151Archive(token).map(new ResponseTransformer(3));
        int next = phase + 117;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
        return request;
    }

    /**
     * putOpt skips any pair whose name or value is null, so form fields that are null are simply
     * absent from the body. The checks list is sent ahead of the personal fields.
     */
    @Nullable
    public final o_2<ResponseEKYC> processEkycChecks(@NonNull String sessionToken, @NonNull EKYCForm ekycForm) {
        o_2 request;
        try {
            JSONObject body = new JSONObject();
            int checksStart = 1793 - Color.red(0);
            int checksLength = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char checksSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] checksKey = new Object[1];
            decodeKeyName(checksStart, checksLength, checksSeed, checksKey);
            String checksName = ((String) checksKey[0]).intern();
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
            // start works out to -16775306 + 16777216 = 1910.
            int checkStart = -16775306 - Color.rgb(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int checkLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char checkSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32886);
            Object[] checkName = new Object[1];
            decodeKeyName(checkStart, checkLength, checkSeed, checkName);
            // The list holds exactly one decoded check name. JSONArray copies it, giving a
            // one-element array under the checks key.
            List checks = Collections.singletonList(((String) checkName[0]).intern());
            // The checks key was decoded first and kept in checksName because it is used only
            // after the check name is decoded.
            body.putOpt(checksName, new JSONArray(checks));
            int firstNameStart = 1708 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int firstNameLength = KeyEvent.normalizeMetaState(0) + 9;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char firstNameSeed = (char) (2832 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] firstNameKey = new Object[1];
            decodeKeyName(firstNameStart, firstNameLength, firstNameSeed, firstNameKey);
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
            // The packed child position is negative here too, so the sign term is -1 and the
            // length is 5 + 1 = 6.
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
            // Compared against -1 rather than 0, so a thread time of 0 still gives a sign term of
            // 1.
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
            request = getSmileToOnboardService().processEKYCChecks(sessionToken, toRequestBody(body)).map(new ResponseConverter(7));
        } catch (JSONException e) {
            int messageStart = 1934 - (byte) KeyEvent.getModifierMetaStateMask();
            int messageLength = 43 - ExpandableListView.getPackedPositionType(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            char messageSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] message = new Object[1];
            decodeKeyName(messageStart, messageLength, messageSeed, message);
            String errorMessage = ((String) message[0]).intern();
            Object[] noArgs = new Object[0];
            // This call passes the message alone, without the exception object.
            e_2.a.e(errorMessage, noArgs);
            return null;
        }
        phase = (counter + 3) % 128;
        return request;
    }
}
