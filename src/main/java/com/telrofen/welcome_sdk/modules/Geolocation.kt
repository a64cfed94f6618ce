package com.telrofen.welcome_sdk.modules

/** Geolocation module: the user's location is added to the session; it has no settings. */
class Geolocation : BaseModule(Modules.GEOLOCATION)
