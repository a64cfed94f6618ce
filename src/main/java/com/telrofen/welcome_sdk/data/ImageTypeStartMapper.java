/*
 * Maps a server response through a repository helper that also receives a stored array of image
 * types. The selector picks which helper runs.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class ImageTypeStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * Forwarded to the helper by reference; this class does not change it.
     */
    public final ImageType[] imageTypes;

    public ImageTypeStartMapper(IncodeWelcomeRepository repository, ImageType[] imageTypes, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.imageTypes = imageTypes;
    }

    @Override
    public final Object apply(Object object) {
        // Selector 0 expects a ResponseGetImages and calls handleImages. Selector 1 and every
        // other value run the same cancelTypesStart call on a ResponseOnboardingStart, so
        // selectors 1 and 7, for example, behave identically.
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.handleImages(this.repository, this.imageTypes, (ResponseGetImages)object);
            }
            case 1: {
                return IncodeWelcomeRepository.cancelTypesStart(this.repository, this.imageTypes, (ResponseOnboardingStart)object);
            }
            default: {
                return IncodeWelcomeRepository.cancelTypesStart(this.repository, this.imageTypes, (ResponseOnboardingStart)object);
            }
        }
    }
}
