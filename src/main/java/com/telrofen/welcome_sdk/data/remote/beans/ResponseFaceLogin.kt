package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Answer of the face login call (ResponseParser.parseFaceLogin): who was recognised and which
 * steps (password, PIN creation) the login still asks for. action is null when the server did
 * not send it.
 */
data class ResponseFaceLogin(
    val faceId: String,
    val nonce: String,
    val userId: String,
    val temporalId: String,
    val verifyingStepCode: String,
    val password: Boolean,
    val pinCreationFlowFullscreen: Boolean,
    val passwordSecurity: Boolean,
    val action: Boolean?,
)
