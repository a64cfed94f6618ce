/*
 * Maps an onboarding-start response into the repository's file helper, passing along the stored
 * repository, file and upload progress listener so the helper receives all of them in one call.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import java.io.File;

public final class FileUploadStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final File file;
    /**
     * Stored and forwarded as is; any calls to this listener come from the helper, not from this
     * class.
     */
    public final UploadProgressRequestBody.UploadProgressListener listener;

    public FileUploadStartMapper(IncodeWelcomeRepository repository, File file, UploadProgressRequestBody.UploadProgressListener listener, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.file = file;
        this.listener = listener;
    }

    /**
     * Casts its input to ResponseOnboardingStart, so any other type throws ClassCastException.
     */
    @Override
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.cancelFile(this.repository, this.file, this.listener, (ResponseOnboardingStart)object);
    }
}
