package com.telrofen.welcome_sdk.data.remote.beans

/** Which capture a zoomed frame (the injection check's frame) was taken during. */
enum class ZoomFrameSource {
    FRONT_ID,
    BACK_ID
}
