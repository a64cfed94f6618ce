/*
 * Defers removing the stored files of one delayed-onboarding record until call() runs. The item is
 * kept as a plain Object and cast, by index, to a document, ID or selfie scan entity. It is then
 * handed with the repository to the matching delete step's removeFiles helper.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import java.util.concurrent.Callable;

public final class DelayedOnboardingDeleteTask implements Callable {
    public final int index;
    public final Object item;
    public final DelayedOnboardingRepository repository;

    public DelayedOnboardingDeleteTask(Object obj, DelayedOnboardingRepository delayedOnboardingRepository, int i) {
        this.index = i;
        this.item = obj;
        this.repository = delayedOnboardingRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        DelayedOnboardingRepository delayedOnboardingRepository = this.repository;
        Object obj = this.item;
        // The index and the item's type must agree. A mismatched pair, such as index 0 with an
        // IdScanEntity, throws ClassCastException when call() runs, not at construction.
        switch (i) {
            case 0:
                return DeleteDocumentsRemovePathStep.removeFiles((DocumentScanEntity) obj, delayedOnboardingRepository);
            case 1:
                return DeleteIdScanImagesStep.removeFiles((IdScanEntity) obj, delayedOnboardingRepository);
            // Any index other than 0 or 1 is treated as a selfie scan, so the item must then be a
            // SelfieScanEntity.
            default:
                return DeleteSelfieScanImagesStep.removeFiles((SelfieScanEntity) obj,
                        delayedOnboardingRepository);
        }
    }
}
