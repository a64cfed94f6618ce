package com.telrofen.welcome_sdk.modules

/** Video conference module: the user joins a call with an agent; it has no settings. */
class Conference private constructor() : BaseModule(Modules.CONFERENCE) {

    class Builder {
        fun build(): Conference = Conference()
    }
}
