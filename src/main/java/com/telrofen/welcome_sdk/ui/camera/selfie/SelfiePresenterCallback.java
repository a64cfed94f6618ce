/*
 * Serves as the single consumer and mapper type for SelfiePresenter stream callbacks, with an
 * index set at construction picking a static handler. accept handles emitted detection data,
 * lists, ticks and errors, while apply turns errors, add-face responses, detection data and
 * bitmaps into new values. Because both methods read the same index, one instance reaches
 * different handlers depending on which interface the stream calls: index 4 takes a List in accept
 * but a Bitmap in apply.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;

import java.util.List;

import app.functional.Consumer2;
import app.functional.Mapper;

// Routes each call to the SelfiePresenter handler selected by index.
public final class SelfiePresenterCallback implements Consumer2, Mapper {
    public final int index;
    public final SelfiePresenter presenter;

    @Override
    public void accept(Object obj) {
        int index = this.index;
        SelfiePresenter selfiePresenter = this.presenter;
        // Each case casts the value to the type its handler expects, so wiring an instance into a
        // stream of another type fails with ClassCastException at the first emission. Indexes 3
        // and 4 reach the same handler, as do indexes 5 and 6.
        switch (index) {
            case 0:
                SelfiePresenter.onFacesListed(selfiePresenter, (List) obj);
                return;
            case 1:
                SelfiePresenter.onFaceDetected(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 2:
                SelfiePresenter.onTick(selfiePresenter, (Long) obj);
                return;
            case 3:
                SelfiePresenter.onListReceived(selfiePresenter, (List) obj);
                return;
            case 4:
                SelfiePresenter.onListReceived(selfiePresenter, (List) obj);
                return;
            case 5:
                SelfiePresenter.onError(selfiePresenter, (Throwable) obj);
                return;
            case 6:
                SelfiePresenter.onError(selfiePresenter, (Throwable) obj);
                return;
            case 7:
                SelfiePresenter.onDetectionProcessed(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 8:
                SelfiePresenter.onDetectionCompleted(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            // Index 9, and any index outside 0 to 8, treats the value as a Throwable for
            // onProcessingError.
            default:
                SelfiePresenter.onProcessingError(selfiePresenter, (Throwable) obj);
                return;
        }
    }

    public SelfiePresenterCallback(SelfiePresenter selfiePresenter, int index) {
        this.index = index;
        this.presenter = selfiePresenter;
    }

    @Override
    public Object apply(Object obj) {
        int index = this.index;
        SelfiePresenter selfiePresenter = this.presenter;
        // Indexes 2 and 3 both call mapDetectionData, and index 6 and any other unlisted index run
        // checkDetectionData.
        switch (index) {
            case 0:
                return SelfiePresenter.mapError(selfiePresenter, (Throwable) obj);
            case 1:
                return SelfiePresenter.mapAddFaceResponse(selfiePresenter, (ResponseAddFace) obj);
            case 2:
                return SelfiePresenter.mapDetectionData(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
            case 3:
                return SelfiePresenter.mapDetectionData(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
            case 4:
                return SelfiePresenter.processBitmap(selfiePresenter, (Bitmap) obj);
            case 5:
                return SelfiePresenter.convertBitmap(selfiePresenter, (Bitmap) obj);
            default:
                return SelfiePresenter.checkDetectionData(selfiePresenter, (FaceProcessingUtils.DetectionData) obj);
        }
    }
}
