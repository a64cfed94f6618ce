package com.telrofen.welcome_sdk.ui.aes

/**
 * Marks the AES screen states that stand for a request in progress, so a lost connection can name the
 * request to repeat (AESScreenState.NoInternetConnection).
 */
interface LastAPICallState
