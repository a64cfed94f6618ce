/*
 * Seeds the module type table the first time the database is created. onCreate calls
 * saveModuleTypes, which builds one ModuleTypeEntity per module kind and hands the array to
 * storeModuleTypes on an RxJava IO thread. That method pulls the delayed onboarding repository
 * from the IncodeWelcome singleton and inserts the entities.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.y_2
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import f7.b_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import schedulers.UiSchedulers

internal class DelayedOnboardingDatabaseCallback : y_2(0) {
    /**
     * super runs first, and the seed is then only started asynchronously, so onCreate returns
     * before the five rows exist.
     */
    override fun onCreate(db: b_2) {
        super.onCreate(db)
        // Pre-populate the database with the ModuleTypeTables names
        saveModuleTypes()
    }

    companion object {
        private fun saveModuleTypes() {
            /** Seed all our Module types that will be stored on the Local Room Database **/
            val moduleTypeTables = arrayOf(
                ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.FACE_MATCH.tableName),
                ModuleTypeEntity(ModuleTypeTables.ID_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.PROCESS_ID.tableName),
            )
            // Moves the insert onto Schedulers.io(), so the repository is looked up inside the
            // action at the time it runs on that thread, not when onCreate is called.
            Completable.fromAction { storeModuleTypes(moduleTypeTables) }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.getMainThread())
                .subscribe()
        }

        @JvmStatic
        fun storeModuleTypes(moduleTypeTables: Array<ModuleTypeEntity>) {
            val repository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent()
                .getDelayedOnboardingRepository()
            repository.insertModuleTypes(moduleTypeTables)
        }
    }
}
