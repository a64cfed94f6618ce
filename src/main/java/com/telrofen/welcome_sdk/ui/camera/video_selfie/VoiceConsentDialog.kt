package com.telrofen.welcome_sdk.ui.camera.video_selfie

private var voiceChars = CharArray(0)

fun resetVoiceChars() {
    voiceChars = CharArray(0)
}
