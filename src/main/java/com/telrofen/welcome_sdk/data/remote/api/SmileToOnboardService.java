/*
 * Declares the Retrofit endpoints the remote layer calls for each onboarding step, from session
 * start through ID and face capture, OTP, consents, workflows, recordings and liveness stats.
 * Every method returns an RxJava Observable or Single of the raw body, so callers parse the
 * payload themselves and must close each ResponseBody. No request goes out until something
 * subscribes, and each new subscription sends a new HTTP call. Relative paths resolve against the
 * base URL the Retrofit instance was built with, while methods taking @Url replace it per call.
 * Most methods take the hardware id as a header argument, and nothing here stores it, so callers
 * pass it on every call.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface SmileToOnboardService {

    /**
     * Sends no hardware-id header, unlike most calls here, so the body carries everything the
     * start needs; as a Single it emits one body or one error.
     */
    @POST("omni/start")
    Single<ResponseBody> startOnboarding(@Body RequestBody map);

    /**
     * A null incodeHardwareId makes Retrofit leave the header out rather than send an empty one;
     * the same holds for this header in every method below.
     */
    @POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody deviceInfo);

    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Header("internal_request_id") int requestId,
                                             @Query("captureType") CaptureType captureType,
                                             @Query("glare") Integer glare, @Body RequestBody frontIdFrames);

    /**
     * Same parameters and rules as sendFrontIdScan; the endpoint comes entirely from url, so the
     * two differ only in the body the caller builds.
     */
    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                      @Header("internal_request_id") int requestId,
                                                      @Query("captureType") CaptureType captureType,
                                                      @Query("glare") Integer glare, @Body RequestBody encryptedFrontIdFrames);

    /**
     * Parameter layout matches the front-side scan, including the always-sent requestId header and
     * the optional glare and captureType queries.
     */
    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                     @Header("internal_request_id") int requestId,
                                            @Query("captureType") CaptureType captureType,
                                            @Query("glare") Integer glare, @Body RequestBody backIdFrames);

    /**
     * Same layout as sendBackIdScan, with the target again taken from url.
     */
    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                              @Header("internal_request_id") int requestId,
                                                     @Query("captureType") CaptureType captureType,
                                                     @Query("glare") Integer glare, @Body RequestBody encryptedBackIdFrames);

    @POST
    Single<ResponseBody> processFace(@Url String url, @Query("matchingType") String matchingType, @Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * Fixed path with no body; a null imageType sends the request with no query string.
     */
    @POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("imageType") String imageType);

    /**
     * Shares its path with addFaceVideoSelfie; this variant never sends imageType.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data,
                                     @Query("captureType") CaptureType captureType);

    /**
     * Same endpoint as addFace plus an imageType query, which is dropped if null, making the
     * request identical in shape to addFace.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data,
                                     @Query("captureType") CaptureType captureType,
                                                @Query("imageType") String imageType);

    /**
     * type, format and title are each omitted when null, and requestId is always sent as a header.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("type") String type, @Query("format") String format,
                                                  @Query("title") String title, @Body RequestBody encryptedBase64Document,
                                          @Header("internal_request_id") int requestId);

    /**
     * PUT to a caller-supplied URL, so the path is decided by whoever builds url.
     */
    @PUT
    Observable<ResponseBody> addOcrData(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @GET
    Observable<ResponseBody> fetchOCRData(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/onboarding/flow-indexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * interviewId goes in the query; if null the POST carries no query and an empty body.
     */
    @POST("omni/process/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("interviewId") String interviewId);

    /**
     * Shares the DELETE endpoint with deleteUser; the record is picked by customerId here and by
     * phone there.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("customerId") String customerId);

    /**
     * Same endpoint as deleteCustomer; a null phone removes the only query key, so the request
     * names no customer.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("phone") String phone);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody curp);

    /**
     * Separate path from addCurp, with the same header-plus-body shape.
     */
    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody curp);

    @GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody interviewCode);

    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody email);

    /**
     * The channel key here is "channel", while sendOtp uses "communicationchannel", so the two
     * keys are not interchangeable.
     */
    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("code") String code, @Query("channel") String channel);

    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("communicationchannel") String channel);

    /**
     * Carries no hardware-id header, so only url and the body identify the upload.
     */
    @PUT
    Single<ResponseBody> uploadVideo(@Url String url, @Body RequestBody sessionRecording);

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("type") String type);

    /**
     * This and the two calls below take the same header-plus-body shape and return Single, so each
     * emits exactly one body or an error.
     */
    @POST("omni/recordings/create-session")
    Single<ResponseBody> openTokCreateSession(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody createSessionData);

    @POST("omni/recordings/record-start")
    Single<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody startRecordingData);

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody stopRecordingData);

    @POST
    Observable<ResponseBody> getImages(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    /**
     * Same PUT endpoint as setManualSelfieCheckNeeded; which flag changes depends only on the body
     * passed.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    /**
     * Identical request shape to setManualIdCheckNeeded.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    /**
     * No hardware-id header; despite its name the parameter is a ready-made RequestBody, sent
     * as-is to url.
     */
    @PUT
    Observable<ResponseBody> uploadExternalScreenshot(@Url String url, @Body RequestBody byteArrayOutputStream);

    @GET("omni/feature-config")
    Observable<ResponseBody> getFeatureConfig(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/flow/get-all")
    @Deprecated
    Observable<ResponseBody> fetchAllFlows(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * Retrofit URL-encodes id into the {id} segment and throws IllegalArgumentException if id is
     * null.
     */
    @GET("omni/flow/{id}")
    @Deprecated
    Observable<ResponseBody> fetchFlow(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Path("id") String id);

    @GET("omni/onboarding/flow")
    Observable<ResponseBody> fetchFlowConfiguration(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * POST to a caller-chosen URL with the body as given.
     */
    @POST
    Observable<ResponseBody> processId(@Url String url, @Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody ocrBody);

    /**
     * source is dropped from the query when null.
     */
    @POST("omni/log/frame/v2")
    Observable<ResponseBody> sendZoomedFrame(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Query("source") String source, @Body RequestBody base64Frames);

    /**
     * type, origin and id are independent optional queries; any that are null are left out.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                             @Query("type") String type,
                                             @Query("origin") String origin, @Query("id") String id);

    /**
     * Plain and encrypted compare calls use separate paths (v2 and encrypted); the caller chooses
     * by method, not by body.
     */
    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                       @Body RequestBody base64Frame);

    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                       @Body RequestBody bodyRequest);

    @POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                       @Body RequestBody base64Frame);

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                        @Body RequestBody base64FrontOcrFrames);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                      @Body RequestBody encryptedFrontOcrFrames);

    @POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                                          @Body RequestBody base64BackOcrFrames);

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody geolocation);

    /**
     * Uses GET with no parameters other than the header.
     */
    @GET("omni/process/antifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> processEKYCChecks(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> processEKYBChecks(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody flowId);

    /**
     * Both queries are primitives and always sent, with the boolean written as text, e.g. 3 and
     * false give numberOfQuestions=3&returnVoiceConsentQuestion=false.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Query("numberOfQuestions") int numberOfQuestions,
            @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion
    );

    @GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * No header at all, and the path sits outside the omni prefix used by most calls.
     */
    @POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody accessId);

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody faceData);

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody phone);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody userConsent);

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody encryptedData);

    /**
     * Takes no arguments and sends no hardware-id header.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * offset and limit are ints and always sent, e.g. 20 and 10 give ?offset=20&limit=10, with the
     * search criteria in the body.
     */
    @POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Body RequestBody payload);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Body RequestBody bodyRequest
    );

    /**
     * The consentLanguage value travels under the key "language" and consentType under "type";
     * null values are omitted.
     */
    @GET("omni/consents")
    Observable<ResponseBody> getConsent(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Query("regulationType") String regulationType,
            @Query("language") String consentLanguage,
            @Query("type") String consentType
    );

    @POST("omni/get/report")
    Observable<ResponseBody>  getEventReport(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody language);

    /**
     * Path lies outside the omni prefix; returns a Single.
     */
    @GET("e2ee/key/v2")
    Single<ResponseBody> getPublicKey(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @POST("omni/videoselfie/voiceconsent/add/face")
    Single<ResponseBody> addVoiceConsentFace(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("omni/consents/submit")
    Observable<ResponseBody> addConsent(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody data);

    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody rfc);

    /**
     * statId is URL-encoded into the path, and a null statId makes Retrofit throw
     * IllegalArgumentException.
     */
    @PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Path("statId") String statId,  @Body RequestBody data);

    /**
     * Posts to the collection path without an id, unlike updateLivenessStat, which targets one
     * stat.
     */
    @POST("liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String incodeHardwareId,  @Body RequestBody data);


    @POST("omni/watchlist-result")
    Single<ResponseBody> addGlobalWatchlistData(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody phone);

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody nfcData);

    /**
     * The only method here wrapping the body in Response, so HTTP error statuses arrive as normal
     * items the caller must check with isSuccessful; only network or conversion failures reach
     * onError.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody events);

    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody event);

    @POST("omni/device/stats")
    Observable<ResponseBody> sendDeviceStats(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Body RequestBody stats);

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * Sends a request-timestamp header instead of the hardware id; the long is written as its
     * decimal text.
     */
    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> loginFaceOneToOne(
            @Header("X-Request-Timestamp") long timestamp,
            @Body RequestBody faceData
    );

    /**
     * Same header and body shape as loginFaceOneToOne at a different path.
     */
    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> loginFaceOneToN(
            @Header("X-Request-Timestamp") long timestamp,
            @Body RequestBody faceData
    );

    /**
     * Same paging rule as fetchWorkflows: offset and limit are always sent.
     */
    @POST("omni/get/watchlist/blacklist-templates")
    Observable<ResponseBody> getBlocklistTemplates(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Body RequestBody faceTemplates
    );

    /**
     * Unlike addEncryptedDocument this sends subtype instead of title, at a different path;
     * requestId is always sent.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Query("type") String type,
            @Query("format") String format,
            @Query("subtype") String subtype,
            @Body RequestBody encryptedBase64Document,
            @Header("internal_request_id") int requestId);

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Body RequestBody documentId);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Body RequestBody name);

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Body RequestBody qrCodeText);

    /**
     * The audioOnly=true query is fixed in the path, so every call sends it and callers cannot
     * change it.
     */
    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(
            @Header("X-Incode-Hardware-Id") String incodeHardwareId,
            @Body RequestBody speechPayload);

    /**
     * POST with no body and no query.
     */
    @POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    /**
     * Returns a Single, so one body or one error per subscription.
     */
    @POST("omni/form-answer/submit")
    Single<ResponseBody> submitDynamicForm(@Header("X-Incode-Hardware-Id") String incodeHardwareId,
                                           @Body RequestBody dynamicFormData);

}
