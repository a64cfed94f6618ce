/*
 * Dagger module that supplies the repositories for delayed onboarding. Each is built directly from
 * the DelayedOnboardingDatabase the graph provides, and DelayedOnboardingRepository also receives
 * the Application. Five of the six providers are @ApplicationScope, so their component keeps one
 * shared instance.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import dagger.Module
import dagger.Provides

@Module
internal class DelayedOnboardingRepositoryModule  {

    /**
     * The one provider that needs two graph dependencies: the database and the Application.
     */
    @Provides
    @ApplicationScope
    fun providesDelayedOnboardingRepository(
        db: DelayedOnboardingDatabase,
        application: Application,
    ):
            DelayedOnboardingRepository {
        return DelayedOnboardingRepository(db, application)
    }

    @Provides
    @ApplicationScope
    fun providesProcessIdModuleRepository(
        db: DelayedOnboardingDatabase
    ): ProcessIdModuleRepository {
        return ProcessIdModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesIdScanModuleRepository(
        db: DelayedOnboardingDatabase
    ): IdScanModuleRepository {
        return IdScanModuleRepository(db)
    }

    @Provides
    fun providesFaceMatchModuleRepository(
        db: DelayedOnboardingDatabase
    ): FaceMatchModuleRepository {
        return FaceMatchModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesSelfieScanModuleRepository(
        db: DelayedOnboardingDatabase
    ): SelfieScanModuleRepository {
        return SelfieScanModuleRepository(db)
    }

    @Provides
    @ApplicationScope
    fun providesDocumentScanModuleRepository(
        db: DelayedOnboardingDatabase
    ): DocumentScanModuleRepository {
        return DocumentScanModuleRepository(db)
    }

}
