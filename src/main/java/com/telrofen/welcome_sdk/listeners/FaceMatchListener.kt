package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for this SDK call. It has only the error path (BaseListener): nothing
 * delivers a result to it.
 */
interface FaceMatchListener : BaseListener
