package com.telrofen.welcome_sdk.commons;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The background job that uploads a recorded video. Only the static action that
 * ComponentActionRunnable (kind 0) reaches is here; the upload itself is not written, so the
 * class stays abstract.
 */
public abstract class VideoUploadJobService extends JobService {

    // A module's recording finished uploading (BackgroundActionRunnable's default opcode): the module
    // no longer holds back the steps that wait for its recording.
    public static void finishModuleUpload(com.telrofen.welcome_sdk.modules.ScreenRecordModule module) {
        VideoRecordingStatus.onEvent(new VideoRecordingEvent.VideoRecordingFinished(module));
    }

    // The upload's stream ended: the job is finished and not rescheduled.
    public static void finishJob(VideoUploadJobService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
