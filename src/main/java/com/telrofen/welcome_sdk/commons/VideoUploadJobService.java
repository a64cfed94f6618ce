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

    // Extras of the upload job: the recorded module and the session's token (absent when there is none).
    static final String EXTRA_MODULE = "module";
    static final String EXTRA_TOKEN = "token";
    static final int UPLOAD_JOB_ID_BASE = 0x5c8e00;

    // ScreenRecordingManager: the stopped recording is handed to this job, which uploads it once a network is there.
    public static void enqueueUpload(android.content.Context context,
            com.telrofen.welcome_sdk.modules.ScreenRecordModule module, String token) {
        android.os.PersistableBundle extras = new android.os.PersistableBundle();
        extras.putString(EXTRA_MODULE, module.name());
        if (token != null) {
            extras.putString(EXTRA_TOKEN, token);
        }
        android.app.job.JobInfo job = new android.app.job.JobInfo.Builder(UPLOAD_JOB_ID_BASE + module.ordinal(),
                new android.content.ComponentName(context, VideoUploadJobService.class))
                .setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build();
        android.app.job.JobScheduler scheduler =
                (android.app.job.JobScheduler) context.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }

    // The same job without a session token (none was set when the recording ended).
    public static void enqueueUploadWithoutToken(android.content.Context context,
            com.telrofen.welcome_sdk.modules.ScreenRecordModule module) {
        enqueueUpload(context, module, null);
    }

    // DelegatingRunnable kind 2: the upload's stream ended; the flag says whether the job is to run again.
    public static void completeJob(VideoUploadJobService service, JobParameters params,
            kotlin.jvm.internal.Ref.BooleanRef reschedule) {
        service.jobFinished(params, reschedule.element);
    }

    // Function1Dispatcher (accept kinds 6 to 10, apply's default): the upload's callbacks hand the
    // emitted value to the function the dispatcher holds.
    public static void handleUploadValue(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void handleUploadResponse(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void handleUploadComplete(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void handleUploadError(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static void handleUploadUpdate(kotlin.jvm.functions.Function1 function, Object value) {
        function.invoke(value);
    }

    public static Object mapUploadResult(kotlin.jvm.functions.Function1 function, Object value) {
        return function.invoke(value);
    }

    // The upload's stream ended: the job is finished and not rescheduled.
    public static void finishJob(VideoUploadJobService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
