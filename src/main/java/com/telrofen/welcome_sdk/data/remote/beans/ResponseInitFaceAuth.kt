package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.TemplateModel

/**
 * Answer of the face-authentication start call (ResponseParser.parseInitFaceAuth): the face to
 * match against, whether a second factor is asked for and where it goes, the template and the
 * face URL of the user's footprint.
 */
data class ResponseInitFaceAuth(
    val faceId: String,
    val secondFA: Boolean,
    val secondFANumber: String,
    val template: TemplateModel,
    val footprintFaceUrl: String,
)
