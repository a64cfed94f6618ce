/*
 * Turns an integer into an RxJava Action whose run() calls one of many parameterless static
 * methods on DelayedOnboardingHandler, IncodeWelcome, SyncDelayedOnboardingWorker, RxHelpers,
 * LocalDataSource, CameraActivity, CameraPreview, ProcessIdPresenter and ValidationActivity. Only
 * the index is kept, so any behaviour or shared state lives in those targets. Index 28 and every
 * unlisted value, including negatives, reach ValidationActivity.onActionFinished.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.rxjava3.functions.Action;

import com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker;
import com.telrofen.welcome_sdk.commons.utils.RxHelpers;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

public final /* synthetic */ class IndexedRunnable implements Action {
    /**
     * Fixed at construction. Because run() takes no arguments, this is the only input that decides
     * what runs.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ IndexedRunnable(int index) {
        this.index = index;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Several pairs of indices run the same target: 7 and 8, 11 and 12, 13 and 14, 15 and 16,
        // 19 and 20, and 24 and 25. Renumbering a case changes what every instance already built
        // with that number does. The default also catches every value past 27, so any new case
        // must not take a number a caller relies on reaching onActionFinished.
        switch (this.index) {
            case 0:
                DelayedOnboardingHandler.invokeSetRecordSession();
                return;
            case 1:
                DelayedOnboardingHandler.invokeGetModuleTypeName();
                return;
            case 2:
                DelayedOnboardingHandler.invokeStateInfo();
                return;
            case 3:
                DelayedOnboardingHandler.invokeMetadataSource();
                return;
            case 4:
                DelayedOnboardingHandler.invokeShouldUpRecreateTask();
                return;
            case 5:
                DelayedOnboardingHandler.invokePrintStackTrace();
                return;
            case 6:
                DelayedOnboardingHandler.invokeSetMaxEms();
                return;
            case 7:
                IncodeWelcome.onActionComplete();
                return;
            case 8:
                IncodeWelcome.onActionComplete();
                return;
            case 9:
                SyncDelayedOnboardingWorker.onSyncComplete();
                return;
            case 10:
                RxHelpers.onActionComplete();
                return;
            case 11:
                LocalDataSource.callGetPaddingRight();
                return;
            case 12:
                LocalDataSource.callGetPaddingRight();
                return;
            case 13:
                LocalDataSource.callProgressBarRangeInfo();
                return;
            case 14:
                LocalDataSource.callProgressBarRangeInfo();
                return;
            case 15:
                LocalDataSource.callLogDebug();
                return;
            case 16:
                LocalDataSource.callLogDebug();
                return;
            case 17:
                LocalDataSource.callOnIdBackCompleted();
                return;
            case 18:
                CameraActivity.onActionComplete();
                return;
            case 19:
                CameraActivity.onActionFinished();
                return;
            case 20:
                CameraActivity.onActionFinished();
                return;
            case 21:
                CameraPreview.onActionComplete();
                return;
            case 22:
                CameraPreview.onActionFinished();
                return;
            case 23:
                CameraPreview.onTaskComplete();
                return;
            case 24:
                CameraPreview.onTaskFinished();
                return;
            case 25:
                CameraPreview.onTaskFinished();
                return;
            case 26:
                ProcessIdPresenter.checkPhasePublic();
                return;
            case 27:
                ValidationActivity.onActionComplete();
                return;
            default:
                ValidationActivity.onActionFinished();
                return;
        }
    }
}
