package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import bs.i_2

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import gs.c_2
import gs.l_2

import sr.b_2
import sr.c0_2

/**
 * Implementation of [EntitySynchronizer] for face validation by face match
 */
internal class FaceMatchSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer {

    // sync state is taken once, when the synchronizer is created
    private val isEntitySynced: Boolean = entity.isSynced

    /**
     * Returns the value captured at construction, so later changes to the entity's sync flag are
     * not seen here.
     */
    override fun isSynced(): Boolean {
        return isEntitySynced
    }

    /**
     * A successful response and a bad-request error are both wrapped in
     * WrappedResponseProcessFace; for a bad request the error is kept in e.
     */
    private fun syncFlowOf() =
            l_2(
                l_2(
                    welcomeRepo.processFace(entity.interviewId, false),
                    { face: ResponseProcessFace -> WrappedResponseProcessFace(face) },
                    1
                ),
                { e: Throwable ->
                    when {
                        // a bad request is kept as a result instead of failing the sync
                        e.isBadRequestError() -> c0_2.f(
                                WrappedResponseProcessFace(e = e)
                        )
                        else -> c0_2.c(e)
                    }
                },
                2
            )

    private fun saveFaceFor(face: WrappedResponseProcessFace) =
            entityRepo.saveFace(face, entity.id)

    override fun syncFunction(): c0_2<out WrappedResponseProcessFace> = c_2(::syncFlowOf, 0)

    /**
     * s must be the WrappedResponseProcessFace produced by syncFunction, otherwise the cast throws
     * ClassCastException.
     */
    override fun saveFunction(s: Any): b_2 {
        val face = s as WrappedResponseProcessFace
        // saveFace is not called here; it runs only when the lambda is invoked, and stores the
        // result under this entity's id.
        return i_2({ saveFaceFor(face) }, 0)
    }
}
