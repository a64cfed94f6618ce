package com.telrofen.welcome_sdk.modules

/** Signature module: the user signs on screen; it has no settings. */
class Signature private constructor() : BaseModule(Modules.SIGNATURE) {

    class Builder {
        fun build(): Signature = Signature()
    }
}
