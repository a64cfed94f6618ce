package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/**
 * The steps of the video selfie upload, in order: join the recorded parts, get an upload URL,
 * upload the video. A retry resumes at the step that failed.
 */
enum class VideoUploadStep {
    CONCAT_VIDEOS,
    GENERATE_URL,
    UPLOAD_VIDEO
}
