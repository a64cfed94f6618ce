package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import okhttp3.ResponseBody

internal class UploadRecordingResponseHandler(
    private val module: ScreenRecordModule,
    private val service: VideoUploadJobService
) : (ResponseBody) -> Unit {
    companion object {
        private var branchSeed: Int = 1
        private var branchCounter: Int = 0
    }

    private fun onUploaded() {
        branchSeed = (branchCounter + 27) % 128
        module.finishUpload(VideoUploadJobService.getRecording(service))
        val step = branchCounter + 47
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(body: ResponseBody) {
        val step = branchSeed + 125
        branchCounter = step % 128
        val parity = step % 2
        onUploaded()
        if (parity != 0) {
            throw NullPointerException()
        }
    }
}
