/*
 * Packs a target and one argument into an RxJava Action so a call such as finishing a job,
 * cancelling a list, disposing subscriptions or delivering a result runs only when run is invoked.
 * The opcode picks the static method; in every case first is passed as that method's first
 * argument and second as its second, each cast to the types that method needs.
 */
package com.telrofen.welcome_sdk.commons;

import android.app.job.JobParameters;
import android.net.Uri;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import java.util.List;

import reactive.SessionCallbackHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Action;

// Runs the two-argument action selected by the opcode.
public final class ComponentActionRunnable implements Action {
    public final int opcode;
    public final Object first;
    public final Object second;

    /**
     * Argument order is opcode, first, second; first must match the class named by the chosen case
     * and second its parameter type, for example opcode 4 needs a ValidationActivity and a
     * DocumentType.
     */
    public ComponentActionRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.opcode;
        // The fields are read crosswise into locals, so obj holds second and obj2 holds first;
        // keep that mapping when adding cases.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                VideoUploadJobService.finishJob((VideoUploadJobService) obj2, (JobParameters) obj);
                return;
            case 1:
                LocalDataSource.callCancel((LocalDataSource) obj2, (List) obj);
                return;
            case 2:
                CameraActivity.handleSessionCallback((CameraActivity) obj2, (SessionCallbackHolder) obj);
                return;
            case 3:
                CameraPreview.disposeSubscriptions((CameraPreview) obj2, (CompositeDisposable) obj);
                return;
            case 4:
                ValidationActivity.handleDocumentType((ValidationActivity) obj2, (DocumentType) obj);
                return;
            case 5:
                BaseValidationPresenter.handleImageUri((BaseValidationPresenter) obj2, (Uri) obj);
                return;
            case 6:
                IdInfoPresenter.emitResult((IdInfoPresenter) obj2, (IdInfoModel) obj);
                return;
            // Opcode 7 and any unlisted opcode expect a FaceMatchPresenter and a FaceMatchResult.
            default:
                FaceMatchPresenter.handleFaceMatchResult((FaceMatchPresenter) obj2, (FaceMatchResult) obj);
                return;
        }
    }
}
