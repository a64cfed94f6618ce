/*
 * Maps an emitted value through a repository helper that also receives a stored ID-scan upload
 * request. The selector decides whether the input is treated as a String or as a start response.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;

public final class UploadIdScanMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * Passed to both helpers as the first argument after the repository.
     */
    public final UploadIdScanRequest uploadIdScanRequest;

    public UploadIdScanMapper(IncodeWelcomeRepository repository, UploadIdScanRequest uploadIdScanRequest, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.uploadIdScanRequest = uploadIdScanRequest;
    }

    @Override 
    public final Object apply(Object object) {
        // Selectors 0 and 1 cast the input to String and call uploadIdScan. Any other value
        // expects a ResponseOnboardingStart and calls overlayRequest, so the same request object
        // can serve either step.
        switch (this.classId) {
            case 0: 
            case 1: {
                return IncodeWelcomeRepository.uploadIdScan(this.repository, this.uploadIdScanRequest, (String)object);
            }
            default: {
                return IncodeWelcomeRepository.overlayRequest(this.repository, this.uploadIdScanRequest, (ResponseOnboardingStart)object);
            }
        }
    }
}
