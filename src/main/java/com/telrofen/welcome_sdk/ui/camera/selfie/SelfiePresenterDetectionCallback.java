/*
 * Holds a DetectionData fixed at construction and passes it to SelfiePresenter handlers with each
 * emitted value. This ties a later stage, such as an analytics event, an add-face response or a
 * liveness response, to the detection that started it. The class acts as both consumer and mapper,
 * and the same index picks unrelated handlers in each role.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;

import analytics.AnalyticsEvent;

import app.functional.Consumer2;
import app.functional.Mapper;

// Passes the captured detection data to the SelfiePresenter handler selected by index.
public final class SelfiePresenterDetectionCallback implements Consumer2, Mapper {
    public final int index;
    public final SelfiePresenter presenter;
    public final FaceProcessingUtils.DetectionData detectionData;

    @Override
    public void accept(Object obj) {
        int index = this.index;
        SelfiePresenter selfiePresenter = this.presenter;
        FaceProcessingUtils.DetectionData detectionData = this.detectionData;
        // Indexes 0 and 1 both call onAnalyticsEvent and index 2 calls trackEvent. Any other index
        // expects a ResponseAddFace for onFaceAdded. Each cast throws ClassCastException on a
        // value of another type.
        switch (index) {
            case 0:
                SelfiePresenter.onAnalyticsEvent(selfiePresenter, detectionData, (AnalyticsEvent) obj);
                return;
            case 1:
                SelfiePresenter.onAnalyticsEvent(selfiePresenter, detectionData, (AnalyticsEvent) obj);
                return;
            case 2:
                SelfiePresenter.trackEvent(selfiePresenter, detectionData, (AnalyticsEvent) obj);
                return;
            default:
                SelfiePresenter.onFaceAdded(selfiePresenter, detectionData, (ResponseAddFace) obj);
                return;
        }
    }

    public SelfiePresenterDetectionCallback(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData, int index) {
        this.index = index;
        this.presenter = selfiePresenter;
        this.detectionData = detectionData;
    }

    @Override
    public Object apply(Object obj) {
        int index = this.index;
        SelfiePresenter selfiePresenter = this.presenter;
        FaceProcessingUtils.DetectionData detectionData = this.detectionData;
        // Index 1 passes the captured data and a newly emitted DetectionData to
        // combineDetectionData. Index 0 maps the emitted ResponseLiveness, and every other index
        // hands it to processLivenessResponse.
        switch (index) {
            case 0:
                return SelfiePresenter.mapLivenessResponse(selfiePresenter, detectionData, (ResponseLiveness) obj);
            case 1:
                return SelfiePresenter.combineDetectionData(selfiePresenter, detectionData, (FaceProcessingUtils.DetectionData) obj);
            default:
                return SelfiePresenter.processLivenessResponse(selfiePresenter, detectionData, (ResponseLiveness) obj);
        }
    }
}
