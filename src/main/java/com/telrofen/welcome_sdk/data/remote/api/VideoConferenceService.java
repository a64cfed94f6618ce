/*
 * Declares three Retrofit calls for the video-conference queue: interviewer info, queue position
 * and joining a queue. Each sends the hardware-id header and returns an Observable of the raw
 * body; a null queueName is omitted from the query.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

public interface VideoConferenceService {

    @GET("omni/get/interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String incodeHardwareId);

    @GET("omni/queue/conference/index")
    Observable<ResponseBody> getQueueIndex(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("queueName") String queueName);
    
    @PUT("omni/queue/conference/add")
    Observable<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String incodeHardwareId, @Query("queueName") String queueName, @Body RequestBody bodyParams);
}
