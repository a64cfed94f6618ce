/*
 * Sends a stored face match to the server and saves the reply locally. syncFunction calls
 * processFace with the entity's match type and wraps either the response or a bad-request error in
 * one wrapper; any other error fails the Single. saveFunction then passes that wrapper to the
 * module repository under the entity id. Both steps are deferred, so nothing runs until someone
 * subscribes.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [EntitySynchronizer] for face validation by face match
 */
internal class FaceMatchSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer<WrappedResponseProcessFace> {

    // sync state is taken once, when the synchronizer is created
    private val isEntitySynced: Boolean = entity.isSynced

    /**
     * Does not change after a successful save, because it returns the value read at construction
     * rather than reading the entity again.
     */
    override val isSynced: Boolean
        get() = isEntitySynced

    /**
     * On success the wrapper holds the response and a null error; on a bad request it holds a null
     * response and the error. Both cases pass 0 as the third argument.
     */
    private fun syncFlowOf(): Single<WrappedResponseProcessFace> =
            welcomeRepo.processFace(entity.matchType, false)
                .map { face: ResponseProcessFace -> WrappedResponseProcessFace(face, null, 0) }
                .onErrorResumeNext { e: Throwable ->
                    when {
                        // a bad request is kept as a result instead of failing the sync
                        e.isBadRequestError() -> Single.just(
                                WrappedResponseProcessFace(null, e, 0)
                        )
                        else -> Single.error(e)
                    }
                }

    /**
     * Saves the wrapper against this entity's id, whether it holds a response or a bad-request
     * error.
     */
    private fun saveFaceFor(face: WrappedResponseProcessFace) =
            entityRepo.saveFaceMatchResults(face, entity.id)

    /**
     * Because of the defer, processFace is only called on subscription, and each new subscription
     * makes a fresh request.
     */
    override fun syncFunction(): Single<out WrappedResponseProcessFace> = Single.defer(::syncFlowOf)

    override fun saveFunction(syncResult: WrappedResponseProcessFace): Completable {
        val face = syncResult
        // Deferred so the repository write only starts on subscription.
        return Completable.defer { saveFaceFor(face) }
    }

    companion object {
        // FunctionDispatcher apply kinds 7-8: the emitted value through the captured function.
        @JvmStatic
        fun mapToFace(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Applies the function to the value and returns the result, just as mapToFace does.
         */
        @JvmStatic
        fun mapToSyncFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
