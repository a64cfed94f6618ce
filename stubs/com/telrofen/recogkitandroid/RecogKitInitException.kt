// Stand-in for the identity SDK's face recognition kit (com.telrofen.recogkitandroid, not served on Maven
// Central): the kit could not load its model.
package com.telrofen.recogkitandroid

class RecogKitInitException(message: String) : Exception(message)
