/*
 * Adapts a Kotlin Function1 to Mapper for the delayed-onboarding repository and its delete steps.
 * One class routes to twelve static helpers, and the index chosen at construction fixes which one
 * each apply reaches. Indices 0 to 2 go to the document, ID and selfie delete steps, and the rest
 * go to DelayedOnboardingRepository.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

public final class DelayedOnboardingFunctionAdapter implements Mapper {
    public final int index;
    public final Function1 function;

    public DelayedOnboardingFunctionAdapter(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            // Indices 0 to 2 follow the same document, ID, selfie order that
            // DelayedOnboardingDeleteTask uses for its own index.
            case 0:
                return DeleteDocumentsRemovePathStep.invokeStep(function1, obj);
            case 1:
                return DeleteIdScanImagesStep.invokeStep(function1, obj);
            case 2:
                return DeleteSelfieScanImagesStep.invokeStep(function1, obj);
            case 3:
                return DelayedOnboardingRepository.applyMapper(function1, obj);
            case 4:
                return DelayedOnboardingRepository.applySingle(function1, obj);
            case 5:
                return DelayedOnboardingRepository.applyToFlow(function1, obj);
            case 6:
                return DelayedOnboardingRepository.applyObservable(function1, obj);
            case 7:
                return DelayedOnboardingRepository.applyMapperFlow(function1, obj);
            case 8:
                return DelayedOnboardingRepository.applyToSingle(function1, obj);
            case 9:
                return DelayedOnboardingRepository.applyFlow(function1, obj);
            case 10:
                return DelayedOnboardingRepository.applyEntity(function1, obj);
            // Index 11 and any other value outside 0 to 10 reach applyMapperCompletable.
            default:
                return DelayedOnboardingRepository.applyMapperCompletable(function1, obj);
        }
    }
}
