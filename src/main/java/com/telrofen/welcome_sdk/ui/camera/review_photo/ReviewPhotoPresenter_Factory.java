package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/**
 * Builds a new ReviewPhotoPresenter on every get, taking its only dependency, the repository, from
 * the provider passed to create or to the constructor. getPresenter reads the provider and casts
 * the result to IncodeWelcomeRepository before passing it to the static newInstance. Callers that
 * already hold a repository can call newInstance directly. No presenter is cached, so each request
 * gets a separate instance, and the static counters are shared across instances and kept below
 * 128.
 */
public final class ReviewPhotoPresenter_Factory implements jq.c_2 {
    private static int cancelState = 1;
    private static int hintState;
    private final ku.a_2 mIncodeWelcomeRepositoryProvider;

    @Override
    public final Object get() {
        cancelState = (hintState + 85) % 128;
        ReviewPhotoPresenter presenter = getPresenter();
        hintState = (cancelState + 37) % 128;
        return presenter;
    }

    public final ReviewPhotoPresenter getPresenter() {
        int i = hintState + 27;
        cancelState = i % 128;
        int i2 = i % 2;
        // The provider is asked once per call, so any reuse of the repository is up to the
        // provider.
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) this.mIncodeWelcomeRepositoryProvider.get();
        if (i2 == 0) {
            newInstance(incodeWelcomeRepository);
            throw null;
        }
        ReviewPhotoPresenter newInstance = newInstance(incodeWelcomeRepository);
        hintState = (cancelState + 71) % 128;
        return newInstance;
    }

    public ReviewPhotoPresenter_Factory(ku.a_2 mIncodeWelcomeRepositoryProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    }

    /**
     * Wraps the provider without reading it; the repository is fetched only when get runs.
     */
    public static ReviewPhotoPresenter_Factory create(ku.a_2 mIncodeWelcomeRepositoryProvider) {
        ReviewPhotoPresenter_Factory reviewPhotoPresenter_Factory = new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
        int i = cancelState + 19;
        hintState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return reviewPhotoPresenter_Factory;
    }

    public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository) {
        ReviewPhotoPresenter reviewPhotoPresenter = new ReviewPhotoPresenter(incodeWelcomeRepository);
        int i = cancelState + 15;
        hintState = i % 128;
        if (i % 2 != 0) {
            int i2 = 32 / 0;
        }
        return reviewPhotoPresenter;
    }
}
