/*
 * Saves a face template received from the server into the activity's repository, linked to the
 * customer UUID held as faceId. Each call adds a new FaceInfo whose id field is 0L.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import kotlin.jvm.internal.Lambda

/**
 * Adds template to repository and associates it with [faceId]
 */
internal class ApproveActivityFaceSaver(
    private val faceId: String,
    private val activity: ApproveActivity
) : Lambda<Unit>(1), (ResponseFaceTemplate) -> Unit {

    override fun invoke(template: ResponseFaceTemplate) {
        // templateId comes from ResponseFaceTemplate.dispatch, called with the template and its
        // identity hash; a result that is not a String throws ClassCastException.
        activity.repo.addFace(
            FaceInfo(
                faceInfoId = 0L,
                faceTemplate = template.getTemplate(),
                templateId = ResponseFaceTemplate.dispatch(
                    arrayOf<Any?>(template),
                    -192781882,
                    192781882,
                    System.identityHashCode(template)
                ) as String,
                customerUUID = faceId
            )
        )
    }
}
