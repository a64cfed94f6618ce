// Stand-in for the identity SDK's face recognition kit (com.telrofen.recogkitandroid, not served on Maven
// Central): the frame given to the kit cannot be used.
package com.telrofen.recogkitandroid

class RecogKitInvalidInputException(message: String) : Exception(message)
