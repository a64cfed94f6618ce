/*
 * Gives one Function1 both a Consumer and a Mapper face, with a single opcode used by whichever
 * method is called. The same opcode means different targets in each: accept has eleven cases
 * across five helper classes while apply has four, so an instance built with opcode 5 for accept
 * sends apply to mapUploadResult.
 */
package com.telrofen.welcome_sdk.commons;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import app.functional.Mapper;

// Routes a value to the consumer or mapper selected by the opcode.
public final class Function1Dispatcher implements Consumer, Mapper {
    public final int opcode;
    public final Function1 function;

    public Function1Dispatcher(Function1 function1, int i) {
        this.opcode = i;
        this.function = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        int i = this.opcode;
        Function1 function1 = this.function;
        // Opcodes 0 and 1 go to SardineRiskSdkWrapper, 2 and 5 to VideoRecordingStatus, 3 to
        // BackgroundActionHelper, 4 to RxLifecycleObserver, and 6 to 9 plus any value from 10 up
        // or below 0 to VideoUploadJobService.
        switch (i) {
            case 0:
                SardineRiskSdkWrapper.acceptConfig(function1, obj);
                return;
            case 1:
                SardineRiskSdkWrapper.acceptInit(function1, obj);
                return;
            case 2:
                VideoRecordingStatus.invokeUploadStartFunction(function1, obj);
                return;
            case 3:
                BackgroundActionHelper.invokeConsumer(function1, obj);
                return;
            case 4:
                RxLifecycleObserver.forwardValue(function1, obj);
                return;
            case 5:
                VideoRecordingStatus.invokeFunction(function1, obj);
                return;
            case 6:
                VideoUploadJobService.handleUploadValue(function1, obj);
                return;
            case 7:
                VideoUploadJobService.handleUploadResponse(function1, obj);
                return;
            case 8:
                VideoUploadJobService.handleUploadComplete(function1, obj);
                return;
            case 9:
                VideoUploadJobService.handleUploadError(function1, obj);
                return;
            default:
                VideoUploadJobService.handleUploadUpdate(function1, obj);
                return;
        }
    }

    @Override // app.functional.Mapper
    public Object apply(Object obj) {
        int i = this.opcode;
        Function1 function1 = this.function;
        // Only four cases here: 0 to BackgroundActionHelper, 1 to SardineRiskSdkWrapper, 2 to
        // VideoRecordingStatus, and everything else to VideoUploadJobService.mapUploadResult.
        switch (i) {
            case 0:
                return BackgroundActionHelper.mapToSingle(function1, obj);
            case 1:
                return SardineRiskSdkWrapper.invokeFunction(function1, obj);
            case 2:
                return VideoRecordingStatus.invokeForResult(function1, obj);
            default:
                return VideoUploadJobService.mapUploadResult(function1, obj);
        }
    }
}
