// Stand-in for HBRecorder (com.hbisoft.hbrecorder, a screen-recording AAR not on Maven's class path):
// the recorder a screen-recording session is built with, and the callbacks it reports to. Plain
// stand-in: no screen is captured.
package com.hbisoft.hbrecorder

import android.content.Context

class HBRecorder(val context: Context, val listener: HBRecorderListener) {
    // The settings a session is started with; kept as set (no encoder runs here).
    var customSettingsEnabled = false
        private set
    var audioEnabled = true
        private set
    var videoEncoder: String? = null
        private set
    var screenWidth = 0
        private set
    var screenHeight = 0
        private set
    var videoFrameRate = 0
        private set
    var videoBitrate = 0
        private set
    var outputPath: String? = null
        private set
    var fileName: String? = null
        private set

    /** Whether a recording is running: from startScreenRecording to stopScreenRecording. */
    var isBusyRecording = false
        private set

    fun enableCustomSettings() {
        customSettingsEnabled = true
    }

    fun isAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
    }

    fun setVideoEncoder(encoder: String) {
        videoEncoder = encoder
    }

    fun setScreenDimensions(height: Int, width: Int) {
        screenHeight = height
        screenWidth = width
    }

    fun setVideoFrameRate(frameRate: Int) {
        videoFrameRate = frameRate
    }

    fun setVideoBitrate(bitrate: Int) {
        videoBitrate = bitrate
    }

    fun setOutputPath(path: String) {
        outputPath = path
    }

    fun setFileName(name: String) {
        fileName = name
    }

    /** Starts a session with the screen-capture permission's intent and result code; tells the listener. */
    fun startScreenRecording(data: android.content.Intent?, resultCode: Int) {
        isBusyRecording = true
        listener.HBRecorderOnStart()
    }

    /** Ends the running session, if any; tells the listener it completed. */
    fun stopScreenRecording() {
        if (!isBusyRecording) return
        isBusyRecording = false
        listener.HBRecorderOnComplete()
    }
}

interface HBRecorderListener {
    fun HBRecorderOnStart()
    fun HBRecorderOnComplete()
    fun HBRecorderOnError(errorCode: Int, reason: String)
    fun HBRecorderOnPause()
    fun HBRecorderOnResume()
}
