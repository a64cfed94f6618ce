package com.telrofen.welcome_sdk.ui.camera.review_photo;

/**
 * Puts a ReviewPhotoPresenter into a ReviewPhotoActivity's mReviewPhotoPresenter field, taking the
 * presenter from the provider given at creation. The Object overload casts and forwards to the
 * typed overload. That overload fetches a presenter from the provider on every call and hands it
 * to the static injectMReviewPhotoPresenter. The static counters are shared by all instances and
 * stay in 0 to 127 through modulo 128.
 */
public final class ReviewPhotoActivity_MembersInjector implements dagger.MembersInjector {
    private static int cancelState = 1;
    private static int hintState;
    private final ku.a_2 mReviewPhotoPresenterProvider;

    public final void injectMembers(Object obj) {
        int i = cancelState + 51;
        hintState = i % 128;
        int i2 = i % 2;
        // The cast fails with a ClassCastException for any object that is not a
        // ReviewPhotoActivity.
        injectMembers((ReviewPhotoActivity) obj);
        if (i2 != 0) {
            throw null;
        }
        cancelState = (hintState + 23) % 128;
    }

    public final void injectMembers(ReviewPhotoActivity reviewPhotoActivity) {
        cancelState = (hintState + 101) % 128;
        injectMReviewPhotoPresenter(reviewPhotoActivity, (ReviewPhotoPresenter) this.mReviewPhotoPresenterProvider.get());
        hintState = (cancelState + 117) % 128;
    }

    public ReviewPhotoActivity_MembersInjector(ku.a_2 mReviewPhotoPresenterProvider) {
        this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
    }

    public static dagger.MembersInjector create(ku.a_2 mReviewPhotoPresenterProvider) {
        ReviewPhotoActivity_MembersInjector reviewPhotoActivity_MembersInjector = new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
        hintState = (cancelState + 89) % 128;
        return reviewPhotoActivity_MembersInjector;
    }

    /**
     * Static, so the field can be set with a presenter already in hand, without going through the
     * provider.
     */
    public static void injectMReviewPhotoPresenter(ReviewPhotoActivity reviewPhotoActivity, ReviewPhotoPresenter reviewPhotoPresenter) {
        int i = hintState = (cancelState + 101) % 128;
        reviewPhotoActivity.mReviewPhotoPresenter = reviewPhotoPresenter;
        int i2 = i + 125;
        cancelState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
