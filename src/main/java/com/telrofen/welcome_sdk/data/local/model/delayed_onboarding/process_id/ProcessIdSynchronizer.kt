/*
 * Synchronizes one stored process-ID entity with the server through the EntitySynchronizer
 * contract. syncFunction asks IncodeWelcomeRepository to process the ID, and saveFunction writes a
 * result back through ProcessIdModuleRepository, keyed by the stored entity's id. Both are
 * deferred, so no repository work starts until the returned Single or Completable is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ProcessIdSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<IdProcessResult> {
    /**
     * Copied once at construction, so it reflects the entity's state when this synchronizer was
     * built.
     */
    override val isSynced: Boolean = entity.isSynced

    override fun syncFunction(): Single<out IdProcessResult> {
        // First of all, we process id
        return Single.defer {
            // Only the first emission is used; a stream that completes empty fails here and then
            // goes through the handler below.
            welcomeRepo.processId(false).map { it.a as IdProcessResult }.firstOrError()
                    .onErrorResumeNext {
                        // Bad requests and codes accepted by ErrorUtils resolve to an error result instead of failing
                        if (it.isBadRequestError() || ErrorUtils.isServerError(ErrorUtils.errorCodeOf(it))) {
                            Single.just(IdProcessResult(ResultCode.ERROR, null))
                        } else {
                            // Any other error still fails the Single, so the caller sees it.
                            Single.error(it)
                        }
                    }
        }
    }


    override fun saveFunction(entity: IdProcessResult): Completable {
        return Completable.defer {
            saveProcessIdCompletable(entity)
        }
    }

    private fun saveProcessIdCompletable(entity: IdProcessResult): Completable {
        // The parameter named entity hides the property, so the qualified reference is needed to
        // key the save by the stored entity's id.
        return entityRepo.saveProcessIdResult(entity, this@ProcessIdSynchronizer.entity.id)
    }

    companion object {
        // FunctionDispatcher apply kinds 9-10: the emitted value through the captured function.
        @JvmStatic
        fun invokeResultMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeMapped(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
