// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): the
// side of a document.
package com.telrofen.camera.commons.utils

enum class Side { FRONT, BACK }
