package com.telrofen.welcome_sdk.commons

/**
 * What a Compose screen's view models may ask of their hosting activity: close the screen (the module
 * ends with the result already published) or ask the user whether to quit the module.
 */
class ActivityActionsHandler(
    val closeScreenAction: () -> Unit,
    val moduleQuitAttempt: () -> Unit,
)
