package com.telrofen.welcome_sdk.data.remote.beans

/**
 * One module of the flow the server configured: its name (the name of a
 * [com.telrofen.welcome_sdk.modules.Modules] constant) and its settings.
 */
class Module(val name: String, val configuration: ModuleConfiguration)
