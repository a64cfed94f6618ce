/*
 * Adapts a Kotlin Function1 to Mapper for DocumentScanModuleRepository. Each instance keeps one
 * function and one index, and apply forwards the function and input to the static helper for that
 * index. The helpers cover plain invocation and result, entity, list, Completable and Single
 * mappers.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

public final class DocumentScanModuleFunctionAdapter implements Mapper {
    public final int index;
    public final Function1 function;

    public DocumentScanModuleFunctionAdapter(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        // The index is fixed at construction, so one adapter always reaches the same helper; index
        // 2, for example, always applies applyEntityMapper.
        switch (i) {
            case 0:
                return DocumentScanModuleRepository.invokeFunction(function1, obj);
            case 1:
                return DocumentScanModuleRepository.applyResultMapper(function1, obj);
            case 2:
                return DocumentScanModuleRepository.applyEntityMapper(function1, obj);
            case 3:
                return DocumentScanModuleRepository.applyListMapper(function1, obj);
            case 4:
                return DocumentScanModuleRepository.applyCompletableMapper(function1, obj);
            // Index 5 and every value outside 0 to 4 fall through to applySingleMapper.
            default:
                return DocumentScanModuleRepository.applySingleMapper(function1, obj);
        }
    }
}
