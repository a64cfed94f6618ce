package com.telrofen.welcome_sdk

/** Which camera a capture step opens: the one facing the user or the one on the back. */
enum class CameraFacing {
    FRONT,
    BACK
}
