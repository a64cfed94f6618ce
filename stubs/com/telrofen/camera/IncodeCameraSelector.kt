// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): which
// camera to open.
package com.telrofen.camera

class IncodeCameraSelector(val facing: Facing) {
    enum class Facing { FRONT, BACK }
}
