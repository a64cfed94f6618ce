/*
 * Lists what callers can take from the delayed-onboarding dependency graph. Each getter takes no
 * arguments, so the graph itself must supply every dependency of the repository it returns.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

/**
 * The delayed-onboarding graph (built by DaggerDelayedOnboardingRepositoryComponent): the
 * onboarding store's repository and one repository per capture module.
 */
public interface DelayedOnboardingRepositoryComponent {
    /**
     * The repository for the onboarding store as a whole, kept apart from the five module
     * repositories below.
     */
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    /**
     * The module getters follow the package layout under delayed_onboarding, with one repository
     * class per module package.
     */
    DocumentScanModuleRepository getDocumentScanModuleRepository();

    FaceMatchModuleRepository getFaceMatchModuleRepository();

    IdScanModuleRepository getIdScanModuleRepository();

    ProcessIdModuleRepository getProcessIdModuleRepository();

    SelfieScanModuleRepository getSelfieScanModuleRepository();
}
