// Stand-in for the identity SDK's face recognition kit (com.telrofen.recogkitandroid, not served on Maven
// Central): the kit failed while processing a frame.
package com.telrofen.recogkitandroid

class RecogKitProcessException(message: String) : Exception(message)
