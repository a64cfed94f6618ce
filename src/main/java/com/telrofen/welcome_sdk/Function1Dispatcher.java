/*
 * Adapts one Kotlin Function1 to Consumer2, Mapper and Matcher2 at once, with the stored index
 * choosing which static helper each method hands the function and the incoming object to. Each
 * method numbers its cases independently. For example, index 0 reaches invokeGetObbDir from
 * accept(), SyncDelayedOnboardingHandler.applyFunction from apply() and filterWith from test(). An
 * index picked for one interface therefore routes somewhere unrelated if the object is used
 * through another.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import app.functional.Mapper;
import app.functional.Matcher2;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class Function1Dispatcher implements Mapper, Matcher2, Consumer2 {
    /**
     * All three methods read this value, and each has its own default branch, so out-of-range
     * values never throw here but fall to that method's last helper.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ Function1Dispatcher(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // app.functional.Consumer2
    public void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        // Indices 0 to 8 go to DelayedOnboardingHandler helpers and 9 goes to
        // ScreenRecordingManager.invokeCallback. Index 10 and every other value, including
        // negatives, reach ScreenRecordingManager.invokeFunction.
        switch (i) {
            case 0:
                DelayedOnboardingHandler.invokeGetObbDir(function1, obj);
                return;
            case 1:
                DelayedOnboardingHandler.invokeProvidesCapture(function1, obj);
                return;
            case 2:
                DelayedOnboardingHandler.invokeCancel(function1, obj);
                return;
            case 3:
                DelayedOnboardingHandler.invokeCipherOutput(function1, obj);
                return;
            case 4:
                DelayedOnboardingHandler.invokeGetDateOfExpiry(function1, obj);
                return;
            case 5:
                DelayedOnboardingHandler.invokePreviewView(function1, obj);
                return;
            case 6:
                DelayedOnboardingHandler.invokeIndexOfChild(function1, obj);
                return;
            case 7:
                DelayedOnboardingHandler.invokeDispatch(function1, obj);
                return;
            case 8:
                DelayedOnboardingHandler.invokeOverlay(function1, obj);
                return;
            case 9:
                ScreenRecordingManager.invokeCallback(function1, obj);
                return;
            default:
                ScreenRecordingManager.invokeFunction(function1, obj);
                return;
        }
    }

    @Override // app.functional.Mapper
    public Object apply(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        // Returns whatever the chosen helper yields, unchecked. Index 0 and indices 9 to 16 go to
        // SyncDelayedOnboardingHandler, 1 goes to SyncDelayedOnboardingHandlerSync2.flatMapWith, 2
        // to 6 go to the entity and flow-module function classes, and 7 and 8 go to
        // DelayedOnboardingHandler. Index 17 or any unlisted value calls applyObservableSingle.
        switch (i) {
            case 0:
                return SyncDelayedOnboardingHandler.applyFunction(function1, obj);
            case 1:
                return SyncDelayedOnboardingHandlerSync2.flatMapWith(function1, obj);
            case 2:
                return DelayedOnboardingEntityFunction.applyToSingle(function1, obj);
            case 3:
                return DelayedOnboardingEntityFunction.applyToObservable(function1, obj);
            case 4:
                return FlowConfigEntityFunction.applyToObservable(function1, obj);
            case 5:
                return FlowModulesListFunction.applyToObservable(function1, obj);
            case 6:
                return FlowModulesEntityFunction.applyToObservable(function1, obj);
            case 7:
                return DelayedOnboardingHandler.invokeGetDrawableState(function1, obj);
            case 8:
                return DelayedOnboardingHandler.invokeSkipPhase(function1, obj);
            case 9:
                return SyncDelayedOnboardingHandler.applyToObservable(function1, obj);
            case 10:
                return SyncDelayedOnboardingHandler.applyDelayedResult(function1, obj);
            case 11:
                return SyncDelayedOnboardingHandler.applySingleFlow(function1, obj);
            case 12:
                return SyncDelayedOnboardingHandler.applyPairWithValue(function1, obj);
            case 13:
                return SyncDelayedOnboardingHandler.applyToSingle(function1, obj);
            case 14:
                return SyncDelayedOnboardingHandler.applyCancelSingle(function1, obj);
            case 15:
                return SyncDelayedOnboardingHandler.applyModuleSingleChain(function1, obj);
            case 16:
                return SyncDelayedOnboardingHandler.applyDelayedSingle(function1, obj);
            default:
                return SyncDelayedOnboardingHandler.applyObservableSingle(function1, obj);
        }
    }

    @Override // app.functional.Matcher2
    public boolean test(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        // Index 0 uses SyncDelayedOnboardingHandlerSync2.filterWith and index 1 uses
        // ScreenRecordingManager.invokeForBoolean. Index 2 and every other value both call
        // SyncDelayedOnboardingHandler.applyBooleanValue, so indices 2 and 3 test identically.
        switch (i) {
            case 0:
                return SyncDelayedOnboardingHandlerSync2.filterWith(function1, obj);
            case 1:
                return ScreenRecordingManager.invokeForBoolean(function1, obj);
            case 2:
                return SyncDelayedOnboardingHandler.applyBooleanValue(function1, obj);
            default:
                return SyncDelayedOnboardingHandler.applyBooleanValue(function1, obj);
        }
    }
}
