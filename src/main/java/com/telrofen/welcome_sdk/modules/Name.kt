package com.telrofen.welcome_sdk.modules

/** Name capture module: the user types their name; it has no settings. */
class Name : BaseModule(Modules.NAME_CAPTURE)
