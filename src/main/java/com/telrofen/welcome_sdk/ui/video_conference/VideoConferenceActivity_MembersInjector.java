/*
 * Sets a VideoConferenceActivity's conference presenter field from a provider held by the
 * injector. create builds the injector around that provider. The untyped injectMembers casts its
 * argument and delegates to the typed overload. That overload fetches a presenter and passes it to
 * the static injectMConferencePresenter, which writes the field.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.MembersInjector;
import ku.a_2;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector {
    // State counters whose parity guards the throwing branches below
    private static int guardStep = 0;
    private static int guardCounter = 1;

    /**
     * Each injection asks this provider for a presenter, so repeated calls may set different
     * instances.
     */
    private final a_2 mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(a_2 mConferencePresenterProvider) {
        this.mConferencePresenterProvider = mConferencePresenterProvider;
    }

    public static MembersInjector create(a_2 mConferencePresenterProvider) {
        VideoConferenceActivity_MembersInjector injector = new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
        guardCounter = (guardStep + 43) % 128;
        return injector;
    }

    @Override
    public final void injectMembers(Object obj) {
        guardCounter = (guardStep + 41) % 128;
        VideoConferenceActivity_MembersInjector.this.injectMembers((VideoConferenceActivity) obj);
        int i = guardStep + 19;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(VideoConferenceActivity videoConferenceActivity) {
        guardCounter = (guardStep + 31) % 128;
        // The provider's value is cast to VideoConferencePresenter before assignment.
        injectMConferencePresenter(videoConferenceActivity, (VideoConferencePresenter) mConferencePresenterProvider.get());
        int i = guardCounter + 65;
        guardStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static so the field can be set with a presenter obtained elsewhere; it writes the activity's
     * field directly.
     */
    public static void injectMConferencePresenter(VideoConferenceActivity videoConferenceActivity, VideoConferencePresenter videoConferencePresenter) {
        int i = guardCounter + 73;
        guardStep = i % 128;
        if (i % 2 != 0) {
            videoConferenceActivity.mConferencePresenter = videoConferencePresenter;
            throw null;
        }
        videoConferenceActivity.mConferencePresenter = videoConferencePresenter;
    }
}
